/*
 * Order-detail payload holding an OrderItem and a refund flag; both come from the sole
 * constructor, so the flag's false default is always overwritten.
 */
package com.star.face.face.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.star.face.face.model.item.OrderItem;

public class OrderDetailExtra extends BaseExtra {

    private OrderItem item;
    //是否退款
    private boolean isRefund = false;

    public OrderDetailExtra(OrderItem item, boolean isRefund) {
        this.item = item;
        this.isRefund = isRefund;
    }

    public OrderItem getItem() {
        return item;
    }

    public void setItem(OrderItem item) {
        this.item = item;
    }

    public boolean isRefund() {
        return isRefund;
    }

    /**
     * Refund flag setter; the accessor pair follows the JavaBean naming for a boolean.
     */
    public void setRefund(boolean refund) {
        isRefund = refund;
    }
}
