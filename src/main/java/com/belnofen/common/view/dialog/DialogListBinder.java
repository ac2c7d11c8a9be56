package com.belnofen.common.view.dialog;

import android.support.annotation.NonNull;

import com.belnofen.common.R;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;

/**
 * Binds each DialogListItem row to its name text and sends taps to the listener given at
 * construction.
 */
public class DialogListBinder extends BaseItemBinder<DialogListItem> {

    private ItemClickListener itemClickListener;

    public DialogListBinder(ItemClickListener itemClickListener) {
        super(R.layout.item_dialog_list);
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull DialogListItem item) {
        holder.setText(R.id.tv_btn, item.getName());
        // The listener is set anew on each bind, so a recycled row always reports its current
        // item.
        holder.getView(R.id.tv_btn).setOnClickListener(view -> {
            if (itemClickListener != null) {
                // The position is read at tap time, so it follows the item after inserts or
                // removals; RecyclerView gives -1 (NO_POSITION) while the row has no adapter
                // position.
                itemClickListener.onClick(item, holder.getAdapterPosition());
            }
        });
    }


    public interface ItemClickListener {
        void onClick(DialogListItem item, int position);
    }
}
