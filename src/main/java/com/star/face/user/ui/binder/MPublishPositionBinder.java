/*
 * Binds one published position, with its title, address, time, type, price, headcount,
 * requirements, work content and a state label, and opens the position detail screen on tap.
 */
package com.star.face.user.ui.binder;

import android.support.annotation.NonNull;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.receiver.PositionDetailExtra;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.work.model.item.PositionItem;

public class MPublishPositionBinder extends BaseItemBinder<PositionItem> {


    public MPublishPositionBinder() {
        super(R.layout.item_m_publish_position);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull final PositionItem item) {
        // The paid flag is computed at click time from the current state. Only the state "2"
        // counts as paid, so a row in state "0" or "1" opens the detail as unpaid.
        holder.getView(R.id.ll_position).setOnClickListener(v -> {
            boolean hasPay = item.getPosition_state().equals("2");
            RouterManager.getInstance().go("/activity/work/positionDetail", new PositionDetailExtra(item.getPosition_id() + "", hasPay));
        });
        holder.setText(R.id.tv_title, item.getPosition_title());
        holder.setText(R.id.tv_address, "活动地址：" + item.getAddress());
        holder.setText(R.id.tv_time, "活动时间：" + item.getTime());
        holder.setText(R.id.tv_type,  "活动类型：" + item.getPosition_class_names());
        holder.setText(R.id.tv_price, "金额：" + item.getPrice()+"/人");
        holder.setText(R.id.tv_person_num, "邀请人数：" + item.getInvitation_num()+"/人");
        holder.setText(R.id.tv_claim, "具体要求：" + item.getPosition_specific());
        holder.setText(R.id.tv_content, "工作内容："+ item.getWork_specific());
        // The label depends on position_state: "0" and "1" each have their own label, and every
        // other value, "2" included, gets the last one. The equals calls require a non-null state.
        if (item.getPosition_state().equals("0")){
            holder.setText(R.id.tv_state, "报名中");
        }else if (item.getPosition_state().equals("1")){
            holder.setText(R.id.tv_state, "待付款");
        }else {
            holder.setText(R.id.tv_state, "已完成");
        }
    }
}
