package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import app.common.NetworkUtils;

import com.android.volley.Response;
import com.asksira.loopingviewpager.LoopingViewPager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for the ad list response
 *      builds the see-more adapter and sets the banner items for the promo carousel
 */
public final class BannerResponseListener implements Response.Listener<String> {

  public final Context context;
  public final ProgressBar progressBar;
  public final LoopingViewPager viewPager;

  public BannerResponseListener(Context context, ProgressBar progressBar, LoopingViewPager viewPager) {
    this.context = context;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  public void onResponse(String str) {
    try {
      // Expects an object holding an "ad1" array; a missing key throws JSONException, which is
      // only logged.
      JSONArray siteArray = new JSONObject(str).getJSONArray("ad1");
      ArrayList<String> list = new ArrayList<>();
      ArrayList<String> list2 = new ArrayList<>();
      ArrayList<String> list3 = new ArrayList<>();
      ArrayList<String> list4 = new ArrayList<>();
      // An empty array leaves the pager and the progress bar as they were.
      if (siteArray.length() != 0) {
        // When offline, the lists stay empty and the progress bar stays visible, but both adapters
        // are still created.
        if (NetworkUtils.isOnline(context)) {
          this.progressBar.setVisibility(View.GONE);
          for (int i = 0; i < siteArray.length(); i++) {
            JSONObject jsonObject = siteArray.getJSONObject(i);
            String strIP = jsonObject.getString("image_path");
            String strAN = jsonObject.getString("ads_name");
            String strAL = jsonObject.getString("ads_Link");
            String stransp_img = jsonObject.getString("banner");
            list.add(strIP);
            list2.add(strAN);
            list3.add(strAL);
            list4.add(stransp_img);
          }
        }
        // Also replaces the shared NetworkUtils.seeMoreAdapter, which this listener does not
        // attach anywhere.
        NetworkUtils.seeMoreAdapter = new SeeMoreAdapter(context, list, list2, list3);
        this.viewPager.setClipToPadding(false);
        // 50 px side padding with clipping off lets neighbouring pages show at the edges.
        this.viewPager.setPadding(50, 0, 50, 0);
        // Banner images (list4) become the slider images, with names and links at the same index;
        // infinite scroll is on.
        NetworkUtils.sliderAdapter = new SliderAdapter(context, list4, list2, list3, true);
        this.viewPager.setAdapter(NetworkUtils.sliderAdapter);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
