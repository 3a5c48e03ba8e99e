/*
 * Parses a JSON ad list response and shows it as a three-column grid. The "ad1" array is read into
 * parallel lists of image path, name and link strings. A new SeeMoreAdapter is built from those
 * lists, stored in the shared NetworkUtils.seeMoreAdapter field, and attached to the given
 * RecyclerView.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.NetworkUtils;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppListResponseListener implements Response.Listener<String> {

  public final Context context;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;

  public AppListResponseListener(Context context, ProgressBar progressBar, RecyclerView recyclerView) {
    this.context = context;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  public void onResponse(String str) {
    try {
      JSONArray jsonArray = new JSONObject(str).getJSONArray("ad1");
      ArrayList<String> imageUrls = new ArrayList<>();
      ArrayList<String> names = new ArrayList<>();
      ArrayList<String> linkUrls = new ArrayList<>();
      ArrayList<String> banners = new ArrayList<>();
      // An empty "ad1" array changes nothing on screen, and the progress bar stays as it was.
      if (jsonArray.length() != 0) {
        // When the device is offline the lists stay empty and the progress bar stays visible, but
        // the grid adapter below is still installed with zero items.
        if (NetworkUtils.isOnline(context)) {
          progressBar.setVisibility(View.GONE);
          for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            String imagePath = object.getString("image_path");
            String adsName = object.getString("ads_name");
            String adsLink = object.getString("ads_Link");
            String banner = object.getString("banner");
            imageUrls.add(imagePath);
            names.add(adsName);
            linkUrls.add(adsLink);
            banners.add(banner);
          }
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // This shared static field is replaced, so whichever listener runs last owns it.
        NetworkUtils.seeMoreAdapter = new SeeMoreAdapter(context, imageUrls, names, linkUrls);
        recyclerView.invalidate();
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(NetworkUtils.seeMoreAdapter);
      }
    } catch (JSONException e) {
      // A malformed body or a missing key in any entry ends processing here. If that happens
      // inside the loop, the progress bar is already hidden but no adapter is set.
      e.printStackTrace();
    }
  }
}
