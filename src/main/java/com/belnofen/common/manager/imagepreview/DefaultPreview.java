/*
 * Opens a full-screen image viewer for a list of thumbnail items. The three preview overloads
 * funnel into the indexed one: a single item is wrapped in a one-element list, and a list without
 * an index starts at 0. The constructor also registers an ImageLoader with the ZoomMediaLoader
 * singleton.
 */
package com.belnofen.common.manager.imagepreview;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.belnofen.common.R;
import com.belnofen.common.view.base.BaseActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

public class DefaultPreview implements IImagePreview<IThumbViewInfo> {

    public DefaultPreview() {
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    @Override
    public void preview(BaseActivity activity, ArrayList<IThumbViewInfo> data, int initIndex) {

        // Each item's URL is used for both the original and the thumbnail, so the viewer has no
        // separate low-resolution source.
        ArrayList<ImageInfo> list = new ArrayList<>();
        for (IThumbViewInfo viewInfo : data) {
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(viewInfo.getUrl());
            info.setThumbnailUrl(viewInfo.getUrl());
            list.add(info);
        }

        // The viewer is a singleton configured on every call; settings include automatic network
        // loading, scale levels 1, 3 and 5, a 300 ms zoom transition and closing by tap or drag.
        ImagePreview.getInstance()
                .setContext(activity)
                // 设置从第几张开始看（索引从0开始）
                .setIndex(initIndex)
                .setImageInfoList(list)
                .setShowDownButton(true)
                .setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)
                .setFolderName("BigImageViewDownload")
                .setScaleLevel(1, 3, 5)
                .setZoomTransitionDuration(300)
                .setEnableClickClose(true)
                .setEnableDragClose(true)
                .setShowCloseButton(false)
                .setCloseIconResId(R.drawable.ic_action_close)
                .setShowDownButton(false)
                .setDownIconResId(R.drawable.icon_download_new)
                .setShowIndicator(true)
                .setErrorPlaceHolder(R.drawable.load_failed)
                .start();

    }

    @Override
    public void preview(BaseActivity activity, ArrayList<IThumbViewInfo> data) {
        preview(activity, data, 0);
    }

    @Override
    public void preview(BaseActivity activity, IThumbViewInfo data) {
        ArrayList<IThumbViewInfo> beanArrayList = new ArrayList<>();
        beanArrayList.add(data);
        preview(activity, beanArrayList);
    }
}
