/*
 * Drives the post screens: the feed tab of the main screen, publishing with a picture, a post's
 * detail with like, share and comment, a user's page, the signed-in user's own posts, and the
 * posts tied to an order. It reuses FaceTest's open and row helpers. Counts are checked on the
 * server through postOne, which fetches one post's data with the signed-in token. Every test
 * therefore signs in before postOne or token is used.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.base.IListView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.star.face.facework.model.extra.CommentListExtra;
import com.star.face.facework.model.extra.InUserExtra;
import com.star.face.facework.model.item.InfomationItem;
import com.star.face.facework.ui.activity.AddInformationActivity;
import com.star.face.facework.ui.activity.InCommentListActivity;
import com.star.face.facework.ui.activity.InformationDetailActivity;
import com.star.face.facework.ui.activity.InformationUserActivity;
import com.star.face.facework.ui.activity.MyInformationListActivity;
import com.star.face.facework.ui.activity.OrderInformationListActivity;
import com.star.face.main.ui.MainActivity;
import com.star.face.main.ui.fragment.FaceWorkFragment;
import com.star.face.work.model.item.EvaluationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs E1-E9: posts by class, publishing with pictures, detail, likes, shares, comments, pages. */
@RunWith(RobolectricTestRunner.class)
public class FaceWorkTest extends StandInTest {

    private static String token() {
        return CMemoryData.getUserInfo().getMember_token();
    }

    private static JsonObject postOne(String id) throws Exception {
        return post("/informationInterfaces/v1.0/getSystemInformation", "member_token", token(), "information_id", id).getAsJsonObject("data");
    }

    @Test
    public void browsePostsOfTheFirstClassAndLikeOneOnItsCard() throws Exception {
        signIn("13800000002", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bbv)).getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        FaceWorkFragment feed = (FaceWorkFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FaceWorkFragment).findFirst().get();
        InfomationItem diary = FaceTest.row(feed, InfomationItem.class, i -> i.getInformation_title().equals("双眼皮恢复第七天"));
        // The feed's request must ask for class_id "1".
        assertEquals("1", server().lastForm("/informationInterfaces/v1.0/getSystemInformations").get("class_id"));
        // likeClick is called as the card's like button would call it. The server's well_num for
        // post 1 is polled until it reads "1", so the check needs that post to start with no
        // likes.
        feed.likeClick(diary);
        assertEquals("1", AppTestSupport.awaitAnswer(() -> {
            String likes = postOne("1").get("well_num").getAsString();
            return likes.equals("1") ? likes : null;
        }));
    }

    @Test
    public void publishAPostWithAPictureUploadedThroughQiniu() throws Exception {
        signIn("13800000001", "abc123");
        // This screen is opened with an int extra, unlike the string ids used elsewhere.
        AddInformationActivity add = FaceTest.open(AddInformationActivity.class, new DefaultExtra(11));
        // the content box shows its title, given in the layout as plain text
        assertTrue(add.findViewById(R.id.be_feedback).findViewById(R.id.tv_title).isShown());
        type(add, R.id.et_title, "第二周");
        input(add, R.id.be_feedback, "消肿了很多");
        ViewGroup photos = add.findViewById(R.id.snp_photo);
        ((ViewGroup) photos.getChildAt(0)).getChildAt(0).performClick();
        choosePicture(add, "diary.photo.jpg");
        tap(add, R.id.tv_btn_confirm);
        // The user's own posts are polled until one with the new title appears. Its stored picture
        // value must sit under images/ and end in .jpg, so it is a stored upload key, not the
        // local file name.
        JsonObject created = AppTestSupport.awaitAnswer(() -> {
            JsonArray mine = post("/informationInterfaces/v1.0/getSystemInformationsByMember", "member_token", token()).getAsJsonArray("data");
            for (int i = 0; i < mine.size(); i++) {
                if (mine.get(i).getAsJsonObject().get("information_title").getAsString().equals("第二周")) {
                    return mine.get(i).getAsJsonObject();
                }
            }
            return null;
        });
        assertTrue(created.get("information_img").getAsString().startsWith("images/"));
        assertTrue(created.get("information_img").getAsString().endsWith(".jpg"));
    }

    @Test
    public void detailLikeShareAndComment() throws Exception {
        signIn("13800000002", "abc123");
        InformationDetailActivity detail = FaceTest.open(InformationDetailActivity.class, new DefaultExtra("1"));
        FaceTest.row(detail, InfomationItem.class, i -> true);
        tap(detail, R.id.tv_like);
        assertNotNull(toast("点赞成功"));
        tap(detail, R.id.tv_share);
        // The share dialog's wechat icon is tapped. The server's send_num for post 1 is then
        // polled until it reads 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_wechat).performClick();
        AppTestSupport.awaitAnswer(() -> {
            return postOne("1").get("send_num").getAsString().equals("1") ? true : null;
        });
        // The earlier like tap must also have reached the server, leaving well_num at 1.
        assertEquals("1", postOne("1").get("well_num").getAsString());

        InCommentListActivity comments = FaceTest.open(InCommentListActivity.class, new CommentListExtra("1", "0"));
        FaceTest.row(comments, EvaluationItem.class, e -> e.getAssessment_desc().equals("恢复得真好！"));
        type(comments, R.id.et_comment, "加油");
        tap(comments, R.id.tv_send);
        // The sent comment must appear as a row on the same open list.
        FaceTest.row(comments, EvaluationItem.class, e -> e.getAssessment_desc().equals("加油"));
    }

    @Test
    public void aUsersPageMyPostsAndAnOrdersDiary() throws Exception {
        signIn("13800000001", "abc123");
        InformationUserActivity user = FaceTest.open(InformationUserActivity.class, new InUserExtra("2", "星光传媒", "", "hx13800000002"));
        InfomationItem post = FaceTest.row(user, InfomationItem.class, i -> i.getInformation_title().equals("活动模特面试技巧"));
        user.likeClick(post);
        assertNotNull(toast("点赞成功"));
        // The second likeClick uses the reloaded row whose getIs_good is true, so it undoes the
        // like. The server's well_num must return to "0".
        user.likeClick(FaceTest.row(user, InfomationItem.class, i -> i.getInformation_id().equals(post.getInformation_id()) && i.getIs_good()));
        assertNotNull(toast("取消点赞成功"));
        assertEquals("0", postOne(post.getInformation_id()).get("well_num").getAsString());

        // Typed as IListView, because row only needs the list side of the screen.
        IListView mine = FaceTest.open(MyInformationListActivity.class, null);
        FaceTest.row(mine, InfomationItem.class, i -> i.getInformation_title().equals("双眼皮恢复第七天"));

        IListView diary = FaceTest.open(OrderInformationListActivity.class, new DefaultExtra("1"));
        FaceTest.row(diary, InfomationItem.class, i -> i.getInformation_title().equals("术后第一篇日记"));
    }
}
