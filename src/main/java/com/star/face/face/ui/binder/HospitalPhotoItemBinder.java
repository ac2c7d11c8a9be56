/*
 * Binds a plain string image path into a rounded image cell and opens a full-screen previewer when
 * it is tapped. bindView loads the path from the network, prefixing relative paths with a fixed
 * storage host, or loads a local placeholder when the string is blank. The tap handler rebuilds a
 * preview list from every item the adapter holds, applies the same prefix rule, and starts the
 * previewer at the tapped holder's position.
 */
package com.star.face.face.ui.binder;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.View;

import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.manager.imagepreview.ImagePreviewInfo;
import com.belnofen.common.manager.imagepreview.ImagePreviewManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.belnofen.common.view.widget.RoundImageView;
import com.star.face.R;

import java.util.ArrayList;
import java.util.List;

public class HospitalPhotoItemBinder extends BaseItemBinder<String> {

    public HospitalPhotoItemBinder(){
        super(R.layout.item_hospital_img);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull String item) {
        RoundImageView iv = holder.getView(R.id.iv_image);
        if (StringUtils.isNotBlank(item)) {
            // Paths that already start with "http" are used unchanged, which also covers "https";
            // any other non-blank path is treated as relative and gets the host prefix.
            if(item.startsWith("http")){
                LoaderManager.getLoader().loadNet(iv,item);
            }else {
                LoaderManager.getLoader().loadNet(iv,"http://storage.example/"+item);
            }
        }else {
            LoaderManager.getLoader().loadResource(iv,R.mipmap.iv_resume_top, ILoader.Options.defaultOptions());
        }
        // The listener is set again on each bind, so it captures the holder currently showing this
        // item.
        iv.setOnClickListener(v->{
            click(v,holder);
        });

    }

    private void click(View v,BaseViewHolderMulti holder){
        List<ImagePreviewInfo> imagePreviewInfoList = new ArrayList<>();
        List<String> urls = (ArrayList)getAdapter().getItems();
        // With no adapter items there is nothing to preview, so the tap does nothing.
        if (ListUtils.isEmpty(urls)){
            return;
        }
        for(String url : urls){
            ImagePreviewInfo previewInfo = new ImagePreviewInfo();
            Rect rect = new Rect();
            // Every entry gets the bounds of the tapped view, in screen coordinates, as its origin
            // rectangle.
            v.getGlobalVisibleRect(rect);
            previewInfo.setBounds(rect);
            // Blank and absolute paths pass through unchanged and only non-blank relative paths
            // are prefixed. For example, "a/b.jpg" becomes the storage host followed by "a/b.jpg".
            if (!StringUtils.isNotBlank(url) || url.startsWith("http")){
                previewInfo.setPath(url);
            }else {
                previewInfo.setPath("http://storage.example/"+url);
            }
            imagePreviewInfoList.add(previewInfo);
        }
        // The start index is the tapped holder's adapter position, which indexes into the list
        // built above because that list follows adapter item order.
        ImagePreviewManager.getPreviewer().preview((BaseActivity) mContext, imagePreviewInfoList, holder.getAdapterPosition());
    }
}
