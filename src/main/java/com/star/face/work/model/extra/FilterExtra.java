/*
 * Holds the criteria of a search filter as an extra object: a start and end time, a region given
 * as provider, city and country text, one chosen salary bean, and lists of salary and
 * position-class beans, plus an entry type. Callers fill it through setters. The two list getters
 * do not return the lists; they flatten the chosen beans into one joined id string. The region
 * getters turn a null into an empty string.
 */
package com.star.face.work.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.list.ListUtils;
import com.star.face.work.model.bean.PositionClassBean;
import com.star.face.work.model.bean.SalaryBean;

import java.util.ArrayList;

public class FilterExtra extends BaseExtra {
    /**
     * FILTER and RESUME are the two entry types; intoType starts as FILTER, but the constructor
     * always overwrites it with its argument, which is not checked against these values.
     */
    public static final int FILTER = 1;
    public static final int RESUME = 2;
    private int intoType = FILTER;
    /**
     * The time strings start empty, and unlike the region getters their getters return whatever
     * was last set, including null.
     */
    private String starTime = "";
    private String endTime = "";
    private String provider = "";
    private String city = "";
    private String country = "";
    private SalaryBean salaryBean;
    private ArrayList<SalaryBean> salariesId;
    private ArrayList<PositionClassBean> positionClassId;


    public FilterExtra(int intoType) {
        this.intoType = intoType;
    }

    public int getIntoType() {
        return intoType;
    }

    public void setIntoType(int intoType) {
        this.intoType = intoType;
    }

    public String getStarTime() {
        return starTime;
    }

    public void setStarTime(String starTime) {
        this.starTime = starTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getProvider() {
        return provider == null ? "" : provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public SalaryBean getSalaryBean() {
        return salaryBean;
    }

    public void setSalaryBean(SalaryBean salaryBean) {
        this.salaryBean = salaryBean;
    }

    /**
     * Collects each bean's getSalary_id as text and hands that list to ListUtils.join; for beans
     * with ids 3 and 5 the joined input is ["3", "5"]. A list that ListUtils.isEmpty reports as
     * empty returns an empty string before the loop.
     */
    public String getSalariesId() {
        ArrayList<String> strings=new ArrayList<>();
        if(ListUtils.isEmpty(salariesId)){
            return "";
        }
        for (SalaryBean salaryBean:salariesId){
            strings.add(""+salaryBean.getSalary_id());
        }
        return ListUtils.join(strings);
    }

    public void setSalariesId(ArrayList<SalaryBean> salariesId) {
        this.salariesId = salariesId;
    }

    /**
     * Flattens the list the same way as getSalariesId, using each bean's getPosition_class_id.
     */
    public String getPositionClassId() {
        ArrayList<String> strings=new ArrayList<>();
        if(ListUtils.isEmpty(positionClassId)){
            return "";
        }
        for (PositionClassBean positionClassBean:positionClassId){
            strings.add(""+positionClassBean.getPosition_class_id());
        }
        return ListUtils.join(strings);
    }

    public void setPositionClassId(ArrayList<PositionClassBean> positionClassId) {
        this.positionClassId = positionClassId;
    }
}
