/*
 * Renders system message rows from a layout chosen by the caller; bindView sets no item data.
 */
package com.star.face.user.ui.binder;

import android.support.annotation.NonNull;

import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.user.model.item.SystemMessageItem;

public class SystemMessageBinder extends BaseItemBinder<SystemMessageItem> {

    public SystemMessageBinder(int id) {
        super(id);
    }

    /**
     * With an empty body, each row shows only what its layout defines.
     */
    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull final SystemMessageItem item) {
    }
}
