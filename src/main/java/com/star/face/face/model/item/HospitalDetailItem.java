/*
 * HospitalItem subtype that only forwards the int type to its parent constructor.
 */
package com.star.face.face.model.item;

public class HospitalDetailItem extends HospitalItem {

    public HospitalDetailItem(int type) {
        super(type);
    }
}
