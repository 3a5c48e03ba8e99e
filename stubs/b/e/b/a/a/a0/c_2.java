// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.a0.c_2: the initialisation listener.
package b.e.b.a.a.a0;

public interface c_2 {
    void a(b_2 status);
}
