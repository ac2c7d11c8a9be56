/*
 * Binds a city name into a right-hand list row and forwards taps on it to the supplied listener
 * with the row's adapter position; it keeps no selection state.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.item.CityItem;

public class CityRightBinder extends BaseItemBinder<CityItem> {
    private OnBinderItemClickListener<CityItem> listener;

    public CityRightBinder(OnBinderItemClickListener<CityItem> listener) {
        super(R.layout.item_city_right);
        this.listener = listener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull CityItem item) {
        holder.setText(R.id.tv_city, item.getCityName());
        TextView tvName = holder.getView(R.id.tv_city);
        tvName.setOnClickListener( (v) ->{
            if (listener != null) {
                // The position is read when tapped, not when bound, so a row that has moved
                // reports where it is now.
                listener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }
}
