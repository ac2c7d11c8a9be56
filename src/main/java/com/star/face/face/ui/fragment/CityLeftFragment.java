/*
 * Left-hand list of a two-pane city picker, linked to CityRightFragment only through bus events.
 * It starts from the CityItem passed in getCityLeft's arguments and asks CitySelectPresenter for
 * the left list built from that item. On each row click it posts a CityRightEvent so the right
 * pane can show that row. A CityLeftEvent coming back replaces the current item and refreshes the
 * list when that item has children.
 */
package com.star.face.face.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.manager.event.Subscribe;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListFragment;
import com.star.face.face.model.event.CityLeftEvent;
import com.star.face.face.model.event.CityRightEvent;
import com.star.face.face.model.item.CityItem;
import com.star.face.face.presenter.CitySelectPresenter;
import com.star.face.face.ui.binder.CityLeftBinder;

public class CityLeftFragment extends BaseListFragment<CitySelectPresenter> implements IListView, OnBinderItemClickListener<CityItem> {

    private CityItem curItem;


    @Override
    protected void initPresenter() {
        mPresenter = new CitySelectPresenter(this, getActivity());
    }

    @Override
    public void registerDate() {
        register(CityItem.class, new CityLeftBinder(this));
    }

    @Override
    public void loadData() {
        mPresenter.getCityListLeft(curItem);
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void initView() {
        super.initView();
        hindLoadMore();
        hindRefresh();
        // The arguments are read without a null check, so this fragment must be created through
        // getCityLeft.
        curItem = (CityItem) getArguments().getSerializable("item");
    }

    @Override
    public void onItemClick(View view, int position, CityItem item) {
        //传送一个CityRightEvent对象给 CityRightFragment
        BusManager.getBus().post(new CityRightEvent(item));
    }

    @Subscribe
    public void onCityLeftEvent(CityLeftEvent event) {
        if (event != null) {
            Logger.d("城市选择left " + event.getCityItem().getCityBean().getCityBeans().size());
            this.curItem = event.getCityItem();
            //当选择了省份的时候，刷新本地列表
            if (curItem.getCityBean().getCityBeans().size() > 0) {
                doRefresh();
            }
        }
    }

    public static CityLeftFragment getCityLeft(CityItem cityItem) {
        CityLeftFragment leftFragment = new CityLeftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", cityItem);
        leftFragment.setArguments(bundle);
        return leftFragment;
    }


}
