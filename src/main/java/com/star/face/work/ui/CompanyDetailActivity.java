/*
 * Shows the details of one authenticated party as a list page whose rows are evaluation items and
 * an auth item, each drawn by its own binder. After every load, the title switches between
 * personal and company details based on the presenter's authItem. A customer-service icon opens a
 * chat with that item's account once the account is known.
 */
package com.star.face.work.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.user.presenter.KeFuHandle;
import com.star.face.work.model.item.AuthItem;
import com.star.face.work.model.item.EvaluationItem;
import com.star.face.work.presenter.CompanyDetailPresenter;
import com.star.face.work.ui.binder.CompanyBinder;
import com.star.face.work.ui.binder.EvaluationBinder;

import java.util.List;

@Route(path = "/activity/work/companyDetail")
public class CompanyDetailActivity extends BaseListActivity<CompanyDetailPresenter> implements IListView {
    @Override
    protected void initPresenter() {
        mPresenter = new CompanyDetailPresenter(this, this);
    }

    @Override
    public void registerDate() {
        // Maps each item class to the binder that draws its rows.
        register(EvaluationItem.class, new EvaluationBinder());
        register(AuthItem.class, new CompanyBinder());
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("公司详情");
    }

    @Override
    public void loadSuccess(List<?> list) {
        super.loadSuccess(list);
        if (mPresenter.authItem != null) {
            // A material type of "1" gets the personal title, and every other value gets the
            // company title.
            if (mPresenter.authItem.getMaterial_type().equals("1")) {
                getMyTitleBar().setTitleText("个人详情");
            } else {
                getMyTitleBar().setTitleText("公司详情");
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        hindRefresh();
        // The same icon view is looked up twice, once to show it and once to attach its handler.
        successView.findViewById(R.id.iv_kefu).setVisibility(View.VISIBLE);
        successView.findViewById(R.id.iv_kefu).setOnClickListener(v -> {
            // Taps do nothing until a load has set authItem with a non-blank chat account.
            if (mPresenter.authItem != null && StringUtils.isNotBlank(mPresenter.authItem.getHx_account())) {
                KeFuHandle.toChat(CompanyDetailActivity.this, mPresenter.authItem.getHx_account(), mPresenter.authItem.getMaterial_name());
            }
        });
    }
}
