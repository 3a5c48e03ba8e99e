// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.e_2: the native ad loader and its builder (a).
package b.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import b.e.b.a.a.b0.a.o2;
import b.e.b.a.h.a.ox;

public class e_2 {

    public final Remote a;
    public final Context b_4;
    public final Remote c;

    e_2(Context context, Remote remote) {
        this.a = remote;
        this.b_4 = context;
        this.c = remote;
    }

    public static class a {
        public final Remote b_4 = new Remote();
        private final Context context;

        public a(Context context, String adUnitId) {
            this.context = context;
        }

        public a b(b.e.b.a.a.e0.b_2.c_2 listener) {
            return this;
        }

        public a c(c_2 listener) {
            b_4.listener = listener;
            return this;
        }

        public e_2 a() {
            return new e_2(context, b_4);
        }
    }

    /** The loader's remote side: it takes the options and the request, and the load ends in "no fill". */
    public static class Remote {
        c_2 listener;

        public void e1(ox options) throws RemoteException {
        }

        public o2 a(Context context, o2 request) {
            return request;
        }

        public void U3(o2 request, int count) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdFailedToLoad(new m());
                }
            });
        }
    }
}
