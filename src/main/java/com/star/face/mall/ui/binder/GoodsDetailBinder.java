/*
 * Binds a single GoodsItem into the detail layout: the full image, name, price and an HTML
 * description rendered into a TextView.
 */
package com.star.face.mall.ui.binder;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.mall.model.item.GoodsItem;
import com.zzhoujay.richtext.RichText;

public class GoodsDetailBinder extends BaseItemBinder<GoodsItem> {

    public GoodsDetailBinder() {
        super(R.layout.item_goods_detail);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull GoodsItem data) {
        ImageView imageView = holder.getView(R.id.iv_image);
        // This load passes no options, so unlike the list rows the image is neither rounded nor
        // cropped.
        LoaderManager.getLoader().loadNet(imageView, data.getGoods_img());

        holder.setText(R.id.tv_name, data.getGoods_name());
        holder.setText(R.id.tv_price, data.getGoods_monnaie() + " 颜值币");
        // The RichText cache directory is set up from the binder's context on every bind, before
        // any HTML is parsed.
        RichText.initCacheDir(mContext);
        TextView textView = holder.getView(R.id.tv_web);
        // The goods_url_desc string is parsed as HTML and drawn into tv_web.
        RichText.fromHtml(data.getGoods_url_desc()).into(textView);
    }
}
