/*
 * Two pixel measures: the width a TextView's text takes when drawn with its own paint, with
 * padding left out, and the display width.
 */
package com.belnofen.common.view.viewpagetitle;

import android.content.Context;
import android.widget.TextView;

/**
 * Measures for the title row.
 */
class Tool {

    static float getTextViewLength(TextView textView) {
        return textView.getPaint().measureText(textView.getText().toString());
    }

    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
