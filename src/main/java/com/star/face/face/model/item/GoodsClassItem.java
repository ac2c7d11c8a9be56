/*
 * List item describing a merchant's goods category: merchant id, name and type, the category id
 * and name, merchants_goods_class_id, and a check flag for selection. Field names keep snake_case
 * and the accessors follow them, e.g. getGoods_class_id.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

public class GoodsClassItem extends BaseItem {

    private String merchants_id;

    /**
     * The only numeric id here; it reads 0 when never set, while the String ids stay null.
     */
    private  int merchants_goods_class_id;

    private  String goods_class_id;

    private  String goods_class_name;

    private  String merchants_type;

    private  String merchants_name;

    /**
     * Selection state, separate from the snake_case data fields; starts false and changes only
     * through setCheck.
     */
    private boolean isCheck = false;


    public String getMerchants_id() {
        return merchants_id;
    }

    public void setMerchants_id(String merchants_id) {
        this.merchants_id = merchants_id;
    }

    public int getMerchants_goods_class_id() {
        return merchants_goods_class_id;
    }

    public void setMerchants_goods_class_id(int merchants_goods_class_id) {
        this.merchants_goods_class_id = merchants_goods_class_id;
    }

    public String getGoods_class_id() {
        return goods_class_id;
    }

    public void setGoods_class_id(String goods_class_id) {
        this.goods_class_id = goods_class_id;
    }

    public String getGoods_class_name() {
        return goods_class_name;
    }

    public void setGoods_class_name(String goods_class_name) {
        this.goods_class_name = goods_class_name;
    }

    public String getMerchants_type() {
        return merchants_type;
    }

    public void setMerchants_type(String merchants_type) {
        this.merchants_type = merchants_type;
    }

    public String getMerchants_name() {
        return merchants_name;
    }

    public void setMerchants_name(String merchants_name) {
        this.merchants_name = merchants_name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
