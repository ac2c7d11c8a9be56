/*
 * Adds to the inherited list view a callback that receives the loaded goods item.
 */
package com.star.face.mall.ui.view;

import com.belnofen.common.view.base.IListView;
import com.star.face.mall.model.item.GoodsItem;

public interface GoodsDetailView extends IListView {

    void setDetail(GoodsItem goodsItem);
}
