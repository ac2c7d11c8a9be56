/*
 * Declares the Retrofit service for the server's positionInterfaces calls. Each method posts its
 * map as form-encoded fields to a path under /positionInterfaces/v1.0 and returns an RxJava
 * Observable of BaseResponse holding the parsed result. Since every path starts with a slash, it
 * resolves from the host root of the Retrofit base URL, dropping any path the base URL carries.
 * Nothing is sent until the Observable is subscribed, and each subscription makes its own request.
 * Several paths are declared twice with different result types.
 */
package com.star.face.work.model;

import com.belnofen.common.model.bean.PayWXBean;
import com.belnofen.common.model.http.base.BaseResponse;
import com.star.face.user.model.bean.BankCardBean;
import com.star.face.user.model.item.MoneyHistoryItem;
import com.star.face.user.model.item.MyActiveItem;
import com.star.face.work.model.bean.AuthBean;
import com.star.face.work.model.bean.PayOrderBean;
import com.star.face.work.model.bean.PositionClassBean;
import com.star.face.work.model.bean.PositionStateBean;
import com.star.face.work.model.bean.SalaryBean;
import com.star.face.work.model.item.AuthItem;
import com.star.face.work.model.item.EvaluationItem;
import com.star.face.work.model.item.PositionDetailItem;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.model.item.PositionPersonItem;
import com.star.face.work.model.item.ResumDetailItem;
import com.star.face.work.model.item.ResumeItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every method takes a Map<String, String> whose entries become the form fields; Retrofit rejects
 * a null map, key or value with an IllegalArgumentException, so nulls have to be dropped or
 * replaced before the call.
 */
public interface WorkApi {
    /**
     * Methods typed Observable<BaseResponse<Object>>, like this one, give the caller no typed
     * payload; only the wrapper's own fields are usable.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/insertAssessment")
    Observable<BaseResponse<Object>> addComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getAssessmentsByMaterial")
    Observable<BaseResponse<ArrayList<EvaluationItem>>> getEvaluationListCompany(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/insertPositionPersons")
    Observable<BaseResponse<Object>> applyPosition(@FieldMap Map<String, String> params);

    /**
     * getPositionMaterial, getPositions and searchWork read lists of the same PositionItem type
     * from three paths, so any of them can feed code written for PositionItem lists.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getPositionsByMaterialId")
    Observable<BaseResponse<ArrayList<PositionItem>>> getPositionMaterial(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getRequirePositionByMemberId")
    Observable<BaseResponse<ResumeItem>> getMyResumeInfo(@FieldMap Map<String, String> params);

    /**
     * Posts to insertRequirePosition yet returns a ResumeItem, the same type getMyResumeInfo
     * returns and MyResumeView.setInfo takes.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/insertRequirePosition")
    Observable<BaseResponse<ResumeItem>> editResume(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getRequirePosition")
    Observable<BaseResponse<ResumDetailItem>> getResumeDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/updatePositionPersons")
    Observable<BaseResponse<Object>> confirmPersions(@FieldMap Map<String, String> params);

    /**
     * Shares the getPositionPersons path with getPersonPositionList; this method parses the list
     * as PositionPersonItem, that one as ResumeItem.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getPositionPersons")
    Observable<BaseResponse<ArrayList<PositionPersonItem>>> getPersonPosition(@FieldMap Map<String, String> params);

    /**
     * myActiveList, myActiveListFinish and myActiveListing return MyActiveItem lists from three
     * different paths; the items carry one type, so only the method called tells which list a
     * caller holds.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getPositionPersonsByMember")
    Observable<BaseResponse<ArrayList<MyActiveItem>>> myActiveList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getPositionPersons")
    Observable<BaseResponse<ArrayList<ResumeItem>>> getPersonPositionList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getMaterialByMemberId")
    Observable<BaseResponse<AuthItem>> getAuthInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getRequirePositions")
    Observable<BaseResponse<ArrayList<ResumeItem>>> getResumes(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getPositions")
    Observable<BaseResponse<ArrayList<PositionItem>>> getPositions(@FieldMap Map<String, String> params);

    /**
     * confirmPositionOrder, getPayOrderInfo, getOrderPrice and publishPositionOrder all return
     * PayOrderBean, so one model type carries each of these order replies.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/insertAdvertiseOrder")
    Observable<BaseResponse<PayOrderBean>> confirmPositionOrder(@FieldMap Map<String, String> params);

    /**
     * Shares payRealAdvertiseOrder with payPositionOrderWx: this form leaves the payload untyped,
     * while the Wx form parses it as PayWXBean.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/payRealAdvertiseOrder")
    Observable<BaseResponse<Object>> payPositionOrder(@FieldMap Map<String, String> params);

    /**
     * Same pairing for payFinalAdvertiseOrder: payPositionOrder2 leaves the payload untyped and
     * payPositionOrder2Wx reads it as PayWXBean.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/payFinalAdvertiseOrder")
    Observable<BaseResponse<Object>> payPositionOrder2(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getinvateRequirePositions")
    Observable<BaseResponse<ArrayList<ResumeItem>>> getInviteList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getPositionClasss")
    Observable<BaseResponse<ArrayList<PositionClassBean>>> getPositionClass(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getSalarys")
    Observable<BaseResponse<ArrayList<SalaryBean>>> getSalary(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/insertPosition")
    Observable<BaseResponse<PositionItem>> publishWork(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getPosition")
    Observable<BaseResponse<PositionDetailItem>> getPosition(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getPayDetailsByMember")
    Observable<BaseResponse<ArrayList<MoneyHistoryItem>>> getMoneyHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getAdvertiseOrder")
    Observable<BaseResponse<PayOrderBean>> getPayOrderInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/insertMemberAssessment")
    Observable<BaseResponse<Object>> merchantComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/inviteRequirePosition")
    Observable<BaseResponse<Object>> inviteResume(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/deletePositionPersons")
    Observable<BaseResponse<Object>> cancelPosition(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/agreeOfflinePositionPerson")
    Observable<BaseResponse<Object>> agreePay(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getAdvertiseOrderPay")
    Observable<BaseResponse<PayOrderBean>> getOrderPrice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/updatePosition")
    Observable<BaseResponse<Object>> updatePositionState(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getPositionPerson")
    Observable<BaseResponse<PositionStateBean>> getPositionState(@FieldMap Map<String, String> params);

    /**
     * Written with the fully qualified io.reactivex.Observable, which is the same type as the
     * imported Observable; it returns AuthItem like getAuthInfo.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getMaterialById")
    io.reactivex.Observable<BaseResponse<AuthItem>> getCompanyDetail(@FieldMap Map<String, String> params);

    /**
     * auth returns an AuthBean while authUpdate returns an untyped payload.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/insertMaterial")
    Observable<BaseResponse<AuthBean>> auth(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/updateMaterial")
    Observable<BaseResponse<Object>> authUpdate(@FieldMap Map<String, String> params);

    /**
     * Same path as payPositionOrder, with the reply parsed as PayWXBean.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/payRealAdvertiseOrder")
    Observable<BaseResponse<PayWXBean>> payPositionOrderWx(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/searchPositions")
    Observable<BaseResponse<ArrayList<PositionItem>>> searchWork(@FieldMap Map<String, String> params);

    /**
     * Same path as payPositionOrder2, with the reply parsed as PayWXBean.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/payFinalAdvertiseOrder")
    Observable<BaseResponse<PayWXBean>> payPositionOrder2Wx(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/insertFinalAdvertiseOrder")
    Observable<BaseResponse<PayOrderBean>> publishPositionOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getFinalPositionPersonsByMember")
    Observable<BaseResponse<ArrayList<MyActiveItem>>> myActiveListFinish(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getMiddlePositionPersonsByMember")
    Observable<BaseResponse<ArrayList<MyActiveItem>>> myActiveListing(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/insertBankCard")
    Observable<BaseResponse<Object>> addBankCard(@FieldMap Map<String, String> params);

    /**
     * Returns a BankCardBean, the type BankCardView.setBankCardInfo and setAlipayInfo take;
     * addBankCard and updateBankCard return untyped payloads.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/getBankCardByMemberId")
    Observable<BaseResponse<BankCardBean>> getBankCardInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/updateBankCard")
    Observable<BaseResponse<Object>> updateBankCard(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/deleteRequirePosition")
    Observable<BaseResponse<Object>> deleteResume(@FieldMap Map<String, String> params);

    /**
     * updateResume and publishResum post to the same updateRequirePosition path with the same
     * signature, so only the fields the caller puts in the map tell them apart.
     */
    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/updateRequirePosition")
    Observable<BaseResponse<Object>> updateResume(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/positionInterfaces/v1.0/updateRequirePosition")
    Observable<BaseResponse<Object>> publishResum(@FieldMap Map<String, String> params);
}
