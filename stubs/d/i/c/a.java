// Stand-in for a minified library class: androidx.core's ContextCompat (d.i.c.a), handing on to it.
package d.i.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class a {

    public static final Object a_4 = new Object();

    public static class a_2 {
        /** Starts an activity with options. */
        public static void b(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
