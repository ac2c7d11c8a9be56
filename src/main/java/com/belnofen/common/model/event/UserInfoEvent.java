/*
 * An event carrying the user object it was created with, posted on the bus for subscribers to
 * read.
 */
package com.belnofen.common.model.event;

import com.belnofen.common.model.bean.UserInfoBean;

/**
 * The signed-in user's details changed.
 */
public class UserInfoEvent extends BaseEvent {

    private final UserInfoBean userInfoBean;

    public UserInfoEvent(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }
}
