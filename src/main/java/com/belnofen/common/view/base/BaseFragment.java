/*
 * Ties the presenter and the event bus to the fragment's view: set-up runs once the view exists,
 * and teardown runs in onDestroyView. Loading calls go to the host activity when that activity is
 * an IView, and closing the page finishes the host activity.
 */
package com.belnofen.common.view.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.presenter.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment page: its layout (getLayoutResId, kept as successView), its views bound, then
 * initPresenter, the presenter's onCreate, initView and initData; the presenter also hears
 * onResume and onDestroy. While its view lives it receives the bus's events (@Subscribe).
 */
public abstract class BaseFragment<P extends BasePresenter> extends MyRxFragment implements IView {

    protected P mPresenter;
    protected View successView;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        beforeCreateView();
        // The container only supplies layout params; the view is not attached here, because the
        // fragment manager attaches the returned view.
        successView = inflater.inflate(getLayoutResId(), container, false);
        // Bound fields point into successView until unbind in onDestroyView.
        mUnbinder = ButterKnife.bind(this, successView);
        return successView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so the bound views exist when initPresenter and
        // initView use them.
        initPresenter();
        if (mPresenter != null) {
            mPresenter.onCreate();
        }
        initView();
        initData();
        afterCreateView();
        // Registered last and unregistered first, so events arrive only while the view and the
        // presenter are set up.
        BusManager.getBus().register(this);
    }

    protected abstract void initPresenter();

    @Override
    public boolean haveRootView() {
        return false;
    }

    @Override
    public void showLoading() {
        // When the host is not an IView, or the fragment is detached and getActivity is null,
        // nothing happens.
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showLoading();
        }
    }

    @Override
    public void cancelLoading() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).cancelLoading();
        }
    }

    @Override
    public void finishPage() {
        // getActivity is null once the fragment is detached, so closing then does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        BusManager.getBus().unregister(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroyView();
    }
}
