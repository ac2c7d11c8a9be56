/*
 * Gives a fragment the default list layout and, once its view is set up, builds a StatePage and a
 * ListPageHandle over successView and hands both out through the IListView getters.
 */
package com.belnofen.common.view.pagestate.listpage;

import com.belnofen.common.R;
import com.belnofen.common.presenter.BasePresenter;
import com.belnofen.common.view.base.BaseFragment;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.statepage.StatePage;

/**
 * A fragment whose content is a list (layout_list_page unless it gives its own layout with the
 * same ids).
 */
public abstract class BaseListFragment<P extends BasePresenter> extends BaseFragment<P> implements IListView {

    private ListPageHandle mListPageHandle;
    private StatePage mStatePage;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_list_page;
    }

    @Override
    public void initView() {
        super.initView();
        mStatePage = new StatePage(successView, this);
        // Both getters return null until initView has run, so callers must wait for it; the
        // handle's own initView runs only after the handle has been given its views.
        mListPageHandle = new ListPageHandle(getActivity(), successView, this, this);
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
