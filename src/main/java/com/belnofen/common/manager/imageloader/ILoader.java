/*
 * Defines the contract for an image loader: init is called once with a Context, then each load
 * method puts an image from the network, a resource id, a File, a Uri or an assets file name into
 * an ImageView, and the two clear methods empty the memory or disk cache. Every load method except
 * the two-argument loadNet takes an Options value carrying placeholder and error resources, target
 * size and shape settings. Options exposes public mutable fields, so callers may set them directly
 * or through its constructors, setters and static factories.
 */
package com.belnofen.common.manager.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

/**
 * 图片加载器 （接口）
 */

public interface ILoader {

    /**
     * 初始化 (推荐在application中初始化)
     *
     * @param context
     */
    void init(Context context);

    /**
     * 加载网络图片
     *
     * @param view
     * @param url 图片地址
     */
    void loadNet(ImageView view, String url);

    /**
     * 加载网络图片
     *
     * @param view
     */
    void loadNet(ImageView view, String url, Options options);

    /**
     * 加载资源图片
     *
     * @param view
     * @param resId 资源id
     * */
    void loadResource(ImageView view, int resId, Options options);

    /**
     * 加载本地图片
     *
     * @param view
     * @param file File
     * */
    void loadFile(ImageView view, File file, Options options);

    /**
     * 加载手机图片
     *
     * @param view
     * @param uri Uri
     * */
    void loadUri(ImageView view, Uri uri, Options options);

    /**
     * 加载Asset目录下的图片
     * @param view
     * @param fileName
     */
    void loadAssets(ImageView view, String fileName, Options options);

    /**
     * 清除内存缓存
     */
    void clearMemoryCache(Context context);

    /**
     * 清除本地缓存
     */
    void clearDiskCache(Context context);

    /**
     * 加载选项，参数
     */
    class Options {

        /**
         * 无效的资源Id
         */
        public static final int RES_NONE = -1;

        /**
         * loading图片
         */
        public int loadingResId = RES_NONE;

        /**
         * error图
         */
        public int loadErrorResId = RES_NONE;

        /**
         * 宽
         */
        public int WIDTH = RES_NONE;
        /**
         * 高
         */
        public int HEIGHT = RES_NONE;

        /**
         * 是否圆形
         */
        public boolean isCircle = false;

        /**
         * Read through isCenterCrop and changed by setCenterCrop or directly; no constructor sets
         * it, so it starts false.
         */
        public boolean centerCrop = false;

        /**
         * 圆角
         */
        public int round = 0;

        /**
         * 遮罩
         */
        public boolean isMask = false;
        /**
         * Like centerCrop, only the field itself, isBlur and setBlur touch this flag; every
         * constructor leaves it false.
         */
        public boolean isBlur = false;

        public int getRound() {
            return round;
        }

        public boolean isMask() {
            return isMask;
        }

        public boolean isCenterCrop() {
            return centerCrop;
        }

        public boolean isBlur() {
            return isBlur;
        }

        public void setBlur(boolean blur) {
            isBlur = blur;
        }

        public void setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
        }

        /**
         * Leaves the size at RES_NONE, round at 0 and every flag false.
         */
        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }

        /**
         * Four ints set the size, while three ints pick the round overload instead, so Options(a,
         * b, 300) sets round to 300, not a width.
         */
        public Options(int loadingResId, int loadErrorResId, int WIDTH, int HEIGHT) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
            this.WIDTH = WIDTH;
            this.HEIGHT = HEIGHT;
        }

        /**
         * Only the shape is set; loadingResId and loadErrorResId stay RES_NONE.
         */
        public Options(boolean isCircle) {
            this.isCircle = isCircle;
        }

        public Options(int loadingResId, int loadErrorResId, boolean isCircle) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
            this.isCircle = isCircle;
        }

        public Options(int loadingResId, int loadErrorResId, int round) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
            this.round = round;
        }

        public Options(int loadingResId, int loadErrorResId, int round, boolean isMask) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
            this.round = round;
            this.isMask = isMask;
        }

        public void setMask(boolean mask) {
            isMask = mask;
        }

        /**
         * The factories below all pass RES_NONE for both placeholder ids, so those stay unset
         * unless assigned afterwards; each call returns a new instance, so changing one never
         * affects another.
         */
        public static Options defaultOptions() {

            return new Options(RES_NONE, RES_NONE);
        }

        public static Options circleOptions() {
            return new Options(RES_NONE, RES_NONE, true);
        }

        public static Options roundOptions(int round) {
            return new Options(RES_NONE, RES_NONE, round);
        }

        /**
         * Same as roundOptions, with the mask flag also taken from the caller.
         */
        public static Options maskRoundOptions(int round,boolean isMask) {
            return new Options(RES_NONE, RES_NONE, round,isMask);
        }
    }

}
