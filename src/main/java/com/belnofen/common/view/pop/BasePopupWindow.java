/*
 * Base popup that inflates the given layout as its content and sizes it to the full width and its
 * own content height. It takes focus and closes on a tap outside. Subclasses may override the
 * empty initView hook, and setActivityAlpha dims the host window while the popup shows.
 */
package com.belnofen.common.view.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow{

    public Context mContext;
    public View mView;

    public BasePopupWindow(Context context, int layout){
        super(context);
        this.mContext = context;
        // Inflated with no parent, so the root's layout params are dropped; the width and height
        // below set the size instead.
        mView = LayoutInflater.from(mContext).inflate(layout, null);

        // 设置弹出窗体的View
        setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);//点击外面，pop窗口消失
        // A non-null background goes with outside-touchable so a tap outside the popup can dismiss
        // it.
        this.setBackgroundDrawable(new BitmapDrawable());
        // 刷新状态
        this.update();
    }

    public void initView(){

    }


    /**
     * 设置 Activity  的透明度，
     * 在弹出 View  时设置透明度，即：屏幕背景透明度
     * @param bgAlpha：屏幕透明度 0.0~1.0  1表示不透明
     */
    public void setActivityAlpha(float bgAlpha){
        // Throws ClassCastException if the popup was built with a Context that is not an Activity.
        Activity attachActivity = (Activity) mContext;

        WindowManager.LayoutParams lp = attachActivity.getWindow().getAttributes();
        // The window keeps this alpha until it is set again, e.g. 0.5f dims it and 1f restores it.
        lp.alpha = bgAlpha;
        attachActivity.getWindow().setAttributes(lp);
    }
}
