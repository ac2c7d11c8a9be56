/*
 * Hospital detail list screen. Two row types are registered: HospitalItem, drawn by
 * HospitalDetailBinder, and HospitalProjectItem, drawn by HospitalProjectBinder, both with this
 * activity as their callback. Loading asks the presenter for the detail with no arguments. A
 * goods-class tap in the hospital row is forwarded to the presenter together with its position.
 * The HospitalExtra from the intent only sets the title. The iv_kefu icon in the success view is
 * made visible and calls KeFuHandle.toKeFu.
 */
package com.star.face.face.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.face.model.extra.HospitalExtra;
import com.star.face.face.model.item.GoodsClassItem;
import com.star.face.face.model.item.HospitalItem;
import com.star.face.face.model.item.HospitalProjectItem;
import com.star.face.face.presenter.HospitalDetailPresenter;
import com.star.face.face.ui.binder.HospitalDetailBinder;
import com.star.face.face.ui.binder.HospitalProjectBinder;
import com.star.face.user.presenter.KeFuHandle;

/**
 * 医院详情界面
 */
@Route(path = "/activity/face/hospitalDetail")
public class HospitalDetailActivity extends BaseListActivity<HospitalDetailPresenter> implements IListView, OnBinderItemClickListener<HospitalProjectItem>, HospitalDetailBinder.HospitalDetailListener {


    @Override
    protected void initPresenter() {
        mPresenter = new HospitalDetailPresenter(this, this);
    }


    @Override
    public void registerDate() {
        // Passing this routes project-row taps to onItemClick, whose body is empty.
        register(HospitalProjectItem.class, new HospitalProjectBinder(this));
        // Passing this routes goods-class taps from the hospital row to goodsClassClick.
        register(HospitalItem.class, new HospitalDetailBinder(this));
    }


    @Override
    protected void initTitle() {
        super.initTitle();
        // Only the title is taken from the extra; loadData passes nothing from it to the
        // presenter.
        HospitalExtra babyExtra = (HospitalExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (babyExtra != null) {
            getMyTitleBar().setTitleText(babyExtra.getTitle());
        }
    }

    @Override
    public void loadData() {
        mPresenter.getDetail();
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }


    @Override
    public void initView() {
        super.initView();
        // The icon is looked up inside successView, so it must be part of that view's layout.
        successView.findViewById(R.id.iv_kefu).setVisibility(View.VISIBLE);
        successView.findViewById(R.id.iv_kefu).setOnClickListener(v -> KeFuHandle.toKeFu(this));
    }

    @Override
    public void onItemClick(View view, int position, HospitalProjectItem data) {
    }

    @Override
    public void goodsClassClick(GoodsClassItem item, int position) {
        // The position is passed along with the tapped class so the presenter can tell which entry
        // in the row was chosen.
        mPresenter.getGoodsList(item,position);
    }
}
