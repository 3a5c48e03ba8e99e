// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.o: the SDK initialiser, which reports its listener at once.
package b.e.b.a.a;

import android.content.Context;

import b.e.b.a.a.a0.b_2;
import b.e.b.a.a.a0.c_2;

public class o {
    public static void m(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
