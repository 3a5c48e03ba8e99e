// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.m: the load error.
package b.e.b.a.a;

public class m {
    public final String message = "No fill";
}
