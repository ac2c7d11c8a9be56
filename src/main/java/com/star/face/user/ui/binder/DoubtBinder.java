/*
 * Binds one help topic row, showing its name and opening its detail screen on tap.
 */
package com.star.face.user.ui.binder;

import android.support.annotation.NonNull;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.widget.HorizontalMenuItem;
import com.star.face.R;
import com.star.face.user.model.item.DoubutItem;

public class DoubtBinder extends BaseItemBinder<DoubutItem> {
    public DoubtBinder() {
        super(R.layout.item_doubut);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull final DoubutItem item) {
        // The detail screen receives both the topic name and its id, so it can show the title and
        // load the page for that id.
        holder.getView(R.id.hmi_1).setOnClickListener(view -> RouterManager.getInstance().go("/activity/user/doubtDetail", new DefaultExtra(item.getHtml_name(), item.getHtml_id())));
        ((HorizontalMenuItem)holder.getView(R.id.hmi_1)).setText(item.getHtml_name());
    }
}
