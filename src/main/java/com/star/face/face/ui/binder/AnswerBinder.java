/*
 * Renders one answer row in a goods question thread. The row at position 0 also shows the
 * question's text and asked time above its answer, provided setGoodsIssueItem has supplied a
 * question. An answer with blank text hides its whole answer block, so on the first row only the
 * question header may remain visible.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.item.GoodsIssueAnswerItem;
import com.star.face.face.model.item.GoodsIssueItem;

public class AnswerBinder extends BaseItemBinder<GoodsIssueAnswerItem> {

    /**
     * The question shown on the first row only; while it is null, the question block is hidden on
     * every row.
     */
    private GoodsIssueItem goodsIssueItem;

    public AnswerBinder() {
        super(R.layout.item_answer);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull GoodsIssueAnswerItem item) {
        // Both branches set visibility explicitly because a recycled holder may still carry the
        // other state.
        if(StringUtils.isBlank(item.getAnswer_desc())){
            holder.getView(R.id.ll_answer).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.ll_answer).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_name,""+item.getMember_name());
            holder.setText(R.id.tv_time,""+item.getCreate_time());
            holder.setText(R.id.tv_content,item.getAnswer_desc());
            ImageView imageView = holder.getView(R.id.iv_avatar);
            // The avatar is loaded with circle-crop options.
            ILoader.Options options = ILoader.Options.circleOptions();
            LoaderManager.getLoader().loadNet(imageView,item.getMember_img(),options);
        }
        // Uses the holder's layout position, so whichever row currently sits at index 0 gets the
        // question header.
        if(holder.getLayoutPosition() == 0 && goodsIssueItem!=null){
            holder.getView(R.id.ll_problem).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_problem,goodsIssueItem.getIssue_desc());
            // The question time is shown after a fixed text prefix.
            holder.setText(R.id.tv_problem_time,"提问于"+goodsIssueItem.getCreate_time());
        }else{
            holder.getView(R.id.ll_problem).setVisibility(View.GONE);
        }
    }

    public void setGoodsIssueItem(GoodsIssueItem goodsIssueItem) {
        this.goodsIssueItem = goodsIssueItem;
    }
}
