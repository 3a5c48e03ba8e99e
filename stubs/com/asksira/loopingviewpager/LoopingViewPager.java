// Replacement for com.asksira.loopingviewpager.LoopingViewPager, which is not served: androidx's ViewPager
// that opens an infinite LoopingPagerAdapter on the first page of its middle repeat (the count is an even repeat), so it wraps both ways.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter) adapter).infinite) {
            setCurrentItem(adapter.getCount() / 2, false);
        }
    }
}
