/*
 * Binds one InfomationItem to an item_order_infomation row in a multi-type list: title,
 * description, time, a header taken from the first five characters of create_time, a numbered
 * caption, a photo grid of at most four entries, counters and click handlers. Taps on the body,
 * avatar, name and comment count open routed screens built from the item's fields, while like and
 * share are forwarded to an InformationClickListener that may be null. The binder is also the
 * grid's delegate, so a tapped grid cell comes back to onClickNinePhotoItem, which opens either
 * the video screen or an image previewer over the grid's entries.
 */
package com.star.face.facework.ui.binder;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.belnofen.common.manager.RouterManager;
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

public class OrderInfomationBinder extends BaseItemBinder<InfomationItem> implements SortableNinePhotoLayout.Delegate {
    /**
     * Receives like and share taps; it is set by the constructor or later through
     * setInformationClickListener, and when null those taps do nothing.
     */
    private InformationClickListener informationClickListener;

    public OrderInfomationBinder(InformationClickListener informationClickListener) {
        super(R.layout.item_order_infomation);
        this.informationClickListener = informationClickListener;
    }

    /**
     * Expects create_time to hold at least five characters, since substring(0, 5) and substring(5)
     * are taken on it with no length check.
     */
    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull InfomationItem item) {
        // Rows with a blank title are bound like any other, with a blank name.
        holder.setText(R.id.tv_name, item.getInformation_title());

        String time = item.getCreate_time();
        holder.setText(R.id.tv_time, time);
        holder.setText(R.id.tv_content, item.getInformation_desc());
        TextView tvTimeYear = holder.getView(R.id.tv_time_year);
        // The header shows the first five characters of create_time and is hidden when the row
        // above has the same five, so consecutive rows sharing a prefix sit under one header; the
        // first row always shows it.
        if (holder.getLayoutPosition() == 0) {
            tvTimeYear.setVisibility(View.VISIBLE);
            tvTimeYear.setText(item.getCreate_time().substring(0, 5));
        } else {
            // The previous item's prefix, looked up by layout position.
            String previousPrefix = ((InfomationItem) getAdapter().getItems().get(holder.getLayoutPosition() - 1)).getCreate_time().substring(0, 5);
            String prefix = item.getCreate_time().substring(0, 5);
            if (prefix.equals(previousPrefix)) {
                tvTimeYear.setVisibility(View.GONE);
            } else {
                tvTimeYear.setVisibility(View.VISIBLE);
                tvTimeYear.setText(prefix);
            }
        }
        // Replaces the full time set earlier with the part after the five-character prefix, so the
        // header and the row split the time between them.
        holder.setText(R.id.tv_time, item.getCreate_time().substring(5));
        // The caption counts from one by adapter position: position 0 gives "第1篇日记", position 4
        // gives "第5篇日记".
        holder.setText(R.id.tv_text_num, "第" + (holder.getAdapterPosition() + 1) + "篇日记");
        SortableNinePhotoLayout snpPhoto = holder.getView(R.id.snp_photo);
        // The video, when present, is added first, which is why the photo-click handler treats
        // entries after index 0 as shifted by one.
        ArrayList<String> imgs = new ArrayList<>();
        if (StringUtils.isNotBlank(item.getInformation_video())) {
            imgs.add(item.getInformation_video());
        }
        if (StringUtils.isNotBlank(item.getInformation_img())) {
            // information_img holds comma-separated paths.
            ArrayList<String> imgArray = ListUtils.arrayToAreList(item.getInformation_img().split(","));
            int count;
            // Keeps the grid at four entries or fewer: a video with six images gives count 3 and 4
            // entries, a video with three images gives count 3 and 4 entries, no video with two
            // images gives count 2.
            if (imgArray.size() >= 4) {
                count = 4 - imgs.size();
            } else {
                count = imgArray.size();
            }
            for (int i = 0; i < count; i++) {
                // Entries starting with http are used as they are; any other entry is taken as a
                // relative path and prefixed with the fixed storage host.
                if (imgArray.get(i).startsWith("http")) {
                    imgs.add(imgArray.get(i));
                } else {
                    imgs.add("http://storage.app-media.example/" + imgArray.get(i));
                }
            }
        }
        snpPhoto.setData(imgs);
        // The delegate is set on every bind, since a recycled grid view may come from another row.
        snpPhoto.setDelegate(this);


        holder.setText(R.id.tv_comment, item.getComment_num() + "");
        holder.setText(R.id.tv_like, item.getWell_num() + "");
        holder.setText(R.id.tv_share, item.getSend_num() + "");
        //设置点击事件
        //查看信息详情
        holder.getView(R.id.ll_information).setOnClickListener(v -> {
            RouterManager.getInstance().go("/activity/faceWork/informationDetail", new DefaultExtra(item.getInformation_id() + ""));
        });
        // 查看用户
        holder.getView(R.id.iv_company_avatar).setOnClickListener(v -> {
            toUserActivity(item);
        });
        // 查看用户
        holder.getView(R.id.tv_company_name).setOnClickListener(v -> {
            toUserActivity(item);
        });
        // 评论
        holder.getView(R.id.tv_comment).setOnClickListener(v -> {
            // Opens the comment list with the item id and its total grade.
            RouterManager.getInstance().go("/activity/faceWork/informationComment", new CommentListExtra(item.getInformation_id() + "", item.getTotal_grade()));
        });
        // 点赞
        holder.getView(R.id.tv_like).setOnClickListener(v -> {
            if (informationClickListener != null)
                informationClickListener.likeClick(item);
        });
        holder.getView(R.id.tv_share).setOnClickListener(v -> {
            if (informationClickListener != null)
                informationClickListener.shareClick(item);
        });
    }

    @Override
    public void onClickAddNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {

    }

    @Override
    public void onClickNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
        // Builds preview entries from every entry not ending in .mp4, each using the tapped cell's
        // on-screen rectangle as its bounds.
        ArrayList<ImagePreviewInfo> imagePreviewInfos = new ArrayList<>();
        String videoPath = "";
        for (String string : arrayList) {
            if (string.endsWith(".mp4")) {
                videoPath = string;
                continue;
            }
            ImagePreviewInfo imagePreviewInfo = new ImagePreviewInfo();
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            imagePreviewInfo.setBounds(rect);
            imagePreviewInfo.setPath(string);
            imagePreviewInfos.add(imagePreviewInfo);
        }

        // The video is first in the grid but left out of the preview list, so a tapped index after
        // it moves down by one: with a video and three images, tapping index 2 previews image 1.
        if (StringUtils.isNotBlank(videoPath) && i > 0) i--;
        // Tapping the video entry itself opens the video screen instead of the image previewer.
        if (StringUtils.isNotBlank(videoPath) && s.equals(videoPath)) {
            RouterManager.getInstance().go("/activity/preViewVideo", new DefaultExtra(videoPath));
        } else {
            // mContext must be a BaseActivity for this cast to succeed.
            ImagePreviewManager.getPreviewer().preview((BaseActivity) mContext, imagePreviewInfos, i);
        }
    }

    @Override
    public void onClickDeleteNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

    }

    @Override
    public void onNinePhotoItemExchanged(SortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    /**
     * Opens the user screen with the member's id, name, avatar and hx account taken from the item.
     */
    private void toUserActivity(InfomationItem item) {
        RouterManager.getInstance().go("/activity/faceWork/informationUser",
                new InUserExtra(item.getMember_id() + "", item.getMember_name(), item.getMember_img(), item.getHx_account()));
    }

    /**
     * Callbacks the binder hands back to its owner; bindView calls likeClick and shareClick.
     */
    public interface InformationClickListener {
        void likeClick(InfomationItem infomationItem);

        void commentClick(InfomationItem infomationItem);

        void shareClick(InfomationItem infomationItem);
    }

    /**
     * Replaces the listener given to the constructor; passing null turns off like and share
     * handling.
     */
    public void setInformationClickListener(InformationClickListener informationClickListener) {
        this.informationClickListener = informationClickListener;
    }
}
