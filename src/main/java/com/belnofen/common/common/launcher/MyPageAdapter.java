/*
 * Feeds a ViewPager from a fixed list of ready-made views. Each page is the list's own view: it is
 * added to the container when the pager asks for that position and removed again when the pager
 * drops it, so nothing is inflated here.
 */
package com.belnofen.common.common.launcher;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages a fixed list of views (the guide pages).
 */
public class MyPageAdapter extends PagerAdapter {

    private final List<View> views;

    public MyPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity is enough here, because instantiateItem returns the very view it added as that
        // page's key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
