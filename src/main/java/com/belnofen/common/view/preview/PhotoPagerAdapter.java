/*
 * Backs a ViewPager with one ImageView per path, loaded through the shared image loader and fit
 * inside the page. Each view is its own page key, so instantiateItem adds and returns it and
 * destroyItem removes it again.
 */
package com.belnofen.common.view.preview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;

import java.util.ArrayList;

/**
 * One page a picture; a tap on a picture is reported to the listener.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<String> paths;
    private PhotoViewClickListener listener;

    public PhotoPagerAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        // A null list becomes empty; otherwise the caller's list is used as is, so changes to it
        // need notifyDataSetChanged to show.
        this.paths = paths == null ? new ArrayList<>() : paths;
    }

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Loading starts only when the pager builds a page, which under ViewPager's offscreen
        // limit means pages near the current one.
        LoaderManager.getLoader().loadNet(imageView, paths.get(position), ILoader.Options.defaultOptions());
        imageView.setOnClickListener(v -> {
            if (listener != null) {
                // The tap coordinates are always reported as 0, 0.
                listener.OnPhotoTapListener(v, 0, 0);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface PhotoViewClickListener {
        void OnPhotoTapListener(View view, float x, float y);
    }
}
