/*
 * Holds one goods as text: id, name, image, goods_monnaie and goods_actual_monnaie,
 * goods_url_desc, current and original prices, total sales and merchant id. Only id, name, image,
 * current price and merchant id have setters; the other five are assigned nowhere in the class and
 * stay null unless set from outside it.
 */
package com.star.face.mall.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A goods
 */
public class GoodsItem extends BaseItem {

    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String goods_monnaie;
    private String goods_actual_monnaie;
    private String goods_url_desc;
    /**
     * Like the other prices and counts here this is a string, so any arithmetic on it has to parse
     * it first.
     */
    private String goods_now_price;
    private String goods_origin_price;
    private String goods_total_sales;
    private String merchants_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_monnaie() {
        return goods_monnaie;
    }

    public String getGoods_actual_monnaie() {
        return goods_actual_monnaie;
    }

    public String getGoods_url_desc() {
        return goods_url_desc;
    }

    public String getGoods_now_price() {
        return goods_now_price;
    }

    /**
     * The current price can be replaced after the item is built, while goods_origin_price has no
     * setter, so the two can drift apart.
     */
    public void setGoods_now_price(String goods_now_price) {
        this.goods_now_price = goods_now_price;
    }

    public String getGoods_origin_price() {
        return goods_origin_price;
    }

    public String getGoods_total_sales() {
        return goods_total_sales;
    }

    public String getMerchants_id() {
        return merchants_id;
    }

    public void setMerchants_id(String merchants_id) {
        this.merchants_id = merchants_id;
    }
}
