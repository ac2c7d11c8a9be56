/*
 * Callback that hands a loaded ResumeItem to the screen showing it.
 */
package com.star.face.user.ui.view;

import com.belnofen.common.view.base.IView;
import com.star.face.work.model.item.ResumeItem;

public interface MyResumeView extends IView{
    void setInfo(ResumeItem bean);
}
