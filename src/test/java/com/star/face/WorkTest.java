/*
 * Drives the work screens under Robolectric (search, applying, choosing workers, position orders
 * and payment, authentication, resumes, ratings and payout accounts), then checks both what each
 * page shows and what the backend returns for the same records. Each test signs in as one of three
 * seeded phone numbers before opening a page, and that session lives in CMemoryData. The token(),
 * data() and position() helpers read that session, so they follow whoever signed in last. Because
 * pages load and post in the background, most checks go through AppTestSupport.await or
 * awaitAnswer with a lambda that gives null until the awaited state is reached.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.receiver.PositionDetailExtra;
import com.belnofen.common.view.base.IListView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.star.face.user.model.extra.CommentExtra;
import com.star.face.user.model.extra.MyActiveExtra;
import com.star.face.user.model.extra.ResumeExtra;
import com.star.face.user.model.item.MoneyHistoryItem;
import com.star.face.user.model.item.MyActiveItem;
import com.star.face.user.ui.activity.EditCommentActivity;
import com.star.face.user.ui.activity.EditResumeActivity;
import com.star.face.user.ui.activity.MerchantPublishListActivity;
import com.star.face.user.ui.activity.MoneyHistoryActivity;
import com.star.face.user.ui.activity.MyActiveListActivity;
import com.star.face.user.ui.activity.MyBankCardActivity;
import com.star.face.user.ui.activity.MyPublishResumeActivity;
import com.star.face.user.ui.activity.MyResumeActivity;
import com.star.face.main.ui.MainActivity;
import com.star.face.work.model.extra.FilterExtra;
import com.star.face.work.model.extra.PositionOrderExtra;
import com.star.face.work.model.extra.ResumeListExtra;
import com.star.face.work.model.extra.SearchExtra;
import com.star.face.work.model.item.AuthItem;
import com.star.face.work.model.item.EvaluationItem;
import com.star.face.work.model.item.PositionDetailItem;
import com.star.face.work.model.item.PositionItem;
import com.star.face.work.model.item.ResumDetailItem;
import com.star.face.work.model.item.ResumeItem;
import com.star.face.work.ui.CompanyAuthActivity;
import com.star.face.work.ui.CompanyDetailActivity;
import com.star.face.work.ui.ConfirmOrderActivity;
import com.star.face.work.ui.ConfirmPayActivity;
import com.star.face.work.ui.FilterWorkActivity;
import com.star.face.work.ui.PaySuccessActivity;
import com.star.face.work.ui.PersonAuthActivity;
import com.star.face.work.ui.PositionDetailActivity;
import com.star.face.work.ui.PublishWorkActivity;
import com.star.face.work.ui.ResumeDetailActivity;
import com.star.face.work.ui.ResumeListActivity;
import com.star.face.work.ui.SearchWorkResultActivity;
import com.star.face.work.model.extra.PublishExtra;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs C3-C13 and G7-G12: positions, applications, authentication, position orders, resumes, payout accounts. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest extends StandInTest {

    /**
     * Reads the token of the member now held in CMemoryData, so the result changes after each
     * signIn or setUserInfo call; it must not be called before someone has signed in.
     */
    private static String token() {
        return CMemoryData.getUserInfo().getMember_token();
    }

    /**
     * Builds the form as name/value pairs with the current member's token first. For example,
     * data("/x", "position_id", "1") posts ["member_token", token, "position_id", "1"], so the
     * fields passed in must come in pairs.
     */
    private static JsonObject data(String path, String... fields) throws Exception {
        // Two extra slots hold the member_token name and its value ahead of the caller's pairs.
        String[] all = new String[fields.length + 2];
        all[0] = "member_token";
        all[1] = token();
        System.arraycopy(fields, 0, all, 2, fields.length);
        // Gson's getAsJsonObject gives null when "data" is absent and throws ClassCastException
        // when it is not an object. That is why the tests that may get an error answer call post
        // directly and check isJsonObject or "error" themselves.
        return post(path, all).getAsJsonObject("data");
    }

    /**
     * Fetches the position again from the backend on every call, so tests use it to read the state
     * a screen action has just left behind rather than what the page shows.
     */
    private static PositionItem position(String id) throws Exception {
        return new Gson().fromJson(data("/positionInterfaces/v1.0/getPosition", "position_id", id), PositionItem.class);
    }

    /** Member 1 applies to the position with the resume of the seed. */
    private static void memberOneApplies(String positionId) throws Exception {
        // Keeps the caller's session object so it can be put back once member 1 has applied.
        com.belnofen.common.model.bean.UserInfoBean owner = CMemoryData.getUserInfo();
        signIn("13800000001", "abc123");
        // The applicant record joins the position to resume 1, which belongs to member 1.
        data("/positionInterfaces/v1.0/insertPositionPersons", "position_id", positionId, "require_position_id", "1");
        // Without this restore, every later token() and data() call in the test would run as
        // member 1 instead of the position owner.
        CMemoryData.setUserInfo(owner);
    }

    /**
     * The confirm button's label stands for the state the detail page has worked out for this
     * member and position, so tests wait on and assert this text.
     */
    private static String button(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_btn_confirm)).getText().toString();
    }

    /**
     * The tap has to open the picker first; choosePicture then answers it with the named file.
     */
    private static void pickPhoto(Activity page, int id, String name) throws Exception {
        tap(page, id);
        choosePicture(page, name);
    }

    /**
     * Each form row with this id wraps an inner et_text field, and the value is read from that
     * inner field.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id).findViewById(R.id.et_text)).getText().toString();
    }

    /** Taps the shown dialog's view that reads text (a chip, a place, a button). */
    private static void tapInDialog(String text) {
        // The shown dialogs are copied into a new list before the walk, because a tap can open or
        // close dialogs while the list is being read. A miss is turned into null rather than false
        // so that await keeps trying, and assertNotNull fails if no shown dialog ever had the
        // text.
        assertNotNull(AppTestSupport.await(() -> new ArrayList<>(ShadowDialog.getShownDialogs()).stream()
                .anyMatch(d -> d.isShowing() && tapText(d.getWindow().getDecorView(), text)) ? true : null));
    }

    /** Confirms the shown wheel picker with its first choices. */
    private static void pickFirst(Activity page, int id) {
        tap(page, id);
        // Assumes the tap just opened the wheel picker as an AlertDialog, which is then the latest
        // dialog.
        android.app.AlertDialog wheel = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms with the positive button, which accepts whatever the wheels show first.
        wheel.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work, so the choice is written back to the form before
        // the next field is touched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void searchFindsPositionsOfTheClass() {
        // Runs without signIn, so the search works for a visitor.
        SearchWorkResultActivity result = FaceTest.open(SearchWorkResultActivity.class, new SearchExtra("礼仪"));
        assertEquals("发布会礼仪", FaceTest.row(result, PositionItem.class, p -> true).getPosition_title());
        // Counts only PositionItem rows because the list can hold other row types; the class
        // search must match exactly one seeded position.
        assertEquals(1, result.getData().stream().filter(r -> r instanceof PositionItem).count());
    }

    @Test
    public void applyToAPositionThenCancel() throws Exception {
        // Member 1 applies as themselves, so no session swap is needed here.
        signIn("13800000001", "abc123");
        PositionDetailActivity detail = FaceTest.open(PositionDetailActivity.class, new PositionDetailExtra("1"));
        // The detail loads in the background, so the test waits until the button offers to apply
        // before tapping it.
        AppTestSupport.await(() -> "我要报名".equals(button(detail)) ? true : null);
        tap(detail, R.id.tv_btn_confirm);
        confirmDialog();
        assertNotNull(toast("投递成功"));
        // State "0" is the value a fresh application has right after the apply step.
        assertEquals("0", data("/positionInterfaces/v1.0/getPositionPerson", "position_id", "1").get("state").getAsString());

        // The same button, tapped again, now cancels the application.
        tap(detail, R.id.tv_btn_confirm);
        confirmDialog();
        assertNotNull(toast("取消成功"));
        assertEquals("我要报名", button(detail));
        // Once cancelled, the applicant lookup gives an empty data object rather than an error.
        assertEquals(0, data("/positionInterfaces/v1.0/getPositionPerson", "position_id", "1").size());
    }

    @Test
    public void ownerChoosesApplicantsThenStartsAndSettlesOffline() throws Exception {
        signIn("13800000002", "abc123");
        // The owner stays signed in afterwards, because memberOneApplies puts the owner's session
        // back.
        memberOneApplies("1");
        // Opens the applicant list for position 1 so that the owner can choose from it.
        ResumeListActivity choose = FaceTest.open(ResumeListActivity.class, new ResumeListExtra(3, position("1"), "3"));
        ResumeItem applicant = FaceTest.row(choose, ResumeItem.class, r -> r.getName().equals("小美"));
        // Ticks the check box on 小美's row, and the confirm tap then submits that choice.
        FaceTest.rowView(choose, applicant).findViewById(R.id.iv_check).performClick();
        tap(choose, R.id.tv_btn_confirm);
        // The choosing page closes itself once the server has accepted the choice, so its
        // finishing marks that the choice is saved.
        AppTestSupport.await(() -> choose.isFinishing() ? true : null);

        PositionDetailActivity detail = FaceTest.open(PositionDetailActivity.class, new PositionDetailExtra("1"));
        // Waits until the detail shows exactly one person, the chosen applicant, before the button
        // label is read.
        FaceTest.row(detail, PositionDetailItem.class, p -> p.getPositionPersonItems().size() == 1);
        assertEquals("提前开始活动", button(detail));
        tap(detail, R.id.tv_btn_confirm);
        confirmDialog();
        // Starting the activity leads straight on to a second resume list, this time for picking
        // the workers to settle.
        Intent select = AppTestSupport.nextStarted();
        assertEquals(ResumeListActivity.class.getName(), select.getComponent().getClassName());
        // State "1" means the position has started; it was set before the worker list opened.
        assertEquals("1", position("1").getPosition_state());

        // Robolectric does not launch started activities itself, so the intent is built into a
        // page by hand.
        ResumeListActivity workers = Robolectric.buildActivity(ResumeListActivity.class, select).setup().get();
        FaceTest.rowView(workers, FaceTest.row(workers, ResumeItem.class, r -> r.getName().equals("小美"))).findViewById(R.id.iv_check).performClick();
        tap(workers, R.id.tv_btn_confirm);
        // Choosing offline payment in the dialog is what submits the final order.
        tapInDialog("线下付款");
        AppTestSupport.await(() -> workers.isFinishing() ? true : null);
        // The final order carries 500.0 as the second payment for the one worker who was picked.
        assertEquals("500.0", server().lastForm("/positionInterfaces/v1.0/insertFinalAdvertiseOrder").get("order_pay_second"));
        // Online "0" records the offline choice on the position.
        assertEquals("0", position("1").getOnline());

        signIn("13800000001", "abc123");
        PositionDetailActivity worker = FaceTest.open(PositionDetailActivity.class, new PositionDetailExtra("1"));
        // Member 1, the worker, is asked to agree to the offline payment.
        AppTestSupport.await(() -> "同意线下支付".equals(button(worker)) ? true : null);
        tap(worker, R.id.tv_btn_confirm);
        // Agreeing moves the position to state "4", and the test polls until the backend shows it.
        assertEquals("4", AppTestSupport.awaitAnswer(() -> "4".equals(position("1").getPosition_state()) ? "4" : null));

        signIn("13800000002", "abc123");
        MerchantPublishListActivity ended = FaceTest.open(MerchantPublishListActivity.class, null);
        // Calls the page's own tab handler with index 1, where the settled position is expected to
        // be listed.
        ended.textViewClick(null, 1);
        assertNotNull(FaceTest.row(ended, PositionItem.class, p -> p.getPosition_id() == 1));
    }

    @Test
    public void ownerWithoutChosenApplicantsCanOnlyEndThePosition() throws Exception {
        signIn("13800000002", "abc123");
        // Position 2 has no chosen applicants, so the button keeps its start label but only ends
        // the position.
        PositionDetailActivity detail = FaceTest.open(PositionDetailActivity.class, new PositionDetailExtra("2"));
        AppTestSupport.await(() -> "提前开始活动".equals(button(detail)) ? true : null);
        tap(detail, R.id.tv_btn_confirm);
        confirmDialog();
        assertNotNull(toast("结束成功"));
        // State "3" is what ending the position leaves behind, unlike "1" when workers were
        // chosen.
        assertEquals("3", position("2").getPosition_state());
    }

    @Test
    public void invitedResumesOfThePositionsClass() throws Exception {
        signIn("13800000002", "abc123");
        // Opens the list of recommended resumes for position 1, matched to that position.
        ResumeListActivity recommended = FaceTest.open(ResumeListActivity.class, new ResumeListExtra(2, position("1")));
        ResumeItem model = FaceTest.row(recommended, ResumeItem.class, r -> r.getName().equals("小美"));
        // Confirms the list was asked for with the position's id.
        assertEquals("1", server().lastForm("/positionInterfaces/v1.0/getinvateRequirePositions").get("position_id"));
        FaceTest.rowView(recommended, model).findViewById(R.id.tv_recommend).performClick();
        assertNotNull(toast("邀请成功"));
        // Inviting the same resume again through the API is refused with "已邀请", which shows the
        // first invitation was stored.
        assertEquals("已邀请", post("/positionInterfaces/v1.0/inviteRequirePosition", "member_token", token(), "position_id", "1",
                "require_position_id", "1").get("error").getAsString());
    }

    @Test
    public void confirmAPositionOrderTheProviderLeavesItUnpaid() throws Exception {
        signIn("13800000002", "abc123");
        // The order is built from the position as the backend has it, so the page works out the
        // total from that record.
        ConfirmOrderActivity confirm = FaceTest.open(ConfirmOrderActivity.class, new PositionOrderExtra(position("1")));
        // The total is shown with two decimals, 150.00, and filled in after a load, hence the
        // wait.
        assertNotNull(AppTestSupport.await(() -> "150.00".contentEquals(((TextView) confirm.findViewById(R.id.tv_all_pay)).getText()) ? true : null));
        tap(confirm, R.id.tv_btn_confirm);
        // The pay page opens only after the order step has finished, so the test polls for the
        // started intent.
        Intent payIntent = AppTestSupport.await(() -> shadowOf(confirm).getNextStartedActivity());
        ConfirmPayActivity pay = Robolectric.buildActivity(ConfirmPayActivity.class, payIntent).setup().get();
        // Alipay is chosen here. Without the PaidAlipay shadow the payment comes back cancelled,
        // as the toast shows.
        tap(pay, R.id.ll_alipay);
        tap(pay, R.id.tv_btn_confirm);
        assertNotNull(toast("取消支付"));
        // A cancelled payment leaves order 1 waiting for payment.
        assertEquals("wait_pay", data("/positionInterfaces/v1.0/getAdvertiseOrder", "advertise_order_id", "1").get("order_state").getAsString());
    }

    @Test
    public void theFinalPaymentOfChosenWorkersIsOrderedAndLeftUnpaid() throws Exception {
        signIn("13800000002", "abc123");
        memberOneApplies("1");
        // These three calls use the same endpoints the screens use to put position 1 into the
        // state the final-payment page expects: the applicant is chosen, the position is started,
        // and the applicant is moved to state 2, in that order.
        post("/positionInterfaces/v1.0/updatePositionPersons", "member_token", token(), "position_id", "1", "require_position_id", "1", "state", "1");
        post("/positionInterfaces/v1.0/updatePosition", "member_token", token(), "position_id", "1", "position_state", "1");
        post("/positionInterfaces/v1.0/updatePositionPersons", "member_token", token(), "position_id", "1", "require_position_id", "1", "state", "2");
        // PAY_TYPE_SECOND makes the page order the final payment rather than the first one.
        PositionOrderExtra rest = new PositionOrderExtra(position("1"), PositionOrderExtra.PAY_TYPE_SECOND);
        // One worker at 500 gives the 500.0 checked below; this total shows one decimal, unlike
        // the 150.00 of the first payment.
        rest.setAllMoney(1, 500);
        ConfirmOrderActivity confirm = FaceTest.open(ConfirmOrderActivity.class, rest);
        assertEquals("500.0", ((TextView) confirm.findViewById(R.id.tv_all_pay)).getText().toString());
        tap(confirm, R.id.tv_btn_confirm);
        ConfirmPayActivity pay = Robolectric.buildActivity(ConfirmPayActivity.class,
                AppTestSupport.await(() -> shadowOf(confirm).getNextStartedActivity())).setup().get();
        // Confirms with no payment method tapped; the final-payment request is still sent to the
        // server.
        tap(pay, R.id.tv_btn_confirm);
        assertNotNull(AppTestSupport.await(() -> server().lastForm("/positionInterfaces/v1.0/payFinalAdvertiseOrder")));
        JsonObject order = data("/positionInterfaces/v1.0/getAdvertiseOrder", "advertise_order_id", "1");
        assertEquals("500.0", order.get("order_pay_second").getAsString());
        assertEquals("wait_pay", order.get("order_state").getAsString());
        // Online stays empty, so no payment choice has been recorded on the position.
        assertEquals("", position("1").getOnline());
    }

    /**
     * With the PaidAlipay shadow in place, the same steps as in the cancelled case end in a
     * successful payment.
     */
    @Test
    @Config(shadows = PaidAlipay.class)
    public void aPaidPositionOrderShowsThePosition() throws Exception {
        signIn("13800000002", "abc123");
        ConfirmOrderActivity confirm = FaceTest.open(ConfirmOrderActivity.class, new PositionOrderExtra(position("1")));
        AppTestSupport.await(() -> "150.00".contentEquals(((TextView) confirm.findViewById(R.id.tv_all_pay)).getText()) ? true : null);
        tap(confirm, R.id.tv_btn_confirm);
        ConfirmPayActivity pay = Robolectric.buildActivity(ConfirmPayActivity.class,
                AppTestSupport.await(() -> shadowOf(confirm).getNextStartedActivity())).setup().get();
        tap(pay, R.id.ll_alipay);
        tap(pay, R.id.tv_btn_confirm);
        assertNotNull(toast("支付成功"));
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class,
                AppTestSupport.await(() -> shadowOf(pay).getNextStartedActivity())).setup().get();
        // The success page's detail button leads back to the position's detail page.
        tap(done, R.id.tv_btn_detail);
        assertEquals(PositionDetailActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void personAuthenticationUploadsBothPhotosAndWaitsForReview() throws Exception {
        signIn("13800000003", "abc123");
        // PublishExtra(0) opens an empty authentication form for member 3, who has no material
        // yet.
        PersonAuthActivity auth = FaceTest.open(PersonAuthActivity.class, new PublishExtra(0));
        pickPhoto(auth, R.id.ll_positive, "front.jpg");
        pickPhoto(auth, R.id.ll_obverse, "back.jpg");
        input(auth, R.id.il_name, "新人");
        input(auth, R.id.il_idcard, "310104199901011234");
        input(auth, R.id.il_phone, "13800000003");
        input(auth, R.id.il_introduction, "舞蹈专业");
        tap(auth, R.id.cb_protocol);
        // The protocol box has to be ticked before the submit tap.
        tap(auth, R.id.tv_btn_confirm);
        JsonObject material = AppTestSupport.awaitAnswer(() -> {
            JsonObject answer = post("/positionInterfaces/v1.0/getMaterialByMemberId", "member_token", token());
            return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
        });
        // Both ID photos reach the backend as stored paths under images/, not as local files.
        assertTrue(material.get("material_imgs1").getAsString().startsWith("images/"));
        assertTrue(material.get("material_imgs2").getAsString().startsWith("images/"));
        // The member's role_type becomes "02" in memory once the submission is accepted.
        assertNotNull(AppTestSupport.await(() -> "02".equals(CMemoryData.getUserInfo().getRole_type()) ? true : null));
        // Material that is still under review does not let the member publish, so the backend
        // answers "用户未认证".
        assertEquals("用户未认证", post("/positionInterfaces/v1.0/insertPosition", "member_token", token(), "position_title", "x").get("error").getAsString());
    }

    @Test
    public void editingThePersonAuthenticationKeepsFrontAndBack() throws Exception {
        signIn("13800000001", "abc123");
        // PublishExtra(3) opens the form for editing member 1's existing material.
        PersonAuthActivity auth = FaceTest.open(PersonAuthActivity.class, new PublishExtra(3));
        // The existing material loads in the background, so the test waits for the seeded name to
        // appear.
        AppTestSupport.await(() -> "小美".equals(text(auth, R.id.il_name)) ? true : null);
        tap(auth, R.id.cb_protocol);
        tap(auth, R.id.tv_btn_confirm);
        java.util.Map<String, String> sent = AppTestSupport.await(() -> server().lastForm("/positionInterfaces/v1.0/updateMaterial"));
        // No new photos were picked, so the update sends the front and back paths that were
        // already stored.
        assertTrue(sent.get("material_imgs1").endsWith("idfront1.jpg"));
        assertTrue(sent.get("material_imgs2").endsWith("idback1.jpg"));
    }

    @Test
    public void resumeDetailOfAnotherAndOfMyOwn() throws Exception {
        signIn("13800000002", "abc123");
        // ResumeExtra(1, "1") views resume 1 as someone other than its owner; its three sizes come
        // back as one slash-joined string.
        ResumeDetailActivity detail = FaceTest.open(ResumeDetailActivity.class, new ResumeExtra(1, "1"));
        assertEquals("84/62/88", FaceTest.row(detail, ResumDetailItem.class, r -> true).getThree_size());

        signIn("13800000001", "abc123");
        MyResumeActivity hub = FaceTest.open(MyResumeActivity.class, null);
        // This entry in the resume menu opens the member's own resume.
        tap(hub, R.id.hmi_1);
        ResumeDetailActivity mine = Robolectric.buildActivity(ResumeDetailActivity.class, AppTestSupport.nextStarted()).setup().get();
        assertEquals("小美", FaceTest.row(mine, ResumeItem.class, r -> true).getName());
        // an id card typed over the masked one is the one sent
        mine.getMyTitleBar().getmTvRight().performClick();
        EditResumeActivity edit = Robolectric.buildActivity(EditResumeActivity.class, AppTestSupport.nextStarted()).setup().get();
        // Both photos are picked before the ID card is typed and the title bar's right-hand save
        // is tapped.
        pickPhoto(edit, R.id.ll_avatar, "avatar.jpg");
        pickPhoto(edit, R.id.ll_info, "card.jpg");
        input(edit, R.id.il_idcard, "310104199902021234");
        edit.getMyTitleBar().getmTvRight().performClick();
        // Polls until the backend has the newly typed ID card, because the save runs after the
        // uploads.
        assertNotNull(AppTestSupport.awaitAnswer(() -> {
            JsonObject resume = data("/positionInterfaces/v1.0/getRequirePositionByMemberId");
            return "310104199902021234".equals(resume.get("id_card").getAsString()) ? resume : null;
        }));
    }

    @Test
    public void aWorkerRatesTheCompanyFromMyActivitiesAndTheCompanyPageShowsIt() throws Exception {
        signIn("13800000001", "abc123");
        // Member 1 applies to position 1 directly, so it shows up in their activities.
        data("/positionInterfaces/v1.0/insertPositionPersons", "position_id", "1", "require_position_id", "1");
        // MyActiveExtra(2) opens the list the applied position is expected in; the row is found by
        // the company's name.
        MyActiveListActivity applied = FaceTest.open(MyActiveListActivity.class, new MyActiveExtra(2));
        MyActiveItem row = FaceTest.row(applied, MyActiveItem.class, a -> a.getMaterial_name().equals("星光传媒"));
        // The comment button on that row starts the comment page, and the started intent is built
        // into a page by hand.
        FaceTest.rowView(applied, row).findViewById(R.id.tv_comment).performClick();
        Intent write = AppTestSupport.nextStarted();
        EditCommentActivity comment = Robolectric.buildActivity(EditCommentActivity.class, write).setup().get();
        input(comment, R.id.be_dsc, "沟通顺畅");
        tap(comment, R.id.tv_comment);
        assertNotNull(toast("评论提交成功"));

        // The company page for material 1 then counts one comment and shows its text.
        CompanyDetailActivity company = FaceTest.open(CompanyDetailActivity.class, new DefaultExtra("1"));
        assertEquals("1", FaceTest.row(company, AuthItem.class, a -> true).getComment_num());
        assertEquals("沟通顺畅", FaceTest.row(company, EvaluationItem.class, e -> true).getAssessment_desc());
    }

    @Test
    public void theOwnerRatesAWorkerAndTheResumeScores() throws Exception {
        signIn("13800000002", "abc123");
        memberOneApplies("1");
        // CommentExtra("1", true) opens the page for the owner's rating of the applicant on
        // position 1.
        EditCommentActivity comment = FaceTest.open(EditCommentActivity.class, new CommentExtra("1", true));
        input(comment, R.id.be_dsc, "很专业");
        ((com.belnofen.common.view.widget.MyRatingBar) comment.findViewById(R.id.mb_star_1)).setStar(4);
        // The star count is set straight on the rating widget before submitting, so this comment
        // carries four stars.
        tap(comment, R.id.tv_comment);
        assertNotNull(toast("评论提交成功"));
        // A total score above zero shows the rating reached resume 1.
        assertTrue(Double.parseDouble(data("/positionInterfaces/v1.0/getRequirePosition", "require_position_id", "1").get("total_score").getAsString()) > 0);
    }

    @Test
    public void payoutAccountIsSavedForTheMember() throws Exception {
        signIn("13800000003", "abc123");
        // DefaultExtra("member") opens the account page for the member side.
        MyBankCardActivity account = FaceTest.open(MyBankCardActivity.class, new DefaultExtra("member"));
        input(account, R.id.il_alipay, "pay@example.com");
        tap(account, R.id.tv_save);
        // The page closes itself after a successful save, so the test waits for that before
        // checking.
        AppTestSupport.await(() -> account.isFinishing() ? true : null);
        // Saving marks the in-memory user as having a payout account.
        assertEquals("1", CMemoryData.getUserInfo().getPay_account());
        // The Alipay address is stored in member_mobile and read back with bank_card_type "2".
        assertEquals("pay@example.com", data("/positionInterfaces/v1.0/getBankCardByMemberId", "bank_card_type", "2", "role_type", "member")
                .get("member_mobile").getAsString());
    }

    @Test
    public void merchantsPositionsAndMoneyRecords() throws Exception {
        signIn("13800000002", "abc123");
        MerchantPublishListActivity positions = FaceTest.open(MerchantPublishListActivity.class, null);
        // Lists the positions seeded for this merchant.
        assertNotNull(FaceTest.row(positions, PositionItem.class, p -> p.getPosition_title().equals("商场开业走秀模特")));
        MoneyHistoryActivity money = FaceTest.open(MoneyHistoryActivity.class, null);
        // The money history shows the same 150.00 that the first payment of position 1 comes to.
        assertEquals("150.00", FaceTest.row(money, MoneyHistoryItem.class, m -> true).getPrice());
    }
    @Test
    public void companyAuthenticationIsEditedAndReviewedAgain() throws Exception {
        signIn("13800000002", "abc123");
        CompanyAuthActivity auth = FaceTest.open(CompanyAuthActivity.class, new PublishExtra(3));
        // The existing company material loads in the background, so the test waits for its name
        // before editing it.
        AppTestSupport.await(() -> "星光传媒".equals(text(auth, R.id.il_company_name)) ? true : null);
        input(auth, R.id.il_company_name, "星光文化传媒");
        // two showcase photos are added, then both taken away again: the first one stays
        pickPhoto(auth, R.id.ll_show, "second.jpg");
        pickPhoto(auth, R.id.ll_show, "third.jpg");
        // Deleting showcase slots 2 and 3 removes the two photos just added, leaving the seeded
        // first one.
        tap(auth, R.id.iv_delete_2);
        tap(auth, R.id.iv_delete_3);
        tap(auth, R.id.cb_protocol);
        tap(auth, R.id.tv_btn_confirm);
        JsonObject material = AppTestSupport.awaitAnswer(() -> {
            JsonObject found = data("/positionInterfaces/v1.0/getMaterialById", "material_id", "1");
            return found.get("material_name").getAsString().equals("星光文化传媒") ? found : null;
        });
        // An edited company goes back to material_state "0" for another review.
        assertEquals("0", material.get("material_state").getAsString());
        // Only the seeded showcase photo is left in material_imgs2.
        assertTrue(material.get("material_imgs2").getAsString().endsWith("images/show1.jpg"));
        // The member's role_type in memory is "01" after the edit has been submitted.
        assertNotNull(AppTestSupport.await(() -> "01".equals(CMemoryData.getUserInfo().getRole_type()) ? true : null));
    }

    @Test
    public void publishOwnResumeForMatchingThenDeleteIt() throws Exception {
        signIn("13800000001", "abc123");
        // FilterExtra(2) uses the filter page to publish the member's own resume for matching
        // rather than to filter positions.
        FilterWorkActivity publish = FaceTest.open(FilterWorkActivity.class, new FilterExtra(2));
        // Taps the day cells reading 10 and 20 in the calendar that is shown.
        tapText(publish.findViewById(R.id.calendarView), "10");
        tapText(publish.findViewById(R.id.calendarView), "20");
        // The wage and type chips fill in after a load, so the test retries the tap until the text
        // is there.
        assertNotNull(AppTestSupport.await(() -> tapText(publish.findViewById(R.id.fl_wage), "800元以上") ? true : null));
        assertNotNull(AppTestSupport.await(() -> tapText(publish.findViewById(R.id.fl_type), "主持") ? true : null));
        // Opens the region picker, which pickPlace answers with province, city and district.
        tap(publish, R.id.tv_region);
        pickPlace("北京市", "北京市", "朝阳区");
        tap(publish, R.id.tv_btn_confirm);
        assertNotNull(toast("发布简历成功"));
        // The published resume keeps the chosen class name and district.
        JsonObject mine = data("/positionInterfaces/v1.0/getRequirePositionByMemberId");
        assertEquals("主持", mine.get("position_class_names").getAsString());
        assertEquals("朝阳区", mine.get("require_position_country").getAsString());

        MyPublishResumeActivity card = FaceTest.open(MyPublishResumeActivity.class, null);
        AppTestSupport.await(() -> "小美".contentEquals(((TextView) card.findViewById(R.id.tv_name)).getText()) ? true : null);
        // The title bar's right-hand action deletes the published resume once the dialog is
        // confirmed.
        card.getMyTitleBar().getmTvRight().performClick();
        confirmDialog();
        AppTestSupport.await(() -> card.isFinishing() ? true : null);
        // After the delete, the lookup answers with the "暂无简历" error instead of data.
        assertEquals("暂无简历", post("/positionInterfaces/v1.0/getRequirePositionByMemberId", "member_token", token()).get("error").getAsString());
    }

    @Test
    public void anEmptyFilterListsEveryPosition() {
        // Runs without signIn, so the unfiltered list is the one a visitor sees.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The work tab's fragment serves as the list view for the row helpers.
        IListView work = (IListView) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.star.face.main.ui.fragment.WorkFragment).findFirst().get();
        // Waits for the first load so the request checked below is the one caused by the filter.
        FaceTest.row(work, PositionItem.class, p -> true);
        tap(main, R.id.tv_filter_float);
        Intent filterPage = AppTestSupport.await(() -> shadowOf(main).getNextStartedActivity());
        FilterWorkActivity filter = Robolectric.buildActivity(FilterWorkActivity.class, filterPage).setup().get();
        tap(filter, R.id.tv_btn_confirm);
        // Clears the recorded form so that the await below waits for a fresh getPositions request;
        // this only works if lastForm hands back the form the server keeps.
        server().lastForm("/positionInterfaces/v1.0/getPositions").clear();
        // Robolectric does not return results between activities, so the filter page's result
        // intent is handed to the main page by hand.
        shadowOf(main).receiveResult(filterPage, 999, shadowOf(filter).getResultIntent());
        AppTestSupport.await(() -> server().lastForm("/positionInterfaces/v1.0/getPositions").isEmpty() ? null : true);
        // An empty filter sends an empty position_provider rather than leaving it out.
        assertEquals("", server().lastForm("/positionInterfaces/v1.0/getPositions").get("position_provider"));
        assertNotNull(FaceTest.row(work, PositionItem.class, p -> p.getPosition_title().equals("发布会礼仪")));
        // Both seeded positions are listed once no filter applies.
        assertEquals(2, work.getData().stream().filter(r -> r instanceof PositionItem).count());
    }
    @Test
    public void publishAFullTimePositionThenConfirmItsOrder() throws Exception {
        signIn("13800000002", "abc123");
        // PublishExtra(1) opens the publish form for a full-time position.
        PublishWorkActivity publish = FaceTest.open(PublishWorkActivity.class, new PublishExtra(1));
        input(publish, R.id.il_name, "展会前台");
        tap(publish, R.id.il_active_type);
        // The class is chosen as a chip in the dialog and then confirmed with that dialog's
        // button.
        tapInDialog("礼仪");
        tapInDialog("确定");
        tap(publish, R.id.il_address);
        pickPlace("上海市", "上海市", "静安区");
        input(publish, R.id.il_address_detail, "延安中路1000号");
        input(publish, R.id.il_person_num, "2");
        input(publish, R.id.il_money, "300");
        input(publish, R.id.il_content, "展会接待");
        tap(publish, R.id.cb_protocol);
        tap(publish, R.id.tv_btn_confirm);
        // Publishing leads straight on to the order page for the new position.
        Intent order = AppTestSupport.await(() -> shadowOf(publish).getNextStartedActivity());
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The new position is read back under id 4.
        JsonObject saved = data("/positionInterfaces/v1.0/getPosition", "position_id", "4");
        assertEquals("礼仪", saved.get("position_class_names").getAsString());
        assertEquals("静安区", saved.get("position_country").getAsString());
        // Position_type "1" records that the position is full-time.
        assertEquals("1", saved.get("position_type").getAsString());
    }

    @Test
    public void aNewResumeUploadsItsPhotosAndCompletesTheMember() throws Exception {
        signIn("13800000003", "abc123");
        // A null extra opens an empty resume form for member 3, who has no resume yet.
        EditResumeActivity edit = FaceTest.open(EditResumeActivity.class, null);
        pickPhoto(edit, R.id.ll_avatar, "avatar.jpg");
        pickPhoto(edit, R.id.ll_info, "card.jpg");
        input(edit, R.id.il_name, "新人");
        // Each wheel picker is confirmed with its first choices, as pickFirst does.
        pickFirst(edit, R.id.il_sex);
        pickFirst(edit, R.id.il_age);
        pickFirst(edit, R.id.il_weight);
        pickFirst(edit, R.id.il_height);
        input(edit, R.id.il_idcard, "310104199901011234");
        input(edit, R.id.be_dsc, "舞蹈专业");
        edit.getMyTitleBar().getmTvRight().performClick();
        // Polls until the backend answers with a resume object, since the save waits on the photo
        // uploads.
        JsonObject resume = AppTestSupport.awaitAnswer(() -> {
            JsonObject answer = post("/positionInterfaces/v1.0/getRequirePositionByMemberId", "member_token", token());
            return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
        });
        // Both the avatar and the ID-card photo are stored under images/.
        assertTrue(resume.get("imgs").getAsString().startsWith("images/"));
        assertTrue(resume.get("information_imgs").getAsString().startsWith("images/"));
        // Saving marks the in-memory member as having a resume.
        assertNotNull(AppTestSupport.await(() -> CMemoryData.getUserInfo().isResume() ? true : null));
    }
}
