/*
 * List item for a city picker that holds a check flag, a level flag, an optional explicit name and
 * an optional CityBean. The many constructors set different subsets of these and leave the rest at
 * false or null. getCityName prefers the explicit name and falls back to the bean's name.
 */
package com.star.face.face.model.item;

import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItem;

public class CityItem extends BaseItem {

    /**
     * Selection state; stays false unless an isCheck constructor or setCheck sets it.
     */
    private boolean isCheck = false;
    /**
     * true 一级城市 二级城市
     */
    private boolean isPrant = false;
    /**
     * Explicit display name; takes priority over cityBean's name in getCityName.
     */
    private String cityName;
    private CityBean cityBean;

    public CityItem() {
    }

    public CityItem(CityBean cityBean) {
        this.cityBean = cityBean;
    }

    public CityItem(String cityName) {
        this.cityName = cityName;
    }

    public CityItem(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public CityItem(boolean isPrant, String cityName) {
        this.isPrant = isPrant;
        this.cityName = cityName;
    }

    public CityItem(boolean isPrant, String cityName, CityBean cityBean) {
        this.isPrant = isPrant;
        this.cityName = cityName;
        this.cityBean = cityBean;
    }

    public CityItem(boolean isCheck, boolean isPrant, String cityName) {
        this.isCheck = isCheck;
        this.isPrant = isPrant;
        this.cityName = cityName;
    }

    public CityItem(boolean isCheck, boolean isPrant, String cityName, CityBean cityBean) {
        this.isCheck = isCheck;
        this.isPrant = isPrant;
        this.cityName = cityName;
        this.cityBean = cityBean;
    }

    public boolean isPrant() {
        return isPrant;
    }

    public void setPrant(boolean prant) {
        isPrant = prant;
    }

    public CityBean getCityBean() {
        return cityBean;
    }

    public void setCityBean(CityBean cityBean) {
        this.cityBean = cityBean;
    }

    public String getCityName() {
        // At least one name source must be present: when cityName counts as blank and cityBean is
        // null, calling getCityName on the bean throws NullPointerException.
        return StringUtils.isBlank(cityName) ? cityBean.getCityName() : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
