/*
 * Binds an EmptyItem to the item_empty layout. bindView sets nothing, so the row shows that layout
 * exactly as inflated.
 */
package com.belnofen.common.common.common;

import android.support.annotation.NonNull;

import com.belnofen.common.R;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;

public class EmptyBinder extends BaseItemBinder<EmptyItem> {

  public EmptyBinder() {
    super(R.layout.item_empty);
  }

  @Override
  protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull EmptyItem item) {

  }

}
