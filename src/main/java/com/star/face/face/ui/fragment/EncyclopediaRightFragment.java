/*
 * Right pane of the encyclopedia screen: a three-column grid of entries for the current
 * EncyclopediaItem, topped by an auto-playing image banner. The item comes first from
 * getEncyRight's arguments and is replaced by each EncyclopedEvent, after which the grid is
 * refreshed. The banner is filled once per initData, when the presenter calls setBanner back.
 * Autoplay follows the fragment's visibility, starting in onStart and stopping in onStop.
 */
package com.star.face.face.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnofen.common.manager.event.Subscribe;
import com.belnofen.common.manager.imageloader.BannerLoader;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.view.pagestate.listpage.BaseListFragment;
import com.star.face.R;
import com.star.face.face.model.event.EncyclopedEvent;
import com.star.face.face.model.item.EncyclopediaItem;
import com.star.face.face.presenter.EncyclopediaPresenter;
import com.star.face.face.ui.binder.EncyclopediaRightBinder;
import com.star.face.main.ui.view.BannerView;
import com.youth.banner.Banner;

import java.util.ArrayList;

public class EncyclopediaRightFragment extends BaseListFragment<EncyclopediaPresenter> implements BannerView {

    private Banner banner;
    private EncyclopediaItem item;

    @Override
    protected void initPresenter() {
        mPresenter = new EncyclopediaPresenter(this,getActivity());
    }

    @Override
    public void registerDate() {
        register(EncyclopediaItem.class, new EncyclopediaRightBinder());
    }

    @Override
    public void loadData() {
        mPresenter.getRightList(item);
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
        mPresenter.getBanner();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(getActivity(),3);
    }

    @Override
    public void initView() {
        super.initView();
        hindRefresh();
        addTopView(R.layout.layout_ency_top);
        // The banner is looked up in successView after the top layout is added; onStart, onStop
        // and setBanner all use this field, so it must be set before any of them runs.
        banner = (Banner) successView.findViewById(R.id.banner);
        banner.setImageLoader(new BannerLoader());
        //设置是否允许自动轮播
        banner.isAutoPlay(true);
        // Two seconds between slides, since Banner takes the delay in milliseconds.
        banner.setDelayTime(2000);
        banner.setBannerStyle(0);
        item = (EncyclopediaItem) getArguments().getSerializable("item");
    }

    @Override
    public void setBanner(ArrayList<BannerBean> list) {
        banner.setImages(list);
        banner.start();
    }

    @Subscribe
    public void onEnclopedia(EncyclopedEvent event) {
        // Any non-null event refreshes, whatever its item holds; the new item is the one loadData
        // will pass to getRightList.
        if (event != null)
        {
            this.item = event.getItem();
            doRefresh();
        }
    }

    public static EncyclopediaRightFragment getEncyRight(EncyclopediaItem item)
    {
        EncyclopediaRightFragment rightFragment = new EncyclopediaRightFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item",item);
        rightFragment.setArguments(bundle);
        return rightFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    public boolean onEmpty() {
        return true;
    }

}
