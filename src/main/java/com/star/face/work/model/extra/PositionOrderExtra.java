/*
 * Packages what an order screen is given. Each constructor fills only one source: a pay-order
 * bean, a position item (optionally with a type) or a position id. The other sources stay null
 * until a setter supplies them. A total is kept separately and set from a count and a unit price.
 */
package com.star.face.work.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.star.face.work.model.bean.PayOrderBean;
import com.star.face.work.model.item.PositionItem;

public class PositionOrderExtra extends BaseExtra {
    public static int PAY_TYPE_FIRST = 1;
    public static int PAY_TYPE_SECOND = 2;
    private PositionItem positionItem;
    private PayOrderBean payOrderBean;
    private String positionId;
    private double allMoney = 0;
    /**
     * Defaults to 1, the same value as PAY_TYPE_FIRST, when a constructor without a type argument
     * is used.
     */
    private int type = 1;

    public PositionOrderExtra(PayOrderBean payOrderBean) {
        this.payOrderBean = payOrderBean;
    }

    public PositionOrderExtra(PositionItem positionItem) {
        this.positionItem = positionItem;
    }

    public PositionOrderExtra(PositionItem positionItem, int type) {
        this.positionItem = positionItem;
        this.type = type;
    }

    public PositionOrderExtra(String positionId) {
        this.positionId = positionId;
    }

    /**
     * Stores num multiplied by money and replaces any earlier total; for example 3 and 25.5 give
     * 76.5. Until this is called, getAllMoney returns 0.
     */
    public void setAllMoney(int num, double money) {
        allMoney = num * money;
    }

    public PositionItem getPositionItem() {
        return positionItem;
    }

    public double getAllMoney() {
        return allMoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PayOrderBean getPayOrderBean() {
        return payOrderBean;
    }

    public void setPayOrderBean(PayOrderBean payOrderBean) {
        this.payOrderBean = payOrderBean;
    }

    public void setPositionItem(PositionItem positionItem) {
        this.positionItem = positionItem;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}
