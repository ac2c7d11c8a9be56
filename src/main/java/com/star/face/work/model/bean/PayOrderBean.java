/*
 * Mutable, serializable record of one order and its payment: int ids, money amounts, state and
 * payment codes with their display texts, and times, all kept as Strings, plus an untyped list of
 * detail entries. The four amount fields share their names with the double fields of PayPriceBean,
 * but here they stay text, so any sum or comparison needs a parse first. Accessors only read and
 * write fields; nothing keeps related fields consistent.
 */
package com.star.face.work.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields changes the derived one and breaks
 * reading copies serialized earlier.
 */
public class PayOrderBean implements Serializable {
    /**
     * Int ids default to 0 until set.
     */
    private int advertise_order_id;
    private int material_id;
    private int position_id;
    private int member_id;
    /**
     * Amounts are text: Double.parseDouble throws NullPointerException for null and
     * NumberFormatException for an empty string, so callers that convert these values to
     * PayPriceBean must handle both.
     */
    private String advertise_order_total;
    private String order_pay_first;
    private String order_pay_second;
    private String order_fee;
    private String mobile;
    private String order_type;
    /**
     * order_state and order_state_show are separate fields; updating one leaves the other as it
     * was.
     */
    private String order_state;
    private String order_state_show;
    private String order_no;
    private String pay_type;
    private String pay_way;
    private String pay_charge;
    private String out_trade_no;
    private String order_remit;
    private String order_remit_show;
    /**
     * Time values are raw strings with no parsing; time_num is also text, so using it as a count
     * needs a parse.
     */
    private String cancel_time;
    private String pay_time;
    private String pay_end_time;
    private String time_num;

    private String sort;
    private String is_delete;
    private String create_time;
    private String update_time;

    /**
     * Declared apart from pay_type but set the same way; neither setter touches the other.
     */
    private String pay_type_show;

    /**
     * The wildcard type lets any list be stored, but elements come back only as Object and nothing
     * but null can be added through this reference, so readers must cast each entry. For
     * serialization to succeed, the list and its elements must be serializable themselves.
     */
    private List<?> payDetailBeans;

    public int getAdvertise_order_id() {
        return advertise_order_id;
    }

    public void setAdvertise_order_id(int advertise_order_id) {
        this.advertise_order_id = advertise_order_id;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getAdvertise_order_total() {
        return advertise_order_total;
    }

    public void setAdvertise_order_total(String advertise_order_total) {
        this.advertise_order_total = advertise_order_total;
    }

    public String getOrder_pay_first() {
        return order_pay_first;
    }

    public void setOrder_pay_first(String order_pay_first) {
        this.order_pay_first = order_pay_first;
    }

    public String getOrder_pay_second() {
        return order_pay_second;
    }

    public void setOrder_pay_second(String order_pay_second) {
        this.order_pay_second = order_pay_second;
    }

    public String getOrder_fee() {
        return order_fee;
    }

    public void setOrder_fee(String order_fee) {
        this.order_fee = order_fee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getOrder_state_show() {
        return order_state_show;
    }

    public void setOrder_state_show(String order_state_show) {
        this.order_state_show = order_state_show;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPay_way() {
        return pay_way;
    }

    public void setPay_way(String pay_way) {
        this.pay_way = pay_way;
    }

    public String getPay_charge() {
        return pay_charge;
    }

    public void setPay_charge(String pay_charge) {
        this.pay_charge = pay_charge;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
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

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getPay_end_time() {
        return pay_end_time;
    }

    public void setPay_end_time(String pay_end_time) {
        this.pay_end_time = pay_end_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getOrder_remit() {
        return order_remit;
    }

    public void setOrder_remit(String order_remit) {
        this.order_remit = order_remit;
    }

    public String getOrder_remit_show() {
        return order_remit_show;
    }

    public void setOrder_remit_show(String order_remit_show) {
        this.order_remit_show = order_remit_show;
    }

    public String getTime_num() {
        return time_num;
    }

    public void setTime_num(String time_num) {
        this.time_num = time_num;
    }

    public String getPay_type_show() {
        return pay_type_show;
    }

    public void setPay_type_show(String pay_type_show) {
        this.pay_type_show = pay_type_show;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean; it is null until set.
     */
    public List<?> getPayDetailBeans() {
        return payDetailBeans;
    }

    /**
     * Keeps the caller's list as given, without copying.
     */
    public void setPayDetailBeans(List<?> payDetailBeans) {
        this.payDetailBeans = payDetailBeans;
    }
}
