/*
 * Payment screen for a project order. It reads a ConfirmPayExtra from the launching intent, shows
 * the price and order number, and runs a seconds countdown whose length comes from the extra.
 * Tapping either the WeChat or the Alipay row, or its check icon, switches payType and swaps the
 * two check images. The confirm button hands payType and the extra to the presenter. When the
 * countdown finishes, the time text shows the timeout and the confirm button is disabled. The
 * countdown subscription is stored so that a restart or onDestroy can cancel it.
 */
package com.star.face.face.ui.activity;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.TimeUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.R;
import com.star.face.face.model.extra.ConfirmPayExtra;
import com.star.face.face.presenter.ConfirmPayProjectPrenserter;
import com.star.face.work.model.bean.PayOrderBean;
import com.star.face.work.ui.view.ConfirmOrderView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 支付界面
 */
@Route(path = "/activity/face/payProjectOrder")
public class ConfirmProjectPayActivity extends BaseActivity<ConfirmPayProjectPrenserter> implements ConfirmOrderView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_all_pay)
    TextView tvAllPay;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    private ConfirmPayExtra confirmPayExtra;

    /**
     * These values are stored in payType and passed to the presenter's pay call.
     */
    public static final String PAY_WX = "wx";
    public static final String PAY_ALI = "alipay";
    /**
     * Starts as WeChat. wx and alipay change it only when a different method is picked, so
     * repeated taps on the current choice leave the images alone.
     */
    private String payType = PAY_WX;

    /**
     * Set in doOnSubscribe so that starTime and onDestroy can cancel the running countdown.
     */
    private Disposable disposableTime;
    /**
     * Total seconds for the countdown, refreshed from the extra each time setOrderInfo runs.
     */
    private int COUNT_DOWN_SECOND = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmPayProjectPrenserter(this, this);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        noHasTitle();
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        onClickBack();
    }

    @Override
    public void initData() {
        super.initData();
        confirmPayExtra = (ConfirmPayExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (confirmPayExtra != null) {
            // The argument is ignored, because setOrderInfo reads everything from confirmPayExtra.
            // That is why it is only called once the extra is known to be non-null.
            setOrderInfo(null);
        }
    }

    @OnClick({R.id.ll_wx, R.id.iv_wx})
    public void wx() {
        if (!payType.equals(PAY_WX)) {
            payType = PAY_WX;
            ivWx.setImageResource(R.mipmap.ic_check_select);
            ivAlipay.setImageResource(R.mipmap.ic_check_normal);
        }
    }

    @OnClick({R.id.ll_alipay, R.id.iv_alipay})
    public void alipay() {
        if (!payType.equals(PAY_ALI)) {
            payType = PAY_ALI;
            ivWx.setImageResource(R.mipmap.ic_check_normal);
            ivAlipay.setImageResource(R.mipmap.ic_check_select);
        }
    }

    @OnClick(R.id.tv_btn_confirm)
    public void confirm() {
        // confirmPayExtra is null here if the intent carried no extra.
        mPresenter.pay(payType, confirmPayExtra);
    }

    /**
     * 显示订单信息并开始支付倒计时
     * @param order
     */
    @Override
    public void setOrderInfo(PayOrderBean order) {
        // Dereferences confirmPayExtra with no check, so any caller, including one through
        // ConfirmOrderView, needs the extra to be loaded first.
        tvAllPay.setText(confirmPayExtra.getPrice());
        tvOrderNo.setText(confirmPayExtra.getOrderNo());
        COUNT_DOWN_SECOND = StringUtils.getIntToString(confirmPayExtra.getTime_num());
        starTime();
    }

    @SuppressLint("CheckResult")
    private void starTime() {
        // Cancels any earlier countdown so a second setOrderInfo call does not leave two timers
        // writing to tvTime.
        if (disposableTime != null) disposableTime.dispose();
        // A zero or negative length starts no timer, so tvTime keeps its previous text and the
        // confirm button stays enabled.
        if (COUNT_DOWN_SECOND <= 0) return;
        // interval emits 0 right away, so with COUNT_DOWN_SECOND = 3 the ticks are 0 to 3, the
        // text shows 3, 2, 1, and completion shows the timeout at 3 s. The subscription ends on
        // completion or on DESTROY.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNT_DOWN_SECOND + 1)
                .doOnSubscribe(disposable -> disposableTime = disposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> tvTime.setText(TimeUtils.getTime(COUNT_DOWN_SECOND - aLong)),
                        Throwable::printStackTrace,
                        () -> {
                            tvTime.setText("已超时");
                            // Once time is up, payment can no longer be started from this screen.
                            tvBtnConfirm.setEnabled(false);
                        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposed here as well as through bindUntilEvent. It is null when no countdown was ever
        // started.
        if (disposableTime != null) {
            disposableTime.dispose();
        }
    }

}
