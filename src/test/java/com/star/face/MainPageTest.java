/*
 * A tourist login on the login screen must start MainActivity and finish the login screen. The
 * test then builds MainActivity from that same intent and checks five bottom-bar tabs, that page
 * index 2 is current, and that a WorkFragment fills the content frame with its view attached.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.belnofen.common.common.login.ui.LoginActivity;
import com.belnofen.common.view.bottombar.BottomBarView;
import com.star.face.main.ui.MainActivity;
import com.star.face.main.ui.fragment.WorkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainPageTest extends StandInTest {

    @Test
    public void touristOpensTheMainPageWithFiveTabsOnTheWorkTab() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_tourist_login).performClick();
        Intent next = AppTestSupport.await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The login screen finishes once the main screen starts, so it is not left behind in the
        // back stack.
        assertTrue(login.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomBarView bar = main.findViewById(R.id.bbv);
        assertEquals(5, bar.getChildCount());
        // Page index 2, counting from zero, is the middle of the five tabs, and it must hold the
        // WorkFragment.
        assertEquals(2, main.getCurrentPage());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_content) instanceof WorkFragment);
        assertTrue(((ViewGroup) main.findViewById(R.id.frame_content)).getChildCount() > 0);
    }
}
