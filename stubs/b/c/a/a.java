// Replacement for a minified library class: the looping pager adapter (b.c.a.a) of
// com.asksira.loopingviewpager, which is not served. A ViewPager adapter over a list: when infinite it
// repeats the list, and LoopingViewPager starts in the middle, so the pages wrap around both ways.
// e inflates a page and c binds it to its raw pager position.
package b.c.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public abstract class a extends PagerAdapter {

    public final ArrayList<?> items;
    public final boolean infinite;

    public a(ArrayList<?> items, boolean isInfinite) {
        this.items = items;
        this.infinite = isInfinite;
    }

    public abstract View e(int viewType, ViewGroup container, int listPosition);

    public abstract void c(View view, int position, int viewType);

    @Override
    public int getCount() {
        return infinite ? items.size() * 100 : items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = e(0, container, position % items.size());
        c(view, position, 0);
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
