/*
 * Abstract title strip that scrolls horizontally. Subclasses supply the title TextViews and
 * respond to the selected item index.
 */
package com.belnofen.common.view.viewpagetitle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 功能描述：显示简单的顶部栏的根布局
 */

public abstract class BaseVPT extends HorizontalScrollView {

    public BaseVPT(Context context) {
        super(context);
    }

    public BaseVPT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three constructors only forward to HorizontalScrollView, so subclasses can be built in
     * code or inflated from XML.
     */
    public BaseVPT(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * 获取标题的TextView列表
     */
    public abstract ArrayList<TextView> getTextView();

    /**
     * 设置当前item的位置
     * @param curItem
     */
    public abstract void setCurrentItem(int curItem) ;


}
