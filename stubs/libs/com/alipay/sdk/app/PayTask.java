/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app), a payment service that can't be had here.
 * Plain: there is no Alipay app, so every payment comes back unpaid, as the SDK reports a payment
 * the user left: resultStatus "6001".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        return result;
    }
}
