/*
 * Record for a question asked about a goods item, with ids, description, type, deletion flag and
 * two timestamps kept as raw strings. Both timestamp getters reformat the stored value from a
 * date-time pattern with fractional seconds to a plain date. It can hold a single answer and a
 * list of answers, which are set and read independently.
 */
package com.star.face.face.model.item;

import com.belnofen.common.utils.TimeUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItem;

import java.util.ArrayList;

public class GoodsIssueItem extends BaseItem {

    private String goods_issue_id;
    private String member_id;
    private String goods_id;
    private String issue_desc;
    private String issue_type;
    private String is_delete;
    /**
     * Stored exactly as given; only the getters reformat, so the raw value is kept.
     */
    private String create_time;
    private String update_time;

    /**
     * Single answer, kept apart from the answer list below; neither setter touches the other.
     */
    private  GoodsIssueAnswerItem goodsIssueAnswerBean;
    private  ArrayList<GoodsIssueAnswerItem> goodsIssueAnswerBeans;

    public String getGoods_issue_id() {
        return goods_issue_id;
    }

    public void setGoods_issue_id(String goods_issue_id) {
        this.goods_issue_id = goods_issue_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getIssue_desc() {
        return issue_desc;
    }

    public void setIssue_desc(String issue_desc) {
        this.issue_desc = issue_desc;
    }

    public String getIssue_type() {
        return issue_type;
    }

    public void setIssue_type(String issue_type) {
        this.issue_type = issue_type;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getCreate_time() {
        // Parses the stored string with pattern yyyy-MM-dd HH:mm:ss.S and formats it as
        // yyyy-MM-dd, dropping the time of day; input must match that pattern for this conversion.
        return TimeUtils.getStrToStr(create_time,"yyyy-MM-dd HH:mm:ss.S","yyyy-MM-dd");
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        // Same conversion as getCreate_time; keep the two pattern pairs in step if the stored
        // format changes.
        return TimeUtils.getStrToStr(update_time,"yyyy-MM-dd HH:mm:ss.S","yyyy-MM-dd");
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public GoodsIssueAnswerItem getGoodsIssueAnswerBean() {
        return goodsIssueAnswerBean;
    }

    public void setGoodsIssueAnswerBean(GoodsIssueAnswerItem goodsIssueAnswerBean) {
        this.goodsIssueAnswerBean = goodsIssueAnswerBean;
    }

    public ArrayList<GoodsIssueAnswerItem> getGoodsIssueAnswerBeans() {
        return goodsIssueAnswerBeans;
    }

    public void setGoodsIssueAnswerBeans(ArrayList<GoodsIssueAnswerItem> goodsIssueAnswerBeans) {
        this.goodsIssueAnswerBeans = goodsIssueAnswerBeans;
    }
}
