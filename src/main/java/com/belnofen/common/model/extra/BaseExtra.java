package com.belnofen.common.model.extra;

import java.io.Serializable;

/**
 * Data handed from one page to the next. RouterManager puts it in the intent under
 * getExtraName(), and the page reads it back with getSerializableExtra(getExtraName()).
 */
public class BaseExtra implements Serializable {

    private static final String EXTRA_NAME = "extra";

    public static String getExtraName() {
        return EXTRA_NAME;
    }
}
