/*
 * Holds the body of an exchange order, an address id and a list of GoodsExtra entries, and turns
 * itself into JSON with Gson for MallModel.confirmGoods.
 */
package com.star.face.mall.model.bean;

import com.google.gson.Gson;
import com.star.face.mall.model.extra.GoodsExtra;

import java.util.ArrayList;

public class GoodsConfirmBean {

    private String address_id;
    private ArrayList<GoodsExtra> goodsChangerNoterBeans;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public ArrayList<GoodsExtra> getGoodsChangerNoterBeans() {
        return goodsChangerNoterBeans;
    }

    public void setGoodsChangerNoterBeans(ArrayList<GoodsExtra> goodsChangerNoterBeans) {
        this.goodsChangerNoterBeans = goodsChangerNoterBeans;
    }

    /**
     * Gson writes fields under their Java names, so address_id and goodsChangerNoterBeans become
     * the JSON keys.
     */
    public String getGson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
