/*
 * A list item with no data, which EmptyBinder renders as an empty row.
 */
package com.belnofen.common.common.common;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

public class EmptyItem extends BaseItem {

}
