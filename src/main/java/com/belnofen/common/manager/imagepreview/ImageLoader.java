/*
 * Supplies the preview library with Glide-based loading: displayImage and displayGifImage resolve
 * a string into a network URL or a local File, build a cross-fading Glide request tied to the
 * given Fragment, and report the outcome to the MySimpleTarget callback. onStop and clearMemory
 * pass lifecycle and cache requests straight to Glide. DefaultPreview installs an instance into
 * ZoomMediaLoader when it is constructed.
 */
package com.belnofen.common.manager.imagepreview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belnofen.common.R;
import com.belnofen.common.utils.StringUtils;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.io.File;

public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        RequestOptions options = new RequestOptions();
        // Caches both the original data and the decoded result on disk, and shows the same holder
        // image while loading and on error.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.bga_pp_ic_holder_light);
        options.placeholder(R.mipmap.bga_pp_ic_holder_light);

        // A blank URL returns before any request is made, so neither the ImageView nor
        // simpleTarget hears anything.
        if (StringUtils.isBlank(url)){
            return;
        }

        RequestBuilder<Drawable> request = null;
        // The prefix test covers both http and https. Paths under /storage load as local files;
        // anything else is taken as a relative path and appended to a fixed storage base address,
        // so a/b.jpg becomes that base followed by a/b.jpg.
        if (url.startsWith("http")) {
            request = Glide.with(fragment).load(url);
        } else if (url.startsWith("/storage")){
            request = Glide.with(fragment).load(new File(url));
        }else{
            // 相对路径拼接到存储域名
            String url1 = "http://files.example/" + url ;
            request = Glide.with(fragment).load(url1);
        }

        request.transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Drawable drawable = fragment.getResources().getDrawable(R.mipmap.bga_pp_ic_holder_light);
                        simpleTarget.onLoadFailed(drawable);
                        // Returning true marks the failure as handled, so Glide does not pass it
                        // on to the target; simpleTarget gets the holder drawable instead.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        // Returning false lets Glide set the image on imageView as usual.
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String url, final ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        if (StringUtils.isBlank(url)){
            return;
        }

        RequestBuilder<Drawable> request = null;
        if (url.startsWith("http")) {
            request = Glide.with(fragment).load(url);
        } else {
            // Unlike displayImage, every non-http string is treated as a file path, with no
            // relative-address case, and no placeholder or error image is set.
            request = Glide.with(fragment).load(new File(url));
        }

        request.transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .addListener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        simpleTarget.onLoadFailed(fragment.getResources().getDrawable(R.mipmap.bga_pp_ic_holder_light));
                        // Here false lets Glide pass the failure on to the target as well as to
                        // simpleTarget.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }

                }).into(imageView);
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        Glide.get(c).clearMemory();
    }
}
