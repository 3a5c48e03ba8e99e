// Stand-in for a minified library class: the custom-tab intent (d.d.a.e_2), launched through
// androidx.core's ContextCompat as androidx.browser does.
package d.d.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class e_2 {

    public final Intent a_4;
    public final Bundle b;

    public e_2(Intent intent, Bundle startAnimationBundle) {
        this.a_4 = intent;
        this.b = startAnimationBundle;
    }

    /** Opens url with the intent. */
    public void a(Context context, Uri url) {
        a_4.setData(url);
        ContextCompat.startActivity(context, a_4, b);
    }
}
