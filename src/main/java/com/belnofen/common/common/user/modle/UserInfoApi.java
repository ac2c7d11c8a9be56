/*
 * Declares the Retrofit endpoints for member accounts: reading and updating member details,
 * uploading one or several files, fetching the city list, sending feedback, logging out, fetching
 * an upload token and updating a worker profile. Each method returns an RxJava Observable of
 * BaseResponse, so no request is sent until something subscribes. Form-encoded methods send a
 * String map as form fields. The two upload methods take a ready-made RequestBody instead.
 */
package com.belnofen.common.common.user.modle;

import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.http.base.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserInfoApi {
    /**
     * 获取用户信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/getMemberDetail")
    Observable<BaseResponse<UserInfoBean>> getUserInfo(@FieldMap Map<String, String> params);
    /**
     * 修改（完善）用户信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/updateMemberDetail")
    Observable<BaseResponse<String>> updateUserInfo(@FieldMap Map<String, String> params);

    @POST("/settingInterfaces/v1.0/uploadImg")
    Observable<BaseResponse<String>> uploadImg(
            @Body RequestBody file);

    /**
     * Takes the same body style as uploadImg, but the response data is read as a list of strings,
     * and the body may carry several file parts.
     */
    @POST("/settingInterfaces/v1.0/uploadImgs")
    Observable<BaseResponse<ArrayList<String>>> uploadImgs(
            @Body RequestBody file);
    /**
     * 获取地址列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/addressInterfaces/v1.0/getCitys")
    Observable<BaseResponse<ArrayList<CityBean>>> getCitys(@FieldMap Map<String, String> params);
    /**
     * 提交用户反馈
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/settingInterfaces/v1.0/insertAdvice")
    Observable<BaseResponse<String>> feedback(@FieldMap Map<String, String> params);
    /**
     * 退出登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/outLogin")
    Observable<BaseResponse<Object>> logout(@FieldMap Map<String, String> params);
    /**
     * 获取七牛token
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/getQiniuToken")
        Observable<BaseResponse<Object>> getQNToken(@FieldMap Map<String, String> params);

    /**
     * 修改（完善）码头工用户信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/yinlongMemberInterfaces/v1.0/updateMemberWorker")
    Observable<BaseResponse<String>> updateWorkerUserInfo(@FieldMap Map<String, String> params);
}
