/*
 * Converts dp to pixels for a context, leaving the arithmetic to DensityUtil.
 */
package com.belnofen.common.utils;

import android.content.Context;

import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;

/**
 * Screen measures.
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }
}
