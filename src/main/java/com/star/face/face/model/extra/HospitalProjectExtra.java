/*
 * Payload that holds a single HospitalProjectItem, supplied to the constructor and readable or
 * replaceable through plain accessors, with no other fields.
 */
package com.star.face.face.model.extra;

import com.belnofen.common.model.extra.BaseExtra;
import com.star.face.face.model.item.HospitalProjectItem;

public class HospitalProjectExtra extends BaseExtra {

    private HospitalProjectItem item;

    public HospitalProjectExtra(HospitalProjectItem item) {
        this.item = item;
    }

    public HospitalProjectItem getItem() {
        return item;
    }

    public void setItem(HospitalProjectItem item) {
        this.item = item;
    }
}
