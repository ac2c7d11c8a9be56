/*
 * Shows the clear drawable in the end compound slot whenever the text is not empty, keeping the
 * other three slots as they were set. A touch lift inside that drawable's width at the right edge
 * empties the field.
 */
package com.belnofen.common.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.belnofen.common.R;

/**
 * A text box with a clear mark at its end while it holds text; tapping the mark empties it.
 */
public class ClearEditView extends AppCompatEditText {

    private final Drawable clear;

    public ClearEditView(Context context) {
        this(context, null);
    }

    public ClearEditView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        clear = getResources().getDrawable(R.mipmap.ic_clear);
        // The bounds must be set here because setCompoundDrawables, unlike its WithIntrinsicBounds
        // form, uses them as given.
        clear.setBounds(0, 0, clear.getIntrinsicWidth(), clear.getIntrinsicHeight());
        showClear(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText("") also passes through here with length 0, so the mark hides after a
                // clear.
                showClear(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showClear(boolean show) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? clear : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With width 300, right padding 12 and a 36 px icon, a lift at any x above 252 clears. The
        // check on slot 2 keeps taps on an empty field going to the normal handler.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getPaddingRight() - clear.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
