/*
 * Payload that carries one GoodsIssueItem, the question record with its answers, set in the
 * constructor and exposed through getter and setter.
 */
package com.star.face.face.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.star.face.face.model.item.GoodsIssueItem;

public class ProblemExtra extends BaseExtra {

    private GoodsIssueItem item;

    public ProblemExtra(GoodsIssueItem item) {
        this.item = item;
    }

    public GoodsIssueItem getItem() {
        return item;
    }

    public void setItem(GoodsIssueItem item) {
        this.item = item;
    }
}
