/*
 * A view contract that receives one order's details and a flag for whether to show the refund
 * option.
 */
package com.star.face.face.ui.view;

import com.belnofen.common.view.base.IView;
import com.star.face.face.model.item.OrderItem;

public interface OrderDetailView extends IView {
    void setDetail(OrderItem item, boolean sIsShowRefund);
}
