/*
 * Lists questions on the shared list-page base. registerDate pairs DoubutItem rows with
 * DoubtBinder and KefuItem rows with KefuBinder, loadData asks DoubtListPresenter for the list,
 * and each successful load adds one customer-contact row. initView adds a header layout above the
 * list.
 */
package com.star.face.user.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.user.model.item.DoubutItem;
import com.star.face.user.model.item.KefuItem;
import com.star.face.user.presenter.DoubtListPresenter;
import com.star.face.user.ui.binder.DoubtBinder;
import com.star.face.user.ui.binder.KefuBinder;

import java.util.List;

@Route(path = "/activity/user/doubtList")
public class DoubtListActivity extends BaseListActivity<DoubtListPresenter> implements IListView {
    @Override
    protected void initPresenter() {
        mPresenter = new DoubtListPresenter(this, this);
    }

    @Override
    public void registerDate() {
        // Rows are matched to binders by item class, so each of the two item types needs its own
        // registration.
        register(KefuItem.class, new KefuBinder());
        register(DoubutItem.class, new DoubtBinder());
    }

    @Override
    public void loadData() {
        mPresenter.doubutList();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("其他疑问");
    }

    @Override
    public void initData() {
        super.initData();
        // The first load is started explicitly here.
        loadData();
    }

    @Override
    public void initView() {
        super.initView();
        addTopView(R.layout.layout_top_8);
    }

    @Override
    public void loadSuccess(List<?> data) {
        super.loadSuccess(data);
        // The row is added after super has processed the loaded data, so it comes after the
        // question rows that load delivered.
        addData(new KefuItem());
    }
}
