/*
 * Binds a hospital project item into a list card that shows its image, name, current price,
 * struck-through original price and sales count. Tapping the card routes to the project page with
 * the item's goods id, then notifies the optional listener with the holder's current position.
 */
package com.star.face.face.ui.binder;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.item.HospitalProjectItem;

public class HospitalProjectBinder extends BaseItemBinder<HospitalProjectItem> {

    /**
     * Optional; when it is null, a tap only navigates.
     */
    private OnBinderItemClickListener<HospitalProjectItem> listener;

    public HospitalProjectBinder(OnBinderItemClickListener<HospitalProjectItem> listener){
        super(R.layout.item_hospital_project);
        this.listener=listener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull HospitalProjectItem item) {
        holder.getView(R.id.ll_project).setOnClickListener(v->{
            // Navigation is requested before the listener runs, so the listener sees the route
            // already issued.
            RouterManager.getInstance().go("/activity/face/hospitalProject",new DefaultExtra(item.getGoods_id()));
            if (listener!=null){
                listener.onItemClick(v,holder.getAdapterPosition(),item);
            }
        });
        TextView tv_price_original=holder.getView(R.id.tv_price_original);
        // setFlags replaces all paint flags, so anti-aliasing has to be passed again together with
        // the strike-through.
        tv_price_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        ImageView imageView=holder.getView(R.id.iv_avatar);
        // Asks the loader to round the image corners with radius 4.
        ILoader.Options options = ILoader.Options.roundOptions(4);
        LoaderManager.getLoader().loadNet(imageView,item.getGoods_img(),options);
        holder.setText(R.id.tv_name,item.getGoods_name());
        // Both prices get a yuan sign prefixed here, and the sales count gets a fixed reservation
        // label.
        holder.setText(R.id.tv_price,"￥"+item.getGoods_now_price());
        holder.setText(R.id.tv_price_original,"￥"+item.getGoods_origin_price());
        holder.setText(R.id.tv_num,"预约："+item.getGoods_total_sales());
    }
}
