package com.belnofen.common.manager;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnofen.common.model.extra.BaseExtra;

/**
 * Opens pages by their route path through ARouter, with an optional extra under
 * BaseExtra.getExtraName().
 */
public class RouterManager {

    private static final int REQUEST_CODE = 100;
    private static RouterManager instance;

    public static synchronized RouterManager getInstance() {
        if (instance == null) {
            instance = new RouterManager();
        }
        return instance;
    }

    public void go(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void go(String path, BaseExtra extra) {
        ARouter.getInstance().build(path).withSerializable(BaseExtra.getExtraName(), extra).navigation();
    }

    /**
     * Opens the page from the given one (a page context, not the application's).
     */
    public void go(Context context, String path, BaseExtra extra) {
        ARouter.getInstance().build(path).withSerializable(BaseExtra.getExtraName(), extra).navigation(context);
    }

    public void goAndFinish(Activity activity, String path) {
        ARouter.getInstance().build(path).navigation(activity);
        activity.finish();
    }

    public void goAndFinish(Activity activity, String path, BaseExtra extra) {
        ARouter.getInstance().build(path).withSerializable(BaseExtra.getExtraName(), extra).navigation(activity);
        activity.finish();
    }

    /**
     * Opens the page for a result; the caller reads the result code it sets, so any request code
     * serves.
     */
    public void goForResult(Activity activity, String path, BaseExtra extra) {
        goForResult(activity, path, REQUEST_CODE, extra);
    }

    public void goForResult(Activity activity, String path, int requestCode, BaseExtra extra) {
        ARouter.getInstance().build(path).withSerializable(BaseExtra.getExtraName(), extra).navigation(activity, requestCode);
    }
}
