package com.welvinor.taptapskins2;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.MoreAppsLoader;

import com.asksira.loopingviewpager.LoopingViewPager;

/**
 * Full-screen screen with no buttons or ads of its own. Its content comes from the two MoreAppsLoader calls,
 * which share one ProgressBar.
 */
public class MoreActivity extends AppCompatActivity {

    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_more);

        context = this;

        MoreAppsLoader.loadBannerCarousel(this, (LoopingViewPager) findViewById(R.id.viewpager), (ProgressBar) findViewById(R.id.pro));
        MoreAppsLoader.loadAppGrid(context, (RecyclerView) findViewById(R.id.moreappdata1), (ProgressBar) findViewById(R.id.pro));

    }
}
