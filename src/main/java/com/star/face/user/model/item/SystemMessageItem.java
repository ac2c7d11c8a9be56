/*
 * An empty item that extends BaseItem and holds no data of its own.
 */
package com.star.face.user.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

public class SystemMessageItem extends BaseItem {


}
