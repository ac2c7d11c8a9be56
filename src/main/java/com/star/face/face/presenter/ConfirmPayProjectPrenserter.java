/*
 * Pays for one order or a group of cart orders through Alipay or WeChat Pay. pay stores the extra
 * and builds the request. It picks the cart endpoints when the order id holds a comma and the
 * single-order endpoints otherwise, each with an Alipay and a WeChat variant. The returned payload
 * goes to PayUtils with this presenter registered as its listener. The listener callbacks show a
 * toast, and on success they open the success page for the stored order id.
 */
package com.star.face.face.presenter;

import android.content.Context;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.bean.PayWXBean;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.PayUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.extra.ConfirmPayExtra;
import com.star.face.work.model.extra.SuccessExtra;
import com.star.face.work.ui.view.ConfirmOrderView;

import java.util.HashMap;
import java.util.Map;

public class ConfirmPayProjectPrenserter extends BaseApiPresenter<ConfirmOrderView, FaceModel> implements PayUtils.IPayListener {

    /**
     * Kept from pay so that onSuccess can pass the order id to the success page, so pay has to run
     * before any payment result arrives.
     */
    private ConfirmPayExtra confirmPayExtra;

    public ConfirmPayProjectPrenserter(ConfirmOrderView confirmOrderView, Context context) {
        super(confirmOrderView, context, new FaceModel((BaseActivity) context));
    }

    public void pay(String pay_way, ConfirmPayExtra confirmPayExtra) {
        this.confirmPayExtra = confirmPayExtra;
        Map<String, String> map = new HashMap<>();
        map.put("pay_way", pay_way);
        // Several comma-separated order ids come from the cart
        if (confirmPayExtra.getOrderId().contains(",")) {
            map.put("order_ids", confirmPayExtra.getOrderId());
            payCar(pay_way, map);
        } else {
            map.put("order_id", confirmPayExtra.getOrderId());
            // Any pay_way other than "alipay" takes the WeChat path.
            if (pay_way.equals("alipay")) {
                mModel.payProjectOrder(map, data -> {
                    callPay(data);
                });
            } else {
                mModel.payProjectOrderWx(map, data -> {
                    callPayWx(data);
                });
            }
        }
    }

    /**
     * Sends the order_ids map to the cart endpoints. As on the single-order path, any pay_way
     * other than "alipay" goes to WeChat.
     */
    public void payCar(String pay_way, Map<String, String> map) {
        if (pay_way.equals("alipay")) {
            mModel.payCartOrder(map, data -> {
                callPay(data);
            });
        } else {
            mModel.payCarOrderWx(map, data -> {
                callPayWx(data);
            });
        }

    }



    @Override
    public void onSuccess() {
        Toaster.showLongToast("支付成功");
        RouterManager.getInstance().goAndFinish(mActivity, "/activity/work/paySuccess", new SuccessExtra(1, confirmPayExtra.getOrderId() + ""));
    }

    @Override
    public void onFail() {
        Toaster.showLongToast("支付失败");
    }

    @Override
    public void onCancel() {
        Toaster.showLongToast("取消支付");
    }


    private void callPay(Object object) {
        // The listener is set before payment starts so the result callbacks reach this presenter.
        // A payload that is not a String starts nothing.
        PayUtils.getInstance(mContext).setIPayListener(this);
        if (object instanceof String) {
            PayUtils.getInstance(mContext).AliPay(mActivity, object.toString());
        }
    }

    private void callPayWx(PayWXBean payWXBean) {
        PayUtils.getInstance(mContext).setIPayListener(this);
        if (payWXBean != null) {
            PayUtils.getInstance(mContext).wxPay(payWXBean);
        }
    }
}
