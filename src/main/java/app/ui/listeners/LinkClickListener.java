/*
 * Click listener that plays a push animation on a text view and then tries to open a fixed URL
 * with a view intent from the splash activity.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.welvinor.taptapskins2.R;
import com.welvinor.taptapskins2.SplashActivity;

public class LinkClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final TextView view;

    public final String url;

    public LinkClickListener(SplashActivity activity, TextView view, String url) {
        this.activity = activity;
        this.view = view;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The animation starts before the launch attempt, so it plays even when no app can handle
        // the link.
        view.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.button_push));
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // If no activity handles the URI, ActivityNotFoundException is swallowed and nothing
            // further happens.
            activity.startActivity(i);
        } catch (ActivityNotFoundException ignored) {
        }
    }



}
