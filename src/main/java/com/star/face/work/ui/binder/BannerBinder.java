/*
 * Binds a banner row. The banner view gets one page per bean in the item's list, each page drawn
 * by LocalImageHolderView with layout_banner. Tapping a page opens the common web-view route with
 * that bean's title and link.
 */
package com.star.face.work.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.belnofen.common.common.webview.WebExtra;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.main.ui.binder.LocalImageHolderView;
import com.star.face.work.model.item.BannerItem;

public class BannerBinder extends BaseItemBinder<BannerItem> {
    public BannerBinder() {
        super(R.layout.item_banner);
    }

    /**
     * Holds the banner from the most recent bindView call and is exposed by getBanner. Each bind
     * replaces it.
     */
    private ConvenientBanner banner;

    public ConvenientBanner getBanner() {
        return banner;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull BannerItem item) {
        banner = (ConvenientBanner) holder.getView(R.id.cb_banner);
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_banner;
            }
        }, item.getBannerBeans())
                .setOnItemClickListener(position -> {
                    // The click position indexes the same list the pages were built from. Each
                    // element is cast to BannerBean, so the list must hold only BannerBean
                    // objects.
                    RouterManager.getInstance().go("/common/webView", new WebExtra(((BannerBean) item.getBannerBeans().get(position)).getBanner_title(), ((BannerBean) item.getBannerBeans().get(position)).getChain_url()));
                });
    }
}
