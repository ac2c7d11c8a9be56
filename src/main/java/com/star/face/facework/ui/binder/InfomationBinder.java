/*
 * Binds one post row: title, time, text, up to four media thumbnails, counts and the author
 * avatar, and wires taps on the row, author, comment, like and share. Row, author and comment taps
 * route straight to other screens, while like and share taps go through the
 * InformationClickListener supplied by the host. The binder is also the thumbnail grid's delegate.
 * onClickNinePhotoItem receives the list built in bindView, with any video first, and opens either
 * a video preview or an image preview.
 */
package com.star.face.facework.ui.binder;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.manager.imagepreview.ImagePreviewInfo;
import com.belnofen.common.manager.imagepreview.ImagePreviewManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.photolayout.SortableNinePhotoLayout;
import com.star.face.R;
import com.star.face.facework.model.extra.CommentListExtra;
import com.star.face.facework.model.extra.InUserExtra;
import com.star.face.facework.model.item.InfomationItem;

import java.util.ArrayList;

public class InfomationBinder extends BaseItemBinder<InfomationItem> implements SortableNinePhotoLayout.Delegate {
    /**
     * May be null; the like and share taps check for it and do nothing when it is missing.
     */
    private InformationClickListener informationClickListener;

    public InfomationBinder(InformationClickListener informationClickListener) {
        super(R.layout.item_infomation);
        this.informationClickListener = informationClickListener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull InfomationItem item) {
        // Items without a title are bound like any other, with a blank title.
        holder.setText(R.id.tv_name, item.getInformation_title());
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_content, item.getInformation_desc());
        SortableNinePhotoLayout photoLayout = holder.getView(R.id.snp_photo);
        // The video goes in first so it sits at index 0, which onClickNinePhotoItem relies on when
        // it shifts indexes.
        ArrayList<String> photoList = new ArrayList<>();
        if (StringUtils.isNotBlank(item.getInformation_video())) {
            photoList.add(item.getInformation_video());
        }
        if (StringUtils.isNotBlank(item.getInformation_img())) {
            // The image field is a comma-separated list of paths.
            ArrayList<String> imgStrs = ListUtils.arrayToAreList(item.getInformation_img().split(","));
            // with four or more images, the video (if any) takes one of the four slots
            int len = imgStrs.size();
            // Examples: six images plus a video give len 3, for four thumbnails. Six images
            // without a video give 4. Three images give 3, plus the video, so again four.
            if (len >= 4) {
                len = 4 - photoList.size();
            } else {
                len = imgStrs.size();
            }
            for (int i = 0; i < len; i++) {
                // Full URLs are kept as they are; other paths get the storage host prefix.
                if (imgStrs.get(i).startsWith("http")) {
                    photoList.add(imgStrs.get(i));
                } else {
                    photoList.add("http://storage.app.example/" + imgStrs.get(i));
                }
            }
        }
        photoLayout.setData(photoList);
        // Makes this binder the delegate, so thumbnail taps reach onClickNinePhotoItem.
        photoLayout.setDelegate(this);
        holder.setText(R.id.tv_company_name, item.getMember_name());
        holder.setText(R.id.tv_comment, item.getComment_num() + "");
        holder.setText(R.id.tv_like, item.getWell_num() + "");
        holder.setText(R.id.tv_share, item.getSend_num() + "");
        ImageView imageView = holder.getView(R.id.iv_company_avatar);
        // The same default image is used while loading, on a load error, and when there is no
        // avatar at all.
        if (StringUtils.isNotBlank(item.getMember_img())) {
            ILoader.Options options = ILoader.Options.circleOptions();
            options.loadErrorResId = R.mipmap.ic_ency_default;
            options.loadingResId = R.mipmap.ic_ency_default;
            LoaderManager.getLoader().loadNet(imageView, item.getMember_img(), options);
        } else {
            imageView.setImageResource(R.mipmap.ic_ency_default);
        }
        holder.getView(R.id.ll_information).setOnClickListener(v -> {
            // Posts with an order id open the order screen with that id; all other posts open the
            // detail screen by post id.
            if (StringUtils.isNotBlank(item.getOrder_id())) {
                RouterManager.getInstance().go("/activity/faceWork/orderInformation", new DefaultExtra(item.getOrder_id() + ""));
            } else {
                RouterManager.getInstance().go("/activity/faceWork/informationDetail", new DefaultExtra(item.getInformation_id() + ""));
            }
        });
        // The avatar and the name both open the author's user screen with the same extra.
        holder.getView(R.id.iv_company_avatar).setOnClickListener(v -> RouterManager.getInstance().go("/activity/faceWork/informationUser", new InUserExtra(item.getMember_id() + "", item.getMember_name(), item.getMember_img(),item.getHx_account())));
        holder.getView(R.id.tv_company_name).setOnClickListener(v -> RouterManager.getInstance().go("/activity/faceWork/informationUser", new InUserExtra(item.getMember_id() + "", item.getMember_name(), item.getMember_img(),item.getHx_account())));
        // The comment count opens the comment screen directly with the post id and total grade.
        holder.getView(R.id.tv_comment).setOnClickListener(v -> RouterManager.getInstance().go("/activity/faceWork/informationComment", new CommentListExtra(item.getInformation_id() + "", item.getTotal_grade())));
        holder.getView(R.id.tv_like).setOnClickListener(v -> {
            if (null != informationClickListener) {
                informationClickListener.likeClick(item);
            }
        });
        holder.getView(R.id.tv_share).setOnClickListener(v -> {
            if (null != informationClickListener) {
                informationClickListener.shareClick(item);
            }
        });
    }

    @Override
    public void onClickNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        ArrayList<ImagePreviewInfo> previewInfos = new ArrayList<>();
        String video = "";
        // Any path ending in ".mp4" is treated as the video and left out of the image list; if
        // there are several, the last one is kept.
        for (String path : arrayList) {
            if (path.endsWith(".mp4")) {
                video = path;
            } else {
                ImagePreviewInfo previewInfo = new ImagePreviewInfo();
                Rect bounds = new Rect();
                view.getGlobalVisibleRect(bounds);
                previewInfo.setBounds(bounds);
                previewInfo.setPath(path);
                previewInfos.add(previewInfo);
            }
        }
        // The video is at index 0 of the grid but is not in previewInfos, so image indexes shift
        // down by one. With [video, a, b], tapping b gives i 2, which becomes 1 and points at b in
        // [a, b].
        if (StringUtils.isNotBlank(video) && i > 0) {
            i = i - 1;
        }
        // A tap on the video itself opens the video preview route instead of the image previewer.
        if (StringUtils.isNotBlank(video) && s.equals(video)) {
            RouterManager.getInstance().go("/activity/preViewVideo", new DefaultExtra(video));
        } else {
            // The cast requires the binder's context to be a BaseActivity.
            ImagePreviewManager.getPreviewer().preview((BaseActivity) mContext, previewInfos, i);
        }
    }

    @Override
    public void onClickAddNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

    }

    @Override
    public void onNinePhotoItemExchanged(SortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    /**
     * Callbacks the host implements to handle share, like and comment actions for a row's item.
     */
    public interface InformationClickListener {
        void shareClick(InfomationItem infomationItem);

        void likeClick(InfomationItem infomationItem);

        void commentClick(InfomationItem infomationItem);
    }

    /**
     * Replaces the listener given to the constructor; passing null turns off the like and share
     * taps.
     */
    public void setInformationClickListener(InformationClickListener informationClickListener) {
        this.informationClickListener = informationClickListener;
    }
}
