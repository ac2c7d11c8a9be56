/*
 * Binds an item holding a list of image URLs by filling a three-column grid inside the row, with
 * one cell per URL drawn by InPhotoItemBinder.
 */
package com.star.face.facework.ui.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.facework.model.item.InfomationImgItem;

public class InPhotoBinder extends BaseItemBinder<InfomationImgItem> {
    public InPhotoBinder() {
        super(R.layout.item_imformation_photo);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull InfomationImgItem item) {
        setPhotoData(holder, item);

    }

    private void setPhotoData(BaseViewHolderMulti holder, InfomationImgItem item) {
        RecyclerView recyclerView = holder.getView(R.id.rc_photo);
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous item's adapter or images.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(String.class, new InPhotoItemBinder());
        recyclerView.setAdapter(adapter);
        adapter.setItems(item.getUrls());
    }
}
