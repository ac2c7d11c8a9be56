/*
 * Stand-in for the WeChat SDK's API (com.tencent.mm.opensdk), a payment service that can't be
 * had here.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /**
     * Hands the request to the WeChat app; false where it could not be sent.
     */
    boolean sendReq(PayReq req);
}
