/*
 * Builds a white horizontal bar in code from three views, a back image, the title and a right
 * text, each 48 dp high. The title takes the width left over, and the mode only changes whether
 * the right text can be seen. The setters return the bar so calls can be chained.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.common.R;
import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;

/**
 * A page's title bar: a back button, the title and, in BACK_TITLE_RTEXT mode, a text button on
 * the right.
 */
public class MyTitleBar extends LinearLayout {

    public enum Mode {
        BACK_TITLE, BACK_TITLE_RTEXT
    }

    private final ImageView mIvBack;
    private final TextView mTvTitle;
    private final TextView mTvRight;

    public MyTitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 48 dp sets both the back button's square and the height of all three views.
        int size = DensityUtil.dp2px(context, 48);
        mIvBack = new ImageView(context);
        mIvBack.setImageResource(R.mipmap.ic_back);
        mIvBack.setScaleType(ImageView.ScaleType.CENTER);
        addView(mIvBack, new LayoutParams(size, size));
        mTvTitle = new TextView(context);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setTextColor(getResources().getColor(R.color.root_black));
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Weight 1 with width 0 gives the title all the space between the two side views.
        addView(mTvTitle, new LayoutParams(0, size, 1));
        mTvRight = new TextView(context);
        mTvRight.setGravity(Gravity.CENTER);
        mTvRight.setMinWidth(size);
        mTvRight.setTextColor(getResources().getColor(R.color.root_red));
        addView(mTvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        setMode(Mode.BACK_TITLE);
    }

    public MyTitleBar setMode(Mode mode) {
        // INVISIBLE, not GONE, keeps the right view's space, which is at least as wide as the back
        // button, so the title stays centred in both modes.
        mTvRight.setVisibility(mode == Mode.BACK_TITLE_RTEXT ? VISIBLE : INVISIBLE);
        return this;
    }

    public MyTitleBar setTitleText(String title) {
        mTvTitle.setText(title);
        return this;
    }

    public MyTitleBar setTitleText(int resId) {
        mTvTitle.setText(resId);
        return this;
    }

    public MyTitleBar setRightText(String text) {
        mTvRight.setText(text);
        return this;
    }

    /**
     * Gives callers the right view itself, for example to set its tap listener, since the bar has
     * no setter for that.
     */
    public TextView getmTvRight() {
        return mTvRight;
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        mIvBack.setOnClickListener(listener);
    }
}
