/*
 * Extends a goods item with the merchant offering it, issue data and its count, a collection flag
 * and assessment entries. The merchant is a HospitalItem, whose own goods lists hold this type, so
 * the two can nest each other.
 */
package com.star.face.face.model.item;

import com.belnofen.common.utils.StringUtils;
import com.star.face.mall.model.item.GoodsItem;
import com.star.face.work.model.item.EvaluationItem;

import java.util.ArrayList;

public class HospitalProjectItem extends GoodsItem {
    private GoodsIssueItem goodsIssueBean;
    private HospitalItem merchantsBean;
    private String is_collection;
    private String goods_issue_count;
    private ArrayList<EvaluationItem> goodsAssessmentBeans;

    public GoodsIssueItem getGoodsIssueBean() {
        return goodsIssueBean;
    }

    public void setGoodsIssueBean(GoodsIssueItem goodsIssueBean) {
        this.goodsIssueBean = goodsIssueBean;
    }

    public HospitalItem getMerchantsBean() {
        return merchantsBean;
    }

    public void setMerchantsBean(HospitalItem merchantsBean) {
        this.merchantsBean = merchantsBean;
    }

    public ArrayList<EvaluationItem> getGoodsAssessmentBeans() {
        return goodsAssessmentBeans;
    }

    public void setGoodsAssessmentBeans(ArrayList<EvaluationItem> goodsAssessmentBeans) {
        this.goodsAssessmentBeans = goodsAssessmentBeans;
    }

    /**
     * Blank or null count text reads as 0, so callers always get a non-blank string; other text,
     * numeric or not, is returned unchanged.
     */
    public String getGoods_issue_count() {
        return StringUtils.isBlank(goods_issue_count) ? "0" : goods_issue_count;
    }

    public void setGoods_issue_count(String goods_issue_count) {
        this.goods_issue_count = goods_issue_count;
    }

    /**
     * True only when the stored text is non-blank and exactly 1; null, blank, 0 or any other text
     * gives false.
     */
    public boolean getIs_collection() {
        return StringUtils.isNotBlank(is_collection) && is_collection.equals("1");
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }
}
