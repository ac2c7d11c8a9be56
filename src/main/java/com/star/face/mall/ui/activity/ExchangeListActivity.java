/*
 * Lists exchanged goods as GoodsItem rows drawn by ExchangeBinder. The presenter fetches the list
 * through getExchangeList, both on first load here and whenever the list base calls loadData.
 */
package com.star.face.mall.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.mall.model.item.GoodsItem;
import com.star.face.mall.presenter.MallPresenter;
import com.star.face.mall.ui.binder.ExchangeBinder;
import com.star.face.mall.ui.view.GoodsDetailView;

@Route(path = "/activity/work/exchangeList")
public class ExchangeListActivity extends BaseListActivity<MallPresenter> implements GoodsDetailView {

    @Override
    protected void initPresenter() {
        mPresenter = new MallPresenter(this, this);
    }

    @Override
    public void registerDate() {
        register(GoodsItem.class, new ExchangeBinder());
    }

    @Override
    public void loadData() {
        mPresenter.getExchangeList();
    }

    @Override
    public void initData() {
        super.initData();
        // The first fetch starts here, right after the base setup in super.initData.
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("兑换列表");
    }

    @Override
    public boolean onEmpty() {
        // Adds a single placeholder row so that an empty result still shows something.
        addData(new EmptyItem());
        return true;
    }

    /**
     * Does nothing on this screen; it only satisfies GoodsDetailView so that MallPresenter can be
     * used.
     */
    @Override
    public void setDetail(GoodsItem item) {

    }
}
