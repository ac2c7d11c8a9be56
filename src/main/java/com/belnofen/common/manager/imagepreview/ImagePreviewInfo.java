/*
 * Holds one preview item, made of a path, its on-screen bounds and an optional video URL, in the
 * form the preview library reads through IThumbViewInfo, and lets it cross component boundaries as
 * a Parcelable.
 */
package com.belnofen.common.manager.imagepreview;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class ImagePreviewInfo implements IThumbViewInfo {
    private String path;
    private Rect bounds;
    private String videoUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String getUrl() {
        // The library asks for a URL; the stored path is returned as-is, whatever form it has.
        return path;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public ImagePreviewInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order path, bounds, videoUrl; the Parcel constructor reads
        // them back in the same order, so the two must change together.
        dest.writeString(this.path);
        dest.writeParcelable(this.bounds, flags);
        dest.writeString(this.videoUrl);
    }

    protected ImagePreviewInfo(Parcel in) {
        this.path = in.readString();
        // Rect's own class loader is needed to rebuild the bounds.
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    public static final Parcelable.Creator<ImagePreviewInfo> CREATOR = new Parcelable.Creator<ImagePreviewInfo>() {
        @Override
        public ImagePreviewInfo createFromParcel(Parcel source) {
            return new ImagePreviewInfo(source);
        }

        @Override
        public ImagePreviewInfo[] newArray(int size) {
            return new ImagePreviewInfo[size];
        }
    };
}
