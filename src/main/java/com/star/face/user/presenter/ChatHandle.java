/*
 * Configures the Hyphenate EMClient chat SDK with application-wide options, and opens ChatActivity
 * for a given user id. init must run before any chat is opened.
 */
package com.star.face.user.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.ui.ChatActivity;

public class ChatHandle {

    public static void init(Application context) {
        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        // 自动上传图片附件
        options.setAutoTransferMessageAttachments(true);
        // 自动下载缩略图
        options.setAutoDownloadThumbnail(true);

        // With auto login on, the SDK can restore the previous session on startup.
        options.setAutoLogin(true);

        EMClient.getInstance().init(context, options);
        //在做打包混淆时，关闭debug模式，避免消耗不必要的资源
        EMClient.getInstance().setDebugMode(true);
    }

    public static void chat(Context context, String userId) {
        // The peer id is passed under the "userId" extra, so ChatActivity must read it with that
        // key.
        context.startActivity(new Intent(context, ChatActivity.class).putExtra("userId", userId));
    }

}
