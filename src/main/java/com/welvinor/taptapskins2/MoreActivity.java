package com.welvinor.taptapskins2;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.adapters.MoreAppsLoader;

/**
 * Full-screen screen with no buttons or ads of its own. Its content comes from the two
 * MoreAppsLoader calls, which share one ProgressBar.
 */
public class MoreActivity extends AppCompatActivity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_more);

        context = this;

        MoreAppsLoader.loadBannerCarousel(this, findViewById(R.id.viewpager), findViewById(R.id.pro));
        MoreAppsLoader.loadAppGrid(context, findViewById(R.id.moreappdata1), findViewById(R.id.pro));

    }
}
