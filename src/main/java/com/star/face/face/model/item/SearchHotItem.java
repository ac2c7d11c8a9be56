package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A search many users make.
 */
public class SearchHotItem extends BaseItem {

    private String search_content;

    /**
     * The words, as the search page's tag list shows them.
     */
    @Override
    public String toString() {
        return search_content;
    }
}
