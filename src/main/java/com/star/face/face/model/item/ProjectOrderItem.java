/*
 * Holds a new order's id, number, price and time_num as text. No constructor or setter assigns
 * them, so they stay null unless set from outside the class.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A project order just made, to be paid
 */
public class ProjectOrderItem extends BaseItem {

    private String order_id;
    private String order_no;
    private String order_price;
    private String time_num;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getTime_num() {
        return time_num;
    }
}
