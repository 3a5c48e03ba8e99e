/*
 * Tests the more-apps screens and the listeners that fill them. ExitActivity and MoreActivity are
 * opened in the host against the served config, while AppListResponseListener and
 * BannerResponseListener are also fed a fixed JSON list directly. Each listener parses a response
 * into an adapter for a grid or a carousel, and the tests read the adapters back from the views or
 * from the NetworkUtils statics. HostedTest clears NetworkUtils.seeMoreAdapter before each test.
 */
package com.welvinor.taptapskins2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.NetworkUtils;
import app.ui.adapters.AppListResponseListener;
import app.ui.adapters.BannerResponseListener;
import app.ui.adapters.DrawableSliderAdapter;
import app.ui.adapters.SeeMoreAdapter;
import app.ui.adapters.SliderAdapter;

import com.asksira.loopingviewpager.LoopingViewPager;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MoreAppsTest extends HostedTest {

    private static final String APPS = "{\"ad1\":[{\"image_path\":\"i0\",\"ads_name\":\"n0\",\"ads_Link\":\"https://l0\","
            + "\"banner\":\"b0\"},{\"image_path\":\"i1\",\"ads_name\":\"n1\",\"ads_Link\":\"https://l1\",\"banner\":\"b1\"}]}";

    /** The page of a carousel that is on screen. */
    private static View currentPage(LoopingViewPager pager) {
        // A pager can hold more than one child page, so the first child is not necessarily the one
        // shown; the shown page is the one whose left edge equals the scroll offset plus the left
        // padding.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX() + pager.getPaddingLeft()) return page;
        }
        // Throwing AssertionError makes a missing page fail the test here, rather than passing
        // null on to findViewById.
        throw new AssertionError("no page on screen");
    }

    @Test
    public void exitScreenShowsTheLocalCarouselTheAppsGridAndABanner() throws Exception {
        // The grid below fills only after idling, so the config server has to be running first.
        serve();
        ExitActivity exit = open(ExitActivity.class);
        LoopingViewPager carousel = exit.findViewById(R.id.viewpager);
        // The exit carousel uses DrawableSliderAdapter and needs no fetch, so its page is checked
        // at once; its name text and the URL its banner opens are the same string.
        assertTrue(carousel.getAdapter() instanceof DrawableSliderAdapter);
        View page = currentPage(carousel);
        assertEquals("https://quiz.example/play", ((TextView) page.findViewById(R.id.name)).getText().toString());
        page.findViewById(R.id.ivBannner).performClick();
        assertEquals("https://quiz.example/play", shadowOf(app()).getNextStartedActivity().getDataString());

        RecyclerView grid = exit.findViewById(R.id.moreappdata1);
        // idleUntil returns false when its budget runs out, so asserting it makes a grid that
        // never fills fail here rather than at getChildAt(1).
        assertTrue(idleUntil(() -> grid.getChildCount() > 1));
        assertEquals(10, grid.getAdapter().getItemCount());
        // The progress view is gone once the list has arrived.
        assertEquals(View.GONE, exit.findViewById(R.id.pro).getVisibility());
        assertEquals("Block Puzzle", ((TextView) grid.getChildAt(1).findViewById(R.id.name)).getText().toString());
        grid.getChildAt(1).performClick();
        assertEquals("https://apps.example/block-puzzle", shadowOf(app()).getNextStartedActivity().getDataString());

        // Exactly one view, the banner, is added to the container.
        assertEquals(1, ((FrameLayout) exit.findViewById(R.id.banner_container)).getChildCount());
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void moreScreenShowsTheServedBannersWithTheirImagesAndTheGrid() throws Exception {
        serve();
        MoreActivity more = open(MoreActivity.class);
        LoopingViewPager carousel = more.findViewById(R.id.viewpager);
        RecyclerView grid = more.findViewById(R.id.moreappdata1);
        // The carousel starts without a SliderAdapter and gets one only when the served banners
        // arrive, so both the adapter and the grid are awaited in one condition.
        assertTrue(idleUntil(() -> carousel.getAdapter() instanceof SliderAdapter && grid.getChildCount() > 1));
        View page = currentPage(carousel);
        ImageView banner = page.findViewById(R.id.ivBannner);
        // Images load after their pages exist, so each drawable is awaited on its own.
        assertTrue(idleUntil(() -> banner.getDrawable() != null));
        ImageView icon = grid.getChildAt(0).findViewById(R.id.imgIcon);
        assertTrue(idleUntil(() -> icon.getDrawable() != null));
        assertEquals("Word Quest", ((TextView) page.findViewById(R.id.name)).getText().toString());

        banner.performClick();
        assertEquals("https://apps.example/word-quest", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void anEmptyOrBrokenListChangesNothingAndOfflineKeepsTheProgressShowing() {
        Context context = open(StartActivity.class);
        RecyclerView grid = new RecyclerView(context);
        ProgressBar progress = new ProgressBar(context);
        LoopingViewPager carousel = new LoopingViewPager(context, null);
        // The three inputs are an empty ad1 list, a response with no ad1 key, and unparseable
        // text; none of them sets an adapter or hides the progress view.
        for (String list : new String[] {"{\"ad1\":[]}", "{\"apps\":[]}", "not json"}) {
            new AppListResponseListener(context, progress, grid).onResponse(list);
            new BannerResponseListener(context, progress, carousel).onResponse(list);
        }
        assertNull(grid.getAdapter());
        assertNull(carousel.getAdapter());
        assertEquals(View.VISIBLE, progress.getVisibility());

        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, a valid list still sets an adapter, but it has zero items and
        // the progress view stays.
        shadowOf(network).setActiveNetworkInfo(null);
        new AppListResponseListener(context, progress, grid).onResponse(APPS);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void gridAndCarouselWrapPositionsIntoTheListAndTheRatingRotates() {
        Context context = open(StartActivity.class);
        new AppListResponseListener(context, new ProgressBar(context), new RecyclerView(context)).onResponse(APPS);
        SeeMoreAdapter grid = NetworkUtils.seeMoreAdapter;
        FrameLayout parent = new FrameLayout(context);
        List<String> rates = new ArrayList<>();
        // The loop asks for seven positions from a two-entry list to show that names and links
        // wrap by position % 2.
        for (int position = 0; position < 7; position++) {
            SeeMoreAdapter.SeeMoreHolder row = grid.onCreateViewHolder(parent, position);
            grid.onBindViewHolder(row, position);
            assertEquals("n" + position % 2, row.nameView.getText().toString());
            rates.add(row.rateView.getText().toString());
            row.cardView.performClick();
            assertEquals("https://l" + position % 2, shadowOf(app()).getNextStartedActivity().getDataString());
        }
        // The rating cycles through six values: position 6 repeats position 0's 4.7.
        assertEquals(List.of("4.7", "4.5", "4.4", "4.3", "4.0", "4.6", "4.7"), rates);

        new BannerResponseListener(context, new ProgressBar(context), new LoopingViewPager(context, null)).onResponse(APPS);
        SliderAdapter carousel = NetworkUtils.sliderAdapter;
        View page = carousel.inflateView(0, parent, 0);
        // Position 5 of the two entries binds entry 1 (5 % 2).
        carousel.bindView(page, 5, 0);
        assertEquals("n1", ((TextView) page.findViewById(R.id.name)).getText().toString());
        page.findViewById(R.id.ivBannner).performClick();
        assertEquals("https://l1", shadowOf(app()).getNextStartedActivity().getDataString());
    }
}
