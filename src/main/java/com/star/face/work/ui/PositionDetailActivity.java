/*
 * Shows one position as a list page of banner images, detail and recommended resumes, with one
 * bottom button whose label, enabled state and click action depend on whether the signed-in user
 * published the position, on the position's state code, and on that user's entry in the applicant
 * list. The presenter reports back through setPositionState and setPersonList; each keeps what is
 * non-null and recomputes the button through setBtnState, so they may arrive in either order.
 * setBtnClick branches on the same state codes, mostly through a confirmation dialog before a
 * presenter call. A refresh runs on every onResume.
 */
package com.star.face.work.ui;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.receiver.PositionDetailExtra;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.dialog.BottomListDialog;
import com.belnofen.common.view.dialog.DialogHandle;
import com.belnofen.common.view.dialog.DialogListItem;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.work.model.bean.PositionStateBean;
import com.star.face.work.model.extra.PositionOrderExtra;
import com.star.face.work.model.extra.ResumeListExtra;
import com.star.face.work.model.item.BannerItem;
import com.star.face.work.model.item.PositionDetailItem;
import com.star.face.work.model.item.PositionPersonItem;
import com.star.face.work.model.item.ResumeListItem;
import com.star.face.work.presenter.PositionDetailPresenter;
import com.star.face.work.ui.binder.PositionDetailBinder;
import com.star.face.work.ui.binder.PositionImageBinder;
import com.star.face.work.ui.binder.ResumeRecommendListBinder;
import com.star.face.work.ui.view.PositionDetailView;

import java.util.ArrayList;

/**
 * 职位详情
 */
@Route(path = "/activity/work/positionDetail")
public class PositionDetailActivity extends BaseListActivity<PositionDetailPresenter> implements PositionDetailView {

    /**
     * Kept so onResume and onPause can reach the banner this binder holds to start and stop its
     * turning.
     */
    private PositionImageBinder positionImageBinder;
    /**
     * Position last delivered by the presenter; while it is null, setBtnState and setBtnClick do
     * nothing.
     */
    private PositionDetailItem item;
    private ResumeRecommendListBinder resumeRecommendListBinder;
    private TextView tvBtnConfirm;
    /**
     * Intent extra read in initData; it is null if the intent carries none, which turns off
     * comment mode for the button.
     */
    private PositionDetailExtra mExtra;
    /**
     * Applicants for the position; each lookup below treats null as an empty list, so they return
     * false or 0 until setPersonList delivers a list.
     */
    private ArrayList<PositionPersonItem> personList;
    /**
     * Decides whether a non-chosen applicant's click in state "0" signs up or offers to cancel;
     * set true by setCancel or applySuccess, false only by cancelSuccess.
     */
    private boolean isApply = false;
    /**
     * In state "2" its agree_offline flag disables the offline payment button once the user has
     * agreed.
     */
    private PositionStateBean positionStateBean;
    private BottomListDialog bottomListDialog;
    private boolean isPay = false;


    @Override
    protected void initPresenter() {
        mPresenter = new PositionDetailPresenter(this, this);
    }

    @Override
    public void registerDate() {
        // The image and recommendation binders are kept in fields because other methods call them
        // later; the detail binder is not needed again.
        positionImageBinder = new PositionImageBinder();
        register(BannerItem.class, positionImageBinder);
        register(PositionDetailItem.class, new PositionDetailBinder());
        resumeRecommendListBinder = new ResumeRecommendListBinder();
        register(ResumeListItem.class, resumeRecommendListBinder);
    }

    @Override
    public void loadData() {
        // The results come back through setPositionState and setPersonList rather than as a return
        // value.
        mPresenter.getDetail();
    }

    @Override
    public void initData() {
        super.initData();
        mExtra = (PositionDetailExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setTitleText("职位信息");
    }

    @Override
    public void initView() {
        super.initView();
        // The button is looked up after addBottomView(R.layout.layout_bottom_btn), the layout that
        // holds tv_btn_confirm, and the dialog is built once here for reuse by clicks in state
        // "2".
        hindLoadMore();
        addBottomView(R.layout.layout_bottom_btn);
        tvBtnConfirm = successView.findViewById(R.id.tv_btn_confirm);
        tvBtnConfirm.setOnClickListener(v -> setBtnClick());
        initListDialog();
    }

    /**
     * 底部弹窗
     */
    private void initListDialog() {
        ArrayList<DialogListItem> list = new ArrayList<>();
        list.add(new DialogListItem("立即付款"));
        list.add(new DialogListItem("线下付款"));

        bottomListDialog = new BottomListDialog(PositionDetailActivity.this, list);
        // Inside this lambda the parameter item is the tapped DialogListItem, so this.item is
        // needed to reach the position; position 0 goes to online payment, any other to offline.
        bottomListDialog.setItemClickListener((item, position) -> {
            if (position == 0) {
                PositionOrderExtra extra = new PositionOrderExtra(this.item);
                extra.setAllMoney(personList.size(), this.item.getPriceD());
                extra.setType(PositionOrderExtra.PAY_TYPE_SECOND);
                RouterManager.getInstance().go(PositionDetailActivity.this, "/activity/work/confirmOrder", extra);
            } else {
                // The offline amount is the applicant count times the unit price, turned into a
                // string by concatenating an empty string; for example 3 applicants at 50 give the
                // product 150 in string form.
                mPresenter.setPayType((personList.size() * this.item.getPriceD()) + "");
            }
        });
    }

    /**
     * 同意协议之后才能继续报名
     */
    private void showSign() {
        // Checks run in order: a missing resume is reported first, then a missing payment account,
        // and only when both exist is the agreement dialog shown whose callback calls
        // applyPosition.
        if (!CMemoryData.getUserInfo().isResume()) {
            showResumeEdit();
            return;
        } else if (!CMemoryData.getUserInfo().isPayAccount()) {
            showResumeBankCard();
            return;
        }
        DialogHandle.getInstance().showContent(PositionDetailActivity.this, "你已阅读并同意此协议！", () -> {
            mPresenter.applyPosition();
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner is null until the binder has bound a view, and the isTurning check avoids
        // restarting one already turning.
        if (positionImageBinder.getBanner() != null && !positionImageBinder.getBanner().isTurning()) {
            positionImageBinder.getBanner().startTurning(2000);
        }
        // Refreshes each time the page comes to the foreground, the first showing included.
        doRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (positionImageBinder.getBanner() != null) {
            positionImageBinder.getBanner().stopTurning();
        }
    }

    @Override
    public void setPositionState(PositionStateBean positionStateBean, PositionDetailItem item) {
        // Each non-null argument replaces its stored value on its own, so a call carrying only one
        // keeps the other; with both null nothing changes.
        if (positionStateBean == null && item == null) {
            return;
        }

        if (positionStateBean != null) {
            this.positionStateBean = positionStateBean;
        }
        if (item != null) {
            this.item = item;
            resumeRecommendListBinder.setPositionItem(item);
        }
        setBtnState();
    }

    @Override
    public void setPersonList(ArrayList<PositionPersonItem> personList) {
        // A null list is ignored and the previous list stays in place.
        if (personList == null) {
            return;
        }
        this.personList = personList;
        setBtnState();
    }

    /**
     * 用户已报名(状态为0)时显示取消报名
     */
    private void setCancel() {
        // Only switches to the cancel label and re-enables the button when the signed-in user's
        // entry has state "0"; it never sets isApply back to false.
        if (personList == null) {
            return;
        }
        for (PositionPersonItem item : personList) {
            if (item.getMember_id().equals(CMemoryData.getUserInfo().getMember_id())) {
                if (item.getState().equals("0")) {
                    isApply = true;
                    tvBtnConfirm.setEnabled(true);
                    tvBtnConfirm.setText("取消报名");
                }
            }
        }

    }

    /**
     * 是否在人员列表中
     */
    private boolean getIsIn() {
        if (personList == null) {
            return false;
        }
        // Any entry with the user's member id counts, whatever its state.
        for (PositionPersonItem item : personList) {
            if (item.getMember_id().equals(CMemoryData.getUserInfo().getMember_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否被选中
     */
    private boolean getIsConfirm() {
        if (personList == null) {
            return false;
        }
        for (PositionPersonItem item : personList) {
            if (item.getMember_id().equals(CMemoryData.getUserInfo().getMember_id())) {
                // State "1" marks a chosen applicant.
                if (item.getState().equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否需要线下付款
     */
    private boolean getPayState() {
        if (personList == null) {
            return false;
        }
        for (PositionPersonItem item : personList) {
            if (item.getMember_id().equals(CMemoryData.getUserInfo().getMember_id())) {
                // State "2" marks an applicant asked to accept offline payment.
                if (item.getState().equals("2")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 确认线下付款
     */
    private boolean getPayStateBtn() {
        if (personList == null) {
            return false;
        }
        for (PositionPersonItem item : personList) {
            // Logs the flag for every entry, not only the signed-in user's.
            Logger.d("item.getAgree_offline()  " + item.getAgree_offline());
            if (item.getMember_id().equals(CMemoryData.getUserInfo().getMember_id())) {
                // Needs both state "2" and an agree_offline of true on the user's own entry.
                if (item.getState().equals("2") && item.getAgree_offline() == true) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 已确认人数
     */
    private int getConfirmNum() {
        int num = 0;
        if (personList == null) {
            return 0;
        }
        // Counts chosen entries across all applicants, for example states "0", "1", "1", "2" give
        // 2.
        for (PositionPersonItem item : personList) {
            if (item.getState().equals("1")) {
                num++;
            }
        }
        return num;
    }

    /**
     * 抽取方法，给底部按钮赋值
     */
    private void setBtnState() {
        if (item == null) {
            return;
        }
        // Comment mode wins over everything else; otherwise the publisher gets meBtnState and
        // anyone else userBtnState, with the member id made a string for isMe.
        if (mExtra != null && mExtra.isShowComment() && item.getIs_comment() == true) {
            tvBtnConfirm.setText("评论");
        } else if (CMemoryData.getUserInfo().isMe(item.getMember_id() + "")) {
            meBtnState();
        } else {
            userBtnState();
        }
    }

    /**
     * 商户端文字描述
     */
    private void meBtnState() {
        if (item == null) {
            return;
        }
        // Only state "3" changes the enabled flag here; in state "2" a blank online value means
        // payment is still open.
        switch (item.getPosition_state()) {
            case "0":
                tvBtnConfirm.setText("提前开始活动");
                break;
            case "1":
                tvBtnConfirm.setText("立即付款");
                break;
            case "2":
                if (StringUtils.isBlank(item.getOnline())) {
                    tvBtnConfirm.setText("立即付款");
                } else {
                    tvBtnConfirm.setText("已确定实际工作人员");
                }
                break;
            case "3":
                tvBtnConfirm.setText("已失效");
                tvBtnConfirm.setEnabled(false);
                break;
            case "4":
                tvBtnConfirm.setText("已完成");
                break;
            default:
                tvBtnConfirm.setText("结束活动");
                break;
        }
    }

    /**
     * 用户文字描述
     */
    private void userBtnState() {
        if (item == null) {
            return;
        }
        switch (item.getPosition_state()) {
            case "0":
                // A user not yet chosen sees the sign-up label, which setCancel may then replace
                // with the cancel label.
                if (getIsConfirm()) {
                    tvBtnConfirm.setText("恭喜你，被选中");
                } else {
                    tvBtnConfirm.setText("我要报名");
                    setCancel();
                }
                break;
            case "1":
                if (getIsIn()) {
                    tvBtnConfirm.setText("恭喜，你已被选中！");
                } else {
                    tvBtnConfirm.setText("活动中");
                }
                break;
            case "2":
                if (getIsIn()) {
                    // If the user has no state "2" entry and online is not "1", the label set
                    // earlier is left unchanged.
                    if (getPayState()) {
                        tvBtnConfirm.setText("同意线下支付");
                        tvBtnConfirm.setEnabled(true);
                        if (positionStateBean != null) {
                            tvBtnConfirm.setEnabled(!positionStateBean.getAgree_offline());
                        }
                    }
                    // An online value of "1" overrides the offline label just set and disables the
                    // button.
                    if (item.getOnline().equals("1")) {
                        tvBtnConfirm.setText("商户线上支付");
                        tvBtnConfirm.setEnabled(false);
                    }
                } else {
                    tvBtnConfirm.setText("活动中");
                }
                break;
            case "3":
                tvBtnConfirm.setText("已失效");
                tvBtnConfirm.setEnabled(false);
                break;
            case "4":
                // Disabled first, so every label below is shown without a click action.
                tvBtnConfirm.setEnabled(false);
                if (getIsIn()) {
                    if (StringUtils.isBlank(item.getOnline())) {
                        tvBtnConfirm.setText("活动中");
                    } else if (item.getOnline().equals("0")) {
                        tvBtnConfirm.setText("商户线下付款");
                    } else if (item.getOnline().equals("1")) {
                        tvBtnConfirm.setText("商户线上付款");
                    }
                } else {
                    tvBtnConfirm.setText("已结束");
                }
                break;
            default:
                // Unknown state codes are handled like the not-chosen path of state "0".
                tvBtnConfirm.setText("我要报名");
                setCancel();
                break;
        }
    }

    /**
     * 操作按钮点击
     */
    private void setBtnClick() {
        //评论
        if (mExtra != null && mExtra.isShowComment() && item != null && item.getIs_comment() == true) {
            // Comment mode opens the resume list in COMMENT mode and skips the state switch.
            RouterManager.getInstance().go("/activity/work/resumeList", new ResumeListExtra(ResumeListExtra.COMMENT, item));
            return;
        }
        if (item == null) {
            return;
        }
        switch (item.getPosition_state()) {
            case "0":
                if (CMemoryData.getUserInfo().isMe(item.getMember_id() + "")) {
                    int num = personList != null ? personList.size() : 0;
                    // For example 4 applicants none of them in state "1" lead to showCancel, while
                    // any chosen applicant leads to showFinish.
                    if (num == 0 || getConfirmNum() == 0) {
                        showCancel();
                    } else {
                        // 已有定人结束活动
                        showFinish();
                    }
                } else {
                    // Chosen applicants get no action; others sign up or cancel depending on
                    // isApply.
                    if (!getIsConfirm()) {
                        if (!isApply) {
                            showSign();
                        } else {
                            showCancelPosition();
                        }
                    }
                }
                break;
            case "1":
                if (CMemoryData.getUserInfo().isMe(item.getMember_id() + "")) {
                    // 付款事件
                    RouterManager.getInstance().go("/activity/work/resumeList", new ResumeListExtra(ResumeListExtra.CHECK, item, item.getInvitation_num()));
                }
                break;
            case "2":
                if (CMemoryData.getUserInfo().isMe(item.getMember_id() + "")) {
                    if (StringUtils.isBlank(item.getOnline())) {
                        // Only a blank online value, meaning no payment method yet, opens the
                        // payment choice.
                        bottomListDialog.show();
                    }
                } else if (getPayState()) {
                    // Another user with a state "2" entry agrees to offline payment.
                    mPresenter.agreePay();
                }
                break;
            case "3":
                break;
            case "4":
                break;
            default:
                break;
        }
    }

    /**
     * 显示是否取消报名
     */
    private void showCancelPosition() {
        DialogHandle.getInstance().showContent(PositionDetailActivity.this, "是否取消报名？", () -> {
            mPresenter.cancelPosition();
        });
    }

    /**
     * 显示简历填写
     */
    private void showResumeEdit() {
        DialogHandle.getInstance().showContent(PositionDetailActivity.this, "您还未填写简历基本信息,请前往填写", () -> {
            RouterManager.getInstance().go("/activity/user/editResume");
        });
    }

    private void showResumeBankCard() {
        DialogHandle.getInstance().showContent(PositionDetailActivity.this, "您还未填写打款账户信息,请前往填写", () -> {
            // The bank card page receives a DefaultExtra("member").
            RouterManager.getInstance().go("/activity/user/myBankCard", new DefaultExtra("member"));
        });
    }

    /**
     * 轻提示--取消活动
     */
    private void showCancel() {
        DialogHandle.getInstance().showContent(PositionDetailActivity.this, "您还没有定人，提前结束活动，活动会失效！", () -> {
            mPresenter.cancelPositionState();
        });
    }

    /**
     * 轻提示--结束活动
     */
    private void showFinish() {
        DialogHandle.getInstance().showContent(PositionDetailActivity.this, "是否提前结束活动，并去选择已完成活动人选！", () -> {
            // getConfirmNum runs inside the callback, so it counts chosen applicants at that
            // moment, not when the dialog was built.
            mPresenter.finishPosition(getConfirmNum());
        });
    }

    @Override
    public void applySuccess() {
        // Updates the button at once so the next click in state "0" offers cancellation before any
        // refresh.
        isApply = true;
        tvBtnConfirm.setText("取消报名");
    }

    @Override
    public void cancelSuccess() {
        isApply = false;
        tvBtnConfirm.setText("我要报名");
    }
}
