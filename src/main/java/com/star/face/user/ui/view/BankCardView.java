/*
 * Callbacks that pass bank card and Alipay details, both as BankCardBean, to a screen.
 */
package com.star.face.user.ui.view;

import com.belnofen.common.view.base.IView;
import com.star.face.user.model.bean.BankCardBean;

public interface BankCardView extends IView{
    void setBankCardInfo(BankCardBean bean);
    void setAlipayInfo(BankCardBean bean);
}
