/*
 * Binds a circular applicant avatar for a position and, on tap, opens the resume list for that
 * position. Every row shares the PositionDetailItem given to the constructor, so the click target
 * and the invitation count come from the position, not from the tapped person.
 */
package com.star.face.work.ui.binder;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.work.model.extra.ResumeListExtra;
import com.star.face.work.model.item.PositionDetailItem;
import com.star.face.work.model.item.PositionPersonItem;

public class UserAvatarBinder extends BaseItemBinder<PositionPersonItem> {
    private PositionDetailItem positionDetailItem;

    public UserAvatarBinder(PositionDetailItem positionDetailItem) {
        super(R.layout.item_user_avatar);
        this.positionDetailItem = positionDetailItem;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull PositionPersonItem item) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        ILoader.Options options = ILoader.Options.circleOptions();
        // The company avatar image serves as both the placeholder and the error image.
        options.loadErrorResId = R.mipmap.ic_company_avatar;
        options.loadingResId = R.mipmap.ic_company_avatar;
        LoaderManager.getLoader().loadNet(imageView, item.getImgs(), options);
        holder.getView(R.id.iv_avatar).setOnClickListener(v -> {
            // When the logged-in user's info reports the position's member id as its own, the list
            // opens in CHECK mode; otherwise it opens in LIST mode. Both branches pass the same
            // position and invitation count.
            if (CMemoryData.getUserInfo().isMe(positionDetailItem.getMember_id())) {
                RouterManager.getInstance().go("/activity/work/resumeList", new ResumeListExtra(ResumeListExtra.CHECK, positionDetailItem,positionDetailItem.getInvitation_num()));
            } else {
                RouterManager.getInstance().go("/activity/work/resumeList", new ResumeListExtra(ResumeListExtra.LIST, positionDetailItem,positionDetailItem.getInvitation_num()));
            }
        });
    }
}
