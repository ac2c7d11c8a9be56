/*
 * Holds one answer's id and text, the answerer's name and image, and its creation time, all as
 * text. Only the empty constructor exists and no field has a setter, so every value comes from
 * outside the class.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * An answer to a project question, with who answered and when.
 */
public class GoodsIssueAnswerItem extends BaseItem {

    private String answer_id;
    private String answer_desc;
    private String member_name;
    private String member_img;
    private String create_time;

    public GoodsIssueAnswerItem() {
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public String getAnswer_desc() {
        return answer_desc;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_img() {
        return member_img;
    }

    public String getCreate_time() {
        return create_time;
    }
}
