/*
 * Binds the tab header row. It fills a ViewPagerTitle with three fixed labels, selects the item's
 * index, and forwards tab taps and filter taps to listeners held by the binder. The title and
 * filter views from the latest bind are kept in fields so the host can reach them through the
 * getters.
 */
package com.star.face.work.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.star.face.R;
import com.star.face.work.model.item.WorkTabItem;

public class WorkTabBinder extends BaseItemBinder<WorkTabItem> {

    private String[] tabs = {"通告", "全职", "颜库"};
    View.OnClickListener onClickListener;
    ViewPagerTitle.OnTextViewClick onTextViewClick;
    ViewPagerTitle title;
    TextView tvFilter;

    public WorkTabBinder(ViewPagerTitle.OnTextViewClick onTextViewClick) {
        super(R.layout.item_work_tab);
        this.onTextViewClick = onTextViewClick;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Null until the first bind; each later bind replaces it.
     */
    public ViewPagerTitle getTitle() {
        return title;
    }

    public TextView getTvFilter() {
        return tvFilter;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull WorkTabItem item) {
        title = (ViewPagerTitle) holder.getView(R.id.tab_layout);
        title.initData(tabs, item.getIndex());
        title.setCurrentItem(item.getIndex());
        tvFilter = (TextView) holder.getView(R.id.tv_filter);
        // Both forwarding lambdas read the listener fields at tap time, so setOnClickListener
        // works whether it is called before or after binding, and a null listener makes the tap do
        // nothing.
        title.setOnTextViewClickListener((view, itemPosition) -> {
            if (onTextViewClick != null) {
                onTextViewClick.textViewClick(view, itemPosition);
            }
        });
        holder.getView(R.id.tv_filter).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
    }
}
