/*
 * Shows the user's orders as a list filtered by order state, with one tab per state. When opened
 * with the string "-1" in its DefaultExtra, it shows a refund-only list instead. Selecting a tab
 * maps its position to a state string and refreshes, and loadData passes that string to the
 * presenter. Row actions from OrderBinder open the pay, comment, diary and detail screens, or ask
 * for confirmation in a dialog before the presenter cancels or deletes. The extra is read in
 * initTitle and is also checked in registerDate and initData.
 */
package com.star.face.face.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnofen.common.common.common.EmptyItem;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.model.extra.DefaultExtra;
import com.belnofen.common.view.base.IListView;
import com.belnofen.common.view.dialog.DialogHandle;
import com.belnofen.common.view.pagestate.listpage.BaseListActivity;
import com.star.face.R;
import com.star.face.face.model.extra.ConfirmPayExtra;
import com.star.face.face.model.extra.OrderDetailExtra;
import com.star.face.face.model.item.OrderItem;
import com.star.face.face.presenter.OrderPresenter;
import com.star.face.face.ui.binder.OrderBinder;
import com.star.face.user.model.extra.CommentExtra;

@Route(path = "/activity/face/orderList")
public class OrderListActivity extends BaseListActivity<OrderPresenter> implements IListView, OrderBinder.OrderListener {

    private TabLayout tabLayout;
    private OrderBinder orderBinder;

    @Override
    protected void initPresenter() {
        mPresenter = new OrderPresenter(this,this);
    }

    @Override
    public void registerDate() {
        // In refund mode the binder is flagged with setRefund(true) before it is registered for
        // OrderItem rows.
        orderBinder = new OrderBinder(this);
        if (extra != null && extra.getStr().equals("-1"))
            orderBinder.setRefund(true);
        register(OrderItem.class, orderBinder);
    }

    /**
     * Filter sent with each load. It stays empty until a tab or refund mode sets it, and tab 0
     * maps to "0", not to an empty string.
     */
    private String state = "";
    @Override
    public void loadData() {
        mPresenter.getOrder(state);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Taken from the launching intent. A null extra means no preset state, and a non-null
        // extra is expected to carry a string, since its getStr() is compared with equals.
        extra = (DefaultExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (extra != null && extra.getStr().equals("-1"))
            getMyTitleBar().setTitleText("退款");
        else
            getMyTitleBar().setTitleText("订单列表");
    }

    @Override
    public void initView() {
        super.initView();
        // the whole list comes in one answer: there is no next page to load
        hindLoadMore();
        // The tabs live in the top view added here, so tabLayout can be found in successView only
        // after addTopView.
        addTopView(R.layout.layout_order_top);
        tabLayout = successView.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("全部订单"));
        tabLayout.addTab(tabLayout.newTab().setText("待支付"));
        tabLayout.addTab(tabLayout.newTab().setText("未使用"));
        tabLayout.addTab(tabLayout.newTab().setText("已使用"));
        tabLayout.addTab(tabLayout.newTab().setText("写日记"));
        // Only onTabSelected acts. Tapping the tab that is already selected does nothing, so it
        // does not reload the list.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getState(tab.getPosition());
                doRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Maps a tab position to the state filter. For example, position 3 gives "have_used". A
     * position outside 0 to 4 leaves state unchanged.
     */
    private void getState(int position){
        switch (position) {
            case 0:
                state = "0";
                break;
            case 1:
                state = "wait_pay";
                break;
            case 2:
                state = "wait_use";
                break;
            case 3:
                state = "have_used";
                break;
            case 4:
                state = "have_commented";
                break;
            default:
                break;
        }
    }
    /**
     * Reverse mapping for a preset state. For example, "wait_use" selects tab 2, which fires
     * onTabSelected, and that sets state and refreshes. Any string not listed selects no tab.
     */
    private void getIndex(String state){
        switch (state) {
            case "wait_pay":
                tabLayout.getTabAt(1).select();
                break;
            case "wait_use":
                tabLayout.getTabAt(2).select();
                break;
            case "have_used":
                tabLayout.getTabAt(3).select();
                break;
            case "have_commented":
                tabLayout.getTabAt(4).select();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Three ways in: refund mode hides the tabs and loads directly with a fixed filter, a
        // preset state loads through tab selection, and no extra starts on tab 0.
        if (extra != null) {
            if (extra.getStr().equals("-1")) {
                // Several states joined by commas and sent as one filter string.
                state = "wait_use,wait_refund,fail_refund,have_refunded";
                tabLayout.setVisibility(View.GONE);
                loadData();
            } else
                getIndex(extra.getStr());
        } else {
            tabLayout.getTabAt(0).select();
            // The first tab is already selected when added, so select() only reports a reselect.
            getState(0);
            doRefresh();
        }
    }

    /**
     * An empty result is shown as a single EmptyItem row.
     */
    @Override
    public boolean onEmpty() {
        addData(new EmptyItem());
        return true;
    }

    @Override
    public void pay(OrderItem orderItem) {
        // Pays this order itself.
        RouterManager.getInstance().go("/activity/face/payProjectOrder", new ConfirmPayExtra(orderItem.getOrder_id(),
                orderItem.getOrder_price(), orderItem.getTime_num(), orderItem.getOrder_no()));
    }

    @Override
    public void cancel(OrderItem orderItem) {
        // The presenter call runs only from the dialog's confirm callback. Delete below follows
        // the same rule.
        DialogHandle.getInstance().showContent(this, "确认取消订单？", () -> mPresenter.cancel(orderItem.getOrder_id()));
    }

    @Override
    public void comment(OrderItem orderItem) {
        RouterManager.getInstance().go("/activity/user/editComment",
                new CommentExtra(orderItem.getOrder_id(),false,true,orderItem.getOrder_no()));
    }

    @Override
    public void diary(OrderItem orderItem) {
        RouterManager.getInstance().go("/activity/faceWork/addInformation",new DefaultExtra(orderItem.getOrder_id()));
    }

    @Override
    public void delete(OrderItem orderItem) {
        DialogHandle.getInstance().showContent(this, "确认删除订单？", () -> mPresenter.delete(orderItem.getOrder_id()));
    }

    @Override
    public void showDetail(OrderItem orderItem) {
        // showDetail and refund open the same detail route. The boolean in OrderDetailExtra is
        // false here and true for refund.
        RouterManager.getInstance().go("/activity/face/orderDetail",
                new OrderDetailExtra(orderItem,false));
    }

    /**
     * Set in initTitle from the intent. It is null when the screen opens without an extra.
     */
    private DefaultExtra extra;
    @Override
    public void refund(OrderItem orderItem) {
        RouterManager.getInstance().go("/activity/face/orderDetail",
                new OrderDetailExtra(orderItem, true));
    }
}
