// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: every load reports "no fill".
package com.facebook.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
