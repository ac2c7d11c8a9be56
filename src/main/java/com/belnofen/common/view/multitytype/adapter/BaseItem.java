package com.belnofen.common.view.multitytype.adapter;

import java.io.Serializable;

/**
 * A row item of a list.
 */
public class BaseItem implements Serializable {
}
