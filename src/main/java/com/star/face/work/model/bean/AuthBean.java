/*
 * Mutable, serializable record of one material entry, tied to a member and a position, with a
 * review state and refusal text. Ids are ints, and every other value, including times and image
 * references, is kept as a String. Each getter returns the stored value unchanged and each setter
 * overwrites it with no checks, so validation and parsing fall to the callers.
 */
package com.star.face.work.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and copies serialized before the change will no longer
 * deserialize.
 */
public class AuthBean implements Serializable {

    /**
     * Int ids default to 0 when never set, so 0 cannot be told apart from a missing value here.
     */
    private int material_id;
    private int position_id;
    private String linkman_name;
    private String material_name;
    private String material_type;
    /**
     * Stored apart from material_type; setting one never updates the other, so callers that change
     * the raw type must set this text too.
     */
    private String material_type_show;
    private String id_card;
    /**
     * Kept as raw text with no parsing or format check, like create_time and update_time;
     * comparing or sorting these values needs an explicit parse by the caller.
     */
    private String birth_time;
    private String material_phone;
    private String material_address;
    /**
     * The two image fields are independent slots, not a list; a third image has no place in this
     * bean.
     */
    private String material_imgs1;
    private String material_imgs2;
    /**
     * A String, not a boolean, so any flag test must compare text values; null means it was never
     * set.
     */
    private String is_delete;
    private String create_time;
    private String update_time;
    private String material_provider;
    private String material_city;
    private String material_country;
    private String material_information;
    /**
     * As with the type pair, material_state and material_state_show are set independently and can
     * disagree if only one is updated.
     */
    private String material_state;
    private String material_state_show;
    /**
     * Holds null unless set; nothing here clears it when the state changes.
     */
    private String refuse_desc;
    private int member_id;
    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public void setLinkman_name(String linkman_name) {
        this.linkman_name = linkman_name;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public void setMaterial_name(String material_name) {
        this.material_name = material_name;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public void setMaterial_type(String material_type) {
        this.material_type = material_type;
    }

    public String getMaterial_type_show() {
        return material_type_show;
    }

    public void setMaterial_type_show(String material_type_show) {
        this.material_type_show = material_type_show;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getBirth_time() {
        return birth_time;
    }

    public void setBirth_time(String birth_time) {
        this.birth_time = birth_time;
    }

    public String getMaterial_phone() {
        return material_phone;
    }

    public void setMaterial_phone(String material_phone) {
        this.material_phone = material_phone;
    }

    public String getMaterial_address() {
        return material_address;
    }

    public void setMaterial_address(String material_address) {
        this.material_address = material_address;
    }

    public String getMaterial_imgs1() {
        return material_imgs1;
    }

    public void setMaterial_imgs1(String material_imgs1) {
        this.material_imgs1 = material_imgs1;
    }

    public String getMaterial_imgs2() {
        return material_imgs2;
    }

    public void setMaterial_imgs2(String material_imgs2) {
        this.material_imgs2 = material_imgs2;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getMaterial_provider() {
        return material_provider;
    }

    public void setMaterial_provider(String material_provider) {
        this.material_provider = material_provider;
    }

    public String getMaterial_city() {
        return material_city;
    }

    public void setMaterial_city(String material_city) {
        this.material_city = material_city;
    }

    public String getMaterial_country() {
        return material_country;
    }

    public void setMaterial_country(String material_country) {
        this.material_country = material_country;
    }

    public String getMaterial_information() {
        return material_information;
    }

    public void setMaterial_information(String material_information) {
        this.material_information = material_information;
    }

    public String getMaterial_state() {
        return material_state;
    }

    public void setMaterial_state(String material_state) {
        this.material_state = material_state;
    }

    public String getMaterial_state_show() {
        return material_state_show;
    }

    public void setMaterial_state_show(String material_state_show) {
        this.material_state_show = material_state_show;
    }

    public String getRefuse_desc() {
        return refuse_desc;
    }

    public void setRefuse_desc(String refuse_desc) {
        this.refuse_desc = refuse_desc;
    }

    public int getMember_id() {
        return member_id;
    }

    /**
     * Like every other setter here, it overwrites without checks, so a negative or 0 id is stored
     * as given.
     */
    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }


}
