/*
 * Serves both the forgot-password and change-password screens, choosing the layout and title by
 * whether the launching intent carries a DefaultExtra. The code button requests a
 * "forget_password" code, and a successful send starts the same 60-second button countdown used on
 * the bind screen. Confirm passes the phone, new password, code and confirmation to
 * LoginPresenter.resetPwd, which does all the validation and closes the page on success. The two
 * eye icons toggle whether each password field is visible.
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
import com.belnofen.common.common.login.presenter.LoginPresenter;
import com.belnofen.common.common.login.view.SendCodeView;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.EditTextGangedUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.MyTitleBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/common/login/forgetPwd")
public class ForgetPwdActivity extends BaseActivity<LoginPresenter> implements SendCodeView {

    @BindView(R.layout.design_navigation_menu_item)
    EditText etPhone;
    @BindView(R.layout.design_navigation_item_subheader)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvBtnCode;

    @BindView(com.star.face.R.layout.dialog_bottom_list)
    EditText etPwd;
    @BindView(R.layout.design_navigation_item_separator)
    EditText etPwdS;
    @BindView(com.star.face.R.layout.hd_row_received_menu)
    ImageView ivShowPwd;
    @BindView(com.star.face.R.layout.hd_layout_chat_primary_menu)
    ImageView ivCShowPwd;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    /**
     * This field is set inside getLayoutResId and read in initView, so initView depends on
     * getLayoutResId having run first.
     */
    private DefaultExtra defaultExtra;

    private Disposable mDisposable;

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPresenter(this, this);
    }

    @Override
    public int getLayoutResId() {
        // Only the presence of the extra matters; none of its contents are read.
        defaultExtra = (DefaultExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (defaultExtra != null) {
            return R.layout.activity_update_pwd;
        }
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initTitle() {
        super.initTitle();

    }

    @Override
    public void initView() {
        super.initView();
        // The title mirrors the layout choice made in getLayoutResId.
        if (defaultExtra != null) {
            getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE)
                    .setTitleText("修改密码");

        } else {
            getMyTitleBar().setMode(MyTitleBar.Mode.BACK_TITLE)
                    .setTitleText("忘记密码");

        }
    }

    @OnClick(R.id.tv_send_code)
    public void getCode() {
        mPresenter.sendCode(etPhone.getText().toString(), "forget_password");
    }

    @OnClick(R.id.tv_btn_confirm)
    public void resetPwd() {
        // The arguments go in the presenter's order, with the password before the code. A
        // confirmation mismatch is rejected in the presenter, not here.
        mPresenter.resetPwd(
                etPhone.getText().toString(),
                etPwd.getText().toString(),
                etCode.getText().toString(),
                etPwdS.getText().toString());
    }

    @OnClick(R.id.iv_show_pwd)
    public void showPwd() {
        // Each icon switches only its own field's input type and image, so the two fields toggle
        // independently.
        EditTextGangedUtils.setEtInputTypeWithImge(etPwd, ivShowPwd);
    }

    @OnClick(R.id.iv_c_show_pwd)
    public void showCPwd() {
        EditTextGangedUtils.setEtInputTypeWithImge(etPwdS, ivCShowPwd);
    }




    @SuppressLint("CheckResult")
    @Override
    public void sendCode() {
        // Clears any stale code before the new countdown starts.
        etCode.setText("");
        // Ticks 0 through 60 arrive one second apart on the main thread and show "60s" down to
        // "0s". The stream stops early if the activity is destroyed, and on completion
        // resetCountDown runs. The button is disabled in doOnSubscribe, before the first tick.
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
                .compose(ForgetPwdActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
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
