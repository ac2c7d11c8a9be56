/*
 * Declares the mall HTTP endpoints for Retrofit: banners, goods list, exchange records, goods
 * detail and confirming an exchange. Every call is a form-encoded POST that returns an RxJava
 * Observable of BaseResponse wrapping the payload. The single-value calls use @Field, while the
 * list and confirm calls take a @FieldMap that MallModel builds.
 */
package com.star.face.mall.model;

import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.model.http.base.BaseResponse;
import com.star.face.mall.model.item.GoodsItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MallApi {
    //轮播图
    @FormUrlEncoded
    @POST("/shopSettingInterfaces/v1.0/getBanners")
    Observable<BaseResponse<ArrayList<BannerBean>>> getBanner(@Field("banner_type") String banner_type);

    //商品列表
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/getGoodss")
    Observable<BaseResponse<ArrayList<GoodsItem>>> getGoodsList(@FieldMap Map<String, String> map);

    //获取兑换记录
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/getGoodsChangerNotes")
    Observable<BaseResponse<ArrayList<GoodsItem>>> getExchangeList(@FieldMap Map<String, String> map);

    //获取商品详情
    @FormUrlEncoded
    @POST("/goodsInterfaces/v1.0/getGoodsDetail")
    Observable<BaseResponse<GoodsItem>> getGoods(@Field("goods_id") String goods_id);

    //确定兑换
    @FormUrlEncoded
    @POST("/orderInterfaces/v1.0/insertGoodsChangerOrder")
    Observable<BaseResponse<Object>> confirmGoods(@FieldMap Map<String, String> map);

}
