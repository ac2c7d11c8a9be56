/*
 * Stand-in for Hyphenate's result callback (com.hyphenate), which no registry here serves.
 */
package com.hyphenate.helpdesk.callback;

public interface Callback {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
