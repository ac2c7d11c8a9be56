package com.belnofen.common.manager.imagchoose;

import android.app.Activity;
import android.content.Intent;

/**
 * Lets the user pick a picture with the system picker. The page hears in onActivityResult
 * (RESULT_OK): the picked file paths under EXTRA_RESULT_SELECTION.
 */
public class ChooseManager {

    public static final String EXTRA_RESULT_SELECTION = "EXTRA_RESULT_SELECTION";
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final ChooseManager CHOOSER = new ChooseManager();

    public static ChooseManager getChooser() {
        return CHOOSER;
    }

    public void chooseSingle(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ChooseActivity.class), REQUEST_CODE_CHOOSE);
    }
}
