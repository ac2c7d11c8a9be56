package com.star.face.face.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.StringUtils;

/**
 * A hospital's position (latitude and longitude as the server gives them, in text), name and
 * address, for the map page.
 */
public class HospitalLocationExtra extends BaseExtra {

    private final String lat;
    private final String lon;
    private String name;
    private String address;

    public HospitalLocationExtra(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return StringUtils.getDoubleToString(lat);
    }

    public double getLon() {
        return StringUtils.getDoubleToString(lon);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
