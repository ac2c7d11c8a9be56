/*
 * Shows a list of posts fetched by the presenter's getInfomationListM call, with each row bound by
 * InfomationBinder, which calls back into this activity for like and share taps. Sharing takes two
 * calls: shareClick saves the post id in curId and opens the dialog, and onShareSuccess later
 * reports that id to the presenter. An empty result is shown as a single EmptyItem row.
 */
package com.star.face.facework.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.utils.ShareUtils;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.facework.model.ClassesBean;
import com.star.face.facework.model.extra.CommentListExtra;
import com.star.face.facework.model.item.InfomationItem;
import com.star.face.facework.presenter.FaceWorkPresenter;
import com.star.face.facework.ui.binder.InfomationBinder;
import com.star.face.facework.ui.dialog.ShareDialog;
import com.star.face.facework.ui.view.InClassView;

import java.util.ArrayList;

/**
 * Lists the items returned by mPresenter.getInfomationListM(). Share, comment and like taps are
 * handled here; class data is accepted but does nothing.
 */
@Route(path = "/activity/faceWork/myInformation")
public class MyInformationListActivity extends BaseListActivity<FaceWorkPresenter> implements InClassView, InfomationBinder.InformationClickListener, ShareUtils.ShareListener {

    @Override
    protected void initPresenter() {
        mPresenter = new FaceWorkPresenter(this, this);
    }

    @Override
    public void registerDate() {
        // Rows of type InfomationItem are drawn by InfomationBinder, and passing this makes the
        // activity the binder's click listener.
        register(InfomationItem.class, new InfomationBinder(this));
    }

    @Override
    public void loadData() {
        mPresenter.getInfomationListM();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("我的颜职院");
    }
    private ShareDialog shareDialog;
    @Override
    public void initView() {
        super.initView();
        // Created here so that shareClick can use it; a share tap that arrived before initView had
        // run would find the field null.
        shareDialog = new ShareDialog(this, this);
    }
    @Override
    public void initData() {
        super.initData();
        loadData();
    }

    @Override
    public boolean onEmpty() {
        // Adds one EmptyItem row so the page shows a placeholder instead of a blank list.
        addData(new EmptyItem());
        return true;
    }

    @Override
    public void setClassBean(ArrayList<ClassesBean> classesBeans) {

    }
    String curId;
    @Override
    public void shareClick(InfomationItem infomationItem) {
        // While the dialog is open, a second tap is ignored, so curId keeps the id of the post the
        // open dialog belongs to.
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
        // Opens the comment screen with the post id and its total grade.
        RouterManager.getInstance().go("/activity/faceWork/informationComment", new CommentListExtra(infomationItem.getInformation_id(), infomationItem.getTotal_grade()));
    }

    @Override
    public void onShareSuccess() {
        // Sends the id saved by the last shareClick; if no share tap has happened yet, curId is
        // still null.
        mPresenter.share(curId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is closed on destroy only if it was created and is still showing.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }
}
