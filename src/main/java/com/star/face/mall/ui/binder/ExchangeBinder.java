/*
 * Binds one GoodsItem into the item_exchange row, showing its image in a rounded, centre-cropped
 * view, its name, and its actual price as a whole number followed by a currency label.
 */
package com.star.face.mall.ui.binder;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.mall.model.item.GoodsItem;

public class ExchangeBinder extends BaseItemBinder<GoodsItem> {

    public ExchangeBinder() {
        super(R.layout.item_exchange);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull GoodsItem data) {
        ImageView imageView = holder.getView(R.id.iv_img);
        ILoader.Options options = ILoader.Options.roundOptions(8);
        options.isCenterCrop();
        LoaderManager.getLoader().loadNet(imageView, data.getGoods_img(), options);

        holder.setText(R.id.tv_name, data.getGoods_name());
        // The numeric result of getDoubleToString is cast to int, which drops any fraction toward
        // zero, so a value of 12.9 shows as "12 颜职币".
        holder.setText(R.id.tv_price, (int) StringUtils.getDoubleToString(data.getGoods_actual_monnaie()) + " 颜职币");

    }
}
