package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A search the user made before.
 */
public class SearchHistoryItem extends BaseItem {

    private String search_id;
    private String search_content;

    public String getSearch_id() {
        return search_id;
    }

    /**
     * The words, as the search page's tag list shows them.
     */
    @Override
    public String toString() {
        return search_content;
    }
}
