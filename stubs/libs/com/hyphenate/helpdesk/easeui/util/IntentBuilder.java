/*
 * Stand-in for Hyphenate help desk's chat page intent (com.hyphenate.helpdesk): opens the
 * stand-in chat page with the service account.
 */
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.easeui.ui.ChatActivity;

public class IntentBuilder {

    private final Context context;
    private String serviceIMNumber;
    private String titleName;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    /**
     * The flag is dropped here, so the stub chat page never receives it, while the library's
     * builder passes it on in the intent.
     */
    public IntentBuilder setShowUserNick(boolean show) {
        return this;
    }

    public IntentBuilder setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public Intent build() {
        return new Intent(context, ChatActivity.class).putExtra("userId", serviceIMNumber).putExtra("title", titleName);
    }
}
