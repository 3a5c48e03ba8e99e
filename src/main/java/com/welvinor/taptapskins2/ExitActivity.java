/*
 * Exit confirmation screen that fills a promo pager and an app grid through MoreAppsLoader, loads
 * a banner and wires three buttons. Yes and More each show an interstitial and start
 * ThankyouActivity or MoreActivity only from its dismiss callback. No hands off to the default
 * back handling, which finishes this screen.
 */
package com.welvinor.taptapskins2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ui.adapters.MoreAppsLoader;

public class ExitActivity extends AppCompatActivity {

    public Context context;
    public static final int FLAG_NONE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;

        MoreAppsLoader.showPromoBanners(this, findViewById(R.id.viewpager));
        // The view with id pro is passed to the grid loader together with the grid container it
        // fills.
        MoreAppsLoader.loadAppGrid(context, findViewById(R.id.moreappdata1), findViewById(R.id.pro));
        AdManager.loadBanner(context, AdManager.toponBanner, AdManager.admobBanner, AdManager.fbBanner, AdManager.fbNativeBanner, findViewById(R.id.banner_container));

        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));

                final Intent intent = new Intent(context, ThankyouActivity.class);

                // The next screen starts only inside onDismiss, so the user stays here until a
                // dismiss is reported. Yes uses toponInter1 and More uses toponInter2, both with
                // fbInter1.
                AdManager.getInstance(context).showInterstitialAtPosition(ExitActivity.this, AdManager.toponInter1, AdManager.admobInterstitial, AdManager.fbInter1, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(intent);
                    }
                });
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // Going through the dispatcher instead of calling finish lets any registered back
                // callbacks run first.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent intent = new Intent(context, MoreActivity.class);
                // The intent is built before the ad request and captured as final, so the callback
                // opens exactly this screen.
                AdManager.getInstance(context).showInterstitialAtPosition(ExitActivity.this, AdManager.toponInter2, AdManager.admobInterstitial, AdManager.fbInter1, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(intent);
                    }
                });
            }
        });

    }

}
