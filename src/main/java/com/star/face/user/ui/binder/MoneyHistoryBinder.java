/*
 * Binds one money history entry, showing the order number, title, time and a signed amount.
 */
package com.star.face.user.ui.binder;

import android.support.annotation.NonNull;

import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.user.model.item.MoneyHistoryItem;

public class MoneyHistoryBinder extends BaseItemBinder<MoneyHistoryItem> {

    public MoneyHistoryBinder() {
        super(R.layout.item_money_history);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull final MoneyHistoryItem item) {
        holder.setText(R.id.tv_order_no, "订单号："+ item.getAdvertise_order_no());
        holder.setText(R.id.tv_name, item.getPay_detail_title());
        holder.setText(R.id.tv_time, item.getCreate_time());
        // The sign comes from the entry type: "pay" gives "- ", so a payment of 10 shows "- 10",
        // and any other type gives "+ ". The type must not be null.
        holder.setText(R.id.tv_money,(item.getPay_detail_type().equals("pay") ? "- " : "+ ") +  item.getPrice());
    }
}
