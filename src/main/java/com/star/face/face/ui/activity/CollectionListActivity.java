/*
 * Lists collected projects with HospitalProjectBinder, loading them once in initData through
 * CollectionPresenter, and shows an EmptyItem row when the answer is empty. Item clicks reach
 * onItemClick, which does nothing.
 */
package com.star.face.face.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.face.model.item.HospitalProjectItem;
import com.star.face.face.presenter.CollectionPresenter;
import com.star.face.face.ui.binder.HospitalProjectBinder;

@Route(path = "/activity/face/collectionList")
public class CollectionListActivity extends BaseListActivity<CollectionPresenter> implements IListView,
        OnBinderItemClickListener<HospitalProjectItem> {

    @Override
    protected void initPresenter() {
        mPresenter = new CollectionPresenter(this, this);
    }

    @Override
    public void registerDate() {
        // The activity itself is handed to the binder as its click listener.
        register(HospitalProjectItem.class, new HospitalProjectBinder(this));
    }

    @Override
    public void loadData() {
        mPresenter.getCollection();
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("收藏");
    }

    @Override
    public void onItemClick(View view, int position, HospitalProjectItem item) {

    }

    @Override
    public boolean onEmpty() {
        // An empty answer shows one EmptyItem row in place of the list.
        addData(new EmptyItem());
        return true;
    }
}
