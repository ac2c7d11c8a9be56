/*
 * Carries the search words as one string, set once by the constructor.
 */
package com.star.face.work.model.extra;

import com.belnofen.common.model.extra.BaseExtra;

/**
 * The words searched for.
 */
public class SearchExtra extends BaseExtra {

    private String searchStr;

    public SearchExtra(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getSearchStr() {
        return searchStr;
    }
}
