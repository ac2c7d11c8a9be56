/*
 * Fills the position detail card from a PositionDetailItem: company avatar and name, title,
 * address, schedule, pay, requirements, a three-step progress indicator and a horizontal strip of
 * applicant avatars. bindView sets the texts and click routes. It then calls setState to color the
 * progress steps from the position state string, and setUserAvatarData to build a fresh adapter
 * for the applicant strip. The user held in CMemoryData decides which resume list mode opens,
 * whether the protocol view is hidden and, in state "4", what the last step says.
 */
package com.star.face.work.ui.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.multitytype.MultiTypeAdapter;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.widget.ExpandableTextView;
import com.star.face.R;
import com.star.face.work.model.extra.ResumeListExtra;
import com.star.face.work.model.item.PositionDetailItem;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.model.item.PositionPersonItem;

public class PositionDetailBinder extends BaseItemBinder<PositionDetailItem> {


    public PositionDetailBinder() {
        super(R.layout.item_position_detail);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull PositionDetailItem item) {
        // The company avatar is cropped to a circle, and the same default mipmap is shown while
        // loading and if the load fails.
        ImageView avatar_iv = holder.getView(R.id.iv_company_avatar);
        ILoader.Options options = ILoader.Options.circleOptions();
        options.loadErrorResId = R.mipmap.ic_company_avatar;
        options.loadingResId = R.mipmap.ic_company_avatar;
        LoaderManager.getLoader().loadNet(avatar_iv, item.getMateial_img(), options);
        holder.setText(R.id.tv_title, item.getPosition_title());
        holder.setText(R.id.tv_address, item.getAddress() + " " + item.getPosition_address());
        // With time T, class names C and an invitation count of 3 this reads "T C  3人", with two
        // spaces before the count.
        holder.setText(R.id.tv_time_and_num, item.getTime() + " " + item.getPosition_class_names() + "  " + item.getInvitation_num() + "人");
        holder.setText(R.id.tv_claim, "要求：" + item.getPosition_specific());
        holder.setText(R.id.tv_price, item.getPrice() + "元");
        holder.setText(R.id.tv_company_name, item.getMaterial_name());
        holder.setText(R.id.tv_content, "工作内容：" + item.getWork_specific());

        ExpandableTextView tv_basic = holder.getView(R.id.tv_basic);
        tv_basic.setText(item.getThree_size());
        // The item itself is passed as the PositionItem argument, so state "4" can read its online
        // value and owner id.
        setState(holder, item.getPosition_state(), item);

        holder.getView(R.id.ll_company).setOnClickListener(v -> {
            RouterManager.getInstance().go("/activity/work/companyDetail", new DefaultExtra(item.getMaterial_id() + ""));
        });


        holder.getView(R.id.tv_more_person).setOnClickListener(v -> {
            // The owner of the position opens the resume list in CHECK mode and anyone else in
            // LIST mode; both carry the item and its invitation count.
            if (CMemoryData.getUserInfo().isMe(item.getMember_id()))
                RouterManager.getInstance().go("/activity/work/resumeList", new ResumeListExtra(ResumeListExtra.CHECK, item, item.getInvitation_num()));
            else
                RouterManager.getInstance().go("/activity/work/resumeList", new ResumeListExtra(ResumeListExtra.LIST, item, item.getInvitation_num()));
        });
        setUserAvatarData(holder,item);
        // Compares the position's member id with the logged-in user's id directly, rather than
        // through isMe as the click handler above does.
        if(item.getMember_id().equals(CMemoryData.getUserInfo().getMember_id())) holder.getView(R.id.tv_protocol).setVisibility(View.GONE);

    }
    /**
     * Creates a new horizontal layout manager and adapter on every bind, so the strip holds only
     * this item's applicants. Each avatar binder receives the parent position item. The label
     * counts the list, e.g. 5 applicants give "已有5位红人报名".
     */
    private void setUserAvatarData(BaseViewHolderMulti holder,PositionDetailItem item){
        RecyclerView rv_avatar=holder.getView(R.id.rc_avatar);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        rv_avatar.setLayoutManager(layoutManager);
        MultiTypeAdapter adapter=new MultiTypeAdapter();
        adapter.register(PositionPersonItem.class,new UserAvatarBinder(item));
        rv_avatar.setAdapter(adapter);
        holder.setText(R.id.tv_person_num,"已有"+item.getPositionPersonItems().size()+"位红人报名");
        adapter.setItems(item.getPositionPersonItems());
    }

    /**
     * Maps the state onto three steps, each a label plus a dot: black text with a red dot marks a
     * reached step, and gray text with a gray dot marks an unreached one. "0" reaches step one,
     * "1" and "2" reach two, "3" grays all three and "4" reaches all three. Any other value
     * matches no case and leaves the views as they were.
     */
    private void setState(BaseViewHolderMulti holder, String state, PositionItem position) {
        TextView tab_1 = holder.getView(R.id.tv_state_1);
        TextView tab_2 = holder.getView(R.id.tv_state_2);
        TextView tab_3 = holder.getView(R.id.tv_state_3);

        ImageView img_1 = holder.getView(R.id.iv_state_1);
        ImageView img_2 = holder.getView(R.id.iv_state_2);
        ImageView img_3 = holder.getView(R.id.iv_state_3);

        switch (state) {
            case "0":

                tab_1.setTextColor(mContext.getResources().getColor(R.color.root_black));
                tab_2.setTextColor(mContext.getResources().getColor(R.color.root_gray));
                tab_3.setTextColor(mContext.getResources().getColor(R.color.root_gray));

                img_1.setImageResource(R.drawable.shape_o_red_16);
                img_2.setImageResource(R.drawable.shape_o_gray_16);
                img_3.setImageResource(R.drawable.shape_o_gray_16);

                break;
            case "1":
            case "2":

                tab_1.setTextColor(mContext.getResources().getColor(R.color.root_black));
                tab_2.setTextColor(mContext.getResources().getColor(R.color.root_black));
                tab_3.setTextColor(mContext.getResources().getColor(R.color.root_gray));

                img_1.setImageResource(R.drawable.shape_o_red_16);
                img_2.setImageResource(R.drawable.shape_o_red_16);
                img_3.setImageResource(R.drawable.shape_o_gray_16);

                break;
            case "3":
                tab_1.setTextColor(mContext.getResources().getColor(R.color.root_gray));
                tab_2.setTextColor(mContext.getResources().getColor(R.color.root_gray));
                tab_3.setTextColor(mContext.getResources().getColor(R.color.root_gray));

                img_1.setImageResource(R.drawable.shape_o_gray_16);
                img_2.setImageResource(R.drawable.shape_o_gray_16);
                img_3.setImageResource(R.drawable.shape_o_gray_16);

                break;
            case "4":
                //是否已支付
                tab_1.setTextColor(mContext.getResources().getColor(R.color.root_black));
                tab_2.setTextColor(mContext.getResources().getColor(R.color.root_black));
                tab_3.setTextColor(mContext.getResources().getColor(R.color.root_black));

                img_1.setImageResource(R.drawable.shape_o_red_16);
                img_2.setImageResource(R.drawable.shape_o_red_16);
                img_3.setImageResource(R.drawable.shape_o_red_16);


                // Only state "4" rewrites the third label. With a blank online value the owner
                // sees "待付款" and everyone else sees "已结束"; with any non-blank online value
                // everyone sees "已结束".
                if (StringUtils.isBlank(position.getOnline())) {
                    if (CMemoryData.getUserInfo().getMember_id().equals(position.getMember_id())) {
                        tab_3.setText("待付款");
                    } else {
                        tab_3.setText("已结束");
                    }
                } else {
                    tab_3.setText("已结束");
                }


                break;

        }
    }

}
