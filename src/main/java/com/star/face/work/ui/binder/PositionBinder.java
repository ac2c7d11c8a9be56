/*
 * Binds one position row: a media grid with an optional video first and then the images, plus the
 * title, address, type, price, time and a state label. Tapping the row opens the position detail
 * route if the user is logged in; otherwise it shows a login toast and starts LoginActivity.
 * Tapping a grid cell sends a video to the video preview route, or opens the image previewer on
 * the image list, with the index shifted to skip the video.
 */
package com.star.face.work.ui.binder;

import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.View;

import com.belnofen.common.common.login.ui.LoginActivity;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imagepreview.ImagePreviewInfo;
import com.belnofen.common.manager.imagepreview.ImagePreviewManager;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.receiver.PositionDetailExtra;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.photolayout.SortableNinePhotoLayout;
import com.star.face.R;
import com.star.face.work.model.item.PositionItem;

import java.util.ArrayList;

/**
 * @描述 <p>岗位的ItemBinder</p>
 */
public class PositionBinder extends BaseItemBinder<PositionItem> implements SortableNinePhotoLayout.Delegate {

    public PositionBinder() {
        super(R.layout.item_position);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull PositionItem item) {
        SortableNinePhotoLayout photoLayout = holder.getView(R.id.snp_photo);
        ArrayList<String> imgs = new ArrayList<>();

        //添加视频
        if (StringUtils.isNotBlank(item.getPosition_video1())) {
            // The video goes first, at index 0; onClickNinePhotoItem relies on this when it shifts
            // the tapped position.
            imgs.add(item.getPosition_video1());
        }

        if (StringUtils.isNotBlank(item.getPosition_img1())) {
            for (String s : ListUtils.arrayToAreList(item.getPosition_img1().split(","))) {
                // Entries that already start with http are kept; any other entry is treated as a
                // relative path and gets the storage prefix.
                if (s.startsWith("http")) {
                    imgs.add(s);
                } else {
                    imgs.add("http://storage.media.example/" + s);
                }
            }
        }
        photoLayout.setData(imgs);
        photoLayout.setDelegate(this);

        holder.getView(R.id.ll_position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CPersisData.getIsLogin()) {
                    // The id is turned into a string by concatenation before it goes into
                    // PositionDetailExtra.
                    RouterManager.getInstance().go("/activity/work/positionDetail", new PositionDetailExtra(item.getPosition_id() + ""));
                } else {
                    Toaster.showLongToast("请先登录");
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });
        holder.setText(R.id.tv_title, item.getPosition_title());
        holder.setText(R.id.tv_address, "活动地址：" + item.getAddress());
        holder.setText(R.id.tv_type, "活动类型：" + item.getPosition_class_names());
        holder.setText(R.id.tv_price, item.getPrice() + "元");

        // Position type "1" hides the time line, and any other value shows it. equals throws
        // NullPointerException if the type is null.
        if (item.getPosition_type().equals("1")) {
            holder.getView(R.id.tv_time).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_time, "活动时间：" + item.getTime());

        }

        // States "1" and "2" show the same label. A value outside "0" to "3" sets no state text in
        // this bind.
        if (item.getPosition_state().equals("0")) {
            holder.setText(R.id.tv_state, "报名中");
        } else if (item.getPosition_state().equals("1")) {
            holder.setText(R.id.tv_state, "活动中");
        } else if (item.getPosition_state().equals("2")) {
            holder.setText(R.id.tv_state, "活动中");
        } else if (item.getPosition_state().equals("3")) {
            holder.setText(R.id.tv_state, "已失效");
        }

    }

    /**
     * The add, delete and reorder callbacks are not used for position rows and do nothing.
     */
    @Override
    public void onClickAddNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {

    }

    @Override
    public void onClickDeleteNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

    }

    @Override
    public void onClickNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String path, ArrayList<String> arrayList) {


        ArrayList<ImagePreviewInfo> list = new ArrayList<>();
        String video = "";
        // Splits the grid's list: entries ending in .mp4 become the video, and the rest become
        // preview entries, each given the tapped view's bounds.
        for (String s : arrayList) {
            if (s.endsWith(".mp4")) {
                video = s;
            } else {
                ImagePreviewInfo info = new ImagePreviewInfo();
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);
                info.setBounds(rect);
                info.setPath(s);
                list.add(info);
            }
        }

        // Turns the grid index into an index in the image-only list. For example, with [v.mp4,
        // a.jpg, b.jpg], tapping b.jpg gives position 2, and list [a.jpg, b.jpg] needs index 1.
        if (StringUtils.isNotBlank(video) && position > 0) {
            position--;
        }

        // Tapping the video, at position 0, skips the decrement and opens the video route instead
        // of the image previewer.
        if (StringUtils.isNotBlank(video) && path.equals(video)) {
            RouterManager.getInstance().go("/activity/preViewVideo", new DefaultExtra(video));
        } else {
            // mContext must be a BaseActivity for this cast to succeed.
            ImagePreviewManager.getPreviewer().preview((BaseActivity) mContext,
                    list, position);
        }
    }

    @Override
    public void onNinePhotoItemExchanged(SortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }
}
