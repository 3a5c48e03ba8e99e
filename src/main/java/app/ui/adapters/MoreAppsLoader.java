package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.welvinor.taptapskins2.R;

import java.util.ArrayList;

/**
 * The more-apps lists: the apps list from the config's more_app URL, fetched with Volley into the
 * exit and more-apps screens, and the exit screen's local promo carousel.
 */
public final class MoreAppsLoader {

    /** The local banner creatives, each captioned with the promo link. */
    public static void showPromoBanners(Activity activity, LoopingViewPager viewPager) {
        ArrayList<Drawable> banners = new ArrayList<>();
        ArrayList<String> links = new ArrayList<>();
        for (int banner : new int[] {R.drawable.banner1, R.drawable.banner2, R.drawable.banner3}) {
            banners.add(ContextCompat.getDrawable(activity, banner));
            links.add(AdManager.promoUrl);
        }
        viewPager.setAdapter(new DrawableSliderAdapter(activity, banners, links, true));
    }

    /** The apps list into the grid. */
    public static void loadAppGrid(Context context, RecyclerView recyclerView, ProgressBar progressBar) {
        fetch(context, new AppListResponseListener(context, progressBar, recyclerView), new IgnoreErrorListener());
    }

    /** The apps list into the banner carousel. */
    public static void loadBannerCarousel(Activity activity, LoopingViewPager viewPager, ProgressBar progressBar) {
        fetch(activity, new BannerResponseListener(activity, progressBar, viewPager), new IgnoreErrorListener());
    }

    private static void fetch(Context context, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        Volley.newRequestQueue(context).add(
                new StringRequest(Request.Method.GET, AdManager.moreApp, listener, errorListener));
    }
}
