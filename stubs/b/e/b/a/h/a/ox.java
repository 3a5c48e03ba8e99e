// Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt: every load reports "no fill".
// b.e.b.a.h.a.ox: the native ad options parcel.
package b.e.b.a.h.a;

import b.e.b.a.a.b0.a.v3;

public class ox {
    public ox(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, v3 videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeGesture, boolean disableImageLoading) {
    }
}
