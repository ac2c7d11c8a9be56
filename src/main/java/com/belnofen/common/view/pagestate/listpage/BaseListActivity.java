/*
 * Creates the state page and the list handle once the layout is in place, and gives both to
 * IListView's defaults through the two getters.
 */
package com.belnofen.common.view.pagestate.listpage;

import android.view.View;
import android.view.ViewGroup;

import com.belnofen.common.R;
import com.belnofen.common.presenter.BasePresenter;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.statepage.StatePage;

/**
 * A page whose content is a list (layout_list_page unless the page gives its own layout with the
 * same ids). successView is the page's content.
 */
public abstract class BaseListActivity<P extends BasePresenter> extends BaseActivity<P> implements IListView {

    protected View successView;
    private ListPageHandle mListPageHandle;
    private StatePage mStatePage;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_list_page;
    }

    @Override
    public void initView() {
        super.initView();
        // Child 0 of the content frame is the root set by BaseActivity, which is the column with
        // the title bar when haveRootView is true.
        successView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Both helpers exist before initData, which BaseActivity calls after initView, so list and
        // state calls made in initData can use them.
        mStatePage = new StatePage(successView, this);
        mListPageHandle = new ListPageHandle(this, successView, this, this);
        mListPageHandle.initView();
    }

    @Override
    public ListPageHandle getListPageHandle() {
        return mListPageHandle;
    }

    @Override
    public StatePage getStatePage() {
        return mStatePage;
    }
}
