/*
 * Declares the form-encoded POST endpoints for goods, cart, orders, payment, merchants, the baike
 * pages and search, and each one returns an RxJava Observable of BaseResponse wrapping that
 * endpoint's typed payload. Most methods take a @FieldMap, so the caller builds the whole form;
 * eight of them instead name their form keys with @Field and take each value as a String. Two
 * paths are declared twice with different result types: payOrder2 appears as payProjectOrderWx
 * (PayWXBean) and payProjectOrder (Object), and payShopCars as payCarOrderWx and payCartOrder. The
 * same reply is therefore parsed into whichever type the chosen method declares.
 */
package com.star.face.face.model;

import com.belnofen.common.model.bean.PayWXBean;
import com.belnofen.common.model.http.base.BaseResponse;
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FaceApi {
    //添加我的收藏
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/insertGoodsCollection")
    Observable<BaseResponse<Object>> addCollection(@FieldMap Map<String, String> params);

    //取消我的收藏
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/deleteGoodsCollection")
    Observable<BaseResponse<Object>> cancelCollection(@FieldMap Map<String, String> params);

    //加入购物车
    @FormUrlEncoded
    @POST("/shopCarInterfaces/v1.0/insertShopCar")
    Observable<BaseResponse<Object>> addCar(@FieldMap Map<String, String> params);

    //删除购物车
    @FormUrlEncoded
    @POST("/shopCarInterfaces/v1.0/deleteShopCar")
    Observable<BaseResponse<Object>> deleteCar(@FieldMap Map<String, String> params);

    //购物车列表
    @FormUrlEncoded
    @POST("/shopCarInterfaces/v1.0/getShopCars")
    Observable<BaseResponse<ArrayList<CarItem>>> carList(@FieldMap Map<String, String> params);

    //购物车-结算
    @FormUrlEncoded
    @POST("/shopCarInterfaces/v1.0/balanceShopCars")
    Observable<BaseResponse<CarResponse>> settlementCar(@FieldMap Map<String, String> params);

    //立即预订
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/insertOrder")
    Observable<BaseResponse<ProjectOrderItem>> confirmProjectOrder(@FieldMap Map<String, String> params);

    //微信支付-项目
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/payOrder2")
    Observable<BaseResponse<PayWXBean>> payProjectOrderWx(@FieldMap Map<String, String> params);

    //支付宝支付-项目
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/payOrder2")
    Observable<BaseResponse<Object>> payProjectOrder(@FieldMap Map<String, String> params);

    //微信支付-购物车
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/payShopCars")
    Observable<BaseResponse<PayWXBean>> payCarOrderWx(@FieldMap Map<String, String> params);

    //支付宝支付-购物车
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/payShopCars")
    Observable<BaseResponse<Object>> payCartOrder(@FieldMap Map<String, String> params);

    //商品问题-列表
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/getGoodsIssues")
    Observable<BaseResponse<ArrayList<GoodsIssueItem>>> getProblemList(@FieldMap Map<String, String> params);

    //商品问题-添加问题
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/insertGoodsIssue")
    Observable<BaseResponse<Object>> addProblem(@FieldMap Map<String, String> params);

    //商品问题-添加回答
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/insertGoodsIssueAnswer")
    Observable<BaseResponse<Object>> addAnswer(@FieldMap Map<String, String> params);

    //商品评论-列表
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/getAssessments")
    Observable<BaseResponse<ArrayList<EvaluationItem>>> getCommentList(@FieldMap Map<String, String> params);

    //商品问题详情-列表
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/getGoodsIssueDetail")
    Observable<BaseResponse<GoodsIssueItem>> getAnswerList(@FieldMap Map<String, String> params);

    //机构
    @FormUrlEncoded
    @POST("/merchantsInterfaces/v1.0/getMerchantss")
    Observable<BaseResponse<ArrayList<HospitalItem>>> getHospitalList(@FieldMap Map<String, String> params);

    //机构详情
    @FormUrlEncoded
    @POST("/merchantsInterfaces/v1.0/getMerchantsDetail")
    Observable<BaseResponse<HospitalItem>> getHospital(@FieldMap Map<String, String> params);

    //分类
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/getGoodsClasssLimit")
    Observable<BaseResponse<ArrayList<FaceMenuItem>>> getMenuList(@Field("page") String page);

    //百科分类
    @FormUrlEncoded
    @POST("/baikeInterfaces/v1.0/getBaikeClasses")
    Observable<BaseResponse<ArrayList<EncyclopediaItem>>> getEncyclopedClassList(@Field("page") String page,
                                                                                 @Field("pageSize") String pageSize);

    //百科分类
    @FormUrlEncoded
    @POST("/baikeInterfaces/v1.0/getBaikeClassesByParentId")
    Observable<BaseResponse<ArrayList<EncyclopediaItem>>> getEncyclopedList(@Field("page") String page,
                                                                            @Field("baike_class_id") String baike_class_id,
                                                                            @Field("pageSize") String pageSize);

    //百科
    @FormUrlEncoded
    @POST("/baikeInterfaces/v1.0/getBaikeClassDetail")
    Observable<BaseResponse<EncyclopediaItem>> getEncycloped(@Field("baike_class_id") String baike_class_id);

    //机构商品分类
    @FormUrlEncoded
    @POST("/merchantsInterfaces/v1.0/getMerchantsGoodsClasses")
    Observable<BaseResponse<ArrayList<GoodsClassItem>>> getGoodsClass(@Field("merchants_id") String merchants_id,
                                                                      @Field("merchants_type") String merchants_type);

    //机构分类商品列表
    @FormUrlEncoded
    @POST("/merchantsInterfaces/v1.0/getGoodsByMerchantsAndClass")
    Observable<BaseResponse<ArrayList<HospitalProjectItem>>> getGoodsList(@Field("merchants_id") String merchants_id,
                                                                          @Field("class_id") String class_id,
                                                                          @Field("page") String page);
    //搜索热词
    @FormUrlEncoded
    @POST("/baikeInterfaces/v1.0/getSearchHots")
    Observable<BaseResponse<ArrayList<SearchHotItem>>> getSearchHotList(@Field("page") String page);

    //搜索清除
    @FormUrlEncoded
    @POST("/baikeInterfaces/v1.0/deleteMemberSearchs")
    Observable<BaseResponse<Object>> clearSearch(@Field("search_ids") String search_ids);

    //搜索历史
    @FormUrlEncoded
    @POST("/baikeInterfaces/v1.0/getMemberSearchs")
    Observable<BaseResponse<ArrayList<SearchHistoryItem>>> getSearchHistoryList(@FieldMap Map<String, String> params);

    //搜索项目-列表
    @FormUrlEncoded
    @POST("/baikeInterfaces/v1.0/getGoodsBySearch")
    Observable<BaseResponse<SearchResponse<HospitalProjectItem>>> getSearchProject(@FieldMap Map<String, String> params);

    //搜索机构-列表
    @FormUrlEncoded
    @POST("/baikeInterfaces/v1.0/getMerchantsBySearch")
    Observable<BaseResponse<SearchResponse<HospitalItem>>> getSearchHospital(@FieldMap Map<String, String> params);

    //商品详情
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/getGoodsDetail")
    Observable<BaseResponse<HospitalProjectItem>> getProjectDetail(@FieldMap Map<String, String> params);

    //我的收藏
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/getGoodsCollections")
    Observable<BaseResponse<ArrayList<HospitalProjectItem>>> getCollections(@FieldMap Map<String, String> params);

    //订单列表
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/getOrders")
    Observable<BaseResponse<ArrayList<OrderItem>>> getOrders(@FieldMap Map<String, String> params);

    //取消订单
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/cancelOrder")
    Observable<BaseResponse<Object>> cancelOrder(@FieldMap Map<String, String> params);

    //删除订单
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/deleteOrder")
    Observable<BaseResponse<Object>> deleteOrder(@FieldMap Map<String, String> params);
    //退单
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/refundOrder2")
    Observable<BaseResponse<Object>> refundOrder(@FieldMap Map<String, String> params);

    //退单-撤销
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/cancelRefundOrder2")
    Observable<BaseResponse<Object>> refundCancel(@FieldMap Map<String, String> params);

    //订单详情
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/getOrderDetail")
    Observable<BaseResponse<OrderItem>> orderDetail(@FieldMap Map<String, String> params);

    //评论提交
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/insertOrderAssessment")
    Observable<BaseResponse<Object>> commentOrders(@FieldMap Map<String, String> params);
}
