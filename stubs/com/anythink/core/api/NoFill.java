// Stand-in for TopOn (Anythink), an ad service that is not rebuilt: every load reports "no fill".
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

/** Reports a failed load on the main looper, after the caller has set its listener. */
public abstract class NoFill implements Runnable {

    public final AdError error = new AdError("No fill");

    public void post() {
        new Handler(Looper.getMainLooper()).post(this);
    }
}
