/*
 * Turns plain arguments into form-field maps and sends them through the FaceWorkApi endpoints.
 * Each method starts from the map that getParams() returns and adds its own keys. It then calls
 * one API method for an Observable and passes that, with the caller's listener, to
 * handleOnResultObserver, so results reach the listener rather than a return value. Most methods
 * pass the map through getParams(maps) again before sending. getMyInfomationList,
 * getInfomationListM, getInfomationListOrder and photoList send it as built.
 */
package com.star.face.facework;

import com.belnofen.common.model.http.base.BaseModel;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.facework.model.ClassesBean;
import com.star.face.facework.model.item.InfomationImgItem;
import com.star.face.facework.model.item.InfomationItem;
import com.star.face.work.model.item.EvaluationItem;

import java.util.ArrayList;
import java.util.Map;

public class FaceWorkModel extends BaseModel<FaceWorkApi> {

    /**
     * Hands BaseModel the API class, the info service base URL and the activity that every call
     * below goes through.
     */
    public FaceWorkModel(BaseActivity baseActivity) {
        super(FaceWorkApi.class, baseActivity, "http://info-service.example");
    }

    /*
     * 获取列表
     */
    public void getClassList(String classType, ObserverOnResultListener<ArrayList<ClassesBean>> observerOnResultListener) {
        Map<String, String> maps = getParams();
        // class_type selects which category set is requested, and the value is sent verbatim.
        maps.put("class_type", classType);
        handleOnResultObserver(
                mApiService.getWorkItem(
                        getParams(maps)),
                observerOnResultListener);
    }

    /*
     * 获取列表
     */
    public void getInfomationList(String classId, String page, ObserverOnResultListener<ArrayList<InfomationItem>> observerOnResultListener) {
        Map<String, String> maps = getParams();
        maps.put("class_id", classId);
        // page is forwarded as given, because the model does no paging arithmetic and callers must
        // track the page number themselves.
        maps.put("page", page);
        handleOnResultObserver(
                mApiService.getInfomationList(
                        getParams(maps)),
                observerOnResultListener);
    }

    /*
     * 获取列表
     */
    public void getMyInfomationList(String memberId, String page, ObserverOnResultListener<ArrayList<InfomationItem>> observerOnResultListener) {
        Map<String, String> maps = getParams();
        maps.put("member_id", memberId);
        maps.put("page", page);
        handleOnResultObserver(
                mApiService.getMyInfomationList(
                        maps),
                observerOnResultListener);
    }

    /*
     * 获取列表
     */
    public void getInfomationListM(String page, ObserverOnResultListener<ArrayList<InfomationItem>> observerOnResultListener) {
        Map<String, String> maps = getParams();
        // Only page is added, unlike getMyInfomationList on the same endpoint, which also sets
        // member_id.
        maps.put("page", page);
        handleOnResultObserver(
                mApiService.getInfomationListM(
                        maps),
                observerOnResultListener);
    }

    /**
     * Sends only order_id and no page key.
     */
    public void getInfomationListOrder(String orderId, ObserverOnResultListener<ArrayList<InfomationItem>> observerOnResultListener) {
        Map<String, String> maps = getParams();
        maps.put("order_id", orderId);
        handleOnResultObserver(
                mApiService.getInfomationListOrder(
                        maps),
                observerOnResultListener);
    }

    /**
     * The caller owns the field map and must put in every field the insert needs, because nothing
     * is added here beyond what getParams(maps) contributes.
     */
    public void addInfomation(Map<String, String> maps, ObserverOnResultListener<Object> observerOnResultListener) {
        handleOnResultObserver(
                mApiService.addInfomation(
                        getParams(maps)),
                observerOnResultListener);
    }

    /**
     * Has the same contract as addInfomation but posts to the separate insert endpoint behind
     * addInfomationYan.
     */
    public void addInfomationYan(Map<String, String> maps, ObserverOnResultListener<Object> observerOnResultListener) {
        handleOnResultObserver(
                mApiService.addInfomationYan(
                        getParams(maps)),
                observerOnResultListener);
    }

    /**
     * The listener gets one InfomationItem rather than a list.
     */
    public void getInfomationDetail(String infomationId, ObserverOnResultListener<InfomationItem> observerOnResultListener) {
        Map<String, String> maps = getParams();
        maps.put("information_id", infomationId);
        handleOnResultObserver(
                mApiService.getInfomationDetail(
                        getParams(maps)),
                observerOnResultListener);
    }

    public void share(String infomationId, ObserverOnResultListener<Object> observerOnResultListener) {
        Map<String, String> maps = getParams();
        maps.put("information_id", infomationId);
        handleOnResultObserver(
                mApiService.share(
                        getParams(maps)),
                observerOnResultListener);
    }

    /**
     * like and cancelLike send the same single information_id field and differ only in endpoint.
     * The model keeps no like state, so two like calls send two inserts.
     */
    public void like(String infomationId, ObserverOnResultListener<Object> observerOnResultListener) {
        Map<String, String> maps = getParams();
        maps.put("information_id", infomationId);
        handleOnResultObserver(
                mApiService.like(
                        getParams(maps)),
                observerOnResultListener);
    }

    public void cancelLike(String infomationId, ObserverOnResultListener<Object> observerOnResultListener) {
        Map<String, String> maps = getParams();
        maps.put("information_id", infomationId);
        handleOnResultObserver(
                mApiService.cancelLike(
                        getParams(maps)),
                observerOnResultListener);
    }

    /*
     * 获取列表
     */
    public void photoList(String memberId,String page, ObserverOnResultListener<ArrayList<InfomationImgItem>> observerOnResultListener) {
        Map<String, String> maps = getParams();
        maps.put("member_id", memberId);
        maps.put("page", page);
        handleOnResultObserver(
                mApiService.photoList(
                        maps),
                observerOnResultListener);
    }

    /**
     * The comment text goes out under assessment_desc, next to the information_id it belongs to.
     */
    public void addComment(String infomationId, String assessmentDesc, ObserverOnResultListener<Object> observerOnResultListener) {
        Map<String, String> maps = getParams();
        maps.put("information_id", infomationId);
        maps.put("assessment_desc", assessmentDesc);
        handleOnResultObserver(
                mApiService.addComment(
                        getParams(maps)),
                observerOnResultListener);
    }

    /*
     * 获取列表
     */
    public void commentList(String infomationId, ObserverOnResultListener<ArrayList<EvaluationItem>> observerOnResultListener) {
        // Comments arrive as EvaluationItem objects, and no page key is sent.
        Map<String, String> maps = getParams();
        maps.put("information_id", infomationId);
        handleOnResultObserver(
                mApiService.commenList(
                        getParams(maps)),
                observerOnResultListener);
    }


}
