/*
 * Bottom sheet that lists DialogListItem names in a RecyclerView above a cancel button. Item taps
 * come from DialogListBinder back to this dialog, which hands them to the optional external
 * listener and then closes itself.
 */
package com.belnofen.common.view.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnofen.common.R;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.multitytype.MultiTypeAdapter;

import java.util.ArrayList;

public class BottomListDialog extends BaseDialog implements DialogListBinder.ItemClickListener {

    private ArrayList<DialogListItem> items;
    private DialogListBinder.ItemClickListener itemClickListener;

    public BottomListDialog(Context context, ArrayList<DialogListItem> items) {
        super(context, R.layout.dialog_bottom_list);
        this.items = items;
    }

    @Override
    public void initView() {
        super.initView();
        // Must follow super.initView(), which sets the content view, so the window attributes
        // apply to the shown layout.
        setShowBottom();

        RecyclerView rc_list = view.findViewById(R.id.rc_list);
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        rc_list.setLayoutManager(new LinearLayoutManager(mContext));

        // Passing this makes every row tap run onClick below rather than the external listener
        // directly.
        adapter.register(DialogListItem.class, new DialogListBinder(this));
        // For null or empty items the adapter is left without a list, so only the cancel button is
        // shown.
        if (ListUtils.isNotEmpty(items)) {
            adapter.setItems(items);
        }

        rc_list.setAdapter(adapter);

        view.findViewById(R.id.tv_btn_cancel).setOnClickListener(view -> dismiss());
    }

    @Override
    public void onClick(DialogListItem item, int position) {
        if (itemClickListener != null) {
            itemClickListener.onClick(item, position);
        }
        // Dismisses after any row tap, even when no external listener is set.
        dismiss();
    }

    public void setItemClickListener(DialogListBinder.ItemClickListener listener) {
        itemClickListener = listener;
    }
}
