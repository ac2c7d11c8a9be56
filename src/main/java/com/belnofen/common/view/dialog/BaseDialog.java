/*
 * Base for app dialogs: the constructor applies a fixed dialog theme and inflates the layout into
 * the public view field, and onCreate then installs that view through initView. Subclasses
 * override initView to find and wire their widgets in view, calling super first so the content is
 * set.
 */
package com.belnofen.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.belnofen.common.R;

/**
 * Dialog的基类
 */

public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    public Context mContext;
    public View view;

    public BaseDialog(Context context, int layoutResId) {
        super(context, R.style.AutoDialogTheme);
        this.mContext = context;
        // Inflated with no parent, so the layout exists before show() and can be reached through
        // view ahead of onCreate.
        this.view = View.inflate(mContext, layoutResId, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void initView() {
        setContentView(view);
    }

    /**
     * 显示在底部
     */
    public void setShowBottom() {
        Window dialogWindow = getWindow();
        // Clearing decor padding lets the MATCH_PARENT width below span the full screen edge to
        // edge.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // Uses getWindow(), so call it only while the dialog has a window, as initView does.
        dialogWindow.setWindowAnimations(R.style.bottom_dialog_anim);
    }

    public void setWindowAnimations(int id) {
        getWindow().setWindowAnimations(id);
    }

    /**
     * Empty default so subclasses need only override the clicks they handle.
     */
    @Override
    public void onClick(View v) {

    }
}
