package com.belnofen.common.config;

import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.utils.SPUtils;
import com.belnofen.common.utils.StringUtils;
import com.google.gson.Gson;

/**
 * The signed-in user, held in memory and written through to preferences so that a later start
 * still has it. Without a user it hands out an empty one (a tourist).
 */
public class CMemoryData {

    private static final String USER_INFO = "userInfo";
    private static UserInfoBean sUserInfo;

    public static UserInfoBean getUserInfo() {
        if (sUserInfo == null) {
            String json = SPUtils.getString(USER_INFO, "");
            sUserInfo = StringUtils.isNotBlank(json) ? new Gson().fromJson(json, UserInfoBean.class) : new UserInfoBean();
        }
        return sUserInfo;
    }

    public static void setUserInfo(UserInfoBean userInfo) {
        sUserInfo = userInfo;
        SPUtils.putString(USER_INFO, userInfo == null ? "" : new Gson().toJson(userInfo));
    }
}
