/*
 * Holds one order as text: its id, number and state, the price under two fields, creation and
 * payment times, time_num, both refund reasons, the merchant and the goods. The constructor sets
 * only the order id, and no field has a setter, so the other sixteen stay null unless set from
 * outside the class.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A project order
 */
public class OrderItem extends BaseItem {

    private String order_id;
    private String order_no;
    /**
     * Kept as the raw string it arrives as; callers compare it as text, not as a number.
     */
    private String order_state;
    /**
     * order_price and order_price_value are separate fields with no link in this class, so one can
     * be set without the other.
     */
    private String order_price;
    private String order_price_value;
    private String create_time;
    private String pay_time;
    private String time_num;
    private String refund_reason;
    private String refund_fail_reason;
    private String merchants_id;
    private String merchants_name;
    private String merchants_img;
    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String goods_price;

    /**
     * Makes an order known only by its id; on such an item every getter but getOrder_id returns
     * null.
     */
    public OrderItem(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_state() {
        return order_state;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getOrder_price_value() {
        return order_price_value;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getTime_num() {
        return time_num;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getRefund_fail_reason() {
        return refund_fail_reason;
    }

    public String getMerchants_id() {
        return merchants_id;
    }

    public String getMerchants_name() {
        return merchants_name;
    }

    public String getMerchants_img() {
        return merchants_img;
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

    public String getGoods_price() {
        return goods_price;
    }
}
