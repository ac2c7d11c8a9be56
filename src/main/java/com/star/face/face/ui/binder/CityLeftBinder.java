/*
 * Shows city names in a single-choice left-hand list: the checked city is bold and colored with
 * its marker line shown, and the others are plain gray. Tapping a name clears every item's check,
 * checks this one, redraws the whole list and then notifies the listener. After any tap, exactly
 * one city is checked.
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

import java.util.ArrayList;

public class CityLeftBinder extends BaseItemBinder<CityItem> {
    /**
     * Called after the selection state has been updated; may be null.
     */
    private OnBinderItemClickListener<CityItem> listener;

    public CityLeftBinder(OnBinderItemClickListener<CityItem> listener) {
        super(R.layout.item_ency_left);
        this.listener = listener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull CityItem item) {
        holder.setText(R.id.tv_name, item.getCityName());
        TextView tvName = holder.getView(R.id.tv_name);
        // Each branch sets bold, color and line visibility, so a recycled row never keeps the
        // previous item's look.
        if(item.isCheck()){
            tvName.getPaint().setFakeBoldText(true);
            tvName.setTextColor(mContext.getResources().getColor(R.color.root_red));
            holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }else{
            tvName.getPaint().setFakeBoldText(false);
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_color_gray_938686));
            // INVISIBLE keeps the line's space, so rows do not shift when the selection changes.
            holder.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        }
        tvName.setOnClickListener((v)->{
            setALlNOCheck();
            item.setCheck(true);
            getAdapter().notifyDataSetChanged();
            if (listener != null) {
                // The adapter position is read at tap time rather than captured at bind time.
                listener.onItemClick(v, holder.getAdapterPosition(), item);
            }
        });
    }
    private void setALlNOCheck(){
        // Requires the adapter's items to be an ArrayList of CityItem.
        for(CityItem item:(ArrayList<CityItem>) getAdapter().getItems()){
            item.setCheck(false);
        }
    }
}
