/*
 * Paged list of PositionItem records drawn by MPublishPositionBinder, with a two-tab header that
 * splits them into unfinished and finished. A tab click stores its index in loadType and calls
 * doRefresh; loadData then turns that index into the status filter passed to getPositionMaterial.
 * The title bar's right text opens the money history route.
 */
package com.star.face.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.belnofen.common.view.widget.MyTitleBar;
import com.star.face.R;
import com.star.face.user.presenter.MyActivePresenter;
import com.star.face.user.ui.binder.MPublishPositionBinder;
import com.star.face.work.model.item.PositionItem;

@Route(path = "/activity/user/merchantPublishList")
public class MerchantPublishListActivity extends BaseListActivity<MyActivePresenter> implements IListView, ViewPagerTitle.OnTextViewClick {

    private ViewPagerTitle tabTitle;
    /**
     * The tab index becomes loadType: 0 requests "0,1" and 1 requests "2,4" from
     * getPositionMaterial.
     */
    private String[] tabs = {"未完成","已完成"};
    /**
     * Starts at 0 to match initData(tabs,0), so the first load is for the first tab.
     */
    private int loadType = 0;

    @Override
    protected void initPresenter() {
        mPresenter = new MyActivePresenter(this, this);
    }
    @Override
    public void registerDate() {
        register(PositionItem.class, new MPublishPositionBinder());
    }

    @Override
    public void loadData() {
        // Any loadType other than 0 or 1 sends no request.
        if(loadType==0) {
            mPresenter.getPositionMaterial("0,1");
        }else if(loadType==1){
            mPresenter.getPositionMaterial("2,4");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The first page is requested here, after the base class finishes its setup.
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("商家发布")
                .setMode(MyTitleBar.Mode.BACK_TITLE_RTEXT)
                .setRightText("打款记录");
    }

    @Override
    protected void onClickRightText() {
        super.onClickRightText();
        RouterManager.getInstance().go("/activity/user/moneyHistory");
    }

    @Override
    public void initView() {
        super.initView();
        addTopView(R.layout.layout_my_active_top);
        // The tab header is looked up in successView after addTopView has added
        // layout_my_active_top.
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
