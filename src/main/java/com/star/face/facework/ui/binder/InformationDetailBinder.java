/*
 * Binds the header of a post's detail page: author name and avatar, time, title, text, and a
 * banner carousel of the post's video and images. Avatar and name taps open the author's user
 * screen. The carousel pages come from getBanner(String, String), which turns the comma-separated
 * image field and the video field into BannerBean entries, video first. The bound banner view is
 * kept in a field that getBanner() hands back to callers.
 */
package com.star.face.facework.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.model.bean.BannerBean;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.facework.model.extra.InUserExtra;
import com.star.face.facework.model.item.InfomationItem;
import com.star.face.work.ui.binder.ResumeImageHolderView;

import java.util.ArrayList;

public class InformationDetailBinder extends BaseItemBinder<InfomationItem> {

    public InformationDetailBinder() {
        super(R.layout.item_information_detail);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull InfomationItem item) {
        holder.setText(R.id.tv_name, item.getMember_name());
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_title, item.getInformation_title());
        holder.setText(R.id.tv_content, item.getInformation_desc());
        ImageView imageView = holder.getView(R.id.iv_avatar);
        if (StringUtils.isNotBlank(item.getMember_img())) {
            ILoader.Options options = ILoader.Options.circleOptions();
            options.loadErrorResId = R.mipmap.ic_ency_default;
            options.loadingResId = R.mipmap.ic_ency_default;
            LoaderManager.getLoader().loadNet(imageView, item.getMember_img(), options);
        }
        // Both the avatar and the name open the author's user screen with the same extra.
        holder.getView(R.id.iv_avatar).setOnClickListener(v -> RouterManager.getInstance().go("/activity/faceWork/informationUser", new InUserExtra(item.getMember_id() + "", item.getMember_name(), item.getMember_img(),item.getHx_account())));
        holder.getView(R.id.tv_name).setOnClickListener(v -> RouterManager.getInstance().go("/activity/faceWork/informationUser", new InUserExtra(item.getMember_id() + "", item.getMember_name(), item.getMember_img(),item.getHx_account())));
        // The field is overwritten on every bind, so it holds the banner of the item bound most
        // recently.
        banner = holder.getView(R.id.cb_banner);
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                // Each page holder gets its own list from getBanner, separate from the list passed
                // to setPages below but with the same contents.
                return new ResumeImageHolderView(itemView, banner, getBanner(item.getInformation_img(), item.getInformation_video()));
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_banner;
            }
        }, getBanner(item.getInformation_img(), item.getInformation_video()));
    }

    private ConvenientBanner banner;

    private ArrayList<BannerBean> getBanner(String str, String video) {
        // When both fields are blank the result is an empty list, so the carousel gets no pages.
        if (StringUtils.isNotBlank(str) || StringUtils.isNotBlank(video)) {
            ArrayList<BannerBean> list = new ArrayList<>();
            // The video goes first, with no host prefix. Unlike the list row, images here are not
            // capped at four, so a video plus "a,b" gives three entries: the video, then a and b
            // with the host prefix.
            if (StringUtils.isNotBlank(video)) {
                BannerBean item = new BannerBean();
                item.setBanner_img(video);
                list.add(item);
            }
            if (StringUtils.isNotBlank(str)) {
                String[] arr = str.split(",");
                for (int i = 0; i < arr.length; i++) {
                    BannerBean item = new BannerBean();
                    // Full URLs are kept as they are; other paths get the storage host prefix.
                    if (arr[i].startsWith("http")) {
                        item.setBanner_img(arr[i]);
                    } else {
                        item.setBanner_img("http://storage.app.example/" + arr[i]);
                    }
                    list.add(item);
                }
            }
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns the banner from the last bind, or null if no item has been bound yet.
     */
    public ConvenientBanner getBanner() {
        return banner;
    }
}
