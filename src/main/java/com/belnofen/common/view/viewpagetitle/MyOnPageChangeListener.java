/*
 * Ties the pager to the title row. Scroll offsets move the DynamicLine across equal-width slots,
 * and a settled page is marked on the title and, when the row is wider than the screen, scrolled
 * toward the middle.
 */
package com.belnofen.common.view.viewpagetitle;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Follows the pager: slides the line under the titles while a page is dragged, selects the
 * title of the page that settles, and scrolls the title row so that title stays in view.
 */
class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

    private final DynamicLine dynamicLine;
    private final BaseVPT title;
    private final int allTextViewLength;
    private final int margin;
    private final int fixLeftDis;
    private final int screenWidth;

    MyOnPageChangeListener(Context context, ViewPager viewPager, DynamicLine dynamicLine, BaseVPT title,
                           int allTextViewLength, int margin, int fixLeftDis) {
        this.dynamicLine = dynamicLine;
        this.title = title;
        this.allTextViewLength = allTextViewLength;
        this.margin = margin;
        this.fixLeftDis = fixLeftDis;
        this.screenWidth = Tool.getScreenWidth(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        ArrayList<TextView> textViews = title.getTextView();
        if (textViews.isEmpty()) {
            return;
        }
        // Every slot is taken as the total width divided by the title count, in whole pixels.
        int childWidth = allTextViewLength / textViews.size();
        float length = Tool.getTextViewLength(textViews.get(0));
        // With 600 px over 4 titles each slot is 150, so at position 1 and offset 0.5 the line
        // starts at 225 plus margin and fixLeftDis. Its length is the first title's text width on
        // every page.
        float startX = (position + positionOffset) * childWidth + margin + fixLeftDis;
        dynamicLine.updateView(startX, startX + length);
    }

    @Override
    public void onPageSelected(int position) {
        title.setCurrentItem(position);
        ArrayList<TextView> textViews = title.getTextView();
        if (textViews.isEmpty() || allTextViewLength <= screenWidth) {
            return;
        }
        int childWidth = allTextViewLength / textViews.size();
        // Centres the slot: a 1080 screen, a 300 slot and position 3 give 900 - 390 = 510; the max
        // keeps the scroll from going below 0.
        title.smoothScrollTo(Math.max(0, position * childWidth - (screenWidth - childWidth) / 2), 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
