/*
 * Shows an encyclopedia entry's detail list. The EncyExtra from the intent supplies the title bar
 * text and the item handed to the presenter's getRightList. EncyclopediaItem rows are drawn by
 * EncyclopediaDetailBinder. The BannerView callback is accepted but does nothing.
 */
package com.star.face.face.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.face.model.extra.EncyExtra;
import com.star.face.face.model.item.EncyclopediaItem;
import com.star.face.face.presenter.EncyclopediaPresenter;
import com.star.face.face.ui.binder.EncyclopediaDetailBinder;
import com.star.face.main.ui.view.BannerView;

import java.util.ArrayList;

/**
 * 医美百科详情
 */
@Route(path = "/activity/face/encyDetail")
public class EncyclopediaDetailActivity extends BaseListActivity<EncyclopediaPresenter> implements BannerView {

    /**
     * Filled in initTitle. loadData does nothing while it is still null, so initTitle must run
     * before any load.
     */
    private EncyExtra encyExtra;

    @Override
    protected void initPresenter() {
        mPresenter = new EncyclopediaPresenter(this, this);
    }

    @Override
    public void registerDate() {
        register(EncyclopediaItem.class, new EncyclopediaDetailBinder());
    }

    @Override
    public void loadData() {
        if (encyExtra != null) {
            // The same item that supplies the title is what the presenter loads the list for.
            mPresenter.getRightList(encyExtra.getItem());
        }
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        encyExtra = (EncyExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (encyExtra != null) {
            // Assumes getItem() is non-null whenever the extra itself is present.
            getMyTitleBar().setTitleText(encyExtra.getItem().getClass_name());
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public void setBanner(ArrayList<BannerBean> data) {
    }


}
