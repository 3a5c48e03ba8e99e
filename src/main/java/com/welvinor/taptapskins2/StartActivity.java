/*
 * Runs the start screen. The start button plays its push animation and opens MainActivity. Back
 * replaces the default close with a confirm dialog whose buttons are handed to shared listener
 * classes.
 */
package com.welvinor.taptapskins2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ConfirmCountdown;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.ExitClickListener;
import app.ui.listeners.RateClickListener;

/**
 * Start screen. The start button opens the home screen; back asks before leaving: "yes" is
 * enabled once its countdown ends and leads on to ExitActivity.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Set to the activity in onCreate, so the anonymous click listener can start MainActivity from
     * it.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        context = this;

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                startActivity(new Intent(context, MainActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Never calls super, so back never closes this screen by itself. Each press builds a new
        // exit dialog.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        TextView yes = dialog.findViewById(R.id.yes);
        // Starts disabled, so pressing yes does nothing until ConfirmCountdown, given 3000, 1000
        // and this button, has run its course.
        yes.setEnabled(false);
        new ConfirmCountdown(this, 3000, 1000, yes).start();
        yes.setOnClickListener(new ExitClickListener(this, dialog));
        dialog.findViewById(R.id.rate).setOnClickListener(new RateClickListener(this, dialog));
        dialog.findViewById(R.id.no).setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
    }
}
