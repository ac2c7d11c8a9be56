/*
 * Adds avatar path, upload start and finish, and city list callbacks to UserView's user info
 * callback.
 */
package com.star.face.user.ui.view;

import com.belnofen.common.model.bean.CityBean;

import java.util.ArrayList;

public interface SetUserView extends UserView{
    void setAvatar(String localPath);
    void startUpload();

    void finishUpload();

    void setCityView(ArrayList<CityBean> list);
}
