package com.welvinor.taptapskins2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ui.listeners.LinkClickListener;
import app.ui.listeners.SplashExitListener;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Launcher. Fetches the remote config from the config_url setting and stores its text under
 * "response" for AdManager to parse; a failed fetch goes on with what is stored. Then it shows the
 * moved-app notice, or passes the splash ad gate and opens StartActivity.
 */
public class SplashActivity extends AppCompatActivity {

    // Shared rotation of the local banner and promo creatives (AdManager).
    public static int promoIndex = 0;
    // Interstitial requests counted for AdManager's adposition rules.
    public static int adCounter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET, getString(R.string.config_url),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        getSharedPreferences("MyPref", MODE_PRIVATE).edit().putString("response", response).apply();
                        proceed();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        proceed();
                    }
                }));
    }

    private void proceed() {
        AdManager adManager = AdManager.getInstance(this);
        if (AdManager.redirectAppStatus == 1) {
            findViewById(R.id.notice).setVisibility(View.VISIBLE);
            TextView install = findViewById(R.id.install);
            install.setOnClickListener(new LinkClickListener(this, install, "market://details?id=" + AdManager.newPackageName));
            findViewById(R.id.exit).setOnClickListener(new SplashExitListener(this));
        } else {
            adManager.showSplash(this, AdManager.toponInter1, AdManager.admobInterstitial, AdManager.fbInter1, new AdManager.DismissCallback() {
                @Override
                public void onDismiss() {
                    startActivity(new Intent(SplashActivity.this, StartActivity.class));
                    finish();
                }
            });
        }
    }
}
