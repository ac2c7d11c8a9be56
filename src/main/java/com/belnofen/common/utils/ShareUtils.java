/*
 * Shares a web link, with title, thumbnail and description, to one chosen platform through the
 * Umeng share SDK. share builds the web media, attaches an anonymous callback and starts the
 * share. Each outcome is logged or shown as a short toast, and the caller's optional listener
 * hears only about success.
 */
package com.belnofen.common.utils;

import android.app.Activity;

import com.belnofen.common.R;
import com.belnofen.common.model.bean.ShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * @description 分享类
 */
public class ShareUtils {

    public static void share(final Activity context, SHARE_MEDIA shareType,
                             ShareBean shareBean, final ShareListener listener) {
        ShareAction shareAction = new ShareAction(context);
        shareAction.setPlatform(shareType);    //传入平台
        //创建网页对象
        UMWeb web = new UMWeb(shareBean.getUrl());
        web.setTitle(shareBean.getTitle());//标题
        // 判断是否是网络图片
        if (StringUtils.isNotBlank(shareBean.getImgUrl())) {
            web.setThumb(new UMImage(context, shareBean.getImgUrl())); // 网络图片
        } else {
            web.setThumb(shareBean.getRes() > 0 ? new UMImage(context, shareBean.getRes()) :
                    new UMImage(context, R.mipmap.ic_logo_first)); //res文件,否则使用默认logo
        }
        web.setDescription(shareBean.getDes());//描述
        shareAction.withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.d("开始分享 " + share_media.getName());
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Logger.d("分享成功 " + share_media.getName());
                // The listener may be null; the error and cancel callbacks never reach it.
                if (listener != null) {
                    listener.onShareSuccess();
                }
                Toaster.showShortToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Errors show the cancel wording with the throwable's message appended.
                Toaster.showShortToast("取消分享 " + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toaster.showShortToast("取消分享");
            }
        }).share();
    }

    public interface ShareListener {
        void onShareSuccess();
    }
}
