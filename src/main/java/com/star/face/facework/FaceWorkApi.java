/*
 * A Retrofit interface for the information-post endpoints, covering categories, lists, detail,
 * creation, sharing, likes, images and comments. Every method is form-encoded, so the entries of
 * the map become form fields in the POST body. Each returns an RxJava Observable of BaseResponse,
 * which FaceWorkModel hands to its base class. Paths start with a slash, so Retrofit resolves them
 * from the root of the base URL that the model supplies.
 */
package com.star.face.facework;

import com.belnofen.common.model.http.base.BaseResponse;
import com.star.face.facework.model.ClassesBean;
import com.star.face.facework.model.item.InfomationImgItem;
import com.star.face.facework.model.item.InfomationItem;
import com.star.face.work.model.item.EvaluationItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FaceWorkApi {

    //分类
    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/getSystemInformationClasss")
    Observable<BaseResponse<ArrayList<ClassesBean>>> getWorkItem(
            @FieldMap Map<String, String> maps);

    /**
     * Lists posts by category and page, because the model sends class_id and page.
     */
    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/getSystemInformations")
    Observable<BaseResponse<ArrayList<InfomationItem>>> getInfomationList(
            @FieldMap Map<String, String> maps);

    /**
     * Lists a member's posts, because the model sends member_id and page.
     */
    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/getSystemInformationsByMember")
    Observable<BaseResponse<ArrayList<InfomationItem>>> getMyInfomationList(
            @FieldMap Map<String, String> maps);

    /**
     * Uses the same endpoint as getMyInfomationList, but the model sends only page and no
     * member_id.
     */
    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/getSystemInformationsByMember")
    Observable<BaseResponse<ArrayList<InfomationItem>>> getInfomationListM(
            @FieldMap Map<String, String> maps);

    /**
     * Lists the posts tied to one order, because the model sends only order_id.
     */
    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/getSystemInformationByOrderId")
    Observable<BaseResponse<ArrayList<InfomationItem>>> getInfomationListOrder(
            @FieldMap Map<String, String> maps);

    /**
     * Creates a post from whatever field map the caller built.
     */
    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/insertSystemInformation")
    Observable<BaseResponse<Object>> addInfomation(
            @FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/insertSystemInformationXinDe")
    Observable<BaseResponse<Object>> addInfomationYan(
            @FieldMap Map<String, String> maps);

    /**
     * Returns a single item rather than a list, keyed by information_id.
     */
    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/getSystemInformation")
    Observable<BaseResponse<InfomationItem>> getInfomationDetail(
            @FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/shareSystemInformation")
    Observable<BaseResponse<Object>> share(
            @FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/insertWellRealtion")
    Observable<BaseResponse<Object>> like(
            @FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/deleteWellRealtion")
    Observable<BaseResponse<Object>> cancelLike(
            @FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/getInformationImgs")
    Observable<BaseResponse<ArrayList<InfomationImgItem>>> photoList(
            @FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/insertInformationAssessment")
    Observable<BaseResponse<Object>> addComment(
            @FieldMap Map<String, String> maps);

    /**
     * Shares its endpoint with addComment, so only the Java method name differs.
     */
    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/insertInformationAssessment")
    Observable<BaseResponse<Object>> replyComment(
            @FieldMap Map<String, String> maps);

    /**
     * Comments come back as EvaluationItem objects from the work module's model.
     */
    @FormUrlEncoded
    @POST("/informationInterfaces/v1.0/getSystemInformationAssessments")
    Observable<BaseResponse<ArrayList<EvaluationItem>>> commenList(
            @FieldMap Map<String, String> maps);
}
