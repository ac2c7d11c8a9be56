/*
 * Binds one row of the user's activities, showing name, type, price and time. Tapping the row
 * opens the company detail screen, and a separate button opens the comment editor. Both routes get
 * the material id as a string.
 */
package com.star.face.user.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.user.model.extra.CommentExtra;
import com.star.face.user.model.item.MyActiveItem;

public class MyActiveBinder extends BaseItemBinder<MyActiveItem> {

    public MyActiveBinder() {
        super(R.layout.item_my_active);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull final MyActiveItem item) {
        // This listener is set even when the button is later hidden; it has no effect while the
        // view is gone.
        holder.getView(R.id.tv_comment).setOnClickListener(v -> RouterManager.getInstance().go("/activity/user/editComment", new CommentExtra(item.getMaterial_id() + "")));
        holder.getView(R.id.ll_my_active).setOnClickListener(v -> RouterManager.getInstance().go("/activity/work/companyDetail", new DefaultExtra(item.getMaterial_id() + "")));
        holder.setText(R.id.tv_name, item.getMaterial_name());
        holder.setText(R.id.tv_type, item.getPosition_class_names());
        holder.setText(R.id.tv_price, "￥" + item.getPrice());
        holder.setText(R.id.tv_time, item.getCreate_time());
        TextView tv_comment= holder.getView(R.id.tv_comment);
        // Both branches set visibility, so a recycled row never keeps the previous item's state. A
        // row already commented hides the button, and the rest show it.
        if (item.getIs_comment()){
            tv_comment.setVisibility(View.GONE);
        }else {
            tv_comment.setVisibility(View.VISIBLE);
        }
    }
}
