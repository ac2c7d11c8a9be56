/*
 * List of MyActiveItem rows whose data source depends on a MyActiveExtra read from the launching
 * intent. initTitle reads the extra, and loadData and initView rely on it having been read. Type 1
 * gets the title "活动" and visible tabs, which switch between ongoing and finished loads. Type 2
 * always loads the full list whatever the tab. A missing extra or any other type gets the title
 * "已报名" and the tab-driven loads with the tabs hidden. An empty result shows an EmptyItem
 * placeholder.
 */
package com.star.face.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.star.face.R;
import com.star.face.user.model.extra.MyActiveExtra;
import com.star.face.user.model.item.MyActiveItem;
import com.star.face.user.presenter.MyActivePresenter;
import com.star.face.user.ui.binder.MyActiveBinder;

@Route(path = "/activity/user/myActive")
public class MyActiveListActivity extends BaseListActivity<MyActivePresenter> implements IListView, ViewPagerTitle.OnTextViewClick {

    private ViewPagerTitle tabTitle;
    private String[] tabs = {"进行中","已完成"};
    private TextView tvAllMoney;
    private int loadType = 0;
    /**
     * Null when the intent has no extra; each use checks for null first.
     */
    private MyActiveExtra mExtra;

    @Override
    protected void initPresenter() {
        mPresenter = new MyActivePresenter(this, this);
    }
    @Override
    public void registerDate() {
        register(MyActiveItem.class, new MyActiveBinder());
    }

    @Override
    public void loadData() {
        // Type 2 takes priority over the tab index, so getMyActiveList is used even if loadType is
        // 1.
        if(mExtra!=null&&mExtra.getType()==2){
            mPresenter.getMyActiveList();
        }else {
            if (loadType == 0) {
                mPresenter.getMyActiveing();
            } else if (loadType == 1) {
                mPresenter.getMyActiveFinish();
            }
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
        mExtra = (MyActiveExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        // For example, a null extra or type 2 gives "已报名"; only type 1 gives "活动".
        String title = (mExtra!=null&&mExtra.getType()==1)?"活动":"已报名";
        getMyTitleBar().setTitleText(title);
    }

    @Override
    public void initView() {
        super.initView();
        addTopView(R.layout.layout_my_active_top);
        tabTitle = successView.findViewById(R.id.tab_layout);
        // The total-money label is shown only while the second tab is selected.
        tvAllMoney = successView.findViewById(R.id.tv_all_money);
        tabTitle.setFull(true);
        tabTitle.initData(tabs,0);
        tabTitle.setOnTextViewClickListener(this);
        // The tabs are shown only for type 1. Otherwise they stay as the layout sets them, and
        // loadType only changes through textViewClick.
        if(mExtra!=null&&mExtra.getType()==1) {
            tabTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void textViewClick(TextView view, int loadType) {
        this.loadType = loadType;
        // Index 1 shows tvAllMoney; any other index hides it with GONE, so it takes no space.
        if(loadType==1){
            tvAllMoney.setVisibility(View.VISIBLE);
        }else {
            tvAllMoney.setVisibility(View.GONE);
        }
        doRefresh();
    }

    @Override
    public boolean onEmpty() {
        // Adds an EmptyItem so the list shows a placeholder row instead of nothing.
        addData(new EmptyItem());
        return true;
    }
}
