/*
 * Tests the points mall: the goods detail page, the confirm page with and without an address,
 * exchange success and history, and the address book. Each test starts with the server reset, so
 * point balances and addresses begin from the server's seed data. Screens are opened with
 * FaceTest.open, and results between separately built activities are passed by hand through
 * receiveResult. The server's state is checked through post, which calls the same endpoints the
 * app uses.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.google.gson.JsonArray;
import com.star.face.mall.model.extra.GoodsExtra;
import com.star.face.mall.model.item.GoodsItem;
import com.star.face.mall.ui.activity.ConfirmGoodsActivity;
import com.star.face.mall.ui.activity.ExchangeListActivity;
import com.star.face.mall.ui.activity.ExchangeSuccessActivity;
import com.star.face.mall.ui.activity.GoodsDetailActivity;
import com.star.face.user.model.extra.AddressExtra;
import com.star.face.user.model.item.AddressItem;
import com.star.face.user.ui.activity.AddAddressActivity;
import com.star.face.user.ui.activity.SelectAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs F1-F5 and G4: the points mall, exchanges and the address book. */
@RunWith(RobolectricTestRunner.class)
public class MallTest extends StandInTest {

    /**
     * Needs a signed-in session, because the user info in memory is null until signIn has run.
     */
    private static String token() {
        return CMemoryData.getUserInfo().getMember_token();
    }

    /**
     * A goods extra for goods id 6 at 120 points. Both exchange tests use it so their prices
     * match.
     */
    private static GoodsExtra mask() {
        GoodsExtra extra = new GoodsExtra();
        extra.setGoods_id("6");
        extra.setGoods_name("保湿面膜");
        extra.setGoods_img("");
        extra.setGoods_monnaie("120");
        return extra;
    }

    @Test
    public void goodsDetailLeadsToTheExchange() {
        // No member is signed in, so this shows that the detail page and its confirm button work
        // for a tourist.
        GoodsDetailActivity detail = FaceTest.open(GoodsDetailActivity.class, new DefaultExtra("6"));
        FaceTest.row(detail, GoodsItem.class, g -> g.getGoods_name().equals("保湿面膜"));
        tap(detail, R.id.tv_btn_confirm);
        Intent confirm = AppTestSupport.nextStarted();
        assertEquals(ConfirmGoodsActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("6", ((GoodsExtra) confirm.getSerializableExtra(BaseExtra.getExtraName())).getGoods_id());
    }

    @Test
    public void exchangeWithAnAddressTakesThePointsAndShowsInTheHistory() throws Exception {
        signIn("13800000001", "abc123");
        ConfirmGoodsActivity confirm = FaceTest.open(ConfirmGoodsActivity.class, mask());
        tap(confirm, R.id.tv_btn_confirm);
        // Confirming before any address is chosen must be refused with a toast.
        assertNotNull(toast("请选择地址"));

        // The click is sent to the inner ll_menu_item of the menu row, the view that opens the
        // address book.
        confirm.findViewById(R.id.hmi_3).findViewById(R.id.ll_menu_item).performClick();
        Intent pick = AppTestSupport.await(() -> shadowOf(confirm).getNextStartedActivity());
        // The address book is built from the exact intent the confirm page started, so the result
        // can be matched back to that request.
        SelectAddressActivity book = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        AddressItem home = FaceTest.row(book, AddressItem.class, a -> a.getAddress_name().equals("小美"));
        book.onAddressClick(home);
        // Robolectric does not pass a result between two separately built activities, so the
        // picked address's result code and intent are copied to the confirm page.
        shadowOf(confirm).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        tap(confirm, R.id.tv_btn_confirm);

        Intent done = AppTestSupport.nextStarted();
        assertEquals(ExchangeSuccessActivity.class.getName(), done.getComponent().getClassName());
        ExchangeSuccessActivity success = Robolectric.buildActivity(ExchangeSuccessActivity.class, done).setup().get();
        tap(success, R.id.tv_btn_detail);
        assertEquals(ExchangeListActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // The balance after the exchange is 380, the amount left once the 120-point price is
        // taken.
        assertEquals("380", post("/memberInterfaces/v1.0/getMemberDetail", "member_token", token()).getAsJsonObject("data").get("goods_monnaie").getAsString());

        ExchangeListActivity history = FaceTest.open(ExchangeListActivity.class, null);
        // The history records the 120 points actually paid for the goods.
        assertEquals("120", FaceTest.row(history, GoodsItem.class, g -> g.getGoods_name().equals("保湿面膜")).getGoods_actual_monnaie());
    }

    @Test
    public void tooFewPointsRefuseTheExchange() throws Exception {
        signIn("13800000002", "abc123");
        // The form is filled through the API because this member has no address to pick, which
        // lets the test reach the points check.
        post("/addressInterfaces/v1.0/insertAddress", "member_token", token(), "address_name", "王经理", "address_mobile", "13800000002",
                "address_provider", "上海市", "address_city", "上海市", "address_country", "静安区", "address_detailed", "南京西路1号");
        ConfirmGoodsActivity confirm = FaceTest.open(ConfirmGoodsActivity.class, mask());
        JsonArray mine = post("/addressInterfaces/v1.0/getMemberAddress", "member_token", token()).getAsJsonArray("data");
        // The address is set directly on the page, which bypasses the picker.
        confirm.setAddressData(new com.google.gson.Gson().fromJson(mine.get(0), AddressItem.class));
        tap(confirm, R.id.tv_btn_confirm);
        assertNotNull(toast("颜职币不足"));
        // The refused exchange leaves the balance at 20, which is below the 120-point price.
        assertEquals("20", post("/memberInterfaces/v1.0/getMemberDetail", "member_token", token()).getAsJsonObject("data").get("goods_monnaie").getAsString());
    }

    @Test
    public void addAnAddressPickingItsRegionThenMakeItTheDefault() throws Exception {
        signIn("13800000001", "abc123");
        AddAddressActivity add = FaceTest.open(AddAddressActivity.class, new AddressExtra(1));
        input(add, R.id.il_contact, "小美妈妈");
        input(add, R.id.il_phone, "13900000001");
        input(add, R.id.il_address, "中山公园2号");
        tap(add, R.id.il_city);
        // The picker's list is tapped level by level, province first, then city, then district.
        pickPlace("北京市", "北京市", "海淀区");
        add.getMyTitleBar().getmTvRight().performClick();
        // Saving is asynchronous, and the page finishes only after the server has accepted the
        // address.
        AppTestSupport.await(() -> add.isFinishing() ? true : null);
        JsonArray mine = post("/addressInterfaces/v1.0/getMemberAddress", "member_token", token()).getAsJsonArray("data");
        // The member had one address already, so the new one is second and sits at index 1.
        assertEquals(2, mine.size());
        assertEquals("北京市", mine.get(1).getAsJsonObject().get("address_province").getAsString());
        assertEquals("海淀区", mine.get(1).getAsJsonObject().get("address_country").getAsString());

        SelectAddressActivity book = FaceTest.open(SelectAddressActivity.class, null);
        FaceTest.row(book, AddressItem.class, a -> a.getAddress_name().equals("小美妈妈"));
        // The list's second child is taken to be the new address's row, in the same order the
        // server returned.
        android.view.View row = book.getListView().getChildAt(1);
        row.findViewById(R.id.cb_address).performClick();
        assertNotNull(toast("修改默认地址成功！"));
        // Ticking the box makes the new address, id 2, the default on the server.
        assertEquals("2", post("/addressInterfaces/v1.0/getDefaultAddress", "member_token", token()).getAsJsonObject("data").get("address_id").getAsString());
    }
}
