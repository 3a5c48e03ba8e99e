// Stand-in for TopOn (Anythink), an ad service that is not rebuilt: every load reports "no fill".
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.NoFill;

public class ATNative {

    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeAdRequest() {
        new NoFill() {
            @Override
            public void run() {
                listener.onNativeAdLoadFail(error);
            }
        }.post();
    }

    /** Nothing is ever loaded. */
    public NativeAd getNativeAd() {
        return null;
    }
}
