/*
 * Holds the banners for one row; the constructor stores the list it is given, so later changes to
 * that list show through getBannerBeans.
 */
package com.star.face.work.model.item;

import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.view.multitytype.adapter.BaseItem;
import java.util.ArrayList;

/**
 * A banner row of a list.
 */
public class BannerItem extends BaseItem {

    private ArrayList<BannerBean> bannerBeans;

    public BannerItem(ArrayList<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    public ArrayList<BannerBean> getBannerBeans() {
        return bannerBeans;
    }
}
