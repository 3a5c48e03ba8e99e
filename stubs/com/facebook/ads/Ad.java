// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: every load reports "no fill".
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What every ad type shares: its load config and its load, which fails with "no fill" on the main looper. */
public interface Ad {

    default LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    default void loadAd(final LoadConfig config) {
        final Ad ad = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                config.listener.onError(ad, new AdError("No fill"));
            }
        });
    }

    final class LoadConfig {
        AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
