/*
 * Callback through which a screen receives one DoubutItem to show.
 */
package com.star.face.user.ui.view;

import com.belnofen.common.view.base.IView;
import com.star.face.user.model.item.DoubutItem;

public interface DoubutView extends IView{
    void setDetail(DoubutItem item);
}
