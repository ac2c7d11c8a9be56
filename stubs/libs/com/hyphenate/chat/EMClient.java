/*
 * Stand-in for Hyphenate IM's client (com.hyphenate.chat), which no registry here serves. Plain:
 * accounts live in memory on this device (see Accounts); no network.
 */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.Callback;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();
    private final Accounts accounts = new Accounts();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debug) {
    }

    public boolean isLoggedInBefore() {
        return accounts.isLoggedInBefore();
    }

    public void login(String user, String password, Callback callback) {
        accounts.login(user, password, callback);
    }

    public void createAccount(String user, String password) throws HyphenateException {
        if (!accounts.register(user, password)) {
            throw new HyphenateException("user already exists: " + user);
        }
    }
}
