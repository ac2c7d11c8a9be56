/*
 * Holds one encyclopedia class: id, name, description, special text and image, with a selection
 * flag that starts false and is the only value with a setter; nothing in the class assigns the
 * other five fields.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * An encyclopedia class
 */
public class EncyclopediaItem extends BaseItem {

    private String baike_class_id;
    private String class_name;
    private String class_desc;
    private String class_special;
    private String class_img;
    private boolean check;

    public String getBaike_class_id() {
        return baike_class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_desc() {
        return class_desc;
    }

    public String getClass_special() {
        return class_special;
    }

    public String getClass_img() {
        return class_img;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
