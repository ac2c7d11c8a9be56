/*
 * Starts WeChat or Alipay payment for an order the server has prepared, through one app-wide
 * instance. Callers set a listener first; an Alipay result reaches the listener on the main
 * thread, while the WeChat path reports here only a request that could not be sent.
 */
package com.belnofen.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.belnofen.common.model.bean.PayWXBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays an order made by the server through WeChat or Alipay and tells the listener set last
 * whether it was paid, failed or left.
 */
public class PayUtils {

    private static final String ALI_PAID = "9000";
    private static final String ALI_LEFT = "6001";
    private static PayUtils instance;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IPayListener listener;

    private PayUtils(Context context) {
        // Keeping the application context means the shared instance holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils(context);
        }
        return instance;
    }

    public void setIPayListener(IPayListener listener) {
        this.listener = listener;
    }

    public void wxPay(PayWXBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppid());
        api.registerApp(bean.getAppid());
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // A false return means WeChat did not take the request, so the listener hears onFail at
        // once; a sent request gets no answer from this method.
        if (!api.sendReq(req) && listener != null) {
            listener.onFail();
        }
    }

    /**
     * Alipay answers on a worker thread; the listener hears on the main thread.
     */
    public void AliPay(Activity activity, String orderInfo) {
        // Captured now, so a listener set after this call does not receive this payment's outcome.
        IPayListener payListener = listener;
        new Thread(() -> {
            // payV2 blocks until Alipay finishes, which is why it runs on its own thread.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result.get("resultStatus");
            mainHandler.post(() -> {
                if (payListener == null) {
                    return;
                }
                // "9000" gives onSuccess, "6001" onCancel, and any other status, null included,
                // onFail.
                if (ALI_PAID.equals(status)) {
                    payListener.onSuccess();
                } else if (ALI_LEFT.equals(status)) {
                    payListener.onCancel();
                } else {
                    payListener.onFail();
                }
            });
        }).start();
    }

    public interface IPayListener {
        void onSuccess();

        void onFail();

        void onCancel();
    }
}
