package com.belnofen.common.manager.imagchoose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Lets the user pick a picture with the system picker. The page hears in onActivityResult
 * (RESULT_OK): the picked file paths under EXTRA_RESULT_SELECTION.
 */
public class ChooseManager {

    public static final String EXTRA_RESULT_SELECTION = "EXTRA_RESULT_SELECTION";
    private static final String KEY_CUR_CHOOSE_IMG = "cur_choose_img_id";
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final ChooseManager CHOOSER = new ChooseManager();

    public static ChooseManager getChooser() {
        return CHOOSER;
    }

    public void chooseSingle(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ChooseActivity.class), REQUEST_CODE_CHOOSE);
    }

    /**
     * Keeps the id of the view a pick is for, so a page rebuilt while the picker is open still
     * knows where the result goes.
     */
    public static void saveTarget(Bundle outState, View target) {
        if (target != null) {
            outState.putInt(KEY_CUR_CHOOSE_IMG, target.getId());
        }
    }

    /**
     * The view saved by saveTarget, or null when none was saved.
     */
    public static <T extends View> T restoreTarget(Activity activity, Bundle savedInstanceState) {
        return activity.findViewById(savedInstanceState.getInt(KEY_CUR_CHOOSE_IMG, View.NO_ID));
    }
}
