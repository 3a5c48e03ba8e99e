// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.c0.a: the interstitial ad.
package b.e.b.a.a.c0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.e.b.a.a.f_2;
import b.e.b.a.a.l;
import b.e.b.a.a.m;

public abstract class a {

    /** Loads an interstitial into the callback. */
    public static void b(Context context, String adUnitId, f_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new m());
            }
        });
    }

    public abstract void c(l callback);

    public abstract void e(Activity activity);
}
