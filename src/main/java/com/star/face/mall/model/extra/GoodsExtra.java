/*
 * Carries a goods id, name, image and goods_monnaie, all as text, to the confirm page. There is no
 * constructor with arguments, so a caller makes it empty and fills each value through its setter;
 * any value left unset reads back as null.
 */
package com.star.face.mall.model.extra;

import com.belnofen.common.model.extra.BaseExtra;

/**
 * The goods being exchanged, handed to the confirm page.
 */
public class GoodsExtra extends BaseExtra {

    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String goods_monnaie;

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

    public void setGoods_monnaie(String goods_monnaie) {
        this.goods_monnaie = goods_monnaie;
    }
}
