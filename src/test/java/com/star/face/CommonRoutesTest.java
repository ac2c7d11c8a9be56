/*
 * Opens each screen of the common route group through the router and checks what that screen
 * shows. The helper open sends a path through RouterManager, with or without an extra, and takes
 * the intent that AppTestSupport.nextStarted returns. It checks that the intent names the expected
 * activity class, then builds and sets up that activity from the same intent so the test can read
 * its views. title reads the text of the title bar's second child. The picture preview test skips
 * RouterManager and builds the ARouter postcard itself, so it can pass plain bundle extras rather
 * than a BaseExtra.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnofen.common.R;
import com.belnofen.common.common.login.model.extra.AuthExtra;
import com.belnofen.common.common.login.ui.BindPhoneActivity;
import com.belnofen.common.common.login.ui.ForgetPwdActivity;
import com.belnofen.common.common.login.ui.LoginActivity;
import com.belnofen.common.common.login.ui.RegisterActivity;
import com.belnofen.common.common.webview.CommonWebViewActivity;
import com.belnofen.common.common.webview.WebExtra;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.preview.PreviewPicActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each screen of the "common" route group opens from its route with the extra its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class CommonRoutesTest extends StandInTest {

    /**
     * Routes to path and returns the screen, already created, started and resumed by setup(). A
     * null extra takes the one-argument go, so the route is used with no extra at all. The method
     * fails before building anything if no intent was started.
     */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(String path, BaseExtra extra, Class<T> expected) {
        if (extra == null) {
            RouterManager.getInstance().go(path);
        } else {
            RouterManager.getInstance().go(path, extra);
        }
        Intent intent = AppTestSupport.nextStarted();
        assertNotNull("nothing opened for " + path, intent);
        // Comparing class names catches a route that is mapped to the wrong activity, before
        // Robolectric tries to build it.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Assumes the title bar's second child is a TextView. Any change to the bar's child order
     * breaks every title check in this class.
     */
    private static String title(BaseActivity<?> activity) {
        return ((TextView) activity.getMyTitleBar().getChildAt(1)).getText().toString();
    }

    @Test
    public void loginAndRegisterOpen() {
        LoginActivity login = open("/common/login/loginPage", null, LoginActivity.class);
        assertEquals("游客登录", ((TextView) login.findViewById(R.id.tv_tourist_login)).getText().toString());
        RegisterActivity register = open("/common/login/register", null, RegisterActivity.class);
        assertEquals("注册", title(register));
    }

    @Test
    public void forgetPasswordHasTwoLayoutsChosenByItsExtra() {
        ForgetPwdActivity forget = open("/common/login/forgetPwd", null, ForgetPwdActivity.class);
        assertEquals("忘记密码", title(forget));
        // Same route as above, but a DefaultExtra holding "1" switches the screen to its other
        // layout. The switch shows in both the title and the confirm button's text.
        ForgetPwdActivity change = open("/common/login/forgetPwd", new DefaultExtra("1"), ForgetPwdActivity.class);
        assertEquals("修改密码", title(change));
        assertEquals("确认修改", ((TextView) change.findViewById(R.id.tv_btn_confirm)).getText().toString());
    }

    @Test
    public void bindPhoneOpensWithTheThirdPartyIdentity() {
        // The open id and type travel in the AuthExtra. The test reads the extra back from the
        // activity's own intent under BaseExtra.getExtraName(), which shows that the router passed
        // it through with the open id intact.
        AuthExtra extra = new AuthExtra();
        extra.setOpenId("open-1");
        extra.setType("wx");
        BindPhoneActivity bind = open("/common/user/bindPhone", extra, BindPhoneActivity.class);
        assertEquals("手机验证", title(bind));
        assertEquals("open-1", ((AuthExtra) bind.getIntent().getSerializableExtra(BaseExtra.getExtraName())).getOpenId());
    }

    @Test
    public void webViewLoadsTheExtrasAddress() {
        CommonWebViewActivity web = open("/common/webView", new WebExtra("关于我们", "http://127.0.0.1/about.html"), CommonWebViewActivity.class);
        assertEquals("关于我们", title(web));
        LinearLayout parent = web.findViewById(R.id.ll_webview_parent);
        // The WebView is taken as the last child of its parent layout, so it must be added after
        // the parent's other children. The shadow then reports the last URL the screen handed to
        // the WebView.
        WebView webView = (WebView) parent.getChildAt(parent.getChildCount() - 1);
        assertEquals("http://127.0.0.1/about.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void picturePreviewPagesThePictures() {
        // The picture list and the start index go in as plain bundle extras under the activity's
        // own keys. That is why the route is built through ARouter directly.
        Intent intent = new Intent().putStringArrayListExtra(PreviewPicActivity.EXTRA_PHOTOS,
                new ArrayList<>(Arrays.asList("http://127.0.0.1/a.png", "http://127.0.0.1/b.png")))
                .putExtra(PreviewPicActivity.EXTRA_CURRENT_ITEM, 1);
        ARouter.getInstance().build("/common/preViewPic").with(intent.getExtras()).navigation();
        Intent started = AppTestSupport.nextStarted();
        PreviewPicActivity preview = Robolectric.buildActivity(PreviewPicActivity.class, started).setup().get();
        ViewPager pager = preview.findViewById(R.id.vp_photos);
        // Two addresses give two pages, and start index 1 makes the second page the current one.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
