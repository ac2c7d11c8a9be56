/*
 * Holds one evaluation record as a BaseItem for the multitype list adapter. It carries the
 * assessment, member and material ids, the star text, description and image list as text, goods
 * and merchant references, status strings and two timestamps. Every getter returns the stored
 * value except getCreate_time, which converts the timestamp on each read.
 */
package com.star.face.work.model.item;

import com.belnofen.common.utils.TimeUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItem;

public class EvaluationItem extends BaseItem {
    /**
     * The three leading ids are int while the other ids here are String, so values set into them
     * must already be numbers.
     */
    private int assessment_id;
    private int member_id;
    private int material_id;
    private String assessment_star;
    private String assessment_desc;
    /**
     * The images arrive as a single string, and this class does not split it.
     */
    private String assessment_imgs;
    private String parent_id;
    private String goods_name;
    private String merchants_id;
    private String goods_id;
    private String is_delete;
    private String apply_state;
    private String create_time;
    private String update_time;
    private String member_name;

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    /**
     * Does not return the stored text as is. It passes that text to TimeUtils.getStrToStr together
     * with a timestamp pattern that has fractional seconds and a date-only pattern, and returns
     * the helper's result. Because setCreate_time keeps the raw text, the conversion repeats on
     * every read.
     */
    public String getCreate_time() {
        return TimeUtils.getStrToStr(create_time,"yyyy-MM-dd HH:mm:ss.S","yyyy-MM-dd");
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getAssessment_id() {
        return assessment_id;
    }

    public void setAssessment_id(int assessment_id) {
        this.assessment_id = assessment_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public String getAssessment_star() {
        return assessment_star;
    }

    public void setAssessment_star(String assessment_star) {
        this.assessment_star = assessment_star;
    }

    public String getAssessment_desc() {
        return assessment_desc;
    }

    public void setAssessment_desc(String assessment_desc) {
        this.assessment_desc = assessment_desc;
    }

    public String getAssessment_imgs() {
        return assessment_imgs;
    }

    public void setAssessment_imgs(String assessment_imgs) {
        this.assessment_imgs = assessment_imgs;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getMerchants_id() {
        return merchants_id;
    }

    public void setMerchants_id(String merchants_id) {
        this.merchants_id = merchants_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getApply_state() {
        return apply_state;
    }

    public void setApply_state(String apply_state) {
        this.apply_state = apply_state;
    }

    /**
     * Unlike getCreate_time, this returns the stored timestamp without any conversion.
     */
    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
