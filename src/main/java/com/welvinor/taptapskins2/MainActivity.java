/*
 * Home menu that opens DetailsActivity at one of sixteen positions, each behind an interstitial.
 * onCreate loads two banners and a native ad, shows the promo views when promoStatus is 1, and
 * wires six guide views for positions 0 to 5. openTopic1 to openTopic10 cover positions 6 to 15
 * and take a View, the form a layout click handler needs. Every path builds the intent first, asks
 * AdManager for an interstitial and calls startActivity only from the DismissCallback. toponInter1
 * serves even positions and toponInter2 odd ones, with admobInterstitial and fbInter2 on every
 * path.
 */
package com.welvinor.taptapskins2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import d.d.a.e_2;

public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; every handler passes it to AdManager.getInstance, so no handler should
     * run before onCreate.
     */
    public Context context;

    // Opens the promo page in a Chrome custom tab
    public void Qureka(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        // This is the same custom tab build as on the details screen: an empty promoUrl selects
        // the fixed fallback address, and any other value is parsed as the target.
        if (AdManager.promoUrl.isEmpty()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            d.d.a.a colorScheme = new d.d.a.a();
            // The alpha mask makes the toolbar colour opaque whatever alpha the colour resource
            // carries.
            colorScheme.a = 0xff000000 | Color.parseColor(context.getString(R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer toolbarColor = colorScheme.a;
            Bundle colorBundle = new Bundle();
            if (toolbarColor != null) {
                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            intent.putExtras(colorBundle);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            e_2 customTab = new e_2(intent, null);
            // Once the package is set, only that one browser can receive the tab intent.
            customTab.a_4.setPackage("com.android.chrome");
            customTab.a(context, Uri.parse("https://quiz.example"));
        } else {
            Intent intent = new Intent("android.intent.action.VIEW");
            d.d.a.a colorScheme = new d.d.a.a();
            colorScheme.a = 0xff000000 | Color.parseColor(context.getString(R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                b.b.a.a.a.u("android.support.customtabs.extra.SESSION", null, intent);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Integer toolbarColor = colorScheme.a;
            Bundle colorBundle = new Bundle();
            if (toolbarColor != null) {
                colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            }
            intent.putExtras(colorBundle);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            e_2 customTab = new e_2(intent, null);
            customTab.a_4.setPackage("com.android.chrome");
            customTab.a(context, Uri.parse(AdManager.promoUrl));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;

        AdManager.loadBanner(this, AdManager.toponBanner, AdManager.admobBanner, AdManager.fbBanner, AdManager.fbNativeBanner, findViewById(R.id.banner_container));
        // Both banner containers get the same ad unit arguments; each call fills its own container
        // view.
        AdManager.loadBanner(context, AdManager.toponBanner, AdManager.admobBanner, AdManager.fbBanner, AdManager.fbNativeBanner, findViewById(R.id.banner_container1));
        AdManager.loadNative(context, AdManager.toponNative, AdManager.admobNative, AdManager.fbNative, findViewById(R.id.ad_container));

        // Only a promoStatus of exactly 1 shows the four promo views; any other value leaves them
        // as the layout declares.
        if (AdManager.promoStatus == 1) {
            findViewById(R.id.qurekaheader1).setVisibility(View.VISIBLE);
            findViewById(R.id.qurekaheader2).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka1).setVisibility(View.VISIBLE);
            findViewById(R.id.qureka2).setVisibility(View.VISIBLE);
        }

        // Position 0 selects contents[0], the aa text, with R.string.a as the title. It is an even
        // position, so toponInter1 is used.
        findViewById(R.id.guide1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                // The intent is built before the ad request and captured as final, so the callback
                // starts this exact screen once the interstitial is dismissed.
                final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                intent.putExtra("position", 0);
                // The title is resolved here as text and sent as the str extra, which
                // DetailsActivity shows unchanged in its title view.
                intent.putExtra("str", getResources().getString(R.string.a));
                // The callback is the only place navigation happens; if AdManager never calls
                // onDismiss, nothing opens.
                AdManager.getInstance(context).showInterstitialAtPosition(MainActivity.this, AdManager.toponInter1, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(intent);
                    }
                });
            }
        });

        // Position 1 maps to bb with the title R.string.b. It is odd, so toponInter2 is used.
        findViewById(R.id.guide2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                intent.putExtra("position", 1);
                intent.putExtra("str", getResources().getString(R.string.b));
                AdManager.getInstance(context).showInterstitialAtPosition(MainActivity.this, AdManager.toponInter2, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(intent);
                    }
                });

            }
        });

        // Position 2 maps to cc with the title R.string.c and is served through toponInter1.
        findViewById(R.id.guide3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                intent.putExtra("position", 2);
                intent.putExtra("str", getResources().getString(R.string.c));
                AdManager.getInstance(context).showInterstitialAtPosition(MainActivity.this, AdManager.toponInter1, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(intent);
                    }
                });
            }
        });

        // Position 3 maps to dd with the title R.string.d and is served through toponInter2.
        findViewById(R.id.guide4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                intent.putExtra("position", 3);
                intent.putExtra("str", getResources().getString(R.string.d));
                AdManager.getInstance(context).showInterstitialAtPosition(MainActivity.this, AdManager.toponInter2, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(intent);
                    }
                });

            }
        });

        // Position 4 maps to ee with the title R.string.e and uses toponInter1.
        findViewById(R.id.guide5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                intent.putExtra("position", 4);
                intent.putExtra("str", getResources().getString(R.string.e));
                AdManager.getInstance(context).showInterstitialAtPosition(MainActivity.this, AdManager.toponInter1, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(intent);
                    }
                });
            }
        });

        // Position 5 maps to ff with the title R.string.f and uses toponInter2. It is the last
        // guide wired in onCreate; the rest come from the openTopic methods.
        findViewById(R.id.guide6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
                final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
                intent.putExtra("position", 5);
                intent.putExtra("str", getResources().getString(R.string.f));
                AdManager.getInstance(context).showInterstitialAtPosition(MainActivity.this, AdManager.toponInter2, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Positions continue at 6 for text_1, since openTopicN sends N + 5. Here contents[6] is shown
     * with the title t_1 after a toponInter1 interstitial.
     */
    public void openTopic1(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("position", 6);
        intent.putExtra("str", getResources().getString(R.string.t_1));
        AdManager.getInstance(context).showInterstitialAtPosition(MainActivity.this, AdManager.toponInter1, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
            @Override
            public void onDismiss() {
                startActivity(intent);
            }
        });
    }

    /**
     * N + 5 gives position 7, the text_2 entry, with the title t_2, through toponInter2.
     */
    public void openTopic2(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("position", 7);
        intent.putExtra("str", getResources().getString(R.string.t_2));
        AdManager.getInstance(context).showInterstitialAtPosition(MainActivity.this, AdManager.toponInter2, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
            @Override
            public void onDismiss() {
                startActivity(intent);
            }
        });
    }

    /**
     * Position 8 is text_3 with the title t_3; it is even, so toponInter1 is used.
     */
    public void openTopic3(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("position", 8);
        intent.putExtra("str", getResources().getString(R.string.t_3));
        AdManager.getInstance(context).showInterstitialAtPosition(MainActivity.this, AdManager.toponInter1, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
            @Override
            public void onDismiss() {
                startActivity(intent);
            }
        });

    }

    /**
     * Position 9 is text_4 with the title t_4, through toponInter2. Passing this here is the same
     * activity reference as MainActivity.this.
     */
    public void openTopic4(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("position", 9);
        intent.putExtra("str", getResources().getString(R.string.t_4));
        AdManager.getInstance(context).showInterstitialAtPosition(this, AdManager.toponInter2, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
            @Override
            public void onDismiss() {
                startActivity(intent);
            }
        });
    }

    /**
     * Position 10 is text_5 with the title t_5, through toponInter1.
     */
    public void openTopic5(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("position", 10);
        intent.putExtra("str", getResources().getString(R.string.t_5));
        AdManager.getInstance(context).showInterstitialAtPosition(this, AdManager.toponInter1, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
            @Override
            public void onDismiss() {
                startActivity(intent);
            }
        });

    }

    /**
     * Position 11 is text_6 with the title t_6, through toponInter2.
     */
    public void openTopic6(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("position", 11);
        intent.putExtra("str", getResources().getString(R.string.t_6));
        AdManager.getInstance(context).showInterstitialAtPosition(this, AdManager.toponInter2, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
            @Override
            public void onDismiss() {
                startActivity(intent);
            }
        });
    }

    /**
     * Position 12 is text_7 with the title t_7, through toponInter1.
     */
    public void openTopic7(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("position", 12);
        intent.putExtra("str", getResources().getString(R.string.t_7));
        AdManager.getInstance(context).showInterstitialAtPosition(this, AdManager.toponInter1, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
            @Override
            public void onDismiss() {
                startActivity(intent);
            }
        });
    }

    /**
     * Position 13 is text_8 with the title t_8, through toponInter2.
     */
    public void openTopic8(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("position", 13);
        intent.putExtra("str", getResources().getString(R.string.t_8));
        AdManager.getInstance(context).showInterstitialAtPosition(this, AdManager.toponInter2, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
            @Override
            public void onDismiss() {
                startActivity(intent);
            }
        });
    }

    /**
     * Position 14 is text_9 with the title t_9, through toponInter1.
     */
    public void openTopic9(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("position", 14);
        intent.putExtra("str", getResources().getString(R.string.t_9));
        AdManager.getInstance(context).showInterstitialAtPosition(this, AdManager.toponInter1, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
            @Override
            public void onDismiss() {
                startActivity(intent);
            }
        });
    }

    /**
     * Position 15 is the highest index DetailsActivity accepts; it shows text_10 with the title
     * t_10 through toponInter2. Any further topic also needs a new entry at index 16 in that
     * array.
     */
    public void openTopic10(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_push));
        final Intent intent = new Intent(getApplicationContext(), DetailsActivity.class);
        intent.putExtra("position", 15);
        intent.putExtra("str", getResources().getString(R.string.t_10));
        AdManager.getInstance(context).showInterstitialAtPosition(this, AdManager.toponInter2, AdManager.admobInterstitial, AdManager.fbInter2, new AdManager.DismissCallback() {
            @Override
            public void onDismiss() {
                startActivity(intent);
            }
        });
    }
}
