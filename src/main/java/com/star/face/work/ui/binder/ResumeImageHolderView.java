package com.star.face.work.ui.binder;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.manager.imagepreview.ImagePreviewInfo;
import com.belnofen.common.manager.imagepreview.ImagePreviewManager;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.R;

import java.util.ArrayList;

/**
 * Holder for one banner page. It is given the whole banner list so that tapping any image opens a
 * preview of every image in the banner.
 */
public class ResumeImageHolderView extends Holder<BannerBean> {
    ImageView imageView;
    ImageView imageVideo;
    ConvenientBanner item;
    ArrayList<BannerBean> urls;

    public ResumeImageHolderView(View itemView, ConvenientBanner item, ArrayList<BannerBean> urls) {
        super(itemView);
        this.item = item;
        this.urls = urls;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
        imageVideo = (ImageView) itemView.findViewById(R.id.iv_item_video);
    }

    @Override
    public void updateUI(BannerBean data) {
        ILoader.Options options = ILoader.Options.defaultOptions();
        if (StringUtils.isNotBlank(data.getBanner_img())) {
            imageView.setVisibility(View.VISIBLE);
            Logger.d("banners " + data.getBanner_img() + " " + imageView.isShown());
            LoaderManager.getLoader().loadNet(imageView, data.getBanner_img(), options);
        } else if (data.getRes() > 0) {
            LoaderManager.getLoader().loadResource(imageView, data.getRes(), options);
        }
        // The play icon shows for any URL that contains ".mp4", and the loop below treats such an
        // entry as the video.
        if (StringUtils.isNotBlank(data.getBanner_img()) && data.getBanner_img().contains(".mp4")) {
            imageVideo.setVisibility(View.VISIBLE);
        } else {
            imageVideo.setVisibility(View.GONE);
        }
        final ArrayList<ImagePreviewInfo> list = new ArrayList<>();
        String videoUrl = "";
        int index = 0;
        // Entries containing ".mp4" go into videoUrl, and the last one wins. Every other entry
        // becomes a preview item that uses the whole banner's on-screen bounds.
        for (int i = 0; i < urls.size(); i++) {
            if (urls.get(i).getBanner_img().contains(".mp4")) {
                videoUrl = urls.get(i).getBanner_img();
            } else {
                ImagePreviewInfo imagePreviewInfo = new ImagePreviewInfo();
                Rect rect = new Rect();
                item.getGlobalVisibleRect(rect);
                imagePreviewInfo.setBounds(rect);
                imagePreviewInfo.setPath(urls.get(i).getBanner_img());
                if (data.getBanner_img().equals(urls.get(i).getBanner_img())) {
                    index = list.size();
                }
                list.add(imagePreviewInfo);
            }
        }
        imageView.setClickable(true);
        imageView.setFocusable(true);
        // the video entry is left out of the preview list
        // index counts positions in list, which already leaves the video out. For example, urls
        // [video, a, b] with b tapped gives index 1, which is b in list [a, b]. No shift is needed
        // wherever the video sits.
        int pos = index;
        final String finalVideoUrl = videoUrl;
        final int finalIndex = pos;
        imageView.setOnClickListener(v -> {
            Rect clickBounds = new Rect();
            item.getGlobalVisibleRect(clickBounds);
            for (ImagePreviewInfo info : list) info.setBounds(clickBounds);
            // Only the page whose URL equals the video URL opens the video player. The previewer
            // needs the view's context to be a BaseActivity.
            if (StringUtils.isNotBlank(finalVideoUrl) && finalVideoUrl.equals(data.getBanner_img())) {
                RouterManager.getInstance().go("/activity/preViewVideo", new DefaultExtra(finalVideoUrl));
            } else {
                ImagePreviewManager.getPreviewer().preview((BaseActivity) imageView.getContext(), list, finalIndex);
            }
        });
    }
}
