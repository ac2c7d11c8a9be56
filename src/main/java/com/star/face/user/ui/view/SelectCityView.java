/*
 * Callback that gives a city selection screen its list of CityBean entries.
 */
package com.star.face.user.ui.view;

import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.view.base.IView;

import java.util.ArrayList;

public interface SelectCityView extends IView {
    void setCityView(ArrayList<CityBean> list);
}
