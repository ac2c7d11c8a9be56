/*
 * Binds one product question into a list row with the question text, the first answer's text, the
 * answer count and the update time. Tapping the row routes to the question detail by its issue id.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.item.GoodsIssueItem;

public class ProblemBinder extends BaseItemBinder<GoodsIssueItem> {

    public ProblemBinder(){
        super(R.layout.item_problem);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull GoodsIssueItem item) {
        holder.setText(R.id.tv_problem,item.getIssue_desc());
        if (item.getGoodsIssueAnswerBean()!=null){
            holder.setText(R.id.tv_answer,item.getGoodsIssueAnswerBean().getAnswer_desc());
        } else {
            // Clearing the answer when there is none stops a recycled row from showing another
            // question's answer.
            holder.setText(R.id.tv_answer,"");
        }
        // An empty or missing list shows a count of 0.
        if (ListUtils.isNotEmpty(item.getGoodsIssueAnswerBeans())){
            // The count is the size of the answer list, so three answers show "3".
            holder.setText(R.id.tv_answer_num,item.getGoodsIssueAnswerBeans().size()+"");  //总数
            item.getGoodsIssueAnswerBeans().size();
        } else {
            holder.setText(R.id.tv_answer_num,"0");
        }
        // The update time is shown as the item returns it, after a fixed prefix.
        holder.setText(R.id.tv_time,"更新于"+item.getUpdate_time());
        holder.getView(R.id.ll_problem).setOnClickListener(v->{
            // Passes only the issue id to the detail route.
            RouterManager.getInstance().go("/activity/face/problemDetail",new DefaultExtra(item.getGoods_issue_id()));
        });

    }
}
