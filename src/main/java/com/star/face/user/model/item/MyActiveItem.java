/*
 * Holds one position's id, name, class names, price and creation time as text, with the comment
 * flag; no field has a setter or is assigned in the class.
 */
package com.star.face.user.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A position one took part in.
 */
public class MyActiveItem extends BaseItem {

    private String material_id;
    private String material_name;
    private String position_class_names;
    private String price;
    private String create_time;
    private String is_comment;

    public String getMaterial_id() {
        return material_id;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public String getPosition_class_names() {
        return position_class_names;
    }

    public String getPrice() {
        return price;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * True once the position was commented on (is_comment "1").
     */
    public boolean getIs_comment() {
        // Comparing from the constant side makes a null flag read as false; only exactly "1" reads
        // as true.
        return "1".equals(is_comment);
    }
}
