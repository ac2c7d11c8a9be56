package com.belnofen.common.view.viewpagetitle;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The title row whose titles take the width their text needs (setFull(true) spreads them over
 * the row like ViewPagerTitleFull).
 */
public class ViewPagerTitle extends ViewPagerTitleFull {

    public ViewPagerTitle(Context context) {
        this(context, null);
    }

    public ViewPagerTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFull(false);
    }
}
