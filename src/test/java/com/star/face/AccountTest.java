/*
 * Robolectric tests that drive the login, register, new-password and WeChat binding screens
 * through their views. They check toasts, the next activity started, the stored login flag and the
 * in-memory member id. The helpers type, tap, toast, server and post come in through StandInTest.
 * sendCode is the shared first step: it requests a code on a screen and reads that code back from
 * server() for the step that follows. Every wait goes through AppTestSupport.await, which idles
 * the main looper for up to ten seconds. Login state set in one step of a test carries into the
 * next step.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belnofen.common.R;
import com.belnofen.common.common.login.model.extra.AuthExtra;
import com.belnofen.common.common.login.ui.BindPhoneActivity;
import com.belnofen.common.common.login.ui.ForgetPwdActivity;
import com.belnofen.common.common.login.ui.LoginActivity;
import com.belnofen.common.common.login.ui.RegisterActivity;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.model.extra.BaseExtra;
import com.star.face.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs A2-A6: logging in, registering, a new password, third-party login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends StandInTest {

    /**
     * The result is null if nothing started within await's limit. Calling getComponent on it then
     * fails the test.
     */
    private static Intent next(Activity activity) {
        return AppTestSupport.await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The toast and the disabled button show that the request went through and the countdown
     * began. The type must match the purpose each screen sends: "login", "register",
     * "forget_password" or "binding_mobile".
     */
    private String sendCode(Activity activity, String phone, String type) {
        type(activity, R.id.et_phone, phone);
        tap(activity, R.id.tv_send_code);
        assertNotNull(toast("发送成功\n请注意查收"));
        assertFalse(activity.findViewById(R.id.tv_send_code).isEnabled());
        return server().codeFor(phone, type);
    }

    @Test
    public void passwordLoginOpensTheMainPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.ll_pwd);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "abc123");
        tap(login, R.id.tv_btn_login);
        // After a login, the member id in memory is the one the server has for this phone.
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(CPersisData.getIsLogin());
        assertEquals("1", CMemoryData.getUserInfo().getMember_id());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks run in order. An empty phone is refused first, then a phone with nothing
        // else, and only then does a wrong password reach the server, whose error comes back as a
        // toast.
        tap(login, R.id.tv_btn_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13800000001");
        tap(login, R.id.tv_btn_login);
        assertEquals("输入有误", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.ll_pwd);
        type(login, R.id.et_pwd, "wrong1");
        tap(login, R.id.tv_btn_login);
        assertNotNull(toast("密码错误"));
        assertFalse(CPersisData.getIsLogin());
    }

    @Test
    public void codeLoginSendsACodeCountsDownAndLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String code = sendCode(login, "13800000002", "login");
        // The countdown label ends in "s" while it runs. The ternary returns null rather than
        // false because await keeps polling only on null.
        assertNotNull(AppTestSupport.await(() -> ((TextView) login.findViewById(R.id.tv_send_code)).getText().toString().endsWith("s") ? true : null));
        type(login, R.id.et_verify, code);
        tap(login, R.id.tv_btn_login);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        // A different phone logs in as a different member, so the id proves the code login used
        // this phone.
        assertEquals("2", CMemoryData.getUserInfo().getMember_id());
    }

    @Test
    public void registerThenANewPasswordLogsIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = sendCode(register, "13900000009", "register");
        type(register, R.id.et_pwd, "first1");
        type(register, R.id.et_c_pwd, "first2");
        type(register, R.id.et_code, code);
        tap(register, R.id.tv_btn_register);
        // Mismatched passwords are refused before submitting, so the same code is still used for
        // the second try.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_c_pwd, "first1");
        tap(register, R.id.tv_btn_register);
        // Finishing the register page is the sign of success, and registering does not log the
        // user in.
        assertNotNull(AppTestSupport.await(() -> register.isFinishing() ? true : null));
        assertFalse(CPersisData.getIsLogin());

        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        code = sendCode(forget, "13900000009", "forget_password");
        type(forget, R.id.et_pwd, "second2");
        type(forget, R.id.et_c_pwd, "second2");
        type(forget, R.id.et_code, code);
        tap(forget, R.id.tv_btn_confirm);
        assertNotNull(toast("修改成功"));
        // The new password is checked directly with the server: the new one is accepted and the
        // old one is now refused.
        assertEquals("ok", post("/memberInterfaces/v1.0/loginMember", "member_account", "13900000009", "member_password", "second2").get("status").getAsString());
        assertEquals("密码错误", post("/memberInterfaces/v1.0/loginMember", "member_account", "13900000009", "member_password", "first1").get("error").getAsString());
    }

    @Test
    public void weChatLoginBindsANewIdentityThenLogsStraightIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.iv_wx);
        // The WeChat step starts the binding page through the application rather than the login
        // activity, so nextStarted is used instead of next.
        Intent bindIntent = AppTestSupport.nextStarted();
        assertEquals(BindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        AuthExtra extra = (AuthExtra) bindIntent.getSerializableExtra(BaseExtra.getExtraName());
        assertEquals("wx", extra.getType());

        // The binding page is built from that very intent so that it receives the AuthExtra with
        // type "wx".
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, bindIntent).setup().get();
        String code = sendCode(bind, "13700000007", "binding_mobile");
        type(bind, R.id.et_code, code);
        tap(bind, R.id.tv_submit);
        assertEquals(MainActivity.class.getName(), next(bind).getComponent().getClassName());
        String memberId = CMemoryData.getUserInfo().getMember_id();

        // After clearing the login flag, a second WeChat login must skip binding and reach the
        // same member id that was bound above.
        CPersisData.setIsLogin(false);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(again, R.id.iv_wx);
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertEquals(memberId, CMemoryData.getUserInfo().getMember_id());
    }
}
