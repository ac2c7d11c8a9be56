/*
 * Retrofit declaration of the user-side HTTP calls for addresses, cities, HTML pages, image
 * upload, tasks and sign-in. Each method is a POST that returns an RxJava Observable of a
 * BaseResponse wrapping the typed payload. All calls except the image upload are form-encoded,
 * with their fields taken from a string map. Nothing runs until the returned Observable is
 * subscribed to.
 */
package com.star.face.user.model;

import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.http.base.BaseResponse;
import com.star.face.user.model.bean.TaskResponse;
import com.star.face.user.model.item.AddressItem;
import com.star.face.user.model.item.DoubutItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {

    @FormUrlEncoded
    @POST("/addressInterfaces/v1.0/getMemberAddress")
    Observable<BaseResponse<ArrayList<AddressItem>>> getAddressList(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/addressInterfaces/v1.0/getAddressDetail")
    Observable<BaseResponse<AddressItem>> getAddressDetail(@FieldMap Map<String, String> options);

    /**
     * The same insertAddress path backs the method named for both adding and updating. The
     * response payload is left untyped as Object.
     */
    @FormUrlEncoded
    @POST("/addressInterfaces/v1.0/insertAddress")
    Observable<BaseResponse<Object>> addAndUpdateAddress(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/addressInterfaces/v1.0/updateDefaultAddress")
    Observable<BaseResponse<Object>> defaultAddress(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/addressInterfaces/v1.0/deleteAddress")
    Observable<BaseResponse<Object>> deleteAddress(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/addressInterfaces/v1.0/getDefaultAddress")
    Observable<BaseResponse<AddressItem>> getDefaultAddress(@FieldMap Map<String, String> options);

    /**
     * City data comes back as a list of CityBean from the shared common model.
     */
    @FormUrlEncoded
    @POST("/addressInterfaces/v1.0/getCitys")
    Observable<BaseResponse<ArrayList<CityBean>>> getCitys(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/settingInterfaces/v1.0/getHtmlDetail")
    Observable<BaseResponse<DoubutItem>> doubutDetail(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/settingInterfaces/v1.0/getHtmls")
    Observable<BaseResponse<ArrayList<DoubutItem>>> doubutList(@FieldMap Map<String, String> options);

    @POST("/settingInterfaces/v1.0/uploadImg")
    Observable<BaseResponse<String>> uploadImg(@Body RequestBody image);

    /**
     * The task list arrives wrapped in a TaskResponse, with the items under its object field.
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/getTasksByMember")
    Observable<BaseResponse<TaskResponse>> taskList(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/updateMemberSign")
    Observable<BaseResponse<Object>> sign(@FieldMap Map<String, String> options);

    /**
     * The sign-in status payload is untyped, so callers must inspect the Object themselves.
     */
    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/getMemberSignByMemberId")
    Observable<BaseResponse<Object>> getSign(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/memberInterfaces/v1.0/updateTaskByType")
    Observable<BaseResponse<Object>> receive(@FieldMap Map<String, String> options);

}
