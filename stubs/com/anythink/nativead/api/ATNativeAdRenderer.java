// Stand-in for TopOn (Anythink), an ad service that is not rebuilt: every load reports "no fill".
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

/** Makes the view a native ad is shown in. */
public interface ATNativeAdRenderer {
    View createView(Context context, int networkFirmId);
}
