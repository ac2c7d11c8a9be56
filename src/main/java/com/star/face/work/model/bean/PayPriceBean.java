/*
 * Plain holder of four order amounts as doubles; unlike the other beans it is not Serializable,
 * and unset fields read as 0.0.
 */
package com.star.face.work.model.bean;

public class PayPriceBean {

    /**
     * These are binary floating point values: 0.1 + 0.2 gives 0.30000000000000004, so sums of
     * these fields may need rounding before display or comparison.
     */
    private double advertise_order_total;
    private double order_pay_first;
    private double order_pay_second;
    private double order_fee;

    public double getAdvertise_order_total() {
        return advertise_order_total;
    }

    public void setAdvertise_order_total(double advertise_order_total) {
        this.advertise_order_total = advertise_order_total;
    }

    public double getOrder_pay_second() {
        return order_pay_second;
    }

    public void setOrder_pay_second(double order_pay_second) {
        this.order_pay_second = order_pay_second;
    }

    public double getOrder_fee() {
        return order_fee;
    }

    public void setOrder_fee(double order_fee) {
        this.order_fee = order_fee;
    }

    public double getOrder_pay_first() {
        return order_pay_first;
    }

    public void setOrder_pay_first(double order_pay_first) {
        this.order_pay_first = order_pay_first;
    }
}
