/*
 * Keeps the page's fragment list and the index of the one shown. changePage hides the shown
 * fragment and shows or adds the target in a single transaction.
 */
package com.belnofen.common.view.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.belnofen.common.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * A page of tabs: the fragments from getFragments, one shown at a time in the container
 * getContainerViewId, switched with changePage.
 */
public abstract class BaseFragmentActivity<P extends BasePresenter> extends BaseActivity<P> {

    /**
     * Filled in initView; it is null before that.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * Stays -1 until the first changePage, so the first switch has nothing to hide.
     */
    private int current = -1;

    protected abstract ArrayList<BaseFragment> getFragments();

    protected abstract int getContainerViewId();

    @Override
    public void initView() {
        super.initView();
        fragments = getFragments();
    }

    public int getCurrentPage() {
        return current;
    }

    public void changePage(int index) {
        // Out-of-range indexes and the index already shown are ignored.
        if (index < 0 || index >= fragments.size() || index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        Fragment target = fragments.get(index);
        // Each fragment is added only on its first show and is hidden after that, so it keeps its
        // view across switches.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(getContainerViewId(), target);
        }
        transaction.commitAllowingStateLoss();
        current = index;
    }
}
