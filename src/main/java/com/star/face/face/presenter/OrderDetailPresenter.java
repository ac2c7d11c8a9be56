/*
 * Runs actions on one order and keeps its detail view current. onCreate reads the OrderDetailExtra
 * from the intent. orderDetail loads the detail for that extra's order id and passes it with the
 * extra's refund flag. Cancel, refund and refund-cancel each show a toast and reload the detail,
 * while delete closes the page.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.extra.OrderDetailExtra;
import com.star.face.face.ui.view.OrderDetailView;

public class OrderDetailPresenter extends BaseApiPresenter<OrderDetailView, FaceModel> {
    private OrderDetailExtra orderDetailExtra;

    public OrderDetailPresenter(OrderDetailView orderDetailView, Context context) {
        super(orderDetailView, context, new FaceModel((BaseActivity) context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before orderDetail; until it does, the extra is null and orderDetail sends
        // nothing.
        orderDetailExtra = (OrderDetailExtra) mActivity.getIntent().getSerializableExtra(BaseExtra.getExtraName());
    }

    /**
     * The order acted on is the argument, while the reload reads the extra's order id.
     */
    public void cancel(String orderId) {
        mModel.cancelOrder(orderId, data -> {
            Toaster.showLongToast("取消成功");
            if (mView != null) {
                orderDetail();
            }
        });
    }

    public void delete(String order_id) {
        mModel.deleteOrder(order_id, data -> {
            Toaster.showLongToast("删除成功");
            if (mView != null) {
                mView.finishPage();
            }
        });
    }

    public void orderDetail() {
        if (orderDetailExtra != null) {
            mModel.orderDetail(orderDetailExtra.getItem().getOrder_id(), data -> {
                if (mView != null) {
                    mView.setDetail(data, orderDetailExtra.isRefund());
                }
            });
        }
    }

    public void refund(String order_id, String refund_reason) {
        mModel.refundOrder(order_id, refund_reason, data -> {
            // Unlike cancel, here the success toast is shown only while the view is present.
            if (mView != null) {
                Toaster.showLongToast("提交退款申请成功");
                orderDetail();
            }
        });
    }

    public void refundCancel(String order_id) {
        mModel.refundCancel(order_id, data -> {
            if (mView != null) {
                Toaster.showLongToast("取消退款成功");
                orderDetail();
            }
        });

    }
}
