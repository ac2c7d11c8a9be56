package com.star.face.work.ui.view;

import com.belnofen.common.model.bean.CityBean;
import com.star.face.work.model.bean.PositionClassBean;

import java.util.ArrayList;

/**
 * The form that publishes a position: it uploads its media and picks a place and kinds.
 */
public interface PublishWorkView extends UploadView {

    void setCityView(ArrayList<CityBean> cityBeans);

    void setPositionClass(ArrayList<PositionClassBean> positionClassBeans);
}
