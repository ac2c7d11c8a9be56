/*
 * Draws one horizontal bar of fixed height from startX to endX, coloured by a gradient that runs
 * from startColor at the left end to endColor at the right; updateView moves the ends and redraws.
 */
package com.belnofen.common.view.viewpagetitle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

/**
 * The line under the selected title: a rounded bar in a colour gradient, drawn between two x
 * positions that the page listener moves.
 */
class DynamicLine extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int startColor;
    private final int endColor;
    private final float lineHeight;
    private float startX;
    private float endX;

    DynamicLine(Context context, int startColor, int endColor, float lineHeight, float lineWidth) {
        super(context);
        this.startColor = startColor;
        this.endColor = endColor;
        this.lineHeight = lineHeight;
        // Until the first update the bar spans 0 to lineWidth.
        this.endX = lineWidth;
    }

    void updateView(float startX, float endX) {
        this.startX = startX;
        this.endX = endX;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The gradient is rebuilt on each draw so it spans the bar's current ends, not a fixed
        // width.
        paint.setShader(new LinearGradient(startX, 0, endX, 0, startColor, endColor, Shader.TileMode.CLAMP));
        // A corner radius of half the height gives round ends.
        canvas.drawRoundRect(new RectF(startX, 0, endX, lineHeight), lineHeight / 2, lineHeight / 2, paint);
    }
}
