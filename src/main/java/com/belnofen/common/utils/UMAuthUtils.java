/*
 * Fetches a user's profile from a social platform through the Umeng API and hands the returned
 * key-value map to a listener. One lazily created instance is the SDK callback for every request.
 * auth stores the caller's listener, and the complete, error and cancel callbacks each clear it.
 * Only completion invokes the listener; error and cancel just log and toast.
 */
package com.belnofen.common.utils;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * @description 授权登录
 */
public class UMAuthUtils implements UMAuthListener {
    
    public static UMAuthUtils instance;
    private OnAuthListener onAuthListener;
    
    
    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized UMAuthUtils getInstance() {
        if (instance == null) {
            instance = new UMAuthUtils();
        }
        return instance;
    }
    
    public void auth(Activity context, SHARE_MEDIA shareType, OnAuthListener onAuthListener) {
        // Each call replaces the stored listener, so if two requests overlap, the later listener
        // gets whichever result arrives first.
        this.onAuthListener = onAuthListener;
        // Passing this routes the result to the callbacks below.
        UMShareAPI.get(context).getPlatformInfo(context, shareType, this);
    }
    
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.d("UMAuthUtils", share_media + "开始登录");
    }
    
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        Logger.d("UMAuthUtils", share_media + "授权成功");
        // Clearing before invoking lets onAuth start a new auth without the newly stored listener
        // being wiped afterwards.
        OnAuthListener listener = onAuthListener;
        onAuthListener = null;
        if (listener != null) {
            listener.onAuth(map);
        }
        Toaster.showLongToast("授权成功");
    }
    
    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        onAuthListener = null;
        Logger.d("UMAuthUtils", share_media + "授权失败 " + throwable.getMessage());
        Toaster.showLongToast("授权失败");
    }
    
    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        onAuthListener = null;
        Logger.d("UMAuthUtils", share_media + "取消授权");
        Toaster.showLongToast("取消授权");
    }
    
    public interface OnAuthListener {
        void onAuth(Map<String, String> map);
    }
}
