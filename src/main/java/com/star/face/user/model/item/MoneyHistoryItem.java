/*
 * Holds one record of a payment-detail history as a plain bean that extends BaseItem, so it can be
 * passed wherever that adapter type is expected. Each field has a getter and setter that store or
 * return the value as given, with no checks or conversion.
 */
package com.star.face.user.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

public class MoneyHistoryItem extends BaseItem {
    /**
     * The int ids start at 0 when never set, so a 0 here cannot be told apart from an id that was
     * never filled in.
     */
    private int pay_detail_id;
    private int member_id;
    private int advertise_order_id;
    private String pay_detail_type;
    private String pay_detail_title;
    /**
     * The price is kept as text, not as a number, so any sum or comparison has to parse it first.
     */
    private String price;
    private String pay_detail_no;
    /**
     * Both timestamps are kept as plain strings. Nothing in this class parses, orders or checks
     * them.
     */
    private String create_time;
    private String update_time;
    private String pay_way;
    private String advertise_order_no;

    public int getPay_detail_id() {
        return pay_detail_id;
    }

    public void setPay_detail_id(int pay_detail_id) {
        this.pay_detail_id = pay_detail_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getAdvertise_order_id() {
        return advertise_order_id;
    }

    public void setAdvertise_order_id(int advertise_order_id) {
        this.advertise_order_id = advertise_order_id;
    }

    public String getPay_detail_type() {
        return pay_detail_type;
    }

    public void setPay_detail_type(String pay_detail_type) {
        this.pay_detail_type = pay_detail_type;
    }

    public String getPay_detail_title() {
        return pay_detail_title;
    }

    public void setPay_detail_title(String pay_detail_title) {
        this.pay_detail_title = pay_detail_title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPay_detail_no() {
        return pay_detail_no;
    }

    public void setPay_detail_no(String pay_detail_no) {
        this.pay_detail_no = pay_detail_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getAdvertise_order_no() {
        return advertise_order_no;
    }

    public void setAdvertise_order_no(String advertise_order_no) {
        this.advertise_order_no = advertise_order_no;
    }
}
