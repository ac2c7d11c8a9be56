/*
 * Callback that passes a UserInfoBean to a screen; SetUserView builds on it.
 */
package com.star.face.user.ui.view;

import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.view.base.IView;

public interface UserView extends IView {
    void setUserInfo(UserInfoBean data);
}
