/*
 * Shows one order and the actions allowed in its current state. initData asks OrderDetailPresenter
 * for the order. setDetail then stores it, fills the text and images, and calls setStateView,
 * which picks button labels, panel visibility and the status text from the order state string. The
 * left and right buttons switch on that same state to cancel, refund, delete, pay, review, write a
 * diary entry or cancel a refund, mostly through the presenter and some after a confirm dialog. An
 * unpaid order runs a one-second countdown that closes the page when it completes.
 */
package com.star.face.face.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.TimeUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.dialog.DialogHandle;
import com.belnofen.common.view.widget.BigEditView;
import com.star.face.R;
import com.star.face.face.model.extra.ConfirmPayExtra;
import com.star.face.face.model.item.OrderItem;
import com.star.face.face.presenter.OrderDetailPresenter;
import com.star.face.face.ui.view.OrderDetailView;
import com.star.face.user.model.extra.CommentExtra;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/activity/face/orderDetail")
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView {
    /**
     * Views bound by ButterKnife through their ids in activity_order_detail.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.iv_hospital)
    ImageView ivHospital;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_btn_left)
    TextView tvBtnLeft;
    @BindView(R.id.tv_btn_right)
    TextView tvBtnRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.be_refuce)
    BigEditView beRefuce;
    @BindView(R.id.ll_refund_cancel)
    LinearLayout llRefundCancel;
    @BindView(R.id.tv_refund_cancel)
    TextView tvRefundCancel;
    @BindView(R.id.cb_car)
    CheckBox cbCar;
    @BindView(R.id.tv_time_text)
    TextView tvTimeText;
    @BindView(R.id.ll_edit_refund)
    LinearLayout llEditRefund;
    /**
     * Last order passed to setDetail; null until then, and both button handlers return early while
     * it is.
     */
    private OrderItem item;
    /**
     * Handle to the running countdown, kept so a new countdown or onDestroy can stop the old one.
     */
    private Disposable disposableTime;
    /**
     * Copy of setDetail's isUpdate flag; in the wait_use state it decides whether the refund
     * editor starts open.
     */
    private boolean isRefund = false;

    //倒计时时间
    private int COUNT_DOWN_SECOND = 0;

    @Override
    protected void initPresenter() {
        mPresenter = new OrderDetailPresenter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The default title bar is hidden; the layout's own back button is wired through back().
        noHasTitle();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        onClickBack();
    }

    @Override
    public void initData() {
        super.initData();
        // The fetched order is expected back through setDetail, which fills the page.
        mPresenter.orderDetail();
    }

    @Override
    public void initView() {
        super.initView();
        // The cart checkbox from the layout is hidden on this page.
        cbCar.setVisibility(View.GONE);
    }

    @Override
    public void setDetail(OrderItem item, boolean isUpdate) {
        // A null order keeps whatever the page showed before.
        if (item == null) {
            return;
        }
        this.item = item;
        // Stored before setStateView because its wait_use case reads it.
        this.isRefund = isUpdate;
        setStateView();
        tvHospitalName.setText(item.getMerchants_name());
        LoaderManager.getLoader().loadNet(ivHospital, item.getMerchants_img(), ILoader.Options.circleOptions());
        // Goods images get rounded corners of radius 4 and fall back to ic_default_avatar_resume
        // if loading fails; with a blank URL no load starts, so the view keeps its previous image.
        ILoader.Options options = ILoader.Options.roundOptions(4);
        options.loadErrorResId = R.mipmap.ic_default_avatar_resume;
        if (StringUtils.isNotBlank(item.getGoods_img())) {
            LoaderManager.getLoader().loadNet(ivGoods, item.getGoods_img(), options);
        }
        tvName.setText(item.getGoods_name());
        tvPrice.setText("￥" + item.getGoods_price());
        tvPayPrice.setText("" + item.getOrder_price_value());

        tvOrderNo.setText(item.getOrder_no());
        tvCreateTime.setText(item.getCreate_time());
        tvPayTime.setText(item.getPay_time());
    }

    /**
     * 根据订单状态显示不同的视图
     */
    private void setStateView() {
        // Only the two buttons and the countdown label are reset here; the pay, refund and
        // refund-editor panels keep what an earlier call set unless a case below changes them. A
        // state string not listed leaves both buttons visible with their previous text.
        tvBtnRight.setVisibility(View.VISIBLE);
        tvBtnLeft.setVisibility(View.VISIBLE);
        tvTimeText.setVisibility(View.GONE);
        switch (item.getOrder_state()) {
            //待付款
            case "wait_pay":
                tvTimeText.setVisibility(View.VISIBLE);
                // time_num is parsed into whole seconds for the countdown; zero or less means
                // starTime starts no timer.
                COUNT_DOWN_SECOND = StringUtils.getIntToString(item.getTime_num());
                starTime();
                tvBtnLeft.setText("取消订单");
                tvBtnRight.setText("立即支付");
                break;
            //待使用
            case "wait_use":
                // After an update call the refund editor is shown at once; otherwise the pay panel
                // stays and the editor opens on the first left-button tap.
                if (isRefund) {
                    llEditRefund.setVisibility(View.VISIBLE);
                    llPay.setVisibility(View.GONE);
                    tvTime.setText("已支付");
                } else {
                    llEditRefund.setVisibility(View.GONE);
                    llPay.setVisibility(View.VISIBLE);
                    tvTime.setText("未使用");
                }
                // The left button becomes the refund button with a black border and black text,
                // and the right button is hidden.
                tvBtnLeft.setText("点击退款");
                tvBtnLeft.setBackgroundResource(R.drawable.shape_bg_border_black);
                tvBtnLeft.setTextColor(getResources().getColor(R.color.root_black));
                tvBtnRight.setVisibility(View.GONE);
                llRefund.setVisibility(View.GONE);
                break;
            //已使用
            case "have_used":
                tvBtnLeft.setVisibility(View.GONE);
                tvBtnRight.setText("立即评价");
                tvTime.setText("已使用");
                break;
            //已评价
            case "have_commented":
                tvBtnLeft.setText("删除订单");
                tvBtnRight.setText("写日记");
                tvTime.setText("已评价");
                break;
            //已取消
            case "cancel":
                tvBtnLeft.setBackgroundResource(R.drawable.shape_bg_border_black);
                tvBtnLeft.setTextColor(getResources().getColor(R.color.root_black));
                tvBtnLeft.setText("删除订单");
                tvBtnRight.setVisibility(View.GONE);
                tvTime.setText("已取消");
                llPay.setVisibility(View.GONE);
                break;
            //待退款
            case "wait_refund":
                // A pending refund offers only cancel on the right and shows the stored refund
                // reason.
                tvBtnLeft.setVisibility(View.GONE);
                tvBtnRight.setText("取消退款");
                tvTime.setText("审核中");
                llEditRefund.setVisibility(View.GONE);
                llPay.setVisibility(View.GONE);
                llRefund.setVisibility(View.VISIBLE);
                tvRefund.setText(item.getRefund_reason());
                break;
            //已退款
            case "have_refunded":
                tvBtnRight.setVisibility(View.GONE);
                tvBtnLeft.setBackgroundResource(R.drawable.shape_bg_border_black);
                tvBtnLeft.setText("删除订单");
                tvBtnLeft.setTextColor(getResources().getColor(R.color.root_black));
                tvBtnRight.setVisibility(View.GONE);
                tvTime.setText("退款成功");
                llPay.setVisibility(View.GONE);
                llRefund.setVisibility(View.VISIBLE);
                tvRefund.setText(item.getRefund_reason());
                break;
            //退款失败
            case "fail_refund":
                tvBtnRight.setVisibility(View.GONE);
                tvBtnLeft.setBackgroundResource(R.drawable.shape_bg_border_black);
                tvBtnLeft.setText("删除订单");
                tvBtnRight.setVisibility(View.GONE);
                tvTime.setText("退款失败");
                llPay.setVisibility(View.GONE);
                llRefund.setVisibility(View.VISIBLE);
                tvRefund.setText(item.getRefund_reason());

                // A failed refund shows both the original reason above and the failure reason
                // here.
                llRefundCancel.setVisibility(View.VISIBLE);
                tvRefundCancel.setText(item.getRefund_fail_reason());
                break;
        }
    }

    @OnClick(R.id.tv_btn_left)
    public void left() {
        if (item == null) {
            return;
        }
        // Each case matches the label setStateView gave the left button for that state.
        switch (item.getOrder_state()) {
            //待付款 取消订单
            case "wait_pay":
                // Cancelling runs only after the user confirms in the dialog.
                DialogHandle.getInstance().showContent(this, "确认取消订单？", () -> mPresenter.cancel(item.getOrder_id()));
                break;
            //待使用 退款
            case "wait_use":
                // Refund takes two steps: the first tap opens the reason editor in place of the
                // pay panel, and later taps submit. A blank reason does nothing, and with isRefund
                // set the editor is already open, so the first tap submits.
                if (!isRefund && !llEditRefund.isShown()) {
                    llEditRefund.setVisibility(View.VISIBLE);
                    llPay.setVisibility(View.GONE);
                } else {
                    if (StringUtils.isNotBlank(beRefuce.getText())) {
                        DialogHandle.getInstance().showContent(this, "确认退款吗？", () -> mPresenter.refund(item.getOrder_id(), beRefuce.getText()));
                    }
                }
                break;
            //已使用
            case "have_used":

                // The left button is hidden in this state, so nothing is done.
                break;
            //已评价  删除订单
            case "have_commented":
            case "cancel":
            case "have_refunded":
            case "fail_refund":
                // Finished, cancelled and refund-closed orders can only be deleted, and only after
                // confirmation.
                DialogHandle.getInstance().showContent(this, "确认删除订单？", () -> mPresenter.delete(item.getOrder_id()));
                break;
        }
    }

    @OnClick(R.id.tv_btn_right)
    public void right() {
        if (item == null) {
            return;
        }
        // States without a case do nothing; setStateView hides the right button in each of the
        // other listed states.
        switch (item.getOrder_state()) {
            case "wait_pay":
                //立即支付
                RouterManager.getInstance().go("/activity/face/payProjectOrder", new ConfirmPayExtra(item.getOrder_id(),
                        item.getOrder_price(), item.getTime_num(), item.getOrder_no()));
                break;
            case "have_used":
                //立即评价
                RouterManager.getInstance().go("/activity/user/editComment", new CommentExtra(item.getOrder_id(), false, true, item.getOrder_no()));
                break;
            case "have_commented":
                //写日记
                RouterManager.getInstance().go("/activity/faceWork/addInformation", new DefaultExtra(item.getOrder_id()));
                break;
            case "wait_refund":
                //取消退款
                mPresenter.refundCancel(item.getOrder_id());

                break;
        }
    }

    /**
     * 计时
     */
    @SuppressLint("CheckResult")
    private void starTime() {
        // Stops any earlier countdown first, so a second setDetail call does not leave two timers
        // writing to tvTime.
        if (disposableTime != null) disposableTime.dispose();
        // A time of zero or less starts nothing and leaves tvTime as it was.
        if (COUNT_DOWN_SECOND <= 0) {
            return;
        }
        // interval(0, 1s) emits 0 at once, then 1, 2 and so on, and take(N + 1) keeps ticks 0 to N.
        // With N = 3 the label shows 3, 2, 1 at 0, 1 and 2 s, and the stream completes at 3 s.
        Observable.interval(0, 1, TimeUnit.SECONDS).take(COUNT_DOWN_SECOND + 1).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Keeps the handle so the next call or onDestroy can dispose it; disposing also
                // skips the completion handler.
                disposableTime = disposable;
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> {
                    // Remaining seconds; the field is read again at each tick.
                    long time = COUNT_DOWN_SECOND - aLong;
                    tvTime.setText(TimeUtils.getTime(time));
                }, Throwable::printStackTrace, () -> {
                    // Reached only after every tick has run: the order is shown as timed out and
                    // the page closes.
                    tvTime.setText("已超时");
                    finishPage();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the countdown directly, alongside the DESTROY binding set in starTime.
        if (disposableTime != null) {
            disposableTime.dispose();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order_detail;
    }
}
