// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.u: the video options and their builder.
package b.e.b.a.a;

public final class u {
    public u(a builder) {
    }

    public static final class a {
        public boolean a;
    }
}
