/*
 * One step of a step indicator: it inflates item_step into this RelativeLayout and offers setters
 * for the label, icon and connecting line. Every constructor runs init, so the child references
 * exist before any setter is called. Each setter ignores -1, and setText(String) also ignores
 * blank strings, so the inflated layout's own defaults stay in place.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnofen.common.R;
import com.belnofen.common.utils.StringUtils;

public class StepItem extends RelativeLayout {
    public StepItem(@NonNull Context context) {
        super(context,null);
        init(context,null);
    }

    private TextView tvStep;
    private View line;
    private ImageView ivStep;

    public StepItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public StepItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the inflated views as children of this item, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.item_step, this);
        tvStep = ((TextView) findViewById(R.id.tv_step));
        ivStep = ((ImageView) findViewById(R.id.iv_o));
        line = findViewById(R.id.line);
    }

    public void setText(String data) {
        if (StringUtils.isNotBlank(data)){
            tvStep.setText(data);
        }
    }
    /**
     * -1 is the unset marker, the same default that StepView gives to missing attributes.
     */
    public void setText(int resId) {
        if (resId!=-1) {
            tvStep.setText(resId);
        }
    }
    /**
     * Takes a color resource id, not a color value; getResources().getColor resolves it before
     * use.
     */
    public void setLineColor(int color) {
        if (color!=-1) {
            line.setBackgroundColor(getResources().getColor(color));
        }
    }
    public void setImage(int imgRes) {
        if (imgRes!=-1) {
            ivStep.setImageResource(imgRes);
        }
    }
    public void setTextColor(int colorRes) {
        if (colorRes!=-1) {
            tvStep.setTextColor(getResources().getColor(colorRes));
        }
    }
}
