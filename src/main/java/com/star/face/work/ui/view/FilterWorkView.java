package com.star.face.work.ui.view;

import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.view.base.IView;
import com.star.face.work.model.bean.PositionClassBean;
import com.star.face.work.model.bean.SalaryBean;

import java.util.ArrayList;

/**
 * The filter of the work feed: salary ranges, kinds of position and places to choose from.
 */
public interface FilterWorkView extends IView {

    void setSalary(ArrayList<SalaryBean> salaryBeans);

    void setPositionClass(ArrayList<PositionClassBean> positionClassBeans);

    void setCityView(ArrayList<CityBean> cityBeans);
}
