// Replacement for com.asksira.loopingviewpager.LoopingPagerAdapter, which is not served. A ViewPager
// adapter over a list: when infinite it repeats the list, and LoopingViewPager starts in the middle,
// so the pages wrap around both ways. inflateView inflates a page and bindView binds it to its raw
// pager position.
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class LoopingPagerAdapter extends PagerAdapter {

    public final ArrayList<?> items;
    public final boolean infinite;

    public LoopingPagerAdapter(ArrayList<?> items, boolean isInfinite) {
        this.items = items;
        this.infinite = isInfinite;
    }

    public abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    public abstract void bindView(View view, int position, int viewType);

    @Override
    public int getCount() {
        return infinite ? items.size() * 100 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflateView(0, container, position % items.size());
        bindView(view, position, 0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
