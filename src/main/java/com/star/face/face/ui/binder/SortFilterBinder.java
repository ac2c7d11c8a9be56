/*
 * Shows one sort or filter tab and keeps a single checked item across the adapter after any tap. A
 * tap clears every item's check flag, checks the tapped item, redraws the whole list so the styles
 * follow the flags, and then notifies the optional listener. A checked item is bold and red with
 * its underline visible. An unchecked item is gray with the line invisible but still taking up
 * space.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.item.SortFilterItem;

import java.util.ArrayList;

public class SortFilterBinder extends BaseItemBinder<SortFilterItem> {

    private SortFilterListener sortFilterListener;

    public SortFilterBinder(SortFilterListener sortFilterListener){
        super(R.layout.item_sort_filter);
        this.sortFilterListener=sortFilterListener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull SortFilterItem item) {
        holder.setText(R.id.tv_name,item.getName());
        TextView tv_name=holder.getView(R.id.tv_name);
        if (item.isCheck()){
            tv_name.getPaint().setFakeBoldText(true);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.root_red));
            holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }else {
            tv_name.getPaint().setFakeBoldText(false);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.text_color_gray_938686));
            // INVISIBLE instead of GONE keeps the line's space, so the tabs do not shift when the
            // selection changes.
            holder.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        }
        tv_name.setOnClickListener(v->{
            setALlNOCheck();
            item.setCheck(true);
            // A full refresh is needed because the previously checked item sits in another row
            // that must be restyled.
            getAdapter().notifyDataSetChanged();
            if (sortFilterListener!=null){
                // The listener runs after the flags are updated, so it sees the tapped item as the
                // only checked one.
                sortFilterListener.onClickSortFilter(item);
            }
        });
    }

    private void setALlNOCheck(){
        // Every adapter item must be a SortFilterItem and the list an ArrayList, or this cast or
        // the loop throws ClassCastException.
        ArrayList<SortFilterItem> items = (ArrayList<SortFilterItem>)(ArrayList)getAdapter().getItems();
        for (SortFilterItem item:items){
            item.setCheck(false);
        }
    }


    public interface SortFilterListener{
        void onClickSortFilter(SortFilterItem item);
    }


}
