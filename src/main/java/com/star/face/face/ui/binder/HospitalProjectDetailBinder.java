/*
 * Fills the header cell of a project detail screen from one HospitalProjectItem: the product
 * image, name, prices and sales, the merchant block, the first question with its answer, and the
 * comment and question counts. Merchant data and the question are optional sub-objects. When
 * merchant data is absent its views are left as they are, while the question area is hidden. Two
 * links route to the full question list and the comment list, and each passes the goods id.
 */
package com.star.face.face.ui.binder;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.item.HospitalProjectItem;

public class HospitalProjectDetailBinder extends BaseItemBinder<HospitalProjectItem> {

    public HospitalProjectDetailBinder(){
        super(R.layout.item_project_detail);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull HospitalProjectItem item) {
        ImageView iv=holder.getView(R.id.iv_image);
        // The image is loaded without options, so unlike the list card no corner rounding is
        // requested.
        LoaderManager.getLoader().loadNet(iv,item.getGoods_img());
        ImageView iv_hospital=holder.getView(R.id.iv_hospital);
        holder.setText(R.id.tv_name,item.getGoods_name()); //项目名称
        // The current price is set as it comes, with no currency sign added.
        holder.setText(R.id.tv_price,item.getGoods_now_price()); //现价
        holder.setText(R.id.tv_num,"预约："+item.getGoods_total_sales());
        TextView tv_price_original=holder.getView(R.id.tv_price_original);
        tv_price_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        tv_price_original.setText(item.getGoods_origin_price());//原价
        // Without merchant data these five views are not written, so they keep the layout's
        // default or previously bound text.
        if (item.getMerchantsBean()!=null){
            holder.setText(R.id.tv_city,item.getMerchantsBean().getMerchants_city());
            LoaderManager.getLoader().loadNet(iv_hospital,item.getMerchantsBean().getMerchants_img());
            holder.setText(R.id.tv_hospital_name,item.getMerchantsBean().getMerchants_name());
            holder.setText(R.id.tv_company,item.getMerchantsBean().getMerchants_dept());
            holder.setText(R.id.tv_address,"地址："+item.getMerchantsBean().getAddress());
        }
        // The question block shows only when a first question exists and the count string is not
        // empty. The count must be non-null here, or equals throws. A count of "0" still shows the
        // block.
        if (item.getGoodsIssueBean()!=null&&!item.getGoods_issue_count().equals("")){ //显示第一条问答
            holder.getView(R.id.ll_problem).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_problem,item.getGoodsIssueBean().getIssue_desc()); //问题内容
            // If the question has no answer, the answer view is left untouched.
            if (item.getGoodsIssueBean().getGoodsIssueAnswerBean()!=null){
                holder.setText(R.id.tv_answer,item.getGoodsIssueBean().getGoodsIssueAnswerBean().getAnswer_desc()); //回答内容
            }
        }else {
            holder.getView(R.id.ll_problem).setVisibility(View.GONE);
        }
        // The comment count is the size of the loaded assessment list, so three assessments give a
        // count of 3. An empty or null list leaves the label unset.
        if (ListUtils.isNotEmpty(item.getGoodsAssessmentBeans())){
            holder.setText(R.id.tv_comment_count,"评论（"+item.getGoodsAssessmentBeans().size()+"）");
        }
        // The question total is taken from the count string as given, not from a list size.
        holder.setText(R.id.tv_problem_count,"问答（"+item.getGoods_issue_count()+"）" ); //问答总条数
        holder.getView(R.id.tv_show_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both links pass only the goods id to their route.
                RouterManager.getInstance().go("/activity/face/problemList",new DefaultExtra(item.getGoods_id()));
            }
        });
        holder.getView(R.id.tv_comment_score).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.getInstance().go("/activity/face/commentList",new DefaultExtra(item.getGoods_id()));
            }
        });
    }
}
