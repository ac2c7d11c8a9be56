/*
 * Route extra that carries an id to a comment screen, plus two flags and an order number. The
 * three constructors fill progressively more fields. Both flags stay false unless they are passed,
 * and orderNo stays null unless the four-argument form is used.
 */
package com.star.face.user.model.extra;

import com.belnofen.common.model.extra.BaseExtra;

public class CommentExtra extends BaseExtra {

    private String id;
    private boolean isMerchant = false;
    private boolean isGoods = false;
    private String orderNo;


    public CommentExtra(String id) {
        this.id = id;
    }

    /**
     * Sets only the id and the merchant flag, leaving isGoods false.
     */
    public CommentExtra(String id, boolean isMerchant) {
        this.id = id;
        this.isMerchant = isMerchant;
    }

    public CommentExtra(String id, boolean isMerchant, boolean isGoods, String orderNo) {
        this.id = id;
        this.isMerchant = isMerchant;
        this.isGoods = isGoods;
        this.orderNo = orderNo;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isMerchant() {
        return isMerchant;
    }

    /**
     * The field is named isMerchant, but the accessors follow the boolean bean pattern isMerchant
     * and setMerchant.
     */
    public void setMerchant(boolean merchant) {
        isMerchant = merchant;
    }

    public boolean isGoods() {
        return isGoods;
    }

    public void setGoods(boolean goods) {
        isGoods = goods;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
