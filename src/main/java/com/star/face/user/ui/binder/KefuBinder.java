/*
 * Binds a customer service row whose only behavior is a tap handler; it shows no item data.
 */
package com.star.face.user.ui.binder;

import android.support.annotation.NonNull;

import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.user.model.item.KefuItem;
import com.star.face.user.presenter.KeFuHandle;

public class KefuBinder extends BaseItemBinder<KefuItem> {


    public KefuBinder() {
        super(R.layout.item_kefu);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull final KefuItem item) {
        // The binder's context is passed on, so the handler runs against the screen that hosts the
        // list.
        holder.getView(R.id.ll_kefu).setOnClickListener(v -> KeFuHandle.toKeFu(mContext));
    }
}
