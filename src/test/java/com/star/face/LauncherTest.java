/*
 * Covers the launch screen: guide pages on a first launch, going straight on when the stored
 * first-launch flag is false, and refused permissions. grantPermissions grants the six listed
 * permissions on the application's shadow. Tests that expect the screen to move on call it before
 * the screen asks, while the refusal test never grants and answers the request itself.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belnofen.common.R;
import com.belnofen.common.common.launcher.FirstActivity;
import com.belnofen.common.common.login.ui.LoginActivity;
import com.belnofen.common.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends StandInTest {

    /**
     * The permission set this class grants before the launch screen is allowed to move on to
     * login.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    @Test
    public void firstLaunchShowsTheGuideThenTheStartButtonOpensLogin() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ViewPager guide = activity.findViewById(R.id.vp_guide);
        // A first launch shows four guide pages, with the start area hidden.
        assertEquals(4, guide.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_start).getVisibility());

        grantPermissions();
        // Permissions are granted before the guide button is tapped, so the tap can lead on to the
        // login screen.
        activity.findViewById(R.id.tv_btn_guide).performClick();
        Intent next = AppTestSupport.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterLaunchGoesStraightOn() {
        // Storing firstInto as false before the screen is built skips the guide. The start area
        // shows and login opens without any tap.
        SPUtils.putBoolean("firstInto", false);
        grantPermissions();
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_start).getVisibility());
        Intent next = AppTestSupport.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedPermissionShowsTheToastAndStays() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        activity.findViewById(R.id.tv_btn_guide).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Builds one denied answer for each permission the screen asked for, in the same order and
        // length. It is passed to onRequestPermissionsResult as the system's answer.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        // Idling the main looper lets any work the result handler posted run before the toast is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("您没有授权权限，请在设置中打开授权", ShadowToast.getTextOfLatestToast());
        // only the system's permission dialog was opened, no next screen
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // After the permission request intent is taken, no other screen may have been started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
