/*
 * Binds a company detail row from an AuthItem: the title, a header image, an expandable
 * description, and the comment count and grade. Only the first entry of the comma-separated image
 * string is loaded; getBanner splits that string into BannerBean objects.
 */
package com.star.face.work.ui.binder;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.widget.ExpandableTextView;
import com.star.face.R;
import com.star.face.work.model.item.AuthItem;

import java.util.ArrayList;

public class CompanyBinder extends BaseItemBinder<AuthItem> {
    public CompanyBinder() {
        super(R.layout.item_company_detail);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull AuthItem item) {
        holder.setText(R.id.tv_title, item.getMaterial_name());

        ImageView ivCompany = holder.getView(R.id.iv_company);

        // When the image string is blank, nothing is loaded into ivCompany here.
        if (StringUtils.isNotBlank(item.getMaterial_imgs2())) {
            // For example, "a.jpg,b.jpg" gives two beans, and only a.jpg is shown.
            String url = getBanner(item.getMaterial_imgs2()).get(0).getBanner_img();
            ILoader.Options options = ILoader.Options.defaultOptions();
            // The same drawable serves as both the loading placeholder and the error image.
            options.loadingResId = R.mipmap.iv_company_top;
            options.loadErrorResId = R.mipmap.iv_company_top;
            LoaderManager.getLoader().loadNet(ivCompany, url, options);
        }

        ((ExpandableTextView) holder.getView(R.id.tv_claim)).setText(item.getMaterial_information());

        holder.setText(R.id.tv_evaluation_num, "评价（" + item.getComment_num() + "）");
        holder.setText(R.id.tv_evaluation_sum, "总评分：" + item.getComment_grade());
    }

    /**
     * Splits on commas and wraps each piece, in order, as the image of a new BannerBean; a blank
     * string gives an empty list. Pieces are not trimmed, so spaces after commas stay in the URLs.
     */
    private ArrayList<BannerBean> getBanner(String imgs) {
        if (StringUtils.isNotBlank(imgs)) {
            String[] imgsss = imgs.split(",");
            ArrayList<BannerBean> bannerBeans = new ArrayList<>();
            for (int i = 0; i < imgsss.length; i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setBanner_img(imgsss[i]);
                bannerBeans.add(bannerBean);
            }
            return bannerBeans;
        } else {
            return new ArrayList<>();
        }

    }
}
