/*
 * Shows a two-tab list of the user's messages. The first tab asks MyMessagePresenter for
 * conversations, which are rendered through ConversationBinder, and the second tab always loads an
 * empty list. Tapping a tab stores its index in loadType and refreshes, which leads back to
 * loadData choosing the source by that index.
 */
package com.star.face.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.star.face.R;
import com.star.face.user.model.item.ConversationItem;
import com.star.face.user.presenter.MyMessagePresenter;
import com.star.face.user.ui.binder.ConversationBinder;

import java.util.ArrayList;

@Route(path = "/activity/user/myMessage")
public class MyMessageListActivity extends BaseListActivity<MyMessagePresenter> implements IListView, ViewPagerTitle.OnTextViewClick {

    private ViewPagerTitle tabTitle;
    /**
     * Index of the selected tab, starting at 0 to match the tab that initView selects.
     */
    private int loadType;
    private String[] tabs = {"消息", "系统消息"};

    @Override
    protected void initPresenter() {
        mPresenter = new MyMessagePresenter(this, this);
    }

    @Override
    public void registerDate() {
        register(ConversationItem.class, new ConversationBinder());
    }

    @Override
    public void loadData() {
        // tab 0 lists the help-desk conversations; system messages have no source here
        if (loadType == 0) {
            mPresenter.getConversation();
        } else {
            // Any tab index other than 0 reports success with no items rather than an error.
            loadSuccess(new ArrayList<>());
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Fetches the first tab's data at start-up; later loads come from doRefresh after a tab
        // tap.
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("我的消息");
    }

    @Override
    public void initView() {
        super.initView();
        addTopView(R.layout.layout_my_active_top);

        // The tab strip lives in the top view added just above, so that view must be added before
        // this lookup.
        tabTitle = successView.findViewById(R.id.tab_layout);
        tabTitle.setFull(true);
        tabTitle.initData(tabs, 0);
        tabTitle.setOnTextViewClickListener(this);
        tabTitle.setVisibility(View.VISIBLE);
    }


    @Override
    public void textViewClick(TextView textView, int position) {
        loadType = position;
        doRefresh();
    }

    @Override
    public boolean onEmpty() {
        addData(new EmptyItem());
        return true;
    }
}
