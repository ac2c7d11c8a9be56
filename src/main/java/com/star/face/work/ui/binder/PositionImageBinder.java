/*
 * Binds a BannerItem into a ConvenientBanner carousel whose pages are PositionImageHolderView
 * instances, each given the banner and the full bean list so a tap can preview every image.
 */
package com.star.face.work.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.work.model.item.BannerItem;

public class PositionImageBinder extends BaseItemBinder<BannerItem> {
    /**
     * Banner view from the most recent bindView; it stays null until the first bind.
     */
    private ConvenientBanner banner;

    public PositionImageBinder() {
        super(R.layout.item_position_img);
    }

    public ConvenientBanner getBanner() {
        return banner;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull BannerItem item) {

        banner = holder.getView(R.id.cb_banner);
        banner.setPages(new CBViewHolderCreator() {

            @Override
            public Holder createHolder(View itemView) {
                // Each page holder receives the whole list, not just its own bean, so it can build
                // the preview list and locate itself in it.
                return new PositionImageHolderView(itemView, banner, item.getBannerBeans());
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_banner;
            }
        }, item.getBannerBeans());
        //设置指示器的方向
        banner.setPageIndicator(new int[]{R.drawable.shape_o_white_6, R.drawable.shape_o_red_6})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

    }
}
