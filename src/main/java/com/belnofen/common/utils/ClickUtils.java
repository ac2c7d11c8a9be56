package com.belnofen.common.utils;

/**
 * Tells a tap that follows the previous one too quickly (a double tap to ignore).
 */
public class ClickUtils {

    private static final long MIN_INTERVAL = 1000;
    private static long lastClick;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < MIN_INTERVAL;
        lastClick = now;
        return fast;
    }
}
