package com.belnofen.common.view.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belnofen.common.manager.ActivityPageManager;
import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.presenter.BasePresenter;
import com.belnofen.common.view.widget.MyTitleBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page: its layout (getLayoutResId) under the common title bar, its views bound, then
 * initPresenter, initTitle, the presenter's onCreate (it reads the page's extra there), initView
 * and initData in that order; the presenter also hears onResume and onDestroy. While it lives it receives the bus's events (@Subscribe).
 */
public abstract class BaseActivity<P extends BasePresenter> extends MyRxActivity implements IView, View.OnClickListener {

    protected P mPresenter;
    private MyTitleBar mTitleBar;
    private Unbinder mUnbinder;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPageManager.getAppManager().addActivity(this);
        beforeCreateView();
        setContentView(haveRootView() ? createRootView() : LayoutInflater.from(this).inflate(getLayoutResId(), null));
        mUnbinder = ButterKnife.bind(this);
        initPresenter();
        initTitle();
        if (mPresenter != null) {
            mPresenter.onCreate();
        }
        initView();
        initData();
        afterCreateView();
        BusManager.getBus().register(this);
    }

    private View createRootView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new MyTitleBar(this);
        mTitleBar.setOnBackClickListener(this);
        mTitleBar.getmTvRight().setOnClickListener(this);
        root.addView(mTitleBar);
        LayoutInflater inflater = LayoutInflater.from(this);
        root.addView(inflater.inflate(getLayoutResId(), root, false),
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (getSecondLayoutResId() != 0) {
            root.addView(inflater.inflate(getSecondLayoutResId(), root, false));
        }
        return root;
    }

    protected abstract void initPresenter();

    protected void initTitle() {
    }

    /**
     * Hides the title bar, for pages that draw their own top.
     */
    protected void noHasTitle() {
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.GONE);
        }
    }

    public MyTitleBar getMyTitleBar() {
        return mTitleBar;
    }

    /**
     * A tap on the title bar's right text.
     */
    protected void onClickRightText() {
    }

    /**
     * A tap on a back button: the page closes.
     */
    protected void onClickBack() {
        finish();
    }

    /**
     * Taps on the title bar; pages that listen to more views handle them after calling this.
     */
    @Override
    public void onClick(View v) {
        if (mTitleBar == null) {
            return;
        }
        if (v == mTitleBar.getmTvRight()) {
            onClickRightText();
        } else if (v.getParent() == mTitleBar) {
            onClickBack();
        }
    }

    @Override
    public boolean haveRootView() {
        return true;
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            // a new dialog each time, so no window of an earlier one is ever added again
            if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
                mLoadingDialog = new ProgressDialog(this);
                mLoadingDialog.setMessage("加载中...");
                mLoadingDialog.show();
            }
        });
    }

    @Override
    public void cancelLoading() {
        runOnUiThread(() -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        BusManager.getBus().unregister(this);
        ActivityPageManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
