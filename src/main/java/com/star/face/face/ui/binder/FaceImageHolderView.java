/*
 * Carousel page holder that loads one BannerBean into a single ImageView with 12-rounded corners,
 * using the same bundled image as both the placeholder and the error image.
 */
package com.star.face.face.ui.binder;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.utils.StringUtils;
import com.star.face.R;

public class FaceImageHolderView extends Holder<BannerBean> {

    ImageView imageView;

    public FaceImageHolderView(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_face);
    }

    @Override
    public void updateUI(BannerBean data) {
        ILoader.Options options = ILoader.Options.roundOptions(12);
        options.loadErrorResId = R.mipmap.iv_face_banner;
        options.loadingResId = R.mipmap.iv_face_banner;
        options.isCenterCrop();
        // A non-blank URL wins over a local resource id. If the URL is blank and the id is 0 or
        // less, nothing is loaded and the view keeps whatever it showed before.
        if (StringUtils.isNotBlank(data.getBanner_img())) {
            LoaderManager.getLoader().loadNet(imageView, data.getBanner_img(), options);
        } else if (data.getRes() > 0) {
            LoaderManager.getLoader().loadResource(imageView, data.getRes(), options);
        }
    }
}
