/*
 * Wraps a single UserInfoBean, and the no-argument constructor leaves it null until
 * setUserInfoBean is called, so callers of getUserInfoBean must allow for null.
 */
package com.star.face.facework.model.item;

import com.belnofen.common.model.bean.UserInfoBean;

public class InformatioinUserItem {
    private UserInfoBean userInfoBean;


    public InformatioinUserItem(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public InformatioinUserItem() {

    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
