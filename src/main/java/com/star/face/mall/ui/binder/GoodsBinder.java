/*
 * Binds one GoodsItem into the item_goods row with its rounded image, name and price, and makes
 * the row open the goods detail screen. The price here is goods_monnaie shown as is, unlike the
 * exchange row, which uses the actual price.
 */
package com.star.face.mall.ui.binder;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.mall.model.item.GoodsItem;

public class GoodsBinder extends BaseItemBinder<GoodsItem> {

    public GoodsBinder() {
        super(R.layout.item_goods);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull GoodsItem data) {
        ImageView imageView = holder.getView(R.id.iv_img);
        ILoader.Options options = ILoader.Options.roundOptions(8);
        options.isCenterCrop();
        LoaderManager.getLoader().loadNet(imageView, data.getGoods_img(), options);

        holder.setText(R.id.tv_name, data.getGoods_name());
        holder.setText(R.id.tv_price, data.getGoods_monnaie() + " 颜值币");
        // The goods id is turned into a string by concatenating it with "", so an id of 42 is sent
        // as "42". It is passed in a DefaultExtra to the goodsDetail route when the ll_goods
        // container is tapped.
        holder.getView(R.id.ll_goods).setOnClickListener(v -> RouterManager.getInstance().go("/activity/mall/goodsDetail", new DefaultExtra("" + data.getGoods_id())));
    }
}
