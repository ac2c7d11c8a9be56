/*
 * Stand-in for UMeng's platform keys (com.umeng.socialize): it only keeps them; the sign-in
 * stand-in needs no keys.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {

    static final Map<String, String> KEYS = new HashMap<>();

    public static void setWeixin(String appId, String secret) {
        KEYS.put("wx", appId);
    }

    public static void setQQZone(String appId, String appKey) {
        KEYS.put("qq", appId);
    }
}
