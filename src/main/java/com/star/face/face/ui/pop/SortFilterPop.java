/*
 * Popup listing sort choices, each pairing a display label with a short key; the caller learns the
 * picked SortFilterItem through SortListener. SortFilterBinder reports clicks to
 * onClickSortFilter, which forwards the item and then closes the popup.
 */
package com.star.face.face.ui.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.pop.BasePopupWindow;
import com.star.face.R;
import com.star.face.face.model.item.SortFilterItem;
import com.star.face.face.ui.binder.SortFilterBinder;

import java.util.ArrayList;

public class SortFilterPop extends BasePopupWindow implements SortFilterBinder.SortFilterListener {

    private RecyclerView rcSort;

    public SortFilterPop(Context context) {
        super(context, R.layout.pop_sort_filter);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        rcSort = (RecyclerView) mView.findViewById(R.id.rc_sort);
        initSort();
    }

    private void initSort() {
        rcSort.setLayoutManager(new LinearLayoutManager(mContext));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(SortFilterItem.class, new SortFilterBinder(this));
        adapter.setItems(getGroupListLeft());
        rcSort.setAdapter(adapter);

    }

    @Override
    public void onClickSortFilter(SortFilterItem item) {
        // A missing listener is tolerated, and the popup still closes.
        if (listener != null) {
            listener.onClick(item);
        }
        dismiss();
    }

    /**
     * Four fixed options keyed "auto", "short", "case" and "star"; only the first is built with
     * the true flag, which the other constructor omits.
     */
    public ArrayList<SortFilterItem> getGroupListLeft() {
        ArrayList<SortFilterItem> list = new ArrayList<>();
        list.add(new SortFilterItem("智能排序", true, "auto"));
        list.add(new SortFilterItem("离我最近", "short"));
        list.add(new SortFilterItem("案例数", "case"));
        list.add(new SortFilterItem("满意度", "star"));
        return list;
    }


    private SortListener listener;

    public void setListener(SortListener listener) {
        this.listener = listener;
    }

    public interface SortListener {
        void onClick(SortFilterItem item);
    }
}
