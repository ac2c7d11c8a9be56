/*
 * Retrofit declarations for the account endpoints: sending a code, registering, password login,
 * code login, password reset, and QQ and WeChat login with their phone-binding calls. Every call
 * is a form-encoded POST that returns an Observable of BaseResponse. The payload is a String for
 * sendCode and forgetPwd, and a UserInfoBean for all the others.
 */
package com.belnofen.common.common.login.model;

import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.http.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * 登录验证码
     */
    @FormUrlEncoded
    @POST("/settingInterfaces/v1.0/sendAliCode")
    Observable<BaseResponse<String>> sendCode(@Field("mobile") String mobile, @Field("code_type") String code_type);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/registerMember")
    Observable<BaseResponse<UserInfoBean>> register(@FieldMap Map<String, String> params);

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/loginMember")
    Observable<BaseResponse<UserInfoBean>> login(@FieldMap Map<String, String> params);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/CodeLoginMember")
    Observable<BaseResponse<UserInfoBean>> loginVerify(@FieldMap Map<String, String> params);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/forgetPassword")
    Observable<BaseResponse<String>> forgetPwd(@FieldMap Map<String, String> params);

    /**
     * QQ登录
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/qqAppLoginMember")
    Observable<BaseResponse<UserInfoBean>> qqLogin(@Field("qq_open_id") String openId);

    /**
     * QQ登录绑定手机号
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/qqAppBindMobile")
    Observable<BaseResponse<UserInfoBean>> bindPhoneQQ(@FieldMap Map<String, String> params);

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/wxAppLoginMember")
    Observable<BaseResponse<UserInfoBean>> wxLogin(@Field("weixin_app_open_id") String openId);

    /**
     * 微信登录绑定手机号
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/wxAppBindMobile")
    Observable<BaseResponse<UserInfoBean>> bindPhone(@FieldMap Map<String, String> params);

}
