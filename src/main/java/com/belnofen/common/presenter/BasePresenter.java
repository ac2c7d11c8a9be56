package com.belnofen.common.presenter;

import android.content.Context;

import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IView;

/**
 * A page's presenter. The page calls onCreate once its views are bound, onResume on each resume
 * and onDestroy when it goes; after onDestroy mView is null.
 */
public class BasePresenter<V extends IView> {

    protected V mView;
    protected Context mContext;
    protected BaseActivity mActivity;

    public BasePresenter(V view, Context context) {
        this.mView = view;
        this.mContext = context;
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
        }
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        mView = null;
    }
}
