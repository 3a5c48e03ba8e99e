// Stand-in for OneSignal (b.a.t3), a push service that is not rebuilt: its initialisers let the app go on.
package b.a;

import android.content.Context;

public class t3 {

    public enum r { VERBOSE, NONE }

    public static void U(r logLevel, r visualLogLevel) {
    }

    public static void B(Context context) {
    }

    public static void S(String appId) {
    }
}
