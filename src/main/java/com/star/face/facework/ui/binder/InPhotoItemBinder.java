/*
 * Draws one image cell from a path string and, when it is tapped, opens a full-screen preview of
 * every image in the same adapter. Paths that already start with "http" are used as they are, and
 * any other path gets a fixed storage host prefix, both when loading and when previewing.
 */
package com.star.face.facework.ui.binder;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.View;

import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.manager.imagepreview.ImagePreviewInfo;
import com.belnofen.common.manager.imagepreview.ImagePreviewManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.widget.RoundImageView;
import com.star.face.R;

import java.util.ArrayList;

public class InPhotoItemBinder extends BaseItemBinder<String> {
    public InPhotoItemBinder() {
        super(R.layout.item_infomation_img);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull String item) {
        RoundImageView imageView = holder.getView(R.id.iv_image);
        // Blank paths load nothing, but the tap listener below is still set.
        if (StringUtils.isNotBlank(item)) {
            if (item.startsWith("http")) {
                LoaderManager.getLoader().loadNet(imageView, item);
            } else {
                LoaderManager.getLoader().loadNet(imageView, "http://storage.app.example/" + item);
            }
        }
        holder.getView(R.id.iv_image).setOnClickListener(v -> click(v, holder));
    }

    private void click(View v, BaseViewHolderMulti holder) {
        ArrayList<ImagePreviewInfo> previewInfos = new ArrayList<>();
        // Walks the whole adapter list, so the preview can be swiped through all images, not just
        // the tapped one.
        for (String path : (java.util.List<String>) getAdapter().getItems()) {
            ImagePreviewInfo previewInfo = new ImagePreviewInfo();
            Rect bounds = new Rect();
            // Every entry gets the on-screen bounds of the tapped view, not the bounds of its own
            // cell.
            v.getGlobalVisibleRect(bounds);
            previewInfo.setBounds(bounds);
            if (path.startsWith("http")) {
                previewInfo.setPath(path);
            } else {
                previewInfo.setPath("http://storage.app.example/" + path);
            }
            previewInfos.add(previewInfo);
        }
        // The preview opens at this cell's adapter position, so the third cell gives index 2. The
        // cast requires the host context to be a BaseActivity.
        ImagePreviewManager.getPreviewer().preview((BaseActivity) mContext, previewInfos, holder.getAdapterPosition());
    }
}
