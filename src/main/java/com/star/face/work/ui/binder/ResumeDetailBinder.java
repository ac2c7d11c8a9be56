/*
 * Binds the resume detail card. The card has a top image that opens the previewer on tap, text
 * fields for personal data, dates, type, wage, address and information, and a carousel of the
 * resume's video and images. getBanner turns the comma-separated image string and the optional
 * video URL into a bean list. That list feeds both the carousel and each ResumeImageHolderView
 * page.
 */
package com.star.face.work.ui.binder;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.manager.imagepreview.ImagePreviewInfo;
import com.belnofen.common.manager.imagepreview.ImagePreviewManager;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.work.model.item.ResumDetailItem;

import java.util.ArrayList;

public class ResumeDetailBinder extends BaseItemBinder<ResumDetailItem> {

    /**
     * Banner from the most recent bind, returned by getBanner(); it stays null until the first
     * bind.
     */
    private ConvenientBanner banner;

    public ResumeDetailBinder() {
        super(R.layout.item_resume_detail);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull ResumDetailItem item) {
        ImageView iv = holder.getView(R.id.iv_resume_top);
        // When the image string is blank, neither the load nor the click listener is set on the
        // top image.
        if (StringUtils.isNotBlank(item.getImgs())) {
            ILoader.Options options = ILoader.Options.defaultOptions();
            options.centerCrop = true;
            LoaderManager.getLoader().loadNet(iv, item.getImgs(), options);

            iv.setOnClickListener(v -> {
                // Previews the single top image from the clicked view's current on-screen
                // rectangle; mContext must be a BaseActivity for the cast to succeed.
                ImagePreviewInfo imageInfo = new ImagePreviewInfo();
                Rect bounds = new Rect();
                v.getGlobalVisibleRect(bounds);
                imageInfo.setBounds(bounds);
                imageInfo.setPath(item.getImgs());
                ImagePreviewManager.getPreviewer().preview((BaseActivity) mContext, imageInfo);
            });
        }


        holder.setText(R.id.tv_person_info, item.getPersonInfoDetail());
        holder.setText(R.id.tv_person_type, item.getPosition_class_names());
        holder.setText(R.id.tv_date, item.getStart_time() + "-" + item.getEnd_time());
        holder.setText(R.id.tv_type, item.getPosition_class_names());
        holder.setText(R.id.tv_wage, item.getRequire_position_salaries());
        holder.setText(R.id.tv_address, item.getAddress());
        holder.setText(R.id.tv_disposition, item.getInformation());


        banner = holder.getView(R.id.cb_banner);
        // getBanner is called twice here, so the page holders and setPages each receive their own
        // list with the same contents.
        banner.setPages(new CBViewHolderCreator() {

            @Override
            public Holder createHolder(View itemView) {
                return new ResumeImageHolderView(itemView, banner, getBanner(item.getInformation_imgs(), item.getInformation_video()));
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_banner;
            }
        }, getBanner(item.getInformation_imgs(), item.getInformation_video()));
    }

    /**
     * Puts the video first, followed by each comma-separated image. Example: img "a.jpg,b.jpg" and
     * video "v.mp4" give [v.mp4, a.jpg, b.jpg], and both blank give an empty list. String.split
     * drops trailing empty pieces, so "a.jpg," yields one image, but an empty piece between two
     * commas is kept.
     */
    private ArrayList<BannerBean> getBanner(String img, String video) {
        if(StringUtils.isNotBlank(img)||StringUtils.isNotBlank(video)){
            String[] imags = StringUtils.isNotBlank(img) ? img.split(",") : new String[0];
            // the video, if any, comes first
            ArrayList<BannerBean> list = new ArrayList<>();
            if(StringUtils.isNotBlank(video)){
                BannerBean bannerBean = new BannerBean();
                bannerBean.setBanner_img(video);
                list.add(bannerBean);
            }
            if(StringUtils.isNotBlank(img)){
                for (int i = 0; i < imags.length; i++) {
                    BannerBean bannerBean = new BannerBean();
                    bannerBean.setBanner_img(imags[i]);
                    list.add(bannerBean);
                }
            }
            return list;
        }
        return  new ArrayList<>();
    }

    public ConvenientBanner getBanner() {
        return banner;
    }
}
