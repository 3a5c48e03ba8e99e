// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.a.c0.b_2: the interstitial load callback.
package b.e.b.a.a.c0;

import b.e.b.a.a.m;

public abstract class b_2 {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(m error) {
    }
}
