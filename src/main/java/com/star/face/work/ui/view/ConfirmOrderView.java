package com.star.face.work.ui.view;

import com.belnofen.common.view.base.IView;
import com.star.face.work.model.bean.PayOrderBean;

/**
 * A page that confirms or pays an order.
 */
public interface ConfirmOrderView extends IView {

    void setOrderInfo(PayOrderBean payOrderBean);
}
