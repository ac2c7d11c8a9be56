/*
 * Hides the soft keyboard for an activity through the input method service, looked up once per
 * instance.
 */
package com.belnofen.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtil {

    private final InputMethodManager manager;

    public KeyboardUtil(Context context) {
        manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void hideSoftInputFromWindow(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused the decor view still supplies the window's token, so the keyboard
        // can be hidden either way.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
