/*
 * Shows a row of StepItem children, one per label, and highlights the steps up to a chosen index.
 * init reads six resource ids (line color, text color and image, each in a normal and a checked
 * form), and each is -1 when absent. setData stores the labels and highlights the first step.
 * checkIndex rebuilds every child from scratch on each call, so it shows nothing until labels are
 * set.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belnofen.common.R;

public class StepView extends LinearLayout {
    public StepView(Context context) {
        super(context, null);
        init(context, null);
    }

    public StepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Labels in display order; while this is null, checkIndex adds no items.
     */
    private String[] data;
    /**
     * Resource ids, not resolved colors; a -1 passes through to StepItem, whose setters skip it.
     */
    private int normalLineColor;
    private int checkLineColor;
    private int normalTextColor;
    private int checkTextColor;
    private int normalImg;
    private int checkImg;
    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray=getContext().obtainStyledAttributes(attrs,R.styleable.StepViewAttrs);
        normalLineColor=typedArray.getResourceId(R.styleable.StepViewAttrs_sv_normal_line_color,-1);
        normalTextColor=typedArray.getResourceId(R.styleable.StepViewAttrs_sv_normal_text_color,-1);
        normalImg=typedArray.getResourceId(R.styleable.StepViewAttrs_sv_normal_img,-1);
        checkLineColor=typedArray.getResourceId(R.styleable.StepViewAttrs_sv_check_line_color,-1);
        checkTextColor=typedArray.getResourceId(R.styleable.StepViewAttrs_sv_check_text_color,-1);
        checkImg=typedArray.getResourceId(R.styleable.StepViewAttrs_sv_check_img,-1);
        typedArray.recycle();




    }


    public void setData(String[] data) {
        this.data = data;
        checkIndex(0);
    }

    /**
     * Items 0 through index inclusive get the checked style. With four labels and index 2, steps
     * 0, 1 and 2 are checked and step 3 is normal. A negative index checks none, and an index at
     * or past the end checks all.
     */
    public void checkIndex(int index) {
        // Clearing first keeps repeated calls from stacking duplicate items.
        removeAllViews();
        if (data!=null&&data.length>0){
            for (int i = 0; i < data.length; i++) {
                StepItem stepItem = new StepItem(getContext());

                if (i<=index){
                    stepItem.setImage(checkImg);
                    stepItem.setLineColor(checkLineColor);
                    stepItem.setTextColor(checkTextColor);
                }else {
                    stepItem.setImage(normalImg);
                    stepItem.setLineColor(normalLineColor);
                    stepItem.setTextColor(normalTextColor);
                }
                stepItem.setText(data[i]);
                addView(stepItem);
                // The layout params exist only after addView assigns LinearLayout's defaults, so
                // the weight is set here; weight 1 on every item shares the spare space equally.
                LayoutParams layoutParams= (LayoutParams) stepItem.getLayoutParams();
                layoutParams.weight=1;
                stepItem.setLayoutParams(layoutParams);
            }
        }
    }
}
