/*
 * Right-hand grid of the city picker, three columns wide, listing the children of the current
 * CityItem as loaded by CitySelectPresenter. Its item first comes from getCityRight's arguments
 * and is then replaced by each CityRightEvent, which triggers a refresh only when the new item has
 * children. A click either finishes the page with a leaf city, announced as a CityRightEvent, or
 * marks the clicked child as checked and posts the current item back to the left pane as a
 * CityLeftEvent.
 */
package com.star.face.face.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.manager.event.BusManager;
import com.belnofen.common.manager.event.Subscribe;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListFragment;
import com.star.face.face.model.event.CityLeftEvent;
import com.star.face.face.model.event.CityRightEvent;
import com.star.face.face.model.item.CityItem;
import com.star.face.face.presenter.CitySelectPresenter;
import com.star.face.face.ui.binder.CityRightBinder;

public class CityRightFragment extends BaseListFragment<CitySelectPresenter> implements IListView, OnBinderItemClickListener<CityItem> {

    private CityItem cityItem;

    @Override
    protected void initPresenter() {
        mPresenter = new CitySelectPresenter(this, getActivity());
    }

    @Override
    public void registerDate() {
        register(CityItem.class, new CityRightBinder(this));
    }

    @Override
    public void loadData() {
        mPresenter.getCityListRight(cityItem.getCityBean());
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
        cityItem = (CityItem) getArguments().getSerializable("item");
    }

    @Subscribe
    public void onCityRightEvent(CityRightEvent event) {
        // Both the event and its item are checked here, so an event without an item leaves the
        // grid unchanged.
        if (event != null && event.getCityItem() != null) {
            Logger.d("城市选择right " + event.getCityItem().getCityBean().getCityBeans().size());
            this.cityItem = event.getCityItem();
            //当子城市大于0个的时候，刷新数据
            if (cityItem.getCityBean().getCityBeans().size() > 0) {
                doRefresh();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position, CityItem item) {
        // A clicked item with zero children is a final choice: it goes to every CityRightEvent
        // subscriber before the page closes.
        if (item.getCityBean().getCityBeans().size() == 0) {
            BusManager.getBus().post(new CityRightEvent(item));
            finishPage();
        } else {
            // Every child of the current item whose id equals the clicked one gets is_check "1";
            // children with other ids are not touched.
            for (CityBean cityBean : cityItem.getCityBean().getCityBeans()) {
                if (cityBean.getId().equals(item.getCityBean().getId())) {
                    cityBean.setIs_check("1");
                }
            }
            // The left pane receives the whole current item, not the clicked child, and replaces
            // its own item with it.
            BusManager.getBus().post(new CityLeftEvent(cityItem));
        }

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(), 3);
    }

    public static CityRightFragment getCityRight(CityItem cityItem) {
        CityRightFragment rightFragment = new CityRightFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", cityItem);
        rightFragment.setArguments(bundle);
        return rightFragment;
    }


}
