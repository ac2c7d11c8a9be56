/*
 * Binds a row that shows recommended resumes as a horizontal list and opens the full recommended
 * resume list when the row is tapped. Each bind builds a fresh MultiTypeAdapter that maps
 * ResumeItem to ResumeRecommendBinder and gives it the row's resume items. The position passed to
 * the next screen comes from setPositionItem, which callers set apart from binding.
 */
package com.star.face.work.ui.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.work.model.extra.ResumeListExtra;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.model.item.ResumeItem;
import com.star.face.work.model.item.ResumeListItem;

public class ResumeRecommendListBinder extends BaseItemBinder<ResumeListItem> {
    /**
     * This field is read only when the row is tapped, so it can be set before or after binding. If
     * it was never set, null goes into the extra.
     */
    private PositionItem positionItem;

    public ResumeRecommendListBinder() {
        super(R.layout.item_recommend_resum_list);
    }

    public void setPositionItem(PositionItem positionItem) {
        this.positionItem = positionItem;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull ResumeListItem item) {
        setResumeData(holder, item);
        holder.getView(R.id.ll_recommend).setOnClickListener(v -> RouterManager.getInstance().go("/activity/work/resumeList", new ResumeListExtra(ResumeListExtra.RECOMMEND, positionItem)));
    }

    private void setResumeData(BaseViewHolderMulti holder, ResumeListItem item) {
        RecyclerView recyclerView = holder.getView(R.id.rc_resume);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(ResumeItem.class, new ResumeRecommendBinder());
        recyclerView.setAdapter(adapter);
        adapter.setItems(item.getResumeItems());
    }
}
