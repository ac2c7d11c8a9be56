/*
 * Handles the bind-phone screen reached after a third-party login finds no linked account. The
 * code button asks the presenter to send a "binding_mobile" code. On success, the presenter calls
 * back sendCode to start a 60-second countdown that locks the button, and resetCountDown unlocks
 * it. Submit reads the AuthExtra from the launching intent and passes it with the typed phone and
 * code to LoginPresenter.bindPhone, which logs in on success.
 */
package com.belnofen.common.common.login.ui;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.belnofen.common.R;
import com.belnofen.common.common.login.model.extra.AuthExtra;
import com.belnofen.common.common.login.presenter.LoginPresenter;
import com.belnofen.common.common.login.view.SendCodeView;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.MyTitleBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/common/user/bindPhone")
public class BindPhoneActivity extends BaseActivity<LoginPresenter> implements SendCodeView {

    @BindView(R.layout.design_navigation_menu_item)
    EditText etPhone;
    @BindView(R.layout.design_navigation_item_subheader)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvBtnCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * This field is read again from the intent on every submit, not when the screen is created.
     */
    private AuthExtra extra;

    /**
     * Holds the countdown subscription so resetCountDown can stop it. It stays null until the
     * first countdown begins.
     */
    private Disposable mDisposable;

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this, this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE)
                .setTitleText("手机验证");
    }


    @OnClick(R.id.tv_submit)
    public void submit() {
        extra = (AuthExtra) getIntent().getSerializableExtra(AuthExtra.getExtraName());
        // If the intent holds no AuthExtra under the expected key, only a toast is shown and
        // nothing is sent.
        if (extra != null) {
            mPresenter.bindPhone(etCode.getText().toString(), etPhone.getText().toString(), extra);
        } else {
            Toaster.showLongToast("数据传输失败");
        }
    }

    @OnClick(R.id.tv_send_code)
    public void getCode() {
        // The presenter validates the phone before any request is made, so an invalid number never
        // reaches the model.
        mPresenter.sendCode(etPhone.getText().toString(), "binding_mobile");
    }


    @SuppressLint("CheckResult")
    @Override
    public void sendCode() {
        // Clears any previous code so the new one is typed into an empty field.
        etCode.setText("");
        // take(61) keeps ticks 0 through 60, emitted one second apart and starting at once, so the
        // label counts from "60s" down to "0s". Completion then calls resetCountDown.
        // doOnSubscribe stores the subscription and disables the button before the first tick.
        // observeOn moves the ticks to the main thread for setText, and bindUntilEvent ends the
        // stream when the activity is destroyed.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mDisposable = disposable;
                        RxView.enabled(tvBtnCode).accept(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(BindPhoneActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // For example, tick 0 shows "60s" and tick 45 shows "15s".
                        tvBtnCode.setText((60 - aLong) + "s");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs only when all 61 ticks finish normally, not after an error.
                        resetCountDown();
                    }
                });
    }

    @Override
    public void resetCountDown() {
        try {
            mDisposable.dispose();
            RxView.enabled(tvBtnCode).accept(true);
            tvBtnCode.setText("重新获取");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
