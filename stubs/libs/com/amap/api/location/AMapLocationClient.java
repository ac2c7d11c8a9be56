/*
 * Stand-in for AMap's location client (com.amap.api.location), whose SDK needs a device and its
 * servers: the platform's last known position (GPS, else network), with the district and city
 * from the platform Geocoder, reported once on the main thread. Without a position the listener
 * hears an AMapLocation carrying ERROR_CODE_FAILURE_LOCATION.
 */
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the SDK, which keeps reporting until stopped unless set to once, startLocation reports
 * one fix per call; the Geocoder lookup blocks the calling thread, and stopLocation only drops a
 * report not yet delivered.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @SuppressLint("MissingPermission")
    public void startLocation() {
        AMapLocation fix = new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (last != null) {
                fix = new AMapLocation(last);
                if (option.isNeedAddress()) {
                    List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        fix.setDistrict(addresses.get(0).getSubLocality());
                        fix.setCity(addresses.get(0).getLocality());
                    }
                }
            }
        } catch (SecurityException | IOException e) {
            fix = new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        }
        AMapLocation result = fix;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(result);
            }
        });
    }

    public void stopLocation() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
