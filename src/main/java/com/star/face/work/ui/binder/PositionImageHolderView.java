/*
 * Renders one carousel page and handles taps on it. updateUI loads the page image and shows a
 * video badge for ".mp4" URLs. It then builds a preview list from every non-video bean in the
 * shared list and finds this page's index in that list. Tapping the video page opens the video
 * preview route, and tapping any other page opens the image previewer at that index.
 */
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

public class PositionImageHolderView extends Holder<BannerBean>  {
    ImageView imageView,imageVideo;
    ArrayList<BannerBean> urls;
    ConvenientBanner banner;

    public PositionImageHolderView(View itemView, ConvenientBanner banner, ArrayList<BannerBean> urls) {
        super(itemView);
        this.banner = banner;
        this.urls = urls;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.iv_banner);
        imageVideo = (ImageView) itemView.findViewById(R.id.iv_item_video);
    }

    @Override
    public void updateUI(BannerBean mLogo) {
        ILoader.Options options = ILoader.Options.defaultOptions();
        options.isCenterCrop();
        // A URL takes precedence over a resource id, and the placeholder shows until the network
        // load replaces it. If there is no URL and no positive resource id, the image view keeps
        // its previous content.
        if(StringUtils.isNotBlank(mLogo.getBanner_img())){
            imageView.setVisibility(View.VISIBLE);
            Logger.d("banners "+mLogo.getBanner_img()+" "+imageView.isShown());
            imageView.setImageResource(R.mipmap.ic_ency_img);
            LoaderManager.getLoader().loadNet(imageView, mLogo.getBanner_img(), options);
        } else if (mLogo.getRes() > 0) {
            LoaderManager.getLoader().loadResource(imageView, mLogo.getRes(), options);
        }

        if(StringUtils.isNotBlank(mLogo.getBanner_img())&&mLogo.getBanner_img().contains(".mp4")){
            imageVideo.setVisibility(View.VISIBLE);
        }else imageVideo.setVisibility(View.GONE);

        ArrayList<ImagePreviewInfo> infoList = new ArrayList<>();
        int pos = 0;
        String videoPath="";
        // Entries containing ".mp4" are kept out of the preview list. Every image shares the
        // banner's on-screen rectangle as its preview origin.
        for (int i = 0; i < urls.size(); i++) {
            // If several entries contain ".mp4", videoPath ends up holding the last one.
            if(urls.get(i).getBanner_img().contains(".mp4")) videoPath=urls.get(i).getBanner_img();
            else {
                ImagePreviewInfo imgInfo = new ImagePreviewInfo();
                Rect bounds = new Rect();
                banner.getGlobalVisibleRect(bounds);
                imgInfo.setBounds(bounds);
                imgInfo.setPath(urls.get(i).getBanner_img());
                // Matching is by URL string, so if URLs repeat, pos ends up at the last match, as
                // an index into urls.
                if (mLogo.getBanner_img().equals(urls.get(i).getBanner_img())) {
                    pos = i;
                }
                infoList.add(imgInfo);
            }
        }
        imageView.setClickable(true);
        imageView.setFocusable(true);
        // the video is not part of the preview list, so shift the index past it
        int finalPos = StringUtils.isNotBlank(videoPath) && pos > 0 ? pos-1 : pos;
        // The copy is needed because videoPath is reassigned in the loop, and a lambda may only
        // capture effectively final locals.
        String finalVideoPath = videoPath;
        imageView.setOnClickListener((v) -> {
            // Bounds are read again at click time and applied to every entry, so the preview
            // starts from where the banner is now rather than where it was during updateUI.
            Rect clickBounds = new Rect();
            banner.getGlobalVisibleRect(clickBounds);
            for (ImagePreviewInfo info : infoList) info.setBounds(clickBounds);
            // Only the page whose own URL equals the video path opens the video route. Every other
            // page opens the previewer, which requires the image view's context to be a
            // BaseActivity.
            if(StringUtils.isNotBlank(finalVideoPath) && finalVideoPath.equals(mLogo.getBanner_img()))
            RouterManager.getInstance().go("/activity/preViewVideo", new DefaultExtra(finalVideoPath));
            else ImagePreviewManager.getPreviewer().preview((BaseActivity)imageView.getContext(), infoList, finalPos);
        });
    }
}
