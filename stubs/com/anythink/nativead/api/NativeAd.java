// Stand-in for TopOn (Anythink), an ad service that is not rebuilt: every load reports "no fill".
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class NativeAd {

    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        adView.addView(renderer.createView(adView.getContext(), 0));
    }

    public void prepare(ATNativeAdView adView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
    }
}
