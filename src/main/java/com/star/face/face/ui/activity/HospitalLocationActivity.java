/*
 * Map screen for one hospital. The HospitalLocationExtra from the intent gives the title and the
 * marker's position, name and address. initMap places the hospital marker with its info window,
 * shows a loading state and starts location updates. The first successful fix adds the user's
 * position, fits the map around both points with the hospital as center, and clears the loading
 * state. Later fixes are ignored, but the client keeps running until onDestroy. A click reported
 * by InfoWinAdapter passes both positions and the address to MapUtils.selectMap. The MapView
 * lifecycle calls are forwarded from the matching activity callbacks.
 */
package com.star.face.face.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.belnofen.common.model.extra.BaseExtra;
import com.belnofen.common.utils.map.LocationUtils;
import com.belnofen.common.utils.map.MapUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.widget.MyTitleBar;
import com.star.face.R;
import com.star.face.face.model.extra.HospitalLocationExtra;
import com.star.face.face.ui.adapter.InfoWinAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 医院导航地图
 */
@Route(path = "/activity/face/hospitalLocation")
public class HospitalLocationActivity extends BaseActivity implements AMapLocationListener, InfoWinAdapter.MapClickListener {

    @BindView(R.id.mapView)
    MapView mapView;

    private HospitalLocationExtra hospitalLocationExtra;

    private AMap aMap;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private MarkerOptions markerOption = null;
    /**
     * Receives only the hospital marker.
     */
    private List<Marker> markerList = new ArrayList<>();
    private Marker truckMarker;
    private BitmapDescriptor ICON_TRUCK;

    /**
     * The points the camera must fit: addTruckMarker adds the hospital, and the first location fix
     * adds the user.
     */
    private List<LatLng> latLngs = new ArrayList<>();
    /**
     * Becomes true on the first usable fix, so the camera is moved only once.
     */
    private boolean first = false;

    /**
     * Null until the first successful fix, and passed as null to MapUtils.selectMap if the info
     * window is clicked before then.
     */
    private LatLng myLatLon;
    private LatLng hospitalLatLng;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hospital_location;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        hospitalLocationExtra = (HospitalLocationExtra) getIntent().getSerializableExtra(BaseExtra.getExtraName());
        if (hospitalLocationExtra != null) {
            getMyTitleBar() .setMode(MyTitleBar.Mode.BACK_TITLE).setTitleText(hospitalLocationExtra.getName());
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must get onCreate with the saved state before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        // hospitalLatLng stays null when the extra is absent. initMap still runs, and
        // addTruckMarker reads the extra without a check, so this screen requires the extra to be
        // present.
        if (hospitalLocationExtra != null) {
            hospitalLatLng = new LatLng(hospitalLocationExtra.getLat(), hospitalLocationExtra.getLon());
        }
        initMap();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) mapView.onDestroy();
        // Location updates are stopped and the client destroyed here; until then it keeps running
        // after the first fix.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

    }

    private void initMap() {
        aMap = mapView.getMap();
        locationClient = new AMapLocationClient(getApplicationContext());
        // The adapter is set before addTruckMarker calls showInfoWindow, so the first info window
        // already uses it.
        aMap.setInfoWindowAdapter(new InfoWinAdapter(HospitalLocationActivity.this));
        // The loading state is cleared only by the first fix with error code 0; if none arrives,
        // it stays shown.
        showLoading();
        locationClient.setLocationListener(this);
        locationClient.startLocation();
        addTruckMarker();

    }


    @Override
    public void onLocationChanged(AMapLocation location) {
        // An error code of 0 marks a successful fix. Null, failed and repeated fixes are skipped.
        if (location != null && location.getErrorCode() == 0 && !first) {
            first = true;
            Double geoLat = location.getLatitude();
            Double geoLng = location.getLongitude();
            myLatLon = new LatLng(geoLat, geoLng);
            latLngs.add(myLatLon);
            // latLngs now holds the hospital and the user, so the view spans both, with the
            // hospital as center.
            LocationUtils.zoomToSpanWithCenter(aMap, hospitalLatLng, latLngs);
            cancelLoading();
        }
    }

    /**
     * 添加医院位置标记
     */
    private void addTruckMarker() {
        ICON_TRUCK = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.mipmap.ic_hospital_default));
        markerOption = new MarkerOptions();
        markerOption.icon(ICON_TRUCK);

        truckMarker = aMap.addMarker(markerOption);

        // The hospital is added here; onLocationChanged appends the user's point later.
        latLngs.add(hospitalLatLng);
        truckMarker.setPosition(hospitalLatLng);
        truckMarker.setTitle(hospitalLocationExtra.getName());
        truckMarker.setSnippet(hospitalLocationExtra.getAddress());
        markerList.add(truckMarker);
        truckMarker.showInfoWindow();
    }

    @Override
    public void onMapClick() {
        // myLatLon may still be null here if no fix has arrived.
        MapUtils.selectMap(this, myLatLon,hospitalLatLng,hospitalLocationExtra.getAddress());
    }
}
