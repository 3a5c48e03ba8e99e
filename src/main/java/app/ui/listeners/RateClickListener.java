package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welvinor.taptapskins2.StartActivity;

public class RateClickListener implements View.OnClickListener {

    public final StartActivity activity;
    public final Dialog dialog;

    public RateClickListener(StartActivity startActivity, Dialog dialog) {
        this.activity = startActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The store link is built from this app's own package name; the dialog is dismissed after
        // the launch call returns. If no app handles the link, the exception is swallowed.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException ignored) {
        }
        this.dialog.dismiss();
    }
}
