package com.star.face.work.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * An applicant of a position
 */
public class PositionPersonItem extends BaseItem {

    private String member_id;
    private String state;
    private String agree_offline;
    private String imgs;

    public String getMember_id() {
        return member_id;
    }

    public String getState() {
        return state;
    }

    /**
     * True where the applicant agreed to be paid offline (agree_offline "1").
     */
    public boolean getAgree_offline() {
        return "1".equals(agree_offline);
    }

    public String getImgs() {
        return imgs;
    }
}
