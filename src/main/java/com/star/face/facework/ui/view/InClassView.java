/*
 * View contract for a list screen that is also handed the loaded ClassesBean entries.
 */
package com.star.face.facework.ui.view;

import com.belnofen.common.view.base.IListView;
import com.star.face.facework.model.ClassesBean;

import java.util.ArrayList;

public interface InClassView extends IListView {
    void setClassBean(ArrayList<ClassesBean> classesBeans);
}
