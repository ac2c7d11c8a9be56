/*
 * Runs the phone-account flows: registration, SMS code requests, login by password or by code,
 * password reset, and third-party login that may need a phone to be bound first. Each public entry
 * point first runs the check helpers. These show a toast and return true to abort. It then passes
 * a field map to LoginModel along with a callback. All successful logins, including bind-phone
 * results, go through loginSuccess, which updates the in-memory and persisted login state and then
 * routes to the main page. Callbacks test mView for null before using it, because the screen may
 * already be gone when a response arrives.
 */
package com.belnofen.common.common.login.presenter;

import android.content.Context;

import com.belnofen.common.R;
import com.belnofen.common.common.login.model.LoginModel;
import com.belnofen.common.common.login.model.extra.AuthExtra;
import com.belnofen.common.common.login.view.SendCodeView;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.FieldCheckUtil;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BaseApiPresenter<SendCodeView, LoginModel> {

    public LoginPresenter(SendCodeView view, Context ctx) {
        // ctx must be a BaseActivity, or this cast throws ClassCastException before the presenter
        // exists.
        super(view, ctx, new LoginModel((BaseActivity) ctx));
    }


    /**
     * pwdS is the confirmation password, and the value "-1" skips the confirmation check. On
     * success this only stores the user in memory and closes the page. It does not set the
     * persisted login flag or route to the main page the way loginSuccess does.
     */
    public void register(String phone, String pwd, String code, String pwdS) {
        // Every check helper uses the same inverted sense: true means invalid, and a toast has
        // already been shown.
        if (checkDataAll(phone, pwd, code, pwdS)) return;
        mModel.register(getMap(phone, pwd, code), new ObserverOnResultListener<UserInfoBean>() {

            @Override
            public void onResult(UserInfoBean bean) {
                CMemoryData.setUserInfo(bean);
                if (mView != null) mView.finishPage();
            }
        });
    }

    public void register(String phone, String pwd, String code) {
        register(phone, pwd, code, "-1");
    }

    /**
     * type is passed to the model unchanged. The screens below pass "binding_mobile" and
     * "forget_password".
     */
    public void sendCode(String phone, String type) {
        if (checkDataPhone(phone)) return;
        // The view's countdown starts only on success. On failure, the server's message is shown
        // and the view is asked to restore its code button.
        mModel.sendCode(phone, type, new ObserverOnNextListener<String>() {
            @Override
            public void onNext(String data) {
                Toaster.showLongToast("发送成功\n请注意查收", 1);
                if (mView != null) mView.sendCode();
            }

            @Override
            public void onError(String code, String msg) {
                Toaster.showLongToast(msg, 2);
                if (mView != null) mView.resetCountDown();
            }
        });
    }

    /**
     * A non-blank pwd selects password login even when a code was also typed. For example, pwd
     * "abc123" with code "1234" goes to mModel.login, and getMap still sends both fields.
     */
    public void login(String phone, String pwd, String code) {
        if (checkDataLogin(phone, pwd, code)) return;
        if (StringUtils.isNotBlank(pwd)) {
            //密码登录
            mModel.login(getMap(phone, pwd, code), new ObserverOnResultListener<UserInfoBean>() {

                @Override
                public void onResult(UserInfoBean userInfoBean) {
                    loginSuccess(userInfoBean);
                }

            });
        } else {
            //验证码登录
            mModel.loginVerify(getMap(phone, pwd, code), new ObserverOnResultListener<UserInfoBean>() {
                @Override
                public void onResult(UserInfoBean userInfoBean) {
                    loginSuccess(userInfoBean);
                }

            });
        }

    }

    /**
     * The order matters: memory first, then the persisted flag, then closing the view, then
     * routing with goAndFinish. userInfoBean must not be null, because toString is called on it
     * for the log.
     */
    public void loginSuccess(UserInfoBean userInfoBean) {
        Toaster.showLongToast("登录成功", 1);
        Logger.d("zlj", "login  " + userInfoBean.toString());
        CMemoryData.setUserInfo(userInfoBean);
        CPersisData.setIsLogin(true);
        if (mView != null) mView.finishPage();

        //登录成功后返回首页
        RouterManager.getInstance().goAndFinish(mActivity, "/activity/main/mainPage");
    }

    /**
     * The three-argument checkDataAll skips the confirmation check, so the confirmation is
     * compared separately with its own message. For example, pwd "a1b2c3" and pwdS "a1b2c4" pass
     * the first check and fail the second.
     */
    public void resetPwd(String phone, String pwd, String code, String pwdS) {
        if (checkDataAll(phone, pwd, code)) return;
        if (checkDataNewPwd(pwd, pwdS)) return;
        mModel.resetPwd(getMap(phone, pwd, code), new ObserverOnResultListener<String>() {

            @Override
            public void onResult(String o) {
                Toaster.showLongToast("修改成功", 1);
                if (mView != null) mView.finishPage();
            }
        });
    }

    /**
     * Blank pwd or code values are left out instead of being sent empty. phone is always included
     * because every caller validates it first.
     */
    private Map<String, String> getMap(String phone, String pwd, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("member_account", phone);
        if (StringUtils.isNotBlank(pwd)) map.put("member_password", pwd);
        if (StringUtils.isNotBlank(code)) map.put("code", code);
        return map;
    }

    /**
     * The checks run in a fixed order: phone, blank pwd, blank code, code format, password format,
     * then confirmation. Only the first failure gets a toast. pwdS must not be null because equals
     * is called on it.
     */
    private boolean checkDataAll(String phone, String pwd, String code, String pwdS) {
        if (checkDataPhone(phone)) return true;
        if (StringUtils.isBlank(pwd)) {
            Toaster.showLongToast(StringUtils.format(R.string.toast_pwd_null), 2);
            return true;
        }
        if (StringUtils.isBlank(code)) {
            Toaster.showLongToast(StringUtils.format(R.string.toast_code_null), 2);
            return true;
        }
        if (!FieldCheckUtil.checkVerificationCode(code)) {
            Toaster.showLongToast(StringUtils.format(R.string.toast_code_error), 2);
            return true;
        }
        if (!FieldCheckUtil.checkPassword(pwd)) {
            Toaster.showLongToast(StringUtils.format(R.string.toast_pwd_error), 2);
            return true;
        }
        if (!pwdS.equals("-1")) {
            if (!pwd.equals(pwdS)) {
                Toaster.showLongToast(StringUtils.format(R.string.toast_c_pwd_error), 2);
                return true;
            }
        }
        return false;
    }

    private boolean checkDataAll(String phone, String pwd, String code) {
        return checkDataAll(phone, pwd, code, "-1");
    }


    /**
     * Either a password or a code is enough to pass here. Neither one's format is checked on
     * login.
     */
    private boolean checkDataLogin(String phone, String pwd, String code) {
        if (checkDataPhone(phone)) return true;
        if (StringUtils.isBlank(pwd) && StringUtils.isBlank(code)) {
            Toaster.showLongToast("输入有误", 2);
            return true;
        }
        return false;
    }

    /**
     * This method is public so a screen can validate a phone on its own; it still returns true for
     * an invalid number.
     */
    public boolean checkDataPhone(String phone) {
        if (StringUtils.isBlank(phone) || !FieldCheckUtil.checkPhoneNumber(phone)) {
            Toaster.showLongToast(StringUtils.format(R.string.toast_phone_fial), 2);
            return true;
        }
        return false;
    }

    /**
     * pwd must not be null. A null pwdS just counts as a mismatch.
     */
    private boolean checkDataNewPwd(String pwd, String pwdS) {
        if (!pwd.equals(pwdS)) {
            Toaster.showLongToast(StringUtils.format(R.string.toast_new_pwd_error), 2);
            return true;
        }
        return false;
    }

    /*---------------------------第三方登录------------------*/

    public void bindPhone(String code, String phone, AuthExtra extra) {
        // Any type other than "qq" is treated as a WeChat binding. getType() must not return null.
        if (extra.getType().equals("qq")) {
            bindPhoneQQ(code, phone, extra);
            return;
        }
        // Unlike the other flows, a blank code is reported before the phone is checked, and the
        // code's format is never checked.
        if (StringUtils.isBlank(code)) {
            Toaster.showLongToast(StringUtils.format(R.string.toast_code_null), 2);
            return;
        }
        if (checkDataPhone(phone)) return;
        Map<String, String> map = new HashMap<>();
        map.put("weixin_app_open_id", extra.getOpenId());
        map.put("member_account", phone);
        map.put("code", code);
        map.put("member_img", extra.getMember_img());
        map.put("member_nick_name", extra.getMember_nick_name());
        mModel.bindPhone(map, userInfoBean -> {
            loginSuccess(userInfoBean);
        });
    }

    /**
     * A member_id of "0" means no account is linked to this open id yet. The same extra is then
     * forwarded to the bind-phone route so the binding can finish there. bean and its member_id
     * must not be null.
     */
    public void wxLogin(AuthExtra extra) {
        mModel.wxLogin(extra.getOpenId(), bean -> {
            if (bean.getMember_id().equals("0")) {
                //跳转绑定页面
                RouterManager.getInstance().go("/common/user/bindPhone", extra);
            } else {
                //登录成功
                loginSuccess(bean);
            }
        });
    }

    public void qqLogin(AuthExtra extra) {
        mModel.qqLogin(extra.getOpenId(), bean -> {
            if (bean.getMember_id().equals("0")) {
                //跳转绑定页面
                RouterManager.getInstance().go("/common/user/bindPhone", extra);
            } else {
                //登录成功
                loginSuccess(bean);
            }
        });
    }

    /**
     * This mirrors bindPhone, but sends the open id under "qq_open_id" and calls the QQ model
     * method. It is public, so a caller can reach it without the type check.
     */
    public void bindPhoneQQ(String code, String phone, AuthExtra extra) {
        if (StringUtils.isBlank(code)) {
            Toaster.showLongToast(StringUtils.format(R.string.toast_code_null), 2);
            return;
        }
        if (checkDataPhone(phone)) return;
        Map<String, String> map = new HashMap<>();
        map.put("qq_open_id", extra.getOpenId());
        map.put("member_account", phone);
        map.put("code", code);
        map.put("member_img", extra.getMember_img());
        map.put("member_nick_name", extra.getMember_nick_name());
        mModel.bindPhoneQQ(map, userInfoBean -> {
            loginSuccess(userInfoBean);
        });
    }
}
