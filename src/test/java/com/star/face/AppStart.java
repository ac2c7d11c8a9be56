/*
 * Launches the app the way a launcher would and follows each screen it opens by itself, printing
 * the screen's class and the texts it shows. The test resolves the LAUNCHER activity, grants the
 * permissions up front, then loops. Each pass builds the activity from the last intent, prints its
 * view tree, and taps the guide button where that is the user's step. It then waits for the next
 * intent started by the activity or by the application. The loop ends when no intent arrives in
 * time or after ten screens.
 */
package com.star.face;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnofen.common.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app in its host (README: the start command): the stand-in backend first (StandInTest),
 * then the Application the manifest names,
 * then the activity with the LAUNCHER filter, then every screen the app itself opens, printing
 * each screen's class and the texts it shows. Where a screen waits for the user, it does what a
 * user would (the guide's start button, granting permissions); it ends when no new screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AppStart extends StandInTest {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, PackageManager.MATCH_ALL).get(0).activityInfo;
        Intent intent = launch.setClassName(info.packageName, info.name);
        // Permissions are granted before any screen starts, so each screen's permission checks
        // pass and no grant step waits for a user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The limit of ten stops screens that keep opening one another from looping forever.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            print(activity);
            View guideButton = activity.findViewById(R.id.tv_btn_guide);
            // The guide button is tapped only when it exists and ll_start is not visible.
            if (guideButton != null && activity.findViewById(R.id.ll_start).getVisibility() != View.VISIBLE) {
                System.out.println("  (user taps \"" + ((TextView) guideButton).getText() + "\")");
                guideButton.performClick();
            }
            long shown = System.currentTimeMillis();
            // Both sources are polled because routes can start screens from the application
            // context instead of the activity.
            intent = AppTestSupport.await(() -> {
                Intent next = shadowOf(activity).getNextStartedActivity();
                return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            });
            if (intent != null) {
                // This is the time since the screen was printed; for example, 1500 ms prints as
                // "1.5 s".
                System.out.printf("  (next screen opened after %.1f s)%n", (System.currentTimeMillis() - shown) / 1000.0);
            }
        }
        System.out.println("== no further screen opens by itself: end");
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== screen " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A pager adds its page count, and the pages it has attached are still walked as children
        // below.
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            texts.add("(" + ((ViewPager) view).getAdapter().getCount() + " pages)");
        }
        // EditText is tested before TextView because it is a subclass. A field prints as "[hint]
        // text", with "[]" when it has no hint.
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            texts.add("[" + (hint == null ? "" : hint) + "] " + ((EditText) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
