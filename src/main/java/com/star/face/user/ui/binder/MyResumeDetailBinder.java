/*
 * Binds a resume detail card: a top photo that opens a full-screen preview, the person's text
 * fields, and a banner carousel. The carousel pages come from getBanner, which turns an optional
 * video and a comma-separated image list into banner entries, video first. The most recently bound
 * carousel is kept in a field and exposed through getBanner() so the hosting screen can reach it.
 */
package com.star.face.user.ui.binder;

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
import com.star.face.work.model.item.ResumeItem;
import com.star.face.work.ui.binder.ResumeImageHolderView;

import java.util.ArrayList;

public class MyResumeDetailBinder extends BaseItemBinder<ResumeItem> {

    /**
     * Overwritten on every bind, so it always refers to the carousel of the last bound item.
     */
    private ConvenientBanner banner;

    public MyResumeDetailBinder() {
        super(R.layout.item_my_resume_detail);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull final ResumeItem item) {
        ImageView iv_image = holder.getView(R.id.iv_resume_top);
        // The photo is loaded and made tappable only when an image string is present.
        if (StringUtils.isNotBlank(item.getImgs())){
            //创建加载参数对象
            ILoader.Options options = ILoader.Options.defaultOptions();
            LoaderManager.getLoader().loadNet(iv_image, item.getImgs(), options);
            // The visible rectangle of the tapped view, in screen coordinates, is passed as the
            // preview's start bounds. The cast requires the binder's context to be a BaseActivity.
            iv_image.setOnClickListener(v -> {
                ImagePreviewInfo imageInfo=new ImagePreviewInfo();
                Rect rect=new Rect();
                v.getGlobalVisibleRect(rect);
                imageInfo.setBounds(rect);
                imageInfo.setPath(item.getImgs());
               ImagePreviewManager.getPreviewer().preview((BaseActivity) mContext, imageInfo);
            });
        }
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_sex, item.getSex());
        holder.setText(R.id.tv_weight, item.getWeight());
        holder.setText(R.id.tv_height, item.getHeight());
        holder.setText(R.id.tv_three, item.getThree_size());
        holder.setText(R.id.tv_age, item.getAge());
        holder.setText(R.id.tv_idcard, item.getId_card());
        holder.setText(R.id.tv_disposition, item.getInformation());
        ConvenientBanner cb_banner = holder.getView(R.id.cb_banner);
        banner = cb_banner;
        // The list is built twice, once for the carousel's data and once for each holder created.
        // Both calls use the same inputs, so both lists hold the same entries in the same order.
        cb_banner.setPages(new CBViewHolderCreator() {
                               @Override
                               public Holder createHolder(View itemView) {
                                   return new ResumeImageHolderView(itemView, banner, getBanner(item.getInformation_imgs(), item.getInformation_video()));
                               }

                               @Override
                               public int getLayoutId() {
                                   return R.layout.layout_banner;
                               }
                           }
                , getBanner(item.getInformation_imgs(), item.getInformation_video()));
    }

    /**
     * 解析banner图
     */
    private ArrayList<BannerBean> getBanner(String imgs, String video) {
        // Either input may be blank. Only when both are blank is an empty list returned.
        if (!StringUtils.isNotBlank(imgs) && !StringUtils.isNotBlank(video)) {
            return new ArrayList<BannerBean>();
        }
        String[] imgData = StringUtils.isNotBlank(imgs) ? imgs.split(",") : new String[0];
        ArrayList<BannerBean> arrayList = new ArrayList<>();
        // The video is added before the images, so it is always the first page.
        if (StringUtils.isNotBlank(video)) {
            BannerBean bean = new BannerBean();
            bean.setBanner_img(video);
            arrayList.add(bean);
        }
        // Each comma-separated part becomes one entry, in the order given. For example, video
        // "v.mp4" and images "a.jpg,b.jpg" give three entries: v.mp4, a.jpg, b.jpg.
        if (StringUtils.isNotBlank(imgs)) {
            for (int i = 0; i < imgData.length; i++) {
                BannerBean bean = new BannerBean();
                bean.setBanner_img(imgData[i]);
                arrayList.add(bean);
            }
        }
        return arrayList;
    }

    public ConvenientBanner getBanner(){
        return banner;
    }
}
