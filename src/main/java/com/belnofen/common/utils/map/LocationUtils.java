package com.belnofen.common.utils.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import java.util.List;

/**
 * The device's position (one fix, with its address) and map framing.
 */
public class LocationUtils {

    private static final int MAP_PADDING = 100;

    /**
     * Asks AMap for one position fix; a failed fix reaches the listener as null. Without the
     * location permission the listener hears onLocationPermissionfaild.
     */
    public static void location(Context context, OnLocationListener listener) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onLocationPermissionfaild();
            return;
        }
        AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            listener.onLocated(location != null && location.getErrorCode() == 0 ? location : null);
            client.onDestroy();
        });
        client.startLocation();
    }

    /**
     * Moves the map so that every point is in view, centred on center.
     */
    public static void zoomToSpanWithCenter(AMap aMap, LatLng center, List<LatLng> points) {
        if (center == null || points == null || points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            if (point != null) {
                builder.include(point);
                // the point mirrored through the centre keeps the centre in the middle
                builder.include(new LatLng(2 * center.latitude - point.latitude, 2 * center.longitude - point.longitude));
            }
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), MAP_PADDING));
    }

    public interface OnLocationListener {
        void onLocated(AMapLocation aMapLocation);

        void onLocationPermissionfaild();
    }
}
