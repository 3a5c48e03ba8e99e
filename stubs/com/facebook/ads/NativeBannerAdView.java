// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: every load reports "no fill".
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type { HEIGHT_100 }

    /** An empty view: nothing is ever loaded to render. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}
