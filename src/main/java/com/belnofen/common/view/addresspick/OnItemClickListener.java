package com.belnofen.common.view.addresspick;

/**
 * A place was picked on the tab of the given level (0 province, 1 city, 2 district).
 */
public interface OnItemClickListener {

    void itemClick(AddressSelector selector, CityInterface city, int tabPosition);
}
