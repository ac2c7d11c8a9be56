/*
 * Left category list of the encyclopedia screen. It loads its rows through
 * EncyclopediaPresenter.getLeftList and shows a fixed header layout above them, after calling
 * hindLoadMore and hindRefresh. Each row click becomes an EncyclopedEvent on the bus.
 * EncyclopediaRightFragment subscribes to that event and reloads its grid for the clicked item, so
 * the two panes share no fields, only the bus.
 */
package com.star.face.face.ui.fragment;

import android.view.View;

import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.view.pagestate.listpage.BaseListFragment;
import com.star.face.R;
import com.star.face.face.model.event.EncyclopedEvent;
import com.star.face.face.model.item.EncyclopediaItem;
import com.star.face.face.presenter.EncyclopediaPresenter;
import com.star.face.face.ui.binder.EncyclopediaLeftBinder;
import com.star.face.main.ui.view.BannerView;

import java.util.ArrayList;

public class EncyclopediaLeftFragment extends BaseListFragment<EncyclopediaPresenter> implements BannerView, OnBinderItemClickListener<EncyclopediaItem> {

    @Override
    protected void initPresenter() {
        mPresenter = new EncyclopediaPresenter(this,getActivity());
    }

    @Override
    public void registerDate() {
        register(EncyclopediaItem.class,new EncyclopediaLeftBinder(this));
    }

    @Override
    public void loadData() {
        mPresenter.getLeftList();
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void initView() {
        super.initView();
        addTopView(R.layout.layout_ency_left_top);
        hindLoadMore();
        hindRefresh();
    }

    @Override
    public void setBanner(ArrayList<BannerBean> list) {
    }


    @Override
    public void onItemClick(View view, int position, EncyclopediaItem item) {
        BusManager.getBus().post(new EncyclopedEvent(item));
    }
}
