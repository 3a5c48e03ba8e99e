// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.a0.b_2: the initialisation status.
package b.e.b.a.a.a0;

public class b_2 {
}
