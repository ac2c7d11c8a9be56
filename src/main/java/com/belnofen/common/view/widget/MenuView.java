/*
 * Builds a compact menu entry: a vertical, centered column with an icon above a text label, filled
 * from the mv_text and mv_img attributes. The attribute constructor reads both values and recycles
 * the TypedArray. It then calls initView to create the child views, and only afterwards applies
 * the values, because the fields are assigned inside initView.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.common.R;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;

public class MenuView extends LinearLayout {


    public MenuView(Context context) {
        super(context, null);
    }


    /**
     * Both are created in initView and stay null until it runs.
     */
    ImageView imageView;
    TextView textView;

    public MenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MenuView);
        String text = typedArray.getString(R.styleable.MenuView_mv_text);
        // -1 marks a missing mv_img, so the image view is left without a drawable.
        int img = typedArray.getResourceId(R.styleable.MenuView_mv_img, -1);
        typedArray.recycle();
        initView();
        // A blank or absent mv_text leaves the label empty.
        if (StringUtils.isNotBlank(text)) {
            textView.setText(text);
        }
        if (img != -1) {
            imageView.setImageResource(img);
        }


    }

    private void initView() {
       setOrientation(VERTICAL);
       setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 4dp gap between the icon box and the label; these params are used by the label only.
        layoutParams.topMargin = DensityUtil.dp2px(getContext(),4);
        textView = new TextView(getContext());
        textView.setTextColor(getResources().getColor(R.color.root_black));
        textView.setTextSize(13);
        textView.setLayoutParams(layoutParams);
        //图标
        LinearLayout llImg = new LinearLayout(getContext());
        // The icon sits in a fixed 18dp square box, centered inside it.
        llImg.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil.dp2px(getContext(), 18), DensityUtil.dp2px(getContext(), 18)));
        llImg.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView = new ImageView(getContext());
        // FIT_XY stretches the drawable to the image view's bounds, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(layoutParamss);
        llImg.addView(imageView);
        // The add order sets the vertical stacking: icon box on top, label below.
        addView(llImg);
        addView(textView);
    }

}
