/*
 * Shows an order's payment screen with a countdown, and lets the user choose one of two payment
 * methods before paying. initData reads a PositionOrderExtra, and if it holds a PayOrderBean,
 * setOrderInfo shows the amount and order number and starts a countdown of the bean's time_num
 * seconds. While the timer runs, each tick rewrites tvTime. When it completes, the screen shows
 * the timeout text and disables the confirm button. wx and alipay switch payType and the two check
 * icons, and confirm sends payType to the presenter's pay call. The timer subscription is kept in
 * disposableTime, which is replaced on restart and disposed in onDestroy.
 */
package com.star.face.work.ui;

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
import com.star.face.work.model.bean.PayOrderBean;
import com.star.face.work.model.extra.PositionOrderExtra;
import com.star.face.work.presenter.ConfirmOrderPresenter;
import com.star.face.work.ui.view.ConfirmOrderView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Reached through this ARouter path with a PositionOrderExtra under BaseExtra's extra name.
 */
@Route(path = "/activity/work/confirmPay")
public class ConfirmPayActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderView {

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

    /**
     * Read by setOrderInfo to decide whether the extra's total overrides the bean's first payment.
     */
    private PositionOrderExtra positionOrderExtra;

    /**
     * These are the two values payType can hold; the chosen one is passed to the presenter's pay
     * call as it is.
     */
    public static final String PAY_WX = "wx";
    public static final String PAY_ALI = "alipay";
    /**
     * Starts as wx, so a confirm tap without choosing a method pays with that value.
     */
    private String payType = PAY_WX;
    /**
     * Countdown length in seconds, set in setOrderInfo. Each tick subtracts the elapsed count from
     * it to get the time left.
     */
    private int COUNT_DOWN_SECOND = 0;

    @Override
    protected void initTitle() {
        super.initTitle();
        // The layout has its own back icon, which onBack handles, in place of the base title bar.
        noHasTitle();

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ConfirmOrderPresenter(this, this);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        onClickBack();
    }

    @Override
    public void initData() {
        super.initData();
        positionOrderExtra = (PositionOrderExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        // Without a PayOrderBean, nothing is filled in and no countdown starts.
        if (positionOrderExtra != null && positionOrderExtra.getPayOrderBean() != null) {
            setOrderInfo(positionOrderExtra.getPayOrderBean());
        }
    }

    @OnClick({R.id.ll_wx, R.id.iv_wx})
    public void wx() {
        // The guard means a second tap on the method already chosen changes nothing.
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
        mPresenter.pay(payType);
    }

    @Override
    public void setOrderInfo(PayOrderBean payOrderBean) {
        // A positive total in the extra takes priority. For example, allMoney 120 shows 120, while
        // allMoney 0 shows the bean's order_pay_first.
        if (positionOrderExtra != null && positionOrderExtra.getAllMoney() > 0) {
            tvAllPay.setText(positionOrderExtra.getAllMoney() + "");
        } else {
            tvAllPay.setText(payOrderBean.getOrder_pay_first() + "");
        }
        tvOrderNo.setText(payOrderBean.getOrder_no() + "");
        // The bean's time_num, passed through StringUtils.getIntToString, becomes the countdown
        // length that starTime reads.
        COUNT_DOWN_SECOND = StringUtils.getIntToString(payOrderBean.getTime_num());
        // Called on every setOrderInfo, so each call restarts the countdown from the new length.
        starTime();
    }

    /**
     * Filled in doOnSubscribe, so both starTime and onDestroy can cancel the running countdown.
     */
    private Disposable disposableTime;

    @SuppressLint("CheckResult")
    private void starTime() {
        // Disposing the earlier countdown first keeps two timers from writing to tvTime at once.
        if (disposableTime != null) disposableTime.dispose();
        // A zero or negative count skips the timer. take() requires a count of zero or more.
        if (COUNT_DOWN_SECOND <= 0) {
            return;
        }
        // interval emits 0 at once and then one tick per second; take(N + 1) keeps ticks 0..N. For
        // N=3 the display shows 3, 2, 1 at 0s, 1s and 2s, then the completion handler runs at 3s.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNT_DOWN_SECOND + 1)
                .doOnSubscribe(disposable -> disposableTime = disposable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(elapsed -> tvTime.setText(TimeUtils.getTime(COUNT_DOWN_SECOND - elapsed)),
                        throwable -> throwable.printStackTrace(),
                        () -> {
                            // Runs after the last tick, on the main thread because of observeOn.
                            // Cancelling through dispose does not reach this handler.
                            tvTime.setText("已超时");
                            // Once time is up, the confirm button no longer starts a payment.
                            tvBtnConfirm.setEnabled(false);
                        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing a subscription that has already finished or been disposed has no effect.
        if (disposableTime != null) disposableTime.dispose();
    }
}
