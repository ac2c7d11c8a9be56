/*
 * Wraps MallApi for the mall screens: each method builds the request arguments, calls the matching
 * endpoint and passes the resulting Observable, together with the caller's listener, to
 * handleOnResultObserver from BaseModel, which delivers the result. The constructor hands the
 * service interface, the activity and the base URL to BaseModel once.
 */
package com.star.face.mall.model;

import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.model.http.base.BaseModel;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.mall.model.item.GoodsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MallModel extends BaseModel<MallApi> {
    public MallModel(BaseActivity activity) {
        super(MallApi.class, activity, "https://mall-api.example");
    }

    public void getBanner(String banner_type, ObserverOnResultListener<ArrayList<BannerBean>> onResultListener) {
        handleOnResultObserver(mApiService.getBanner(
                banner_type),
                onResultListener);
    }

    public void getGoodsList(String page, String goods_type, ObserverOnResultListener<ArrayList<GoodsItem>> onResultListener) {
        // The goods list starts from an empty map, so only page and goods_type are sent.
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("goods_type", goods_type);
        handleOnResultObserver(mApiService.getGoodsList(
                map),
                onResultListener);
    }

    public void getExchageList(String page, ObserverOnResultListener<ArrayList<GoodsItem>> onResultListener) {
        // Unlike the goods list, this starts from the map getParams returns, so its entries are
        // sent together with the page added here.
        Map<String, String> map = getParams();
        map.put("page", page);
        handleOnResultObserver(mApiService.getExchangeList(
                map),
                onResultListener);
    }

    public void getGoods(String goods_id, ObserverOnResultListener<GoodsItem> onResultListener) {
        handleOnResultObserver(mApiService.getGoods(
                goods_id),
                onResultListener);
    }

    /**
     * json is expected to be the serialized GoodsConfirmBean that the confirm presenter builds.
     */
    public void confirmGoods(String json, ObserverOnResultListener<Object> onResultListener) {
        // Also starts from getParams, so its entries travel alongside the json field.
        Map<String, String> map = getParams();
        map.put("json", json);
        handleOnResultObserver(mApiService.confirmGoods(
                map),
                onResultListener);
    }
}
