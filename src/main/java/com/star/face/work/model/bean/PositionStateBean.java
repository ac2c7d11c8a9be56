/*
 * Serializable holder of a member's position state, with the offline permission stored as text and
 * read back as a boolean.
 */
package com.star.face.work.model.bean;

import com.belnofen.common.utils.StringUtils;

import java.io.Serializable;

public class PositionStateBean  implements Serializable {
    private String agree_offline;/** 否允许下工 1允许 0不允许*/
    private int member_id;
    private int position_id;
    private int require_position_id;
    private String state;

    /**
     * Turns the stored text into a boolean that is true only when the value passes the blank check
     * and equals exactly "1"; "0", "true" and " 1" all give false. The blank check runs first, so
     * equals is skipped for any value it rejects.
     */
    public boolean getAgree_offline() {
        return StringUtils.isNotBlank(agree_offline)&&agree_offline.equals("1");
    }

    public void setAgree_offline(String agree_offline) {
        this.agree_offline = agree_offline;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getRequire_position_id() {
        return require_position_id;
    }

    public void setRequire_position_id(int require_position_id) {
        this.require_position_id = require_position_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
