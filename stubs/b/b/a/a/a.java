// Stand-in for a minified library class (b.b.a.a.a): puts a binder extra on an intent.
package b.b.a.a;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class a {
    public static void u(String key, IBinder binder, Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putBinder(key, binder);
        intent.putExtras(bundle);
    }
}
