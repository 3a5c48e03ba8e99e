// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: every load reports "no fill".
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
