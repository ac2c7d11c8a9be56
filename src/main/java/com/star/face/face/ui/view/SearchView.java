/*
 * A view contract for search, to which hot-search entries and history entries are delivered as
 * separate lists.
 */
package com.star.face.face.ui.view;

import com.belnofen.common.view.base.IView;
import com.star.face.face.model.item.SearchHistoryItem;
import com.star.face.face.model.item.SearchHotItem;

import java.util.ArrayList;

public interface SearchView extends IView {
    /**
     * 设置热门搜索数据
     */
    void setHot(ArrayList<SearchHotItem> data);

    /**
     * Receives the search history entries for display.
     */
    void setHistory(ArrayList<SearchHistoryItem> data);
}
