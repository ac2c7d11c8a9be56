/*
 * Holds one authentication record as text: id, material_type, name, phone, address, linkman_name,
 * material_information, two image fields, id_card, hx_account, and comment count and grade. No
 * field has a setter or is assigned in the class, so each getter returns null unless the value was
 * set from outside it. Count and grade are strings, so sorting or averaging them needs parsing
 * first.
 */
package com.star.face.work.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A person's or company's authentication record.
 */
public class AuthItem extends BaseItem {

    private String material_id;
    private String material_type;
    private String material_name;
    private String material_phone;
    private String material_address;
    private String linkman_name;
    private String material_information;
    private String material_imgs1;
    private String material_imgs2;
    private String id_card;
    private String hx_account;
    private String comment_num;
    private String comment_grade;

    public String getMaterial_id() {
        return material_id;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public String getMaterial_phone() {
        return material_phone;
    }

    public String getMaterial_address() {
        return material_address;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public String getMaterial_information() {
        return material_information;
    }

    public String getMaterial_imgs1() {
        return material_imgs1;
    }

    public String getMaterial_imgs2() {
        return material_imgs2;
    }

    public String getId_card() {
        return id_card;
    }

    public String getHx_account() {
        return hx_account;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getComment_grade() {
        return comment_grade;
    }
}
