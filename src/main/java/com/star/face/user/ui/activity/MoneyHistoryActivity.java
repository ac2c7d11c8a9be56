/*
 * Payment history list of MoneyHistoryItem rows drawn by MoneyHistoryBinder, with pay and refund
 * tabs. A tab click stores the index in loadType and calls doRefresh, and loadData maps that index
 * to the query string passed to getMoneyHistory. The route matches the one opened by
 * MerchantPublishListActivity's right text.
 */
package com.star.face.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.star.face.R;
import com.star.face.user.model.item.MoneyHistoryItem;
import com.star.face.user.presenter.MyActivePresenter;
import com.star.face.user.ui.binder.MoneyHistoryBinder;

@Route(path = "/activity/user/moneyHistory")
public class MoneyHistoryActivity extends BaseListActivity<MyActivePresenter> implements IListView, ViewPagerTitle.OnTextViewClick {

    private ViewPagerTitle tabTitle;
    /**
     * Tab index 0 asks for "pay" and index 1 asks for "refund".
     */
    private String[] tabs = {"支付","退款"};
    private int loadType = 0;

    @Override
    protected void initPresenter() {
        mPresenter = new MyActivePresenter(this, this);
    }
    @Override
    public void registerDate() {
        register(MoneyHistoryItem.class, new MoneyHistoryBinder());
    }

    @Override
    public void loadData() {
        // Indices other than 0 and 1 send no request.
        if(loadType==0) {
            mPresenter.getMoneyHistory("pay");
        }else if(loadType==1){
            mPresenter.getMoneyHistory("refund");
        }
    }

    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("打款记录");
    }

    @Override
    public void initView() {
        super.initView();
        // Uses the same top header layout as the other list screens, then looks up its tab view.
        addTopView(R.layout.layout_my_active_top);
        tabTitle = successView.findViewById(R.id.tab_layout);
        tabTitle.setFull(true);
        tabTitle.initData(tabs,0);
        tabTitle.setOnTextViewClickListener(this);
        tabTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void textViewClick(TextView view, int loadType) {
        this.loadType = loadType;
        doRefresh();
    }

    @Override
    public boolean onEmpty() {
        return true;
    }
}
