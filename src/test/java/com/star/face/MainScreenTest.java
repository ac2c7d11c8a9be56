/*
 * Tests MainActivity under Robolectric against the backend that the base class starts and resets
 * before each test. Covered here are tab switching, the publish button, tapping a position row,
 * the filter result, an expired session, and start-up location and chat login. Each test builds a
 * fresh activity with openMain and switches tabs with tapTab, which clicks a child of the bottom
 * bar by its index. Work that finishes after a click is waited for by idling the main looper or by
 * polling with AppTestSupport.await. When a test needs a session, signIn logs in on the server and
 * stores the member in memory before the screen opens.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.common.common.login.ui.LoginActivity;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.extra.BaseExtra;
import com.hyphenate.chat.ChatClient;
import com.belnofen.common.view.base.IListView;
import com.star.face.main.ui.MainActivity;
import com.star.face.main.ui.fragment.WorkFragment;
import com.star.face.work.model.item.PositionItem;
import com.star.face.main.ui.fragment.FaceFragment;
import com.star.face.work.model.bean.PositionClassBean;
import com.star.face.work.model.extra.FilterExtra;
import com.star.face.work.model.extra.PublishExtra;
import com.star.face.work.ui.PersonAuthActivity;
import com.star.face.work.ui.PublishPositionActivity;
import com.star.face.work.ui.PublishWorkActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Jobs A7, A8, A10 and B1-B3: the main screen, its tabs and publish button, and the session. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends StandInTest {

    /**
     * setup() runs create, start, resume and visible, so the fragments are attached and the first
     * page is shown before the test runs.
     */
    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Index 0 opens the FaceFragment page, 2 the work page that shows the publish button, and 4
     * the page that needs a login.
     */
    private static void tapTab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.bbv)).getChildAt(index).performClick();
    }


    @Test
    public void touristMyTabAsksForLogin() {
        // The base class clears the user before each test, so this runs as a tourist.
        MainActivity main = openMain();
        tapTab(main, 4);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The tap is refused, so the current page stays at 2, the page shown at start.
        assertEquals(2, main.getCurrentPage());
    }

    @Test
    public void tabsSwitchPagesAndThePublishButtonShowsOnTheWorkTabOnly() {
        MainActivity main = openMain();
        tapTab(main, 0);
        assertEquals(0, main.getCurrentPage());
        // Fragment transactions run on the main looper, so the looper is idled before the
        // fragment's visibility is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FaceFragment && f.isVisible()));
        assertEquals(View.GONE, main.findViewById(R.id.iv_publish).getVisibility());
        tapTab(main, 2);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_publish).getVisibility());
    }

    @Test
    public void publishButtonFollowsLoginAndAuthentication() throws Exception {
        MainActivity main = openMain();
        // No member is signed in yet, so this first tap must lead to the login page.
        tap(main, R.id.iv_publish);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());

        signIn("13800000003", "abc123");
        tap(main, R.id.iv_publish);
        // This member is sent to the position publisher only after the confirm dialog, and the
        // extra carries type POSITION_1.
        confirmDialog();
        Intent chooser = AppTestSupport.nextStarted();
        assertEquals(PublishPositionActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(PublishExtra.POSITION_1, ((PublishExtra) chooser.getSerializableExtra(BaseExtra.getExtraName())).getType());

        // Here signIn replaces the session, and this member goes straight to PublishWorkActivity
        // with no dialog.
        signIn("13800000002", "abc123");
        tap(main, R.id.iv_publish);
        assertEquals(PublishWorkActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aTapOnAPositionRowsTitleReachesTheRowAndTheTabRowShowsOnce() {
        MainActivity main = openMain();
        IListView work = (IListView) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorkFragment).findFirst().get();
        // This waits for the work feed to hold a PositionItem and takes the first one, since the
        // predicate accepts any row.
        PositionItem position = FaceTest.row(work, PositionItem.class, p -> true);
        assertFalse(main.findViewById(R.id.ll_float_filter).isShown());
        android.support.v7.widget.RecyclerView list = work.getListView();
        // RecyclerView binds rows during layout, so the looper is idled on each poll until the
        // holder for that adapter position exists.
        View row = AppTestSupport.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            android.support.v7.widget.RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(work.getData().indexOf(position));
            return shown == null ? null : shown.itemView;
        });
        View title = row.findViewById(R.id.tv_title);
        // Starts from the centre of the title and adds each ancestor's offset up to the row, which
        // gives row-local coordinates for the touch events. For example, a 200 by 40 title at left
        // 16, top 8 inside a parent at 0, 0 gives x 116 and y 28.
        float x = title.getWidth() / 2f;
        float y = title.getHeight() / 2f;
        for (View v = title; v != row; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long now = android.os.SystemClock.uptimeMillis();
        // A down event followed by an up event 50 ms later at the same point is what the row reads
        // as a tap on the title. A click on a view would skip the row's own touch handling.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(LoginActivity.class.getName(), AppTestSupport.await(() -> shadowOf(main).getNextStartedActivity()).getComponent().getClassName());
    }

    @Test
    public void filterResultRefreshesTheWorkFeed() {
        MainActivity main = openMain();
        FaceTest.row((IListView) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorkFragment).findFirst().get(), PositionItem.class, p -> true);
        // The feed is loaded first so that the float filter button is wired before the tap.
        tap(main, R.id.tv_filter_float);
        Intent filterPage = AppTestSupport.await(() -> shadowOf(main).getNextStartedActivity());
        FilterExtra filter = new FilterExtra(FilterExtra.FILTER);
        // Gson fills only position_class_id, so the bean carries just the id that the request is
        // expected to send.
        PositionClassBean etiquette = new com.google.gson.Gson().fromJson("{\"position_class_id\":\"2\"}", PositionClassBean.class);
        filter.setPositionClassId(new ArrayList<>(Collections.singletonList(etiquette)));
        filter.setProvider("上海市");
        filter.setCity("上海市");
        filter.setCountry("静安区");
        // The result is handed to the activity by hand with the intent of the filter page it
        // started, and 999 is passed as the result code.
        shadowOf(main).receiveResult(filterPage, 999,
                new Intent().putExtra(BaseExtra.getExtraName(), filter));
        // Polls the last form the server saw for getPositions until the filter's class id arrives
        // there, because the reload is asynchronous.
        AppTestSupport.await(() -> "2".equals(server().lastForm("/positionInterfaces/v1.0/getPositions").get("position_classes_id")) ? true : null);
        assertEquals("静安区", server().lastForm("/positionInterfaces/v1.0/getPositions").get("position_country"));
    }

    @Test
    public void aStaleTokenLogsOutToTheLoginPage() throws Exception {
        signIn("13800000001", "abc123");
        // The second login for the same account leaves the session held in memory stale. The
        // screen's first request with it must then log the app out.
        post("/memberInterfaces/v1.0/loginMember", "member_account", "13800000001", "member_password", "abc123");
        MainActivity main = openMain();
        Intent next = AppTestSupport.await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The app clears the persisted login flag before it opens the login page.
        assertFalse(CPersisData.getIsLogin());
        assertEquals("登录信息失效，请重新登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnauthenticatedAnswerOffersTheAuthChoiceWithItsExtra() throws Exception {
        signIn("13800000003", "abc123");
        Intent intent = new Intent().putExtra(BaseExtra.getExtraName(), new PublishExtra(PublishExtra.AUTH_DETAIL));
        // The activity is built with an AUTH_DETAIL extra for a member whose role type is "0". The
        // member is not authenticated, so the activity answers with the confirm dialog.
        Robolectric.buildActivity(PersonAuthActivity.class, intent).setup();
        confirmDialog();
        Intent chooser = AppTestSupport.nextStarted();
        assertEquals(PublishPositionActivity.class.getName(), chooser.getComponent().getClassName());
        assertNotNull(chooser.getSerializableExtra(BaseExtra.getExtraName()));
        // Taking the choice leaves the member's role type in memory unchanged.
        assertEquals("0", CMemoryData.getUserInfo().getRole_type());
    }

    /** The device's geocoder, which knows one place. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static so the test can set the address before the activity starts. The shadow returns
         * this one address for any coordinates and ignores maxResults.
         */
        static Address place;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return Collections.singletonList(place);
        }
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void startingTheMainScreenLocatesTheDeviceAndSignsIntoChat() throws Exception {
        UserInfoBean user = signIn("13800000001", "abc123");
        Context app = RuntimeEnvironment.getApplication();
        // Without the fine location permission and an enabled GPS provider, the simulated fix
        // would not reach the app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.19);
        here.setLongitude(121.43);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        Address address = new Address(Locale.CHINA);
        address.setLocality("上海市");
        address.setSubLocality("徐汇区");
        PlaceGeocoder.place = address;

        openMain();
        // Polls until the geocoded district is stored, because the fix and its geocoding arrive
        // after the screen has opened.
        assertEquals("徐汇区", AppTestSupport.await(() -> CPersisData.getDistrict().isEmpty() ? null : CPersisData.getDistrict()));
        assertEquals("上海市", CPersisData.getCity());
        // The stored value matches the latitude set above, 31.19.
        assertEquals("31.19", CPersisData.getLan());
        // The member's chat account is the failure message, and the check shows that opening the
        // screen logged the chat client in.
        assertTrue(user.getHx_account(), ChatClient.getInstance().isLoggedInBefore());
    }
}
