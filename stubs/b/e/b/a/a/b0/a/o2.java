// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.b0.a.o2: the request.
package b.e.b.a.a.b0.a;

public class o2 {
    public o2(n2 parameters) {
    }
}
