/*
 * Replaces Alipay's PayTask in the tests so that every payV2 call at once reports resultStatus
 * "9000". Nothing is shown to the user, and the order string is never read.
 */
package com.star.face;

import com.alipay.sdk.app.PayTask;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A test's Alipay that pays: every payment answers "9000" (paid). */
@Implements(PayTask.class)
public class PaidAlipay {

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        return result;
    }
}
