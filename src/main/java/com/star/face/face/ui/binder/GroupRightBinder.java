/*
 * Binds one group name in the right-hand list and forwards a tap on its row to a GroupListener,
 * passing the bound item. The listener comes from the constructor or from setGroupListener and may
 * be null, in which case taps are ignored.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;

import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.item.GroupRightItem;

public class GroupRightBinder extends BaseItemBinder<GroupRightItem> {

    private GroupListener groupListener;

    public GroupRightBinder(GroupListener groupListener) {
        super(R.layout.item_group_right);
        this.groupListener = groupListener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull GroupRightItem item) {
        holder.setText(R.id.tv_group, item.getName());
        holder.getView(R.id.ll_group).setOnClickListener(v -> {
            if (groupListener != null) {
                groupListener.onClickGroup(item);
            }
        });
    }

    /**
     * Implemented by the host to react to the chosen group.
     */
    public interface GroupListener {
        void onClickGroup(GroupRightItem rightItem);
    }

    public void setGroupListener(GroupListener groupListener) {
        this.groupListener = groupListener;
    }
}
