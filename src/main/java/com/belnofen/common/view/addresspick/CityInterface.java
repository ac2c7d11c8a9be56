package com.belnofen.common.view.addresspick;

/**
 * A place the address picker lists.
 */
public interface CityInterface {

    String getCityName();
}
