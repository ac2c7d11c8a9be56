/*
 * Holds five star images whose colour follows a clamped score; a tap on star n calls setStar(n).
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belnofen.common.R;

/**
 * Five stars: setStar shows a score, and a tap on a star sets the score to it.
 */
public class MyRatingBar extends LinearLayout {

    private static final int STARS = 5;
    private float starStep;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            ImageView star = new ImageView(context);
            int score = i + 1;
            star.setOnClickListener(v -> setStar(score));
            addView(star);
        }
        // Starts with all stars grey.
        setStar(0);
    }

    public void setStar(float score) {
        // Clamps to 0..5, so -1 becomes 0 and 7 becomes 5.
        starStep = Math.max(0, Math.min(STARS, score));
        // Stars below the rounded score are yellow: 3.5 rounds to 4, so four are yellow, while
        // getStarStep still returns 3.5.
        for (int i = 0; i < STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < Math.round(starStep) ? R.mipmap.ic_star_yellow : R.mipmap.ic_star_gray);
        }
    }

    public float getStarStep() {
        return starStep;
    }
}
