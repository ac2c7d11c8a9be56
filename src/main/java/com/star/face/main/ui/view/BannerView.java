/*
 * View contract for list screens that also receive banner entries to display.
 */
package com.star.face.main.ui.view;

import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.view.base.IListView;

import java.util.ArrayList;

public interface BannerView extends IListView {

    void setBanner(ArrayList<BannerBean> banner);
}
