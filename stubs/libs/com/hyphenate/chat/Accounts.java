/*
 * Part of the Hyphenate stand-in (com.hyphenate), which no registry here serves and whose
 * servers can't be reached: the chat accounts, kept in memory on this device. Logging in to an
 * unknown account fails with 204 (user not found), to a known one with a wrong password with 202.
 */
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.Map;

class Accounts {

    static final int USER_NOT_FOUND = 204;
    static final int WRONG_PASSWORD = 202;
    static final Map<String, String> PASSWORDS = new HashMap<>();

    private String current;

    boolean isLoggedInBefore() {
        return current != null;
    }

    void login(String user, String password, Callback callback) {
        if (!PASSWORDS.containsKey(user)) {
            callback.onError(USER_NOT_FOUND, "user not found");
        } else if (!PASSWORDS.get(user).equals(password)) {
            callback.onError(WRONG_PASSWORD, "invalid password");
        } else {
            current = user;
            callback.onSuccess();
        }
    }

    boolean register(String user, String password) {
        if (PASSWORDS.containsKey(user)) {
            return false;
        }
        PASSWORDS.put(user, password);
        return true;
    }
}
