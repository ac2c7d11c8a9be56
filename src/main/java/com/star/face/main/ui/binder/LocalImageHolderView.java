/*
 * Banner page holder that shows a network image when the banner has a URL and otherwise a local
 * resource.
 */
package com.star.face.main.ui.binder;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.utils.StringUtils;
import com.star.face.R;

public class LocalImageHolderView extends Holder<BannerBean> {
    ImageView imageView;

    public LocalImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // Expects the page layout to contain the iv_banner view.
        imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
    }

    @Override
    public void updateUI(BannerBean bean) {
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.isCenterCrop();
        // A non-blank URL takes priority over a resource id, and only this branch sets the view
        // visible.
        if (StringUtils.isNotBlank(bean.getBanner_img())) {
            imageView.setVisibility(View.VISIBLE);
            LoaderManager.getLoader().loadNet(imageView, bean.getBanner_img(), options);
        } else if (bean.getRes() > 0) {
            LoaderManager.getLoader().loadResource(imageView, bean.getRes(), options);
        }

    }
}
