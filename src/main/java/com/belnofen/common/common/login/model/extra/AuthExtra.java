package com.belnofen.common.common.login.model.extra;

import com.belnofen.common.model.extra.BaseExtra;

/**
 * A third-party identity (open id, nick name, avatar) and its platform type ("wx", "qq", "wb"),
 * handed from login to the bind-phone page.
 */
public class AuthExtra extends BaseExtra {

    private String openId;
    private String member_nick_name;
    private String member_img;
    private String type;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getMember_nick_name() {
        return member_nick_name;
    }

    public void setMember_nick_name(String member_nick_name) {
        this.member_nick_name = member_nick_name;
    }

    public String getMember_img() {
        return member_img;
    }

    public void setMember_img(String member_img) {
        this.member_img = member_img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
