// Stand-in for TopOn (Anythink), an ad service that is not rebuilt: every load reports "no fill".
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.NoFill;

public class ATBannerView extends FrameLayout {

    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new NoFill() {
            @Override
            public void run() {
                listener.onBannerFailed(error);
            }
        }.post();
    }
}
