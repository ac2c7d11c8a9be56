/*
 * Declares a view contract adding two parameterless void callbacks to IView.
 */
package com.belnofen.common.common.launcher;

import com.belnofen.common.view.base.IView;

public interface FirstView extends IView{

    void first();

    void second();
}
