/*
 * Drives the hospital, project, cart, order, question, search and encyclopedia screens against the
 * server that post and server() reach. Its static helpers are shared with FaceWorkTest. open
 * builds a screen with an optional extra, row polls a list screen until a matching item has
 * loaded, rowView binds the view of one row, and table reads the data array of a server reply.
 * Most tests sign in first, then drive a screen by taps or by calling its callbacks directly. They
 * then check both the screen and what the server has stored, awaiting each step whose result
 * arrives later.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.base.IListView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.star.face.face.model.extra.ConfirmPayExtra;
import com.star.face.face.model.extra.EncyExtra;
import com.star.face.face.model.extra.HospitalExtra;
import com.star.face.face.model.extra.HospitalProjectExtra;
import com.star.face.face.model.extra.OrderDetailExtra;
import com.star.face.face.model.item.EncyclopediaItem;
import com.star.face.face.model.item.HospitalItem;
import com.star.face.face.model.item.HospitalProjectItem;
import com.star.face.face.model.item.OrderItem;
import com.star.face.face.ui.activity.CarListActivity;
import com.star.face.face.ui.activity.CommentListActivity;
import com.star.face.face.ui.activity.ConfirmProjectActivity;
import com.star.face.face.ui.activity.ConfirmProjectPayActivity;
import com.star.face.face.ui.activity.EncyclopediaDetailActivity;
import com.star.face.face.ui.activity.HospitalDetailActivity;
import com.star.face.face.ui.activity.HospitalProjectDetailActivity;
import com.star.face.face.ui.activity.OrderDetailActivity;
import com.star.face.face.ui.activity.OrderListActivity;
import com.star.face.face.ui.activity.ProblemDetailActivity;
import com.star.face.face.ui.activity.ProblemListActivity;
import com.star.face.face.ui.activity.SearchFaceActivity;
import com.star.face.face.ui.activity.SearchFaceResultActivity;
import com.star.face.main.ui.MainActivity;
import com.star.face.work.ui.PaySuccessActivity;

import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs D1-D17: hospitals, projects, cart, orders and their payment, questions, search. */
@RunWith(RobolectricTestRunner.class)
public class FaceTest extends StandInTest {

    /**
     * The extra goes under BaseExtra.getExtraName(), the key the screens read it from. A null
     * extra leaves the intent empty, for screens that need none.
     */
    static <T extends Activity> T open(Class<T> page, BaseExtra extra) {
        Intent intent = new Intent();
        if (extra != null) {
            intent.putExtra(BaseExtra.getExtraName(), extra);
        }
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Waits until the page's list holds a row that passes the test, and returns that row. */
    @SuppressWarnings("unchecked")
    static <T> T row(IListView page, Class<T> type, Predicate<T> test) {
        // The supplier scans the current data and returns null while no row matches; null is the
        // value every await in this file uses for "not yet". isInstance skips rows of other types,
        // so the cast is only applied to rows of type T.
        return AppTestSupport.await(() -> {
            for (Object row : (List<Object>) page.getData()) {
                if (type.isInstance(row) && test.test((T) row)) {
                    return (T) row;
                }
            }
            return null;
        });
    }

    /** The row view the page's list shows for the item. */
    static android.view.View rowView(IListView page, Object item) {
        android.support.v7.widget.RecyclerView list = page.getListView();
        // indexOf goes by equals, so the item must be one of the page's current data objects for
        // position to point at its row.
        int position = page.getData().indexOf(item);
        // The row view is made fresh through the adapter, not taken from the RecyclerView. This
        // means it exists even when the list has not laid out that position.
        android.support.v7.widget.RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return row.itemView;
    }

    static JsonArray table(String path, String... fields) throws Exception {
        // Posts the given name/value pairs and keeps only the data array, which the tests count or
        // read to see what the server stored.
        return post(path, fields).getAsJsonArray("data");
    }

    @Test
    public void faceHomeListsTheTabsHospitalsAndTheirDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.view.ViewGroup) main.findViewById(R.id.bbv)).getChildAt(0).performClick();
        // Clicking the first bottom-bar child only schedules the fragment change. Idling the main
        // looper runs the transaction, so the face fragment exists when the manager is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        IListView face = (IListView) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.star.face.main.ui.fragment.FaceFragment).findFirst().get();
        // Once the hospital row has loaded, the test checks that the last form posted to the
        // hospitals endpoint carried merchants_type "3".
        HospitalItem foreign = row(face, HospitalItem.class, h -> h.getMerchants_name().equals("首尔美丽诊所"));
        assertEquals("3", server().lastForm("/merchantsInterfaces/v1.0/getMerchantss").get("merchants_type"));

        // The HospitalExtra carries the hospital item found on the list, and the detail screen's
        // list must then show one of that hospital's projects.
        HospitalDetailActivity detail = open(HospitalDetailActivity.class, new HospitalExtra("1", foreign));
        assertNotNull(row(detail, HospitalProjectItem.class, g -> g.getGoods_name().equals("韩式半永久眉")));
    }

    @Test
    public void collectAddToCartAndPayTheCartLeavesUnpaidOrders() throws Exception {
        signIn("13800000001", "abc123");
        HospitalProjectDetailActivity project = open(HospitalProjectDetailActivity.class, new DefaultExtra("1"));
        // The project's data has to load before the collect and cart taps act on it. The await
        // returns null while the data is still empty.
        AppTestSupport.await(() -> project.getData().isEmpty() ? null : true);
        tap(project, R.id.tv_collection);
        // The collect tap is verified on the server's side, by waiting for the form that endpoint
        // last received.
        assertNotNull(AppTestSupport.await(() -> server().lastForm("/goodsInterfaces/v1.0/insertGoodsCollection")));
        tap(project, R.id.tv_btn_car);
        // Adding to the cart goes through a dialog. The wait polls until Robolectric has a latest
        // dialog, then returns that dialog's add-to-cart button.
        View addToCart = AppTestSupport.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null ? null
                : org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_confirm_car));
        addToCart.performClick();
        assertNotNull(toast("添加购物车成功"));

        CarListActivity cart = open(CarListActivity.class, null);
        com.star.face.face.model.item.CarItem car = row(cart, com.star.face.face.model.item.CarItem.class, c -> c.getGoods_id().equals("1"));
        // onCheck is called directly instead of tapping the row's check box; it marks the row for
        // payment.
        cart.onCheck(car, true);
        tap(cart, R.id.tv_btn_pay);
        Intent pay = AppTestSupport.await(() -> shadowOf(cart).getNextStartedActivity());
        ConfirmPayExtra extra = (ConfirmPayExtra) pay.getSerializableExtra(BaseExtra.getExtraName());
        // The pay extra carries the total with two decimals, 3800.00, while the cart screen shows
        // the same sum as 3800.
        assertEquals("3800.00", extra.getPrice());
        // Once the pay screen has started, the cart is empty on the server and one order waits for
        // payment. The collection from earlier is still there, so paying the cart turned its row
        // into an unpaid order.
        assertEquals(0, table("/shopCarInterfaces/v1.0/getShopCars", "member_token", signInToken()).size());
        assertEquals(1, table("/orderInterfaces/v1.0/getOrders", "member_token", signInToken(), "order_state", "wait_pay").size());
        assertEquals(1, table("/goodsInterfaces/v1.0/getGoodsCollections", "member_token", signInToken()).size());
    }

    @Test
    public void aDeletedCartRowLeavesTheCheckedRowsAndTheTotal() throws Exception {
        signIn("13800000001", "abc123");
        // Both cart rows are put on the server before the screen opens, so its first load already
        // holds them.
        post("/shopCarInterfaces/v1.0/insertShopCar", "member_token", signInToken(), "goods_id", "1");
        post("/shopCarInterfaces/v1.0/insertShopCar", "member_token", signInToken(), "goods_id", "3");
        CarListActivity cart = open(CarListActivity.class, null);
        com.star.face.face.model.item.CarItem kept = row(cart, com.star.face.face.model.item.CarItem.class, c -> c.getGoods_id().equals("1"));
        com.star.face.face.model.item.CarItem deleted = row(cart, com.star.face.face.model.item.CarItem.class, c -> c.getGoods_id().equals("3"));
        cart.onCheck(kept, true);
        cart.onCheck(deleted, true);
        // Deleting a checked row must also take it out of the total. With only the kept row left,
        // the total reads 3800, and the pay extra later carries 3800.00.
        cart.onDelete(deleted);
        assertEquals("3800", ((android.widget.TextView) cart.findViewById(R.id.tv_all_price)).getText().toString());
        assertNotNull(toast("删除商品成功"));
        tap(cart, R.id.tv_btn_pay);
        ConfirmPayExtra extra = (ConfirmPayExtra) AppTestSupport.await(() -> shadowOf(cart).getNextStartedActivity())
                .getSerializableExtra(BaseExtra.getExtraName());
        assertEquals("3800.00", extra.getPrice());
    }

    private static String signInToken() {
        // Reads the token of the user that signIn left in memory; the server calls in this class
        // send it as member_token.
        return com.belnofen.common.config.CMemoryData.getUserInfo().getMember_token();
    }

    @Test
    public void confirmAndPayAProjectOrderTheProviderLeavesItUnpaid() throws Exception {
        signIn("13800000001", "abc123");
        // The project item is built from JSON with just ids, a name and a price of 2600, the price
        // the confirm screen's total must show.
        HospitalProjectItem goods = new Gson().fromJson("{\"goods_id\":\"2\",\"merchants_id\":\"1\",\"goods_name\":\"玻尿酸隆鼻\",\"goods_now_price\":\"2600\"}", HospitalProjectItem.class);
        ConfirmProjectActivity confirm = open(ConfirmProjectActivity.class, new HospitalProjectExtra(goods));
        assertEquals("2600", ((android.widget.TextView) confirm.findViewById(R.id.tv_all_pay)).getText().toString());
        tap(confirm, R.id.tv_btn_confirm);
        Intent payIntent = AppTestSupport.await(() -> shadowOf(confirm).getNextStartedActivity());
        ConfirmPayExtra extra = (ConfirmPayExtra) payIntent.getSerializableExtra(BaseExtra.getExtraName());
        assertEquals("2600", extra.getPrice());

        // The pay screen is built from the exact intent the confirm screen started, so it holds
        // the order id that the confirm step created.
        ConfirmProjectPayActivity pay = Robolectric.buildActivity(ConfirmProjectPayActivity.class, payIntent).setup().get();
        // Alipay is chosen and confirmed with no payment shadow installed. The test expects the
        // cancel toast, and the order must still be wait_pay on the server.
        tap(pay, R.id.ll_alipay);
        tap(pay, R.id.tv_btn_confirm);
        assertNotNull(toast("取消支付"));
        assertEquals("wait_pay", post("/orderInterfaces/v1.0/getOrderDetail", "member_token", signInToken(), "order_id", extra.getOrderId())
                .getAsJsonObject("data").get("order_state").getAsString());
    }

    /**
     * Runs with the PaidAlipay shadow, so this payment reports success. The test can then follow
     * the success screen through to the order list.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = PaidAlipay.class)
    public void aPaidCartPaymentShowsItsOrders() throws Exception {
        signIn("13800000001", "abc123");
        // Two orders are created on the server and their ids are joined with a comma into one
        // ConfirmPayExtra, so a single payment covers both. The remaining arguments are passed as
        // the constructor takes them.
        ConfirmPayExtra cartOrders = new ConfirmPayExtra(
                post("/orderInterfaces/v1.0/insertOrder", "member_token", signInToken(), "goods_id", "3").getAsJsonObject("data").get("order_id").getAsString()
                        + "," + post("/orderInterfaces/v1.0/insertOrder", "member_token", signInToken(), "goods_id", "1").getAsJsonObject("data").get("order_id").getAsString(),
                "4780", "900", "NO1");
        ConfirmProjectPayActivity pay = open(ConfirmProjectPayActivity.class, cartOrders);
        tap(pay, R.id.ll_alipay);
        tap(pay, R.id.tv_btn_confirm);
        assertNotNull(toast("支付成功"));
        Intent success = AppTestSupport.await(() -> shadowOf(pay).getNextStartedActivity());
        // A successful payment starts PaySuccessActivity. That screen's detail button must then
        // lead to OrderListActivity.
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, success).setup().get();
        tap(done, R.id.tv_btn_detail);
        Intent next = shadowOf(done).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ordersListCancelAndRefundFromTheDetail() throws Exception {
        signIn("13800000001", "abc123");
        // The list opens on the order state named in its extra. Its first row in that state is
        // checked by project name.
        OrderListActivity list = open(OrderListActivity.class, new DefaultExtra("have_used"));
        OrderItem used = row(list, OrderItem.class, o -> o.getOrder_state().equals("have_used"));
        assertEquals("双眼皮手术", used.getGoods_name());

        OrderDetailActivity detail = open(OrderDetailActivity.class, new OrderDetailExtra(new OrderItem("1"), true));
        // The detail is opened for order 1 with the flag set. The wait holds until the refund form
        // is visible, because the reason can only be entered once it shows.
        AppTestSupport.await(() -> detail.findViewById(R.id.ll_edit_refund).getVisibility() == View.VISIBLE ? true : null);
        input(detail, R.id.be_refuce, "不想做了");
        tap(detail, R.id.tv_btn_left);
        confirmDialog();
        // The left button asks for confirmation first. After that dialog is confirmed, the server
        // is polled until order 1 reaches wait_refund.
        AppTestSupport.awaitAnswer(() -> {
            return "wait_refund".equals(post("/orderInterfaces/v1.0/getOrderDetail", "member_token", signInToken(), "order_id", "1")
                    .getAsJsonObject("data").get("order_state").getAsString()) ? true : null;
        });
    }

    @Test
    public void aRefreshedCategoryListHasEachHospitalOnce() {
        com.star.face.face.ui.activity.HospitalSortActivity sort = open(com.star.face.face.ui.activity.HospitalSortActivity.class,
                new com.star.face.face.model.extra.MenuExtra("双眼皮"));
        // The test records the first hospital row and the number of hospital rows, then refreshes.
        // The wait ends once the list is non-empty and no longer holds that first row, so fresh
        // data has replaced the old. The unchanged count then shows that a refresh replaces the
        // rows instead of appending them.
        HospitalItem first = row(sort, HospitalItem.class, h -> true);
        long hospitals = sort.getData().stream().filter(o -> o instanceof HospitalItem).count();
        sort.doRefresh();
        AppTestSupport.await(() -> sort.getData().contains(first) || sort.getData().isEmpty() ? null : true);
        assertEquals(hospitals, sort.getData().stream().filter(o -> o instanceof HospitalItem).count());
    }

    @Test
    public void searchKeepsHistoryAndFindsProjects() throws Exception {
        signIn("13800000001", "abc123");
        // The controller is kept, not just the activity, so the same search screen can be paused
        // and resumed later.
        org.robolectric.android.controller.ActivityController<SearchFaceActivity> search = Robolectric.buildActivity(SearchFaceActivity.class).setup();
        // At first the history area is hidden.
        assertNotNull(AppTestSupport.await(() -> search.get().findViewById(R.id.fl_history).getVisibility() == View.GONE ? true : null));
        SearchFaceResultActivity result = open(SearchFaceResultActivity.class, new DefaultExtra("双眼皮"));
        assertNotNull(row(result, HospitalProjectItem.class, g -> g.getGoods_id().equals("1")));
        // The result screen's search must be stored on the server as this user's first search
        // entry.
        assertEquals("双眼皮", table("/baikeInterfaces/v1.0/getMemberSearchs", "member_token", signInToken())
                .get(0).getAsJsonObject().get("search_content").getAsString());
        // Pausing and resuming the first search screen must bring up the history area, now that a
        // search exists.
        search.pause().resume();
        assertNotNull(AppTestSupport.await(() -> search.get().findViewById(R.id.fl_history).getVisibility() == View.VISIBLE ? true : null));
    }

    @Test
    public void questionsAnswersAndCommentsOfAProject() throws Exception {
        // Signs in with the second account before reading the project's questions.
        signIn("13800000002", "abc123");
        ProblemListActivity problems = open(ProblemListActivity.class, new DefaultExtra("1"));
        row(problems, com.star.face.face.model.item.GoodsIssueItem.class, i -> i.getIssue_desc().equals("术后多久能化妆？"));
        type(problems, R.id.et_problem, "能报销吗？");
        tap(problems, R.id.tv_send);
        // The sent question must appear as a row on the same open list, without reopening the
        // screen.
        row(problems, com.star.face.face.model.item.GoodsIssueItem.class, i -> i.getIssue_desc().equals("能报销吗？"));

        ProblemDetailActivity detail = open(ProblemDetailActivity.class, new DefaultExtra("1"));
        row(detail, com.star.face.face.model.item.GoodsIssueAnswerItem.class, a -> a.getAnswer_desc().equals("一般两周后。"));

        CommentListActivity comments = open(CommentListActivity.class, new DefaultExtra("1"));
        row(comments, com.star.face.work.model.item.EvaluationItem.class, e -> e.getAssessment_desc().equals("效果自然，医生专业。"));
    }

    @Test
    public void encyclopediaClassShowsItsChildren() {
        // A top-level class is built from JSON with id 1. Its page must list a child class and
        // must not list a class from another branch.
        EncyclopediaItem eyes = new Gson().fromJson("{\"baike_class_id\":\"1\",\"class_name\":\"眼部\"}", EncyclopediaItem.class);
        EncyclopediaDetailActivity page = open(EncyclopediaDetailActivity.class, new EncyExtra(eyes));
        assertNotNull(row(page, EncyclopediaItem.class, e -> e.getClass_name().equals("开眼角")));
        assertTrue(page.getData().stream().noneMatch(o -> o instanceof EncyclopediaItem && ((EncyclopediaItem) o).getClass_name().equals("隆鼻")));
        // A second level with id 11 must list its own children in the same way.
        EncyclopediaItem eyelid = new Gson().fromJson("{\"baike_class_id\":\"11\",\"class_name\":\"双眼皮\"}", EncyclopediaItem.class);
        assertNotNull(row(open(EncyclopediaDetailActivity.class, new EncyExtra(eyelid)), EncyclopediaItem.class, e -> e.getClass_name().equals("埋线双眼皮")));
    }
}
