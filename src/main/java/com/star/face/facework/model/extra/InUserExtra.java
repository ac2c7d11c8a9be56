/*
 * Carries a user's id, name, avatar and imId to the page being opened; all four are set once by
 * the constructor and have no setters.
 */
package com.star.face.facework.model.extra;

import com.belnofen.common.model.extra.BaseExtra;

/**
 * A user whose page is opened
 */
public class InUserExtra extends BaseExtra {

    private String id;
    private String name;
    private String avatar;
    private String imId;

    public InUserExtra(String id, String name, String avatar, String imId) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.imId = imId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImId() {
        return imId;
    }
}
