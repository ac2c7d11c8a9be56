/*
 * Shows goods from MallPresenter in a two-column grid under a top layout; the list loads once in
 * initData, and an empty result adds an EmptyItem placeholder row.
 */
package com.star.face.main.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.view.pagestate.listpage.BaseListFragment;
import com.star.face.R;
import com.star.face.mall.model.item.GoodsItem;
import com.star.face.mall.presenter.MallPresenter;
import com.star.face.mall.ui.binder.GoodsBinder;
import com.star.face.mall.ui.view.GoodsDetailView;

public class MallFragment extends BaseListFragment<MallPresenter> implements GoodsDetailView {
    @Override
    protected void initPresenter() {
        mPresenter = new MallPresenter(this, getActivity());
    }

    @Override
    public void registerDate() {
        register(GoodsItem.class, new GoodsBinder());
    }

    @Override
    public void loadData() {
        mPresenter.getGoodsList();
    }

    @Override
    public void initView() {
        super.initView();
        addTopView(R.layout.layout_mall_top);
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public boolean onEmpty() {
        // The placeholder row takes the place of the empty list.
        addData(new EmptyItem());
        return true;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two cells per row, so, for example, 5 goods fill three rows, with the last row holding
        // one cell.
        return new GridLayoutManager(getActivity(), 2);
    }

    @Override
    public void setDetail(GoodsItem goodsItem) {

    }
}
