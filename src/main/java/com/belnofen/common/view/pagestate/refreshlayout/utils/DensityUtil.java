/*
 * Converts dp to pixels, rounding half up: 6 dp at density 1.75 gives 10.5 + 0.5, which casts to
 * 11.
 */
package com.belnofen.common.view.pagestate.refreshlayout.utils;

import android.content.Context;

/**
 * dp to pixels.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
