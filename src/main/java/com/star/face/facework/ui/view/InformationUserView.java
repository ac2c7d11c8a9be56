/*
 * List view contract that is also handed a UserInfoBean to show.
 */
package com.star.face.facework.ui.view;

import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.view.base.IListView;

public interface InformationUserView extends IListView {

    void setUserInfo(UserInfoBean userInfoBean);
}
