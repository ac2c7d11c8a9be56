/*
 * Empty BaseItem subclass with no fields or methods of its own.
 */
package com.star.face.face.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

public class EncyclopediaRightItem extends BaseItem {
}
