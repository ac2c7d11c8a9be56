/*
 * Extends the list view contract with one callback that hands the view the city items for its
 * left-hand list.
 */
package com.star.face.face.ui.view;

import com.belnofen.common.view.base.IListView;
import com.star.face.face.model.item.CityItem;

import java.util.ArrayList;

public interface CityPopDataView extends IListView {

    void setCityLeftData(ArrayList<CityItem> data);
}
