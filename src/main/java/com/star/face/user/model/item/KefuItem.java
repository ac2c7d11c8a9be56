package com.star.face.user.model.item;

import com.belnofen.common.view.multitytype.adapter.BaseItem;

//-- 客服
public class KefuItem extends BaseItem {
}
