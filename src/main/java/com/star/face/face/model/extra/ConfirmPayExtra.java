/*
 * Payment-confirmation payload holding an order id, a price, an optional time_num and an optional
 * payment number, all as strings. The three constructors fill progressively more of these fields
 * and leave the rest null. Reading the payment number trims a comma-separated value to its first
 * entry and stores the trimmed value back.
 */
package com.star.face.face.model.extra;

import com.belnofen.common.model.extra.BaseExtra;

public class ConfirmPayExtra extends BaseExtra {

    /**
     * 订单id 订单，购买，提现，保证金，商城
     */
    private String orderId;
    /**
     * 支付价格
     */
    private String price;

    /**
     * Left null by the two-argument constructor; only the three- and four-argument constructors
     * set it.
     */
    private String time_num;

    /**
     * 支付编号
     */
    private String orderNo;

    public ConfirmPayExtra(String orderId, String price) {
        this.orderId = orderId;
        this.price = price;
    }

    public ConfirmPayExtra(String orderId, String price, String time_num) {
        this.orderId = orderId;
        this.price = price;
        this.time_num = time_num;
    }

    public ConfirmPayExtra(String orderId, String price, String time_num, String orderNo) {
        this.orderId = orderId;
        this.price = price;
        this.time_num = time_num;
        this.orderNo = orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTime_num() {
        return time_num;
    }

    public void setTime_num(String time_num) {
        this.time_num = time_num;
    }

    /**
     * orderNo must be set before this is called, since the two- and three-argument constructors
     * leave it null and contains() needs a string.
     */
    public String getOrderNo() {
        // keep only the first number of a comma-separated list
        if (orderNo.contains(",")) {
            // Overwrites the field, so a stored "A1,B2" is returned as "A1" now and on every later
            // call.
            orderNo = orderNo.substring(0, orderNo.indexOf(","));
        }
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
