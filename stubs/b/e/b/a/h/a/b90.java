// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.h.a.b90: the native ad as loaded, with its icon in c.
package b.e.b.a.h.a;

import android.graphics.drawable.Drawable;

public abstract class b90 extends b.e.b.a.a.e0.b_2 {

    public Image c;

    public static class Image {
        public Drawable b_4;
    }
}
