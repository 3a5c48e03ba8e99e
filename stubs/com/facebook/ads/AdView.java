// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: every load reports "no fill".
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }
}
