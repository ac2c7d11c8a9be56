/*
 * Toggles a text field between hidden and shown password input, swaps the paired icon to match and
 * keeps the cursor at the end.
 */
package com.belnofen.common.utils;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import com.belnofen.common.R;

/**
 * Shows or hides a password field's text, with the eye icon beside it to match.
 */
public class EditTextGangedUtils {

    public static void setEtInputTypeWithImge(EditText editText, ImageView imageView) {
        // Only the variation bits are compared; any variation other than a hidden password, shown
        // or plain, is switched to hidden on this call.
        boolean hidden = (editText.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
        editText.setInputType(InputType.TYPE_CLASS_TEXT
                | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        imageView.setImageResource(hidden ? R.mipmap.ic_pwd_show : R.mipmap.ic_pwd_hide);
        editText.setSelection(editText.getText().length());
    }
}
