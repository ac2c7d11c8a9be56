/*
 * Binds one entry of a left-hand group list as a single-choice selector. The checked entry is
 * drawn bold and red with its line visible; the others are plain and gray with the line hidden. A
 * tap clears the check flag of every item in the adapter's list, checks the tapped one and redraws
 * all rows. It then reports the tap to the optional listener.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belnofen.common.callback.OnBinderItemClickListener;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.item.GroupLeftItem;

import java.util.ArrayList;

public class GroupLeftBinder extends BaseItemBinder<GroupLeftItem> {

    private OnBinderItemClickListener<GroupLeftItem> listener;

    public GroupLeftBinder(OnBinderItemClickListener<GroupLeftItem> listener) {
        super(R.layout.item_ency_left);
        this.listener  = listener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull GroupLeftItem item) {
        holder.setText(R.id.tv_name, item.getName());
        TextView tvName = holder.getView(R.id.tv_name);
        if (item.isCheck()) {
            tvName.getPaint().setFakeBoldText(true);
            tvName.setTextColor(mContext.getResources().getColor(R.color.root_red));
            holder.getView(R.id.v_line).setVisibility(View.VISIBLE);
        } else {
            tvName.getPaint().setFakeBoldText(false);
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_color_gray_938686));
            holder.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        }
        tvName.setOnClickListener(v -> {
            // The position is read before notifyDataSetChanged, because RecyclerView reports no
            // position for a holder after a full data change until the next layout.
            int position = holder.getAdapterPosition();
            setALlNOCheck();
            item.setCheck(true);
            getAdapter().notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(v, position, item);
            }
        });
    }

    private void setALlNOCheck() {
        // The cast requires the adapter's item list to be an ArrayList.
        ArrayList<GroupLeftItem> leftItems = (ArrayList<GroupLeftItem>) getAdapter().getItems();
        for (GroupLeftItem left : leftItems) {
            left.setCheck(false);
        }
    }
}
