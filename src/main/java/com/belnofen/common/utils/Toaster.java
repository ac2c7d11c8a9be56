/*
 * Shows toasts on the main thread from whatever thread asks, using the application as context;
 * blank messages are dropped.
 */
package com.belnofen.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.belnofen.common.CommonApp;

/**
 * Shows toasts from any thread. The type (1 success, 2 failure) names what the message reports.
 */
public class Toaster {

    private static Handler sHandler;

    /**
     * Must run before any toast is asked for off the main thread, since only then is the
     * main-thread handler set.
     */
    public static void init() {
        sHandler = new Handler(Looper.getMainLooper());
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(String msg, int type) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(int resId) {
        show(CommonApp.getInstance().getString(resId), Toast.LENGTH_LONG);
    }

    public static void showLongToast(int resId, int type) {
        showLongToast(resId);
    }

    private static void show(String msg, int duration) {
        if (StringUtils.isBlank(msg)) {
            return;
        }
        Runnable toast = () -> Toast.makeText(CommonApp.getInstance(), msg, duration).show();
        // On the main thread the toast shows at once; elsewhere it is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            toast.run();
        } else {
            sHandler.post(toast);
        }
    }
}
