/*
 * Implements the picture loader on Glide. Each load method builds a Glide request for its source
 * (address, resource, file, URI or asset) and passes it to load. load turns the Options into
 * RequestOptions and draws into the view. Requests use the view's context, which ties them to that
 * page.
 */
package com.belnofen.common.manager.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.belnofen.common.view.pagestate.refreshlayout.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Loads pictures through Glide, with the placeholder, error picture, size, crop, circle and
 * rounded corners (in dp) of the Options.
 */
public class GlideLoader implements ILoader {

    @Override
    public void init(Context context) {
        // Glide.get builds the shared Glide instance up front, so the first picture does not pay
        // for its setup.
        Glide.get(context);
    }

    @Override
    public void loadNet(ImageView view, String url) {
        loadNet(view, url, Options.defaultOptions());
    }

    @Override
    public void loadNet(ImageView view, String url, Options options) {
        load(Glide.with(view.getContext()).load(url), view, options);
    }

    @Override
    public void loadResource(ImageView view, int resId, Options options) {
        load(Glide.with(view.getContext()).load(resId), view, options);
    }

    @Override
    public void loadFile(ImageView view, File file, Options options) {
        load(Glide.with(view.getContext()).load(file), view, options);
    }

    @Override
    public void loadUri(ImageView view, Uri uri, Options options) {
        load(Glide.with(view.getContext()).load(uri), view, options);
    }

    @Override
    public void loadAssets(ImageView view, String fileName, Options options) {
        load(Glide.with(view.getContext()).load(Uri.parse("file:///android_asset/" + fileName)), view, options);
    }

    @Override
    public void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }

    @Override
    public void clearDiskCache(Context context) {
        // Glide's disk clearing may not run on the main thread, hence the new thread; this returns
        // before the cache is empty.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    private void load(RequestBuilder<?> request, ImageView view, Options options) {
        RequestOptions requestOptions = new RequestOptions();
        // RES_NONE marks an option as unset; each unset option leaves Glide's own default in
        // place.
        if (options.loadingResId != Options.RES_NONE) {
            requestOptions = requestOptions.placeholder(options.loadingResId);
        }
        if (options.loadErrorResId != Options.RES_NONE) {
            requestOptions = requestOptions.error(options.loadErrorResId);
        }
        // A fixed size is applied only when both width and height are set.
        if (options.WIDTH != Options.RES_NONE && options.HEIGHT != Options.RES_NONE) {
            requestOptions = requestOptions.override(options.WIDTH, options.HEIGHT);
        }
        // Shape options exclude each other in this order: circle wins over rounding, and rounding
        // wins over a plain center crop. With both rounding and center crop, the picture is
        // cropped first and the corners are cut from the cropped result.
        if (options.isCircle) {
            requestOptions = requestOptions.circleCrop();
        } else if (options.getRound() > 0) {
            // The round value is in dp and is converted to pixels for this screen, e.g. 8 dp
            // becomes 24 px at 3x density.
            int radius = DensityUtil.dp2px(view.getContext(), options.getRound());
            requestOptions = options.isCenterCrop()
                    ? requestOptions.transforms(new CenterCrop(), new RoundedCorners(radius))
                    : requestOptions.transform(new RoundedCorners(radius));
        } else if (options.isCenterCrop()) {
            requestOptions = requestOptions.centerCrop();
        }
        request.apply(requestOptions).into(view);
    }
}
