/*
 * Stand-in for AMap's location options (com.amap.api.location).
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    private boolean needAddress = true;

    /**
     * This stand-in always reports one fix.
     */
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
