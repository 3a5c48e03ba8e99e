// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.e0.b_2: a native ad and its load listener (c_2).
package b.e.b.a.a.e0;

public abstract class b_2 {
    public abstract String e();

    public abstract Object h();

    public abstract String c();

    public abstract String d();

    public abstract Double j();

    public abstract String b();

    public interface c_2 {
        void onNativeAdLoaded(b_2 nativeAd);
    }
}
