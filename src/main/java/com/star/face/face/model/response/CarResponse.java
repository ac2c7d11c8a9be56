/*
 * Holds the result of settling the cart as four strings: order ids, order numbers, a time value
 * and order prices, each with a getter and setter. CarPresenter.toPay reads all four to build the
 * ConfirmPayExtra for the payment page.
 */
package com.star.face.face.model.response;

public class CarResponse {
    private String order_ids;
    private String order_nos;

    public String getTime_num() {
        return time_num;
    }

    public void setTime_num(String time_num) {
        this.time_num = time_num;
    }

    private String time_num;
    private String order_prices;

    public String getOrder_nos() {
        return order_nos;
    }

    public void setOrder_nos(String order_nos) {
        this.order_nos = order_nos;
    }

    public String getOrder_ids() {
        return order_ids;
    }

    public void setOrder_ids(String order_ids) {
        this.order_ids = order_ids;
    }

    public String getOrder_prices() {
        return order_prices;
    }

    public void setOrder_prices(String order_prices) {
        this.order_prices = order_prices;
    }


}
