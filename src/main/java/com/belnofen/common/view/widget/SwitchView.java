/*
 * Adds isOpened and setOpened as other names for SwitchCompat's checked state; setting it goes
 * through setChecked, so checked-change listeners still fire when the state changes.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * An on/off switch.
 */
public class SwitchView extends SwitchCompat {

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return isChecked();
    }

    public void setOpened(boolean opened) {
        setChecked(opened);
    }
}
