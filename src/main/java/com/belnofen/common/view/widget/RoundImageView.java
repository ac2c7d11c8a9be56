/*
 * Cuts the image to a rounded rectangle with 6 dp corners by clipping the canvas before the normal
 * image drawing.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;

/**
 * A picture drawn with rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DensityUtil.dp2px(context, 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // The path is rebuilt on each draw from the current size, so a resize needs no extra step.
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping must come before super.onDraw; after it the image would already be drawn
        // square.
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
