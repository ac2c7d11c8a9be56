/*
 * Drives the registration screen: phone, password, confirmation password and SMS code are read
 * from their boxes and passed to LoginPresenter, which reports back through SendCodeView to start
 * or stop the resend countdown. The countdown and reset work as on the login screen, with this
 * screen keeping its own timer handle and button.
 */
package com.belnofen.common.common.login.ui;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.belnofen.common.R;
import com.belnofen.common.R2;
import com.belnofen.common.common.login.presenter.LoginPresenter;
import com.belnofen.common.common.login.view.SendCodeView;
import com.belnofen.common.utils.EditTextGangedUtils;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.MyTitleBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 注册
 */
@Route(path = "/common/login/register")
public class RegisterActivity extends BaseActivity<LoginPresenter> implements SendCodeView {

    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_pwd)
    EditText etPwd;
    @BindView(R2.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R2.id.et_c_pwd)
    EditText etCPwd;
    @BindView(R2.id.iv_c_show_pwd)
    ImageView ivCShowPwd;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_send_code)
    TextView tvBtnCode;
    @BindView(R2.id.tv_btn_register)
    TextView tvBtnRegister;
    /**
     * Handle of the running countdown, set on subscribe and disposed by resetCountDown; it is null
     * until the first sendCode.
     */
    private Disposable mDisposable;

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this, this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Uses the back-plus-title bar mode with the register string, formatted with no arguments.
        getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE)
                .setTitleText(StringUtils.format(R.string.register, new Object[0]));
    }

    @OnClick(R2.id.tv_send_code)
    public void getCode() {
        mPresenter.sendCode(etPhone.getText().toString(), "register");
    }

    @OnClick(R2.id.tv_btn_register)
    public void register() {
        // The argument order is phone, password, code, confirmation password; the confirmation
        // comes last, not next to the password.
        mPresenter.register(etPhone.getText().toString(), etPwd.getText().toString(), etCode.getText().toString(), etCPwd.getText().toString());
    }

    @OnClick(R2.id.iv_show_pwd)
    public void showPwd() {
        EditTextGangedUtils.setEtInputTypeWithImge(etPwd, ivShowPwd);
    }

    @OnClick(R2.id.iv_c_show_pwd)
    public void showCPwd() {
        // Each eye icon toggles only its own box, so the two passwords can be shown or hidden
        // independently.
        EditTextGangedUtils.setEtInputTypeWithImge(etCPwd, ivCShowPwd);
    }

    @SuppressLint("CheckResult")
    @Override
    public void sendCode() {
        etCode.setText("");
        // Same 61-tick countdown as on the login screen: the label goes from 60s down to 0s over
        // about a minute with the send button disabled, and resetCountDown on completion
        // re-enables it with the resend text.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)//计时次数
                .doOnSubscribe(disposable -> {  //保存Disposable用于终止倒计时
                    mDisposable = disposable;
                    RxView.enabled(tvBtnCode).accept(false);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        i -> tvBtnCode.setText((60 - i) + "s"),
                        Throwable::printStackTrace,
                        () -> {
                            resetCountDown();
                        }
                );
    }

    @Override
    public void resetCountDown() {
        try {
            // Also callable by the presenter to stop early; before any sendCode the null handle
            // throws, and the exception is caught, so nothing changes.
            mDisposable.dispose();
            RxView.enabled(tvBtnCode).accept(true);
            tvBtnCode.setText("重新获取");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
