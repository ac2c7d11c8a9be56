/*
 * Holds one delivery address as text: id, name, mobile, province, city, country, the detailed
 * part, a whole address string, and the default flag. Only the flag has a setter; the rest are
 * assigned nowhere in the class.
 */
package com.star.face.user.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

/**
 * A delivery address; is_default is "1" for the default one.
 */
public class AddressItem extends BaseItem {

    private String address_id;
    private String address_name;
    private String address_mobile;
    private String address_province;
    private String address_city;
    private String address_country;
    private String address_detailed;
    private String address;
    private String is_default;

    public String getAddress_id() {
        return address_id;
    }

    public String getAddress_name() {
        return address_name;
    }

    public String getAddress_mobile() {
        return address_mobile;
    }

    public String getAddress_province() {
        return address_province;
    }

    public String getAddress_city() {
        return address_city;
    }

    public String getAddress_country() {
        return address_country;
    }

    public String getAddress_detailed() {
        return address_detailed;
    }

    public String getAddress() {
        return address;
    }

    /**
     * True for the default address (is_default "1").
     */
    public boolean getIs_default() {
        // Comparing from the constant side makes a null flag read as false instead of throwing;
        // anything but exactly "1", such as "0" or " 1", also reads as not default.
        return "1".equals(is_default);
    }

    /**
     * Takes the raw string, so a caller marks the default with "1"; the getter reads any other
     * value as not default.
     */
    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
