/*
 * Wraps the FaceApi endpoints for the face module: each public method assembles the form fields
 * for one endpoint and hands the resulting Observable, together with the caller's listener, to
 * handleOnResultObserver from BaseModel, so callers get results through the listener and not
 * through a return value. Most methods start from the map returned by getParams() and add their
 * own keys. The methods backed by @Field parameters skip getParams() and pass their values
 * straight to the service. Some fields come from shared app state rather than from arguments: the
 * phone from CMemoryData and the stored coordinates from CPersisData. FaceModel declares no fields
 * of its own.
 */
package com.star.face.face.model;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.model.bean.PayWXBean;
import com.belnofen.common.model.http.base.BaseModel;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.face.model.item.CarItem;
import com.star.face.face.model.item.EncyclopediaItem;
import com.star.face.face.model.item.FaceMenuItem;
import com.star.face.face.model.item.GoodsClassItem;
import com.star.face.face.model.item.GoodsIssueItem;
import com.star.face.face.model.item.HospitalItem;
import com.star.face.face.model.item.HospitalProjectItem;
import com.star.face.face.model.item.OrderItem;
import com.star.face.face.model.item.ProjectOrderItem;
import com.star.face.face.model.item.SearchHistoryItem;
import com.star.face.face.model.item.SearchHotItem;
import com.star.face.face.model.response.CarResponse;
import com.star.face.face.model.response.SearchResponse;
import com.star.face.work.model.item.EvaluationItem;

import java.util.ArrayList;
import java.util.Map;

public class FaceModel extends BaseModel<FaceApi> {

    public FaceModel(BaseActivity activity) {
        // Passes the service interface, the owning activity and a fixed base address to BaseModel.
        super(FaceApi.class, activity, "https://shop.example");
    }
    //添加评论
    public void commentOrders(Map<String, String> params, ObserverOnResultListener<Object> listener) {
        // This is the only method that gives the caller's map to getParams(params), so what the
        // final map holds is decided there.
        handleOnResultObserver(mApiService.commentOrders(getParams(params)), listener);
    }
    //订单详情
    public void orderDetail(String orderId, ObserverOnResultListener<OrderItem> listener) {
        Map<String, String> params = getParams();
        // orderDetail, refundCancel, deleteOrder and cancelOrder all send order_id as their only
        // key of their own; they differ only in the endpoint they call.
        params.put("order_id", orderId);
        handleOnResultObserver(mApiService.orderDetail(params), listener);
    }
    //退单撤销
    public void refundCancel(String orderId, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("order_id", orderId);
        handleOnResultObserver(mApiService.refundCancel(params), listener);
    }
    //退单
    public void refundOrder(String orderId, String reason, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("order_id", orderId);
        // The reason is sent unchecked as refund_reason, so an empty or null reason reaches the
        // form as given.
        params.put("refund_reason", reason);
        handleOnResultObserver(mApiService.refundOrder(params), listener);
    }
    //删除订单
    public void deleteOrder(String orderId, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("order_id", orderId);
        handleOnResultObserver(mApiService.deleteOrder(params), listener);
    }
    //取消订单
    public void cancelOrder(String orderId, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("order_id", orderId);
        handleOnResultObserver(mApiService.cancelOrder(params), listener);
    }

    //订单列表
    public void getOrders(String state, ObserverOnResultListener<ArrayList<OrderItem>> listener) {
        Map<String, String> params = getParams();
        // The state goes out as order_state with no check.
        params.put("order_state", state);
        handleOnResultObserver(mApiService.getOrders(params), listener);
    }

    //我的收藏
    public void getCollections(String page, ObserverOnResultListener<ArrayList<HospitalProjectItem>> listener) {
        Map<String, String> params = getParams();
        params.put("page", page);
        handleOnResultObserver(mApiService.getCollections(params), listener);
    }

    //机构详情
    public void getHospital(String merchants_id, String merchants_type, ObserverOnResultListener<HospitalItem> listener) {
        Map<String, String> params = getParams();
        params.put("merchants_id", merchants_id);
        params.put("merchants_type", merchants_type);
        handleOnResultObserver(mApiService.getHospital(params), listener);
    }

    //商品结算
    public void settlementCar(String car_ids, ObserverOnResultListener<CarResponse> listener) {
        Map<String, String> params = getParams();
        params.put("car_ids", car_ids);
        // The phone comes from the in-memory user info rather than from an argument, so that user
        // info must already be set when this runs.
        params.put("mobile", CMemoryData.getUserInfo().getMember_phone());
        handleOnResultObserver(mApiService.settlementCar(params), listener);
    }

    //商品问题详情
    public void getAnswerList(String issue_id, ObserverOnResultListener<GoodsIssueItem> listener) {
        Map<String, String> params = getParams();
        params.put("goods_issue_id", issue_id);
        handleOnResultObserver(mApiService.getAnswerList(params), listener);
    }

    //评论-列表
    public void getCommentList(String goods_id, String page, ObserverOnResultListener<ArrayList<EvaluationItem>> listener) {
        Map<String, String> params = getParams();
        params.put("goods_id", goods_id);
        params.put("page", page);
        handleOnResultObserver(mApiService.getCommentList(params), listener);
    }

    //商品问题-添加回答
    public void addAnswer(String goods_id, String issue_id, String answer_desc, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("goods_id", goods_id);
        params.put("goods_issue_id", issue_id);
        params.put("answer_desc", answer_desc);
        handleOnResultObserver(mApiService.addAnswer(params), listener);
    }

    //商品问题-添加问题
    public void addProblem(String goods_id, String issue_desc, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("goods_id", goods_id);
        params.put("issue_desc", issue_desc);
        handleOnResultObserver(mApiService.addProblem(params), listener);
    }

    /**
     * Keyed by goods_id alone; unlike getCommentList, no page argument is taken.
     */
    public void getProblemList(String goods_id, ObserverOnResultListener<ArrayList<GoodsIssueItem>> listener) {
        Map<String, String> params = getParams();
        params.put("goods_id", goods_id);
        handleOnResultObserver(mApiService.getProblemList(params), listener);
    }

    //支付宝支付-购物车
    public void payCartOrder(Map<String, String> param, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        // putAll runs after getParams(), so a caller key with the same name wins: if both maps
        // hold "page", the caller's value is sent. The other three payment methods and
        // confirmProjectOrder follow the same pattern.
        params.putAll(param);
        handleOnResultObserver(mApiService.payCartOrder(params), listener);
    }

    //微信支付-购物车
    public void payCarOrderWx(Map<String, String> param, ObserverOnResultListener<PayWXBean> listener) {
        Map<String, String> params = getParams();
        params.putAll(param);
        // Builds the same form as payCartOrder and posts to the same path; only the reply is
        // parsed as PayWXBean instead of Object.
        handleOnResultObserver(mApiService.payCarOrderWx(params), listener);
    }

    //支付宝支付-立即预订
    public void payProjectOrder(Map<String, String> param, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.putAll(param);
        handleOnResultObserver(mApiService.payProjectOrder(params), listener);
    }

    //微信支付-立即预订
    public void payProjectOrderWx(Map<String, String> param, ObserverOnResultListener<PayWXBean> listener) {
        Map<String, String> params = getParams();
        params.putAll(param);
        // Builds the same form as payProjectOrder and shares the payOrder2 path; the reply is
        // parsed as PayWXBean.
        handleOnResultObserver(mApiService.payProjectOrderWx(params), listener);
    }

    //立即预订
    public void confirmProjectOrder(Map<String, String> param, ObserverOnResultListener<ProjectOrderItem> listener) {
        Map<String, String> params = getParams();
        params.putAll(param);
        handleOnResultObserver(mApiService.confirmProjectOrder(params), listener);
    }

    //购物车-列表
    public void carList(ObserverOnResultListener<ArrayList<CarItem>> listener) {
        Map<String, String> params = getParams();
        // No keys are added, so the request carries exactly what getParams() returns.
        handleOnResultObserver(mApiService.carList(params), listener);
    }

    //删除购物车
    public void deleteCar(String car_id, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("car_id", car_id);
        handleOnResultObserver(mApiService.deleteCar(params), listener);
    }

    public void addCar(String goods_id, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("goods_id", goods_id);
        // goods_num is fixed at "1", so each call adds a single unit and the quantity cannot be
        // chosen here.
        params.put("goods_num", "1");
        handleOnResultObserver(mApiService.addCar(params), listener);
    }


    //添加收藏
    public void addCollection(String goods_id, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("goods_id", goods_id);
        handleOnResultObserver(mApiService.addCollection(params), listener);
    }

    //取消收藏
    public void cancelCollection(String goods_id, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("goods_id", goods_id);
        handleOnResultObserver(mApiService.cancelCollection(params), listener);
    }

    //获得商品详情
    public void getProjectDetail(String goods_id, ObserverOnResultListener<HospitalProjectItem> listener) {
        Map<String, String> params = getParams();
        params.put("goods_id", goods_id);
        handleOnResultObserver(mApiService.getProjectDetail(params), listener);
    }

    //获得搜索机构数据
    public void getSearchHospital(String page, String key, String merchants_type, ObserverOnResultListener<SearchResponse<HospitalItem>> listener) {
        Map<String, String> params = getParams();
        params.put("page", page);
        // The search text goes out as search_key. Hospitals also send merchants_type; projects
        // send only page and key.
        params.put("search_key", key);
        params.put("merchants_type", merchants_type);
        handleOnResultObserver(mApiService.getSearchHospital(params), listener);
    }

    //获得搜索项目数据
    public void getSearchProject(String page, String key, ObserverOnResultListener<SearchResponse<HospitalProjectItem>> listener) {
        Map<String, String> params = getParams();
        params.put("page", page);
        params.put("search_key", key);
        handleOnResultObserver(mApiService.getSearchProject(params), listener);
    }


    //获得搜索历史
    public void getSearchHistoryList(ObserverOnResultListener<ArrayList<SearchHistoryItem>> listener) {
        handleOnResultObserver(mApiService.getSearchHistoryList(getParams()), listener);
    }

    //清除搜索历史
    public void clearSearch(String id, ObserverOnResultListener<Object> listener) {
        // The id string goes out unchanged as the single search_ids field, without getParams().
        handleOnResultObserver(mApiService.clearSearch(id), listener);
    }

    //获得搜索热点
    public void getSearchHotList(ObserverOnResultListener<ArrayList<SearchHotItem>> listener) {
        // Always asks for page "1", so only the first page of hot terms is fetched.
        handleOnResultObserver(mApiService.getSearchHotList("1"), listener);
    }

    //获得机构分类商品
    public void getGoodsList(String merchants_id, String class_id,String page, ObserverOnResultListener<ArrayList<HospitalProjectItem>> listener) {
        // The three values are separate @Field arguments and no getParams() map is used. A null
        // class_id or page is simply left out of the form.
        handleOnResultObserver(mApiService.getGoodsList(merchants_id, class_id, page), listener);
    }

    //获得商品分类
    public void getGoodsClass(String merchants_id, String merchants_type, ObserverOnResultListener<ArrayList<GoodsClassItem>> listener) {
        handleOnResultObserver(mApiService.getGoodsClass(merchants_id, merchants_type), listener);
    }

    //获得百科
    public void getEncycloped(String baike_class_id, ObserverOnResultListener<EncyclopediaItem> listener) {
        handleOnResultObserver(mApiService.getEncycloped(baike_class_id), listener);
    }

    //百科分类
    public void getEncyclopedClassList(String page, ObserverOnResultListener<ArrayList<EncyclopediaItem>> listener) {
        // A pageSize of "10000" asks for up to that many classes on the given page.
        handleOnResultObserver(mApiService.getEncyclopedClassList(page, "10000"), listener);
    }

    //百科
    public void getEncyclopedList(String page, String baike_class_id, ObserverOnResultListener<ArrayList<EncyclopediaItem>> listener) {
        // Child entries are fetched 50 per page for the given class.
        handleOnResultObserver(mApiService.getEncyclopedList(page, baike_class_id, "50"), listener);
    }

    //获得分类数据
    public void getMenuList(ObserverOnResultListener<ArrayList<FaceMenuItem>> listener) {
        // The page is fixed at "1", so only the first page of menu classes is requested.
        handleOnResultObserver(mApiService.getMenuList("1"), listener);
    }

    //获得机构数据
    public void getHospitalList(Map<String, String> params, ObserverOnResultListener<ArrayList<HospitalItem>> listener) {
        // Writes into the caller's map, so that map must be mutable. After the call it also holds
        // longitude and latitude, overwriting any keys of those names. getParams() is not used
        // here, so only the caller's keys plus the coordinates are sent.
        params.put("longitude", CPersisData.getLon());
        params.put("latitude", CPersisData.getLan());
        handleOnResultObserver(mApiService.getHospitalList(params), listener);
    }

}
