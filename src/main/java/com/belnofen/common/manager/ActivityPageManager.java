/*
 * Process-wide registry of open activities. Pages add and remove themselves, and finishAllActivity
 * finishes every one still open and forgets them all. The instance is created lazily under the
 * class lock.
 */
package com.belnofen.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, so that all of them can be closed at once (log out).
 */
public class ActivityPageManager {

    private static ActivityPageManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ActivityPageManager getAppManager() {
        if (instance == null) {
            instance = new ActivityPageManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // The loop runs over a copy, because finishing an activity may lead it to call
        // removeActivity, which would change the list in the middle of the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
