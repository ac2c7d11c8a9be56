/*
 * Carries the address form's mode as an int type and, with the two-argument constructor, the
 * AddressItem to work on; the one-argument constructor leaves that item null.
 */
package com.star.face.user.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.star.face.user.model.item.AddressItem;

/**
 * Opens the address form
 */
public class AddressExtra extends BaseExtra {

    private int type;
    private AddressItem addressItem;

    public AddressExtra(int type) {
        this.type = type;
    }

    public AddressExtra(int type, AddressItem addressItem) {
        this.type = type;
        this.addressItem = addressItem;
    }

    public int getType() {
        return type;
    }

    public AddressItem getAddressItem() {
        return addressItem;
    }
}
