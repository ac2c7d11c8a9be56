/*
 * Stand-in for BigImageViewPager (cc.shinichi.library), which no registry here serves. Its
 * builder keeps the pictures and the first index; start() shows them, swipeable, in the app's
 * own picture preview page (com.belnofen.common.view.preview.PreviewPicActivity, which reads the
 * extras "extra_photos" and "extra_current_item"). The look-and-feel options are accepted and
 * have no effect.
 */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    public enum LoadStrategy {
        Default, AlwaysOrigin, AlwaysThumb, NetworkAuto
    }

    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy strategy) {
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public ImagePreview setScaleLevel(int min, int medium, int max) {
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enable) {
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enable) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean show) {
        return this;
    }

    public ImagePreview setCloseIconResId(int resId) {
        return this;
    }

    public ImagePreview setDownIconResId(int resId) {
        return this;
    }

    public ImagePreview setShowIndicator(boolean show) {
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int resId) {
        return this;
    }

    /**
     * No check is made on the context, the list or the index, so an empty list opens the page with
     * no photos. The library's own start() throws IllegalArgumentException in these cases.
     */
    public void start() {
        ArrayList<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfoList) {
            urls.add(info.getOriginUrl());
        }
        Intent intent = new Intent().setClassName(context, "com.belnofen.common.view.preview.PreviewPicActivity");
        intent.putStringArrayListExtra("extra_photos", urls);
        intent.putExtra("extra_current_item", index);
        context.startActivity(intent);
    }
}
