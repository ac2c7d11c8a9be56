/*
 * Shows the posts tied to one order. The id arrives as the string of a DefaultExtra in the launch
 * intent, and InfomationBinder opens this route with an item's order id. That id is passed to the
 * presenter's getInfomationListOrder. Rows are bound by OrderInfomationBinder, whose like and
 * share taps come back here. Sharing is a two-step exchange: shareClick saves the post id, and
 * onShareSuccess sends it to the presenter. No results give a single EmptyItem row.
 */
package com.star.face.facework.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.ShareUtils;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.facework.model.ClassesBean;
import com.star.face.facework.model.extra.CommentListExtra;
import com.star.face.facework.model.item.InfomationItem;
import com.star.face.facework.presenter.FaceWorkPresenter;
import com.star.face.facework.ui.binder.OrderInfomationBinder;
import com.star.face.facework.ui.dialog.ShareDialog;
import com.star.face.facework.ui.view.InClassView;

import java.util.ArrayList;

@Route(path = "/activity/faceWork/orderInformation")
public class OrderInformationListActivity extends BaseListActivity<FaceWorkPresenter> implements InClassView, OrderInfomationBinder.InformationClickListener, ShareUtils.ShareListener {
    /**
     * Read from the intent in initData; it stays null if the activity was opened without an extra.
     */
    private DefaultExtra extra;

    @Override
    protected void initPresenter() {
        mPresenter = new FaceWorkPresenter(this, this);
    }

    @Override
    public void registerDate() {
        register(InfomationItem.class, new OrderInfomationBinder(this));
    }

    @Override
    public void loadData() {
        // Any load attempted before initData has read the extra, or after an intent that carried
        // none, does nothing.
        if (extra != null) {
            mPresenter.getInfomationListOrder(extra.getStr());
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The cast assumes that the extra stored under BaseExtra's name is a DefaultExtra, and any
        // other Serializable type there would throw ClassCastException. It has to be read before
        // the loadData call on the next line.
        extra = (DefaultExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        loadData();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("内容详情");
    }

    private ShareDialog shareDialog;

    @Override
    public void initView() {
        super.initView();
        // Created here so the share taps handled below have a dialog to show.
        shareDialog = new ShareDialog(this, this);
    }

    @Override
    public boolean onEmpty() {
        // One placeholder row stands in for an empty order list.
        addData(new EmptyItem());
        return true;
    }

    @Override
    public void setClassBean(ArrayList<ClassesBean> classesBeans) {

    }

    String curId;

    @Override
    public void shareClick(InfomationItem infomationItem) {
        // A repeat tap while the dialog is open is ignored, so curId stays tied to the post the
        // dialog was opened for.
        if (!shareDialog.isShowing()) {
            curId = "" + infomationItem.getInformation_id();
            shareDialog.show();
        }
    }

    @Override
    public void likeClick(InfomationItem infomationItem) {
        // like a post not liked yet, else take the like back
        if (infomationItem.getIs_good()) {
            mPresenter.likeCancel(infomationItem.getInformation_id());
        } else {
            mPresenter.like(infomationItem.getInformation_id());
        }
    }

    @Override
    public void commentClick(InfomationItem infomationItem) {
        RouterManager.getInstance().go("/activity/faceWork/informationComment", new CommentListExtra(infomationItem.getInformation_id(), infomationItem.getTotal_grade()));
    }

    @Override
    public void onShareSuccess() {
        // Reports the id saved by the last shareClick, which is still null if no share has been
        // started.
        mPresenter.share(curId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed only if the dialog exists and is still on screen when the activity is destroyed.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }
}
