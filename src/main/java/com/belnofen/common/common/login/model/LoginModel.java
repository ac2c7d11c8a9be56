/*
 * Wraps LoginApi calls for the login screens. Each method builds the Retrofit observable from
 * mApiService and hands it, with the caller's listener, to a BaseModel handler:
 * handleOnNextObserver for sendCode and handleOnResultObserver for the rest. The password and code
 * login methods also add the stored JPush id to the request map, fetching it from the activity
 * first when it is blank.
 */
package com.belnofen.common.common.login.model;

import com.belnofen.common.config.CPersisData;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.http.base.BaseModel;
import com.belnofen.common.model.http.base.BaseResponse;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.utils.RSAUtils;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;

import io.reactivex.Observable;

import java.util.Map;

public class LoginModel extends BaseModel<LoginApi> {

    public LoginModel(BaseActivity context) {
        super(LoginApi.class, context);
    }

    /**
     * 注册
     */
    public void register(Map<String, String> params, ObserverOnResultListener<UserInfoBean> listener){
        // The params map is sent as it is, so callers supply every form field.
        Observable<BaseResponse<UserInfoBean>> observable = mApiService.register(params);
        handleOnResultObserver(observable,listener);
    }

    /**
     * 发送验证码
     */
    public void sendCode(String mobile,String type,ObserverOnNextListener<String> listener){
        // The mobile number and the code type are each encrypted with RSAUtils' public key before
        // sending, so both fields carry ciphertext.
        Observable<BaseResponse<String>> observable = mApiService.sendCode(RSAUtils.encryptByPublicKey(mobile),RSAUtils.encryptByPublicKey(type));
        handleOnNextObserver(observable,listener);
    }

    /**
     * 登录
     */
    public void login(Map<String, String> params, ObserverOnResultListener<UserInfoBean> listener){
        // When no id is stored yet, setJpushId is given the activity to store one. The next line
        // re-reads it, so the request carries whatever was stored, possibly still blank.
        if(StringUtils.isBlank(CPersisData.getJpushId())){
            CPersisData.setJpushId(mActivity);
        }
        // Adds or overwrites jiguang_token in the caller's map. The map must therefore be mutable,
        // because an unmodifiable map would throw here.
        params.put("jiguang_token",CPersisData.getJpushId());
        Observable<BaseResponse<UserInfoBean>> observable = mApiService.login(params);
        handleOnResultObserver(observable,listener);
    }

    /**
     * 验证码登录
     */
    public void loginVerify(Map<String, String> params, ObserverOnResultListener<UserInfoBean> listener){
        if(StringUtils.isBlank(CPersisData.getJpushId())){
            CPersisData.setJpushId(mActivity);
        }
        // As in login, the caller's map gains jiguang_token and must be mutable.
        params.put("jiguang_token",CPersisData.getJpushId());
        Observable<BaseResponse<UserInfoBean>> observable = mApiService.loginVerify(params);
        handleOnResultObserver(observable,listener);
    }

    /**
     * 忘记密码
     */
    public void resetPwd(Map<String, String> params, ObserverOnResultListener<String> listener){
        // Calls the forgetPwd endpoint, and the listener receives its String payload.
        Observable<BaseResponse<String>> observable = mApiService.forgetPwd(params);
        handleOnResultObserver(observable,listener);
    }

    /**
     * QQ登录
     */
    public void qqLogin(String openId, ObserverOnResultListener<UserInfoBean> listener){
        if(StringUtils.isBlank(CPersisData.getJpushId())){
            CPersisData.setJpushId(mActivity);
        }
        // The request carries only the QQ open id, sent as qq_open_id.
        Observable<BaseResponse<UserInfoBean>> observable = mApiService.qqLogin(openId);
        handleOnResultObserver(observable,listener);
    }

    /**
     * QQ登录绑定手机号
     */
    public void bindPhoneQQ(Map<String, String> params, ObserverOnResultListener<UserInfoBean> listener){
        // The caller's map is passed unchanged, with no jiguang_token added.
        Observable<BaseResponse<UserInfoBean>> observable = mApiService.bindPhoneQQ(params);
        handleOnResultObserver(observable,listener);
    }

    /**
     * 微信登录
     */
    public void wxLogin(String openId, ObserverOnResultListener<UserInfoBean> listener){
        if(StringUtils.isBlank(CPersisData.getJpushId())){
            CPersisData.setJpushId(mActivity);
        }
        // The request carries only the WeChat open id, sent as weixin_app_open_id.
        Observable<BaseResponse<UserInfoBean>> observable = mApiService.wxLogin(openId);
        handleOnResultObserver(observable,listener);
    }

    /**
     * 微信登录绑定手机号
     */
    public void bindPhone(Map<String, String> params, ObserverOnResultListener<UserInfoBean> listener){
        // As with bindPhoneQQ, the caller's map is sent unchanged.
        Observable<BaseResponse<UserInfoBean>> observable = mApiService.bindPhone(params);
        handleOnResultObserver(observable,listener);
    }
}
