/*
 * Renders one order row and maps the order's state string to a status label and up to two action
 * buttons, passing button taps on to an OrderListener. initBtn, btn1Click, btn2Click and stateText
 * each switch on the same eight state strings, so a state added to one must be added to all four
 * to keep labels and actions in step. The isRefund flag is shared by every row of this binder and
 * decides whether unused orders can be refunded and how they are labelled. Tapping the row opens
 * the order detail route.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.extra.OrderDetailExtra;
import com.star.face.face.model.item.OrderItem;

public class OrderBinder extends BaseItemBinder<OrderItem> {

    /**
     * Public and replaceable through setOrderListener; while it is null, button taps do nothing.
     */
    public OrderListener orderListener;
    /**
     * Applies to every row this instance binds. It is read during bind for labels and again at tap
     * time for actions.
     */
    private boolean isRefund=false;

    public OrderBinder(OrderListener orderListener){
        super(R.layout.item_order);
        this.orderListener=orderListener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull OrderItem item) {
        ImageView imageView=holder.getView(R.id.iv_goods);
        ILoader.Options options = ILoader.Options.roundOptions(4);
        // This error image replaces a failed network load. When the image string is blank, no load
        // is started.
        options.loadErrorResId = R.mipmap.ic_default_avatar_resume;
        if (StringUtils.isNotBlank(item.getGoods_img())){
            LoaderManager.getLoader().loadNet(imageView,item.getGoods_img(),options);
        }
        holder.setText(R.id.tv_name,item.getGoods_name());
        holder.setText(R.id.tv_price,"￥"+item.getGoods_price());
        // Appending "" turns the order price into display text without a currency sign.
        holder.setText(R.id.tv_pay_price,item.getOrder_price()+"");
        // Visibility and labels are set here, while the click handlers read the state again when
        // tapped instead of reading the labels.
        initBtn(holder,item);
        holder.getView(R.id.tv_btn_1).setOnClickListener(v->{
            btn1Click(item);
        });
        holder.getView(R.id.tv_btn_2).setOnClickListener(v->{
            btn2Click(item);
        });
        holder.setText(R.id.tv_state,stateText(item));
        // The checkbox is hidden in every row of this list.
        holder.getView(R.id.cb_car).setVisibility(View.GONE);
        holder.getView(R.id.ll_car).setOnClickListener(v->{
            // Passes the whole order and false to the detail extra.
            RouterManager.getInstance().go("/activity/face/orderDetail",new OrderDetailExtra(item,false));
        });
    }

    /**
     * Both buttons are made visible first so a recycled row that hid them before starts from a
     * known state, and each case then hides what it does not use. A state that matches no case
     * leaves both buttons visible.
     */
    public void initBtn(BaseViewHolderMulti holder,OrderItem item){
        TextView tv_btn1=holder.getView(R.id.tv_btn_1);
        TextView tv_btn2=holder.getView(R.id.tv_btn_2);
        tv_btn1.setVisibility(View.VISIBLE);
        tv_btn2.setVisibility(View.VISIBLE);
        // The state must be non-null, since a switch on a null string throws a
        // NullPointerException.
        switch (item.getOrder_state()){
            case "wait_pay":
                tv_btn1.setText("取消订单");
                tv_btn2.setText("立即支付");
                break;
            // For example, with isRefund false a wait_use order shows no buttons at all.
            case "wait_use": //待使用  可退款时显示退款 隐藏第二个按钮
                if (isRefund){
                    tv_btn1.setVisibility(View.VISIBLE);
                    tv_btn1.setText("退款");
                }else {
                    tv_btn1.setVisibility(View.GONE);
                }
                tv_btn2.setVisibility(View.GONE);
                break;
            case "have_used":
                tv_btn1.setVisibility(View.GONE);
                tv_btn2.setText("立即评价");
                break;
            case "have_refunded":
                tv_btn1.setVisibility(View.GONE);
                tv_btn2.setVisibility(View.GONE);
                break;
            case "have_commented":
                tv_btn1.setVisibility(View.GONE);
                tv_btn2.setText("写日记");
                break;
            case "cancel":
                tv_btn1.setVisibility(View.VISIBLE);
                tv_btn1.setText("删除订单");
                tv_btn2.setVisibility(View.GONE);
                break;
            case "wait_refund"://退款状态
                tv_btn1.setVisibility(View.GONE);
                tv_btn2.setVisibility(View.GONE);
                break;
            case "fail_refund":
                tv_btn1.setVisibility(View.VISIBLE);
                tv_btn1.setText("查看详情");
                tv_btn2.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Mirrors the initBtn labels. The first button cancels a wait_pay order, refunds a wait_use
     * order only when isRefund is set, deletes a cancel order and shows details for fail_refund.
     * Every other state does nothing.
     */
    private void btn1Click(OrderItem item){
        if (orderListener==null){
            return;
        }
        switch (item.getOrder_state()){
            case "wait_pay":
                orderListener.cancel(item);
                break;
            case "wait_use":
                if (isRefund){
                    orderListener.refund(item);
                }
                break;
            case "have_used":
                //暂无
                break;
            case "have_refunded":
                //暂无
                break;
            case "have_commented":
                break;
            case "cancel":
                orderListener.delete(item);
                break;
            case "wait_refund":
                break;
            case "fail_refund":
                orderListener.showDetail(item); // 查看详情
                break;
        }
    }

    /**
     * The second button pays for wait_pay, comments on have_used and opens a diary for
     * have_commented. Every other state does nothing, and these match the states where initBtn
     * hides this button.
     */
    private void btn2Click(OrderItem item){
        if (orderListener==null){
            return;
        }
        switch (item.getOrder_state()){
            case "wait_pay":
                orderListener.pay(item);
                break;
            case "wait_use": //暂无
                break;
            case "have_used":
                orderListener.comment(item);
                break;
            case "have_refunded":  //暂无
                break;
            case "have_commented":
                orderListener.diary(item);
                break;
            case "cancel":
                //暂无
                break;
            case "wait_refund":
                break;
            case "fail_refund":
                break;
        }
    }

    /**
     * Starts from the unpaid label, so a state that matches no case reads as unpaid. For wait_use
     * the label depends on isRefund: a refundable order reads as paid, otherwise as unused.
     */
    private String stateText(OrderItem item){
        String text="未支付";
        switch (item.getOrder_state()){
            case "wait_pay":
                text="未支付";
                break;
            case "wait_use":
                text=isRefund?"已支付":"未使用";
                break;
            case "have_used":
                text="已使用";
                break;
            case "have_refunded":
                text="退款成功";
                break;
            case "have_commented":
                text="已评价";
                break;
            case "cancel":
                text="已取消";
                break;
            case "wait_refund":
                text="审核中";
                break;
            case "fail_refund":
                text="退款失败";
                break;
        }
        return text;
    }

    /**
     * Rows already shown keep their labels until the adapter rebinds them, but button taps read
     * the new value at once.
     */
    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * Callbacks for the row buttons. Each receives the order whose button was tapped, and the
     * order state decides which one fires.
     */
    public interface OrderListener{
        void cancel(OrderItem item);

        void delete(OrderItem item);

        void pay(OrderItem item);

        void comment(OrderItem item);

        void diary(OrderItem item);

        void refund(OrderItem item);

        void showDetail(OrderItem item);

    }

}
