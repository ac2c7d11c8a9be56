package com.belnofen.common.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A province, city or district, with the places under it.
 */
public class CityBean implements Serializable {

    private String id;
    private String cityName;
    private ArrayList<CityBean> cityBeans;

    public String getId() {
        return id;
    }

    public String getCityName() {
        return cityName;
    }

    public ArrayList<CityBean> getCityBeans() {
        return cityBeans;
    }
}
