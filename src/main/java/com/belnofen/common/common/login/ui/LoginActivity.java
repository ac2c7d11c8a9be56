/*
 * Drives the login screen: the user types a phone number plus either a password or an SMS code,
 * switching between the two with the verify and pwd tabs. The typed text goes to LoginPresenter,
 * which calls back into sendCode or resetCountDown through SendCodeView. The qq, wx and sina icons
 * start a social authorization through UMAuthUtils, and onAuth forwards the returned profile to
 * the presenter using the platform remembered in curLoginType. onActivityResult must pass results
 * to UMShareAPI for that authorization to finish, and onDestroy releases it. The register,
 * forgot-password and guest entries only navigate by route path.
 */
package com.belnofen.common.common.login.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.belnofen.common.R;
import com.belnofen.common.R2;
import com.belnofen.common.common.login.model.extra.AuthExtra;
import com.belnofen.common.common.login.presenter.LoginPresenter;
import com.belnofen.common.common.login.view.SendCodeView;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.utils.EditTextGangedUtils;
import com.belnofen.common.utils.UMAuthUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 登陆
 */
@Route(path = "/common/login/loginPage")
public class LoginActivity extends BaseActivity<LoginPresenter> implements SendCodeView, UMAuthUtils.OnAuthListener {

    @BindView(R2.id.tv_btn_login)
    TextView tvBtnLogin;
    @BindView(R2.id.tv_pwd)
    TextView tvPwd;
    @BindView(R2.id.v_line_2)
    View vLine2;
    @BindView(R2.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R2.id.v_line_1)
    View vLine1;
    @BindView(R2.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R2.id.tv_verify)
    TextView tvVerify;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_pwd)
    EditText etPwd;
    @BindView(R2.id.iv_show_pwd)
    ImageView ivShowPwd;
    @BindView(R2.id.ll_et_pwd)
    LinearLayout llEtPwd;
    @BindView(R2.id.et_verify)
    EditText etVerify;
    @BindView(R2.id.ll_et_verify)
    LinearLayout llEtVerify;
    @BindView(R2.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.tv_tourist_login)
    TextView tvTouristLogin;
    @BindView(R2.id.iv_qq)
    ImageView ivQq;
    @BindView(R2.id.iv_wx)
    ImageView ivWx;
    @BindView(R2.id.iv_sina)
    ImageView ivSina;
    @BindView(R2.id.tv_send_code)
    TextView tvBtnCode;

    /**
     * Values for loginType; the two tab handlers set it to match whichever input row they make
     * visible.
     */
    private static final int TYPE_PWD = 2;
    private static final int TYPE_VERIFY = 1;

    private int loginType = TYPE_VERIFY;//登录方式

    /**
     * Platform tag set by qq, wx or sina just before authorization and read back in onAuth; it
     * starts as "wx" and is only ever assigned literals, so it is never null when onAuth runs.
     */
    private String curLoginType = "wx";//第三方授权类型

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this, this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The login screen shows no title bar.
        noHasTitle();
    }

    @Override
    public void initView() {
        super.initView();
    }

    private Disposable mDisposable;

    @SuppressLint("CheckResult")
    @Override
    public void sendCode() {
        // Clears any code typed earlier, since a new one is on its way.
        etVerify.setText("");
        // Counts down from 60: interval emits 0, 1, … 60 one second apart (take(61) gives 61
        // ticks, the first at once), so the label reads 60s, 59s … 0s. Completion after the last
        // tick calls resetCountDown. The button is disabled on subscribe so a second request
        // cannot start an overlapping timer, and bindUntilEvent ends the stream when the activity
        // is destroyed.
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
            // Stops the timer early when the presenter calls this directly; if sendCode has not
            // run yet, mDisposable is null, and the resulting NullPointerException is caught and
            // printed, leaving the button as it was.
            mDisposable.dispose();
            RxView.enabled(tvBtnCode).accept(true);
            tvBtnCode.setText("重新获取");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R2.id.ll_verify)
    public void verify() {
        // Switching to code mode clears the password box, so the hidden box holds no text and
        // login can pass both texts to the presenter; pwe mirrors this by clearing the code box.
        etPwd.setText("");
        tvVerify.setTextColor(getResources().getColor(R.color.root_red));
        tvVerify.getPaint().setFakeBoldText(true);
        vLine1.setVisibility(View.VISIBLE);
        vLine2.setVisibility(View.GONE);
        tvPwd.setTextColor(getResources().getColor(R.color.root_gray));
        tvPwd.getPaint().setFakeBoldText(false);
        llEtVerify.setVisibility(View.VISIBLE);
        llEtPwd.setVisibility(View.GONE);
        loginType = TYPE_VERIFY;
    }

    @OnClick(R2.id.ll_pwd)
    public void pwe() {
        etVerify.setText("");
        tvVerify.setTextColor(getResources().getColor(R.color.root_gray));
        tvVerify.getPaint().setFakeBoldText(false);
        vLine1.setVisibility(View.GONE);
        vLine2.setVisibility(View.VISIBLE);
        tvPwd.setTextColor(getResources().getColor(R.color.root_red));
        tvPwd.getPaint().setFakeBoldText(true);
        llEtVerify.setVisibility(View.GONE);
        llEtPwd.setVisibility(View.VISIBLE);
        loginType = TYPE_PWD;
    }

    @OnClick(R2.id.iv_show_pwd)
    public void showPwd() {
        EditTextGangedUtils.setEtInputTypeWithImge(etPwd,ivShowPwd);
    }

    @OnClick(R2.id.tv_send_code)
    public void code() {
        // Passes "login" as the second argument; RegisterActivity passes "register" for its own
        // code request.
        mPresenter.sendCode(etPhone.getText().toString(), "login");
    }

    @OnClick(R2.id.tv_btn_login)
    public void login() {
        mPresenter.login(etPhone.getText().toString(), etPwd.getText().toString(), etVerify.getText().toString());
    }

    @OnClick(R2.id.tv_register)
    public void register() {
        RouterManager.getInstance().go("/common/login/register");
    }

    @OnClick(R2.id.tv_forget_pwd)
    public void forgetPwd() {
        RouterManager.getInstance().go("/common/login/forgetPwd");
    }

    @OnClick(R2.id.tv_tourist_login)
    public void tourist() {
        // Guest entry uses goAndFinish and hands it this activity, unlike register and forgetPwd,
        // which call go with just a path.
        RouterManager.getInstance().goAndFinish(this,"/activity/main/mainPage");
    }

    @OnClick(R2.id.iv_qq)
    public void qq() {
        curLoginType = "qq";
        UMAuthUtils.getInstance().auth(this, SHARE_MEDIA.QQ, this);
    }

    @OnClick(R2.id.iv_wx)
    public void wx() {
        curLoginType = "wx";
        UMAuthUtils.getInstance().auth(this, SHARE_MEDIA.WEIXIN, this);
    }

    @OnClick(R2.id.iv_sina)
    public void sina() {
        curLoginType = "wb";
        UMAuthUtils.getInstance().auth(this, SHARE_MEDIA.SINA, this);
    }

    @Override
    public void onAuth(Map<String, String> userInfo) {
        // Maps the authorization keys uid, name and iconurl onto AuthExtra, and a missing key
        // yields null. Only "qq" and "wx" reach the presenter, so after a sina ("wb")
        // authorization no login call is made here.
        AuthExtra authExtra = new AuthExtra();
        authExtra.setOpenId(userInfo.get("uid"));
        authExtra.setMember_nick_name(userInfo.get("name"));
        authExtra.setMember_img(userInfo.get("iconurl"));
        authExtra.setType(curLoginType);
        if (curLoginType.equals("qq")) {
            mPresenter.qqLogin(authExtra);
        } else if (curLoginType.equals("wx")) {
            mPresenter.wxLogin(authExtra);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to the social SDK so that authorizations returning from another
        // app can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK's hold on this activity as it is destroyed.
        UMShareAPI.get(this).release();
    }
}
