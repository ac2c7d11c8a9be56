/*
 * Binds one evaluation row: the member name, star rating, time, text and a grid of the
 * comma-separated evaluation images. The binder is its own grid delegate. Only a tap on a photo
 * does anything: it opens a preview of that single image, starting from the tapped view's area on
 * screen.
 */
package com.star.face.work.ui.binder;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.View;

import com.belnofen.common.manager.imagepreview.ImagePreviewInfo;
import com.belnofen.common.manager.imagepreview.ImagePreviewManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.photolayout.SortableNinePhotoLayout;
import com.belnofen.common.view.widget.MyRatingBar;
import com.star.face.R;
import com.star.face.work.model.item.EvaluationItem;

import java.util.ArrayList;

/**
 * @描述 <p>评价</P>
 */
public class EvaluationBinder extends BaseItemBinder<EvaluationItem> implements SortableNinePhotoLayout.Delegate {
    /**
     * True by default. It is read on every bind, so changing it through setShowStar affects rows
     * bound after the change.
     */
    private boolean isShowStar;

    public EvaluationBinder() {
        super(R.layout.item_evaluation);
        isShowStar = true;
    }

    public void setShowStar(boolean showStar) {
        isShowStar = showStar;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull EvaluationItem item) {
        holder.setText(R.id.tv_name, item.getMember_name());


        MyRatingBar ratingBar = holder.getView(R.id.mb_star);

        if (isShowStar) {
            ratingBar.setStar(StringUtils.getIntToString(item.getAssessment_star()));
        } else {
            ratingBar.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_time, item.getCreate_time());
        holder.setText(R.id.tv_evaluation, item.getAssessment_desc());

        SortableNinePhotoLayout photoLayout = holder.getView(R.id.snp_photo);
        // The list is rebuilt on each bind; a blank image string passes an empty list to the grid.
        ArrayList<String> imgs = new ArrayList<>();

        if (StringUtils.isNotBlank(item.getAssessment_imgs())) {
            imgs.addAll(ListUtils.arrayToAreList(item.getAssessment_imgs().split(",")));
        }
        photoLayout.setData(imgs);
        photoLayout.setDelegate(this);
    }

    /**
     * Adding, deleting and reordering photos are not used for evaluations, so these callbacks do
     * nothing.
     */
    @Override
    public void onClickAddNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
    }

    @Override
    public void onClickDeleteNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
    }

    @Override
    public void onClickNinePhotoItem(SortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String path, ArrayList<String> arrayList) {
        ImagePreviewInfo info = new ImagePreviewInfo();
        Rect rect = new Rect();
        // The tapped view's visible rectangle on screen is passed as the preview's bounds.
        view.getGlobalVisibleRect(rect);
        info.setBounds(rect);
        info.setPath(path);
        // mContext must be a BaseActivity, or this cast throws ClassCastException.
        ImagePreviewManager.getPreviewer().preview((BaseActivity) mContext, info);
    }

    @Override
    public void onNinePhotoItemExchanged(SortableNinePhotoLayout sortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }
}
