/*
 * Shows one encyclopedia entry's detail: its class name inside 【】 brackets, followed by its
 * description and special text.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;

import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.item.EncyclopediaItem;

public class EncyclopediaDetailBinder extends BaseItemBinder<EncyclopediaItem> {

    public EncyclopediaDetailBinder() {
        super(R.layout.item_ency_detail);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull EncyclopediaItem item) {
        // For example, a class name X is shown as 【X】.
        holder.setText(R.id.tv_name,"【"+item.getClass_name()+"】");
        holder.setText(R.id.tv_text_desc,item.getClass_desc());
        holder.setText(R.id.tv_text_special,item.getClass_special());
    }
}
