// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.g_2: the banner size.
package b.e.b.a.a;

public final class g_2 {
    public static final g_2 i = new g_2();
}
