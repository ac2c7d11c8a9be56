/*
 * Static helpers that open support chats: toKeFu starts the helpdesk screen, and toChat opens a
 * one-to-one chat through ChatHandle. Each acts only when its SDK client reports an earlier login;
 * otherwise nothing happens.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

public class KeFuHandle {

    public static void toKeFu(Context context) {
        if (ChatClient.getInstance().isLoggedInBefore()) {
            String cusService = "YOUR_KEFU_IM_NUMBER";

            context.startActivity(new IntentBuilder(context)
                    .setServiceIMNumber(cusService)
                    .setShowUserNick(true)
                    .setTitleName("在线客服")
                    .build());

        }
    }

    public static void toChat(Context context, String userName, String nickName) {
        if (EMClient.getInstance().isLoggedInBefore()) {
            ChatHandle.chat(context, userName);
        }

    }


}
