/*
 * Holds one cart line as read from outside: the merchant, the goods and the chosen specification
 * with its price, plus a selection flag. Nothing in the class assigns the other nine fields, so
 * they keep their defaults (null, or 0.0 for the price) unless set from outside it.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A project in the shopping cart
 */
public class CarItem extends BaseItem {

    private String car_id;
    private String merchants_id;
    private String merchants_name;
    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String specification_id;
    private String specification_name;
    /**
     * The one numeric field here; every other value is kept as text.
     */
    private double specification_price;
    /**
     * Starts false and is the only field with a setter, so toggling a line's selection changes
     * nothing else.
     */
    private boolean check;

    public String getCar_id() {
        return car_id;
    }

    public String getMerchants_id() {
        return merchants_id;
    }

    public String getMerchants_name() {
        return merchants_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getSpecification_id() {
        return specification_id;
    }

    public String getSpecification_name() {
        return specification_name;
    }

    public double getSpecification_price() {
        return specification_price;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
