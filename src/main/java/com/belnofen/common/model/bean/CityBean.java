package com.belnofen.common.model.bean;

import com.belnofen.common.view.addresspick.CityInterface;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A province, city or district, with the places under it; is_check "1" marks the one chosen.
 */
public class CityBean implements Serializable, CityInterface {

    private String id;
    private String name;
    private String is_check;
    private ArrayList<CityBean> cityBeans;

    public CityBean() {
    }

    public CityBean(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The same name, as the address picker reads it.
     */
    @Override
    public String getCityName() {
        return name;
    }

    public String getIs_check() {
        return is_check;
    }

    public void setIs_check(String is_check) {
        this.is_check = is_check;
    }

    public ArrayList<CityBean> getCityBeans() {
        return cityBeans;
    }
}
