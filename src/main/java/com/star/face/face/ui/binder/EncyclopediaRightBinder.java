/*
 * Binds an encyclopedia category row with its name and a circle-cropped image, and opens the
 * encyclopedia detail page for that item when the row is tapped.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.extra.EncyExtra;
import com.star.face.face.model.item.EncyclopediaItem;

public class EncyclopediaRightBinder extends BaseItemBinder<EncyclopediaItem> {

    public EncyclopediaRightBinder() {
        super(R.layout.item_ency_right);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull EncyclopediaItem item) {
        holder.setText(R.id.tv_name, item.getClass_name());
        ImageView imageView = holder.getView(R.id.iv_img);
        ILoader.Options options = ILoader.Options.circleOptions();
        // The image URL is passed to the loader as is, with circle-crop options.
        LoaderManager.getLoader().loadNet(imageView,item.getClass_img(),options);
        holder.getView(R.id.ll_ency).setOnClickListener((v)->{
            // Hands the whole item to the router inside an EncyExtra, not just an id.
            RouterManager.getInstance().go("/activity/face/encyDetail",new EncyExtra(item));
        });
    }
}
