/*
 * Click listener that closes the splash activity along with the activities beneath it in its task
 * that share its affinity.
 */
package app.ui.listeners;

import android.view.View;

import com.welvinor.taptapskins2.SplashActivity;

public class SplashExitListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
