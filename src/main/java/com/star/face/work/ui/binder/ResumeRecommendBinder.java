/*
 * Binds one recommended-resume card: it loads the avatar with rounded corners, fills in the name,
 * intended positions and person info, and opens the resume detail screen when the card is tapped.
 * ResumeRecommendListBinder registers it as the item binder inside its horizontal list.
 */
package com.star.face.work.ui.binder;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.user.model.extra.ResumeExtra;
import com.star.face.work.model.item.ResumeItem;

public class ResumeRecommendBinder extends BaseItemBinder<ResumeItem> {
    public ResumeRecommendBinder() {
        super(R.layout.item_recommend_resum);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull ResumeItem item) {
        // Concatenating with an empty string turns the position id into a String for the extra.
        // Each bind replaces this listener, so a tap always opens the item last bound to this row.
        holder.getView(R.id.ll_resume).setOnClickListener(v -> RouterManager.getInstance().go("/activity/work/resumeDetail", new ResumeExtra(1, item.getRequire_position_id() + "")));
        ImageView imageView = holder.getView(R.id.iv_avatar);
        ILoader.Options options = ILoader.Options.roundOptions(8);
        options.isCenterCrop();
        // The same avatar placeholder covers both the loading state and a failed load.
        options.loadingResId = R.mipmap.ic_default_avatar_resume;
        options.loadErrorResId = R.mipmap.ic_default_avatar_resume;
        LoaderManager.getLoader().loadNet(imageView, item.getImgs(), options);
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_intent, "意向：" + item.getPosition_class_names());
        holder.setText(R.id.tv_persion_info, item.getPersonInfo());
    }
}
