/*
 * Decides, per banner item, which source its picture is drawn from, always with the default
 * options.
 */
package com.belnofen.common.manager.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.belnofen.common.model.bean.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Draws a banner's picture: a BannerBean's web picture or bundled resource, or a plain address.
 */
public class BannerLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ILoader.Options options = ILoader.Options.defaultOptions();
        // A BannerBean with no web picture falls back to its resource id. Any other object is
        // drawn from its string form, so a String address is used as it is.
        if (path instanceof BannerBean && ((BannerBean) path).getBanner_img() == null) {
            LoaderManager.getLoader().loadResource(imageView, ((BannerBean) path).getRes(), options);
        } else {
            String url = path instanceof BannerBean ? ((BannerBean) path).getBanner_img() : String.valueOf(path);
            LoaderManager.getLoader().loadNet(imageView, url, options);
        }
    }
}
