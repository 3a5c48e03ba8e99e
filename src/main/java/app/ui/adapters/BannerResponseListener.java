/*
 * Handles the same "ad1" JSON shape as the grid listener but feeds a looping carousel. Each
 * entry's banner URL, name and link go into a SliderAdapter that is set on the LoopingViewPager.
 * The icon image paths go into a SeeMoreAdapter that is only stored in NetworkUtils and is not
 * attached to any view here. Both adapters live in shared static NetworkUtils fields, so a later
 * response replaces them.
 */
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
      JSONArray siteArray = new JSONObject(str).getJSONArray("ad1");
      ArrayList<String> imageUrls = new ArrayList<>();
      ArrayList<String> names = new ArrayList<>();
      ArrayList<String> linkUrls = new ArrayList<>();
      ArrayList<String> banners = new ArrayList<>();
      if (siteArray.length() != 0) {
        // Offline, the lists stay empty and both adapters are still created with no entries.
        if (NetworkUtils.isOnline(context)) {
          this.progressBar.setVisibility(View.GONE);
          for (int i = 0; i < siteArray.length(); i++) {
            JSONObject jsonObject = siteArray.getJSONObject(i);
            String imagePath = jsonObject.getString("image_path");
            String adsName = jsonObject.getString("ads_name");
            String adsLink = jsonObject.getString("ads_Link");
            String banner = jsonObject.getString("banner");
            imageUrls.add(imagePath);
            names.add(adsName);
            linkUrls.add(adsLink);
            banners.add(banner);
          }
        }
        NetworkUtils.seeMoreAdapter = new SeeMoreAdapter(context, imageUrls, names, linkUrls);
        this.viewPager.setClipToPadding(false);
        // Fifty pixels of side padding with clipToPadding off leaves room for the neighbouring
        // pages to show at the edges.
        this.viewPager.setPadding(50, 0, 50, 0);
        // Banner images become the slider images, with names and links at the same index;
        // infinite scroll is on.
        NetworkUtils.sliderAdapter = new SliderAdapter(context, banners, names, linkUrls, true);
        this.viewPager.setAdapter(NetworkUtils.sliderAdapter);
      }
    } catch (JSONException e) {
      // A missing key in any entry aborts the rest of the parsing. If this happens mid-loop, the
      // progress bar is already hidden but the pager gets no adapter.
      e.printStackTrace();
    }
  }
}
