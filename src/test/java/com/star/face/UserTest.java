/*
 * Tests the member pages: my page, profile editing with an avatar upload, logout, feedback and the
 * about page, daily sign-in and task rewards, the help desk and messages, and writing an order
 * comment. Each test signs in a seeded member, drives one screen, and checks the result on the
 * server through post. Uploads and saves are confirmed by polling the server with
 * AppTestSupport.awaitAnswer until the new value appears.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.belnofen.common.common.login.ui.LoginActivity;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.model.extra.DefaultExtra;
import com.google.gson.JsonObject;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.star.face.main.ui.MainActivity;
import com.star.face.user.model.extra.CommentExtra;
import com.star.face.user.model.item.ConversationItem;
import com.star.face.user.model.item.DoubutItem;
import com.star.face.user.model.item.TaskItem;
import com.star.face.user.ui.activity.AboutActivity;
import com.star.face.user.ui.activity.DoubtDetailActivity;
import com.star.face.user.ui.activity.DoubtListActivity;
import com.star.face.user.ui.activity.EditCommentActivity;
import com.star.face.user.ui.activity.FeedBackActivity;
import com.star.face.user.ui.activity.MyMessageListActivity;
import com.star.face.user.ui.activity.SetUserInfoActivity;
import com.star.face.user.ui.activity.SettingActivity;
import com.star.face.user.ui.activity.TaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs G1-G3, G5, G6, G13-G17 and A9: my page, profile, settings, log out, FAQ, tasks, comments. */
@RunWith(RobolectricTestRunner.class)
public class UserTest extends StandInTest {

    /**
     * Reads the token of the member signed in by signIn. It fails if no one is signed in.
     */
    private static String token() {
        return CMemoryData.getUserInfo().getMember_token();
    }

    /**
     * Takes the token as a parameter, so a token kept from before logout can still be sent.
     */
    private static JsonObject me(String token) throws Exception {
        return post("/memberInterfaces/v1.0/getMemberDetail", "member_token", token);
    }

    @Test
    public void myPageShowsTheSignedInMember() throws Exception {
        signIn("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bbv)).getChildAt(4).performClick();
        // tv_name may not exist until the my page fragment is inflated, so null is checked before
        // its text is compared.
        assertNotNull(AppTestSupport.await(() -> main.findViewById(R.id.tv_name) != null
                && "小美".contentEquals(((TextView) main.findViewById(R.id.tv_name)).getText()) ? true : null));
    }

    @Test
    public void editProfileUploadsTheAvatarAndSavesTheNickname() throws Exception {
        signIn("13800000001", "abc123");
        SetUserInfoActivity profile = FaceTest.open(SetUserInfoActivity.class, null);
        // Waits until the loaded profile has filled the name, because a load that finished later
        // could overwrite the typed nickname.
        AppTestSupport.await(() -> ((TextView) profile.findViewById(R.id.et_name)).getText().length() > 0 ? true : null);
        type(profile, R.id.et_name, "小美美");
        ((com.belnofen.common.view.widget.HorizontalMenuItem) profile.findViewById(R.id.hmi_avatar)).getIvRight().performClick();
        // The avatar tap has just started the picture chooser, and this answers it with a small
        // JPEG written to the cache directory.
        choosePicture(profile, "me.jpg");
        profile.getMyTitleBar().getmTvRight().performClick();
        JsonObject saved = AppTestSupport.awaitAnswer(() -> {
            JsonObject data = me(token()).getAsJsonObject("data");
            return data.get("member_nick_name").getAsString().equals("小美美") ? data : null;
        });
        // An avatar path starting with "images/" shows the picture was uploaded and stored with
        // the profile.
        assertTrue(saved.get("member_img").getAsString().startsWith("images/"));
    }

    @Test
    public void logOutEndsTheSessionOnTheServer() throws Exception {
        signIn("13800000001", "abc123");
        String token = token();
        SettingActivity settings = FaceTest.open(SettingActivity.class, null);
        // The logout entry is found by its text anywhere in the window, and the assertion fails if
        // no shown view carries it.
        assertTrue(tapText(settings.getWindow().getDecorView(), "退出登录"));
        confirmDialog();
        assertEquals(LoginActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertFalse(CPersisData.getIsLogin());
        // The server rejects the token kept from before logout, which shows the session was ended
        // there as well as on the device.
        assertEquals("token failed", me(token).get("error").getAsString());
    }

    @Test
    public void feedbackIsKeptAndAboutShowsTheVersion() throws Exception {
        signIn("13800000002", "abc123");
        FeedBackActivity feedback = FaceTest.open(FeedBackActivity.class, null);
        input(feedback, R.id.be_feedback, "希望增加夜间模式");
        tap(feedback, R.id.tv_btn_confirm);
        // The page finishes only after the server has accepted the feedback.
        assertNotNull(AppTestSupport.await(() -> feedback.isFinishing() ? true : null));

        AboutActivity about = FaceTest.open(AboutActivity.class, null);
        assertEquals("版本号：v1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void dailySignInAndATaskRewardAddPoints() throws Exception {
        signIn("13800000001", "abc123");
        TaskActivity tasks = FaceTest.open(TaskActivity.class, null);
        TaskItem share = FaceTest.row(tasks, TaskItem.class, t -> t.getClass_type().equals("share") && t.getTask_num().equals("3"));
        // A share task with a target of 3 starts at progress 0 of 3.
        assertEquals("进度0/3", ((TextView) FaceTest.rowView(tasks, share).findViewById(R.id.tv_prograss)).getText().toString());
        tasks.findViewById(R.id.tv_sign).performClick();
        assertNotNull(toast("签到成功"));
        // Signing in for the day raises the balance to 505.
        assertEquals("505", me(token()).getAsJsonObject("data").get("goods_monnaie").getAsString());

        // the "send" task is done (member 1 has posts): its reward is taken once
        assertEquals("ok", post("/memberInterfaces/v1.0/updateTaskByType", "member_token", token(), "task_type", "send").get("status").getAsString());
        // A second claim for the same task is refused with an error instead of paying again.
        assertEquals("奖励已领取", post("/memberInterfaces/v1.0/updateTaskByType", "member_token", token(), "task_type", "send").get("error").getAsString());
        // The share task is still at 0 of 3, so its reward cannot be claimed.
        assertEquals("任务未完成", post("/memberInterfaces/v1.0/updateTaskByType", "member_token", token(), "task_type", "share").get("error").getAsString());
        // Only the one send reward was paid, 10 points on top of 505.
        assertEquals("515", me(token()).getAsJsonObject("data").get("goods_monnaie").getAsString());
    }

    @Test
    public void faqHelpDeskAndItsConversationInMessages() throws Exception {
        signIn("13800000001", "abc123");
        DoubtListActivity faq = FaceTest.open(DoubtListActivity.class, null);
        FaceTest.row(faq, DoubutItem.class, d -> d.getHtml_name().equals("颜职币有什么用？"));
        // The detail page is opened directly with the title the list showed, and it is polled
        // until its HTML text has loaded.
        DoubtDetailActivity detail = FaceTest.open(DoubtDetailActivity.class, new DefaultExtra("颜职币有什么用？", 2));
        AppTestSupport.await(() -> ((TextView) detail.findViewById(R.id.tv_html)).getText().toString().startsWith("颜职币可在商城") ? true : null);

        // A help-desk message is appended to the chat client's conversation, so the messages page
        // has a conversation to list under that account's name.
        ChatClient.getInstance().chatManager().getConversation("YOUR_KEFU_IM_NUMBER", "在线客服").appendMessage(new Message("您好，有什么可以帮您？", false));
        MyMessageListActivity messages = FaceTest.open(MyMessageListActivity.class, null);
        FaceTest.row(messages, ConversationItem.class, c -> c.getConversation().officialAccount().getName().equals("在线客服"));
    }

    @Test
    public void writeACommentOnAUsedOrder() throws Exception {
        signIn("13800000001", "abc123");
        EditCommentActivity comment = FaceTest.open(EditCommentActivity.class, new CommentExtra("2", false, true, "NO20261201002"));
        ((com.belnofen.common.view.widget.MyRatingBar) comment.findViewById(R.id.mb_star)).setStar(4);
        input(comment, R.id.be_dsc, "术后恢复很快");
        tap(comment, R.id.tv_comment);
        // Polls order 2 until its state becomes have_commented, because the comment is sent
        // asynchronously.
        AppTestSupport.awaitAnswer(() -> {
            return "have_commented".equals(post("/orderInterfaces/v1.0/getOrderDetail", "member_token", token(), "order_id", "2")
                    .getAsJsonObject("data").get("order_state").getAsString()) ? true : null;
        });
        // Goods 1 already had one assessment, so the new comment is second in the first page, at
        // index 1.
        assertEquals("术后恢复很快", post("/goodsInterfaces/v1.0/getAssessments", "goods_id", "1", "page", "1")
                .getAsJsonArray("data").get(1).getAsJsonObject().get("assessment_desc").getAsString());
    }
}
