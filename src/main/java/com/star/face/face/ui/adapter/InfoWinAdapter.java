/*
 * Supplies a custom info window for AMap markers. Each time the map asks for a marker's window, a
 * new view is inflated showing the marker's title and snippet. A button in that view calls the
 * registered MapClickListener.
 */
package com.star.face.face.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.belnofen.common.CommonApp;
import com.star.face.R;

public class InfoWinAdapter implements AMap.InfoWindowAdapter {


    /**
     * The marker most recently passed to getInfoWindow; initView reads its title and snippet.
     */
    private Marker marker;
    private MapClickListener mapClickListener;

    public MapClickListener getMapClickListener() {
        return mapClickListener;
    }

    public void setMapClickListener(MapClickListener mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    public InfoWinAdapter(MapClickListener  mapClickListener) {
        this.mapClickListener = mapClickListener;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        this.marker = marker;
        return initView();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow always returns a view, so this contents hook just returns null.
        return null;
    }

    private View initView() {
        // Inflates with the application context and no parent, so a new view is built on every
        // request.
        View view = LayoutInflater.from(CommonApp.getInstance()).inflate(R.layout.layout_map_infowin, null);
        TextView tvTitle =view.findViewById(R.id.tv_title);
        TextView tvContent =view.findViewById(R.id.tv_content);
        tvTitle.setText(marker.getTitle());
        tvContent.setText(marker.getSnippet());
        view.findViewById(R.id.tv_btn_map).setOnClickListener((v)->{
            // With no listener set, button taps are ignored.
            if(mapClickListener !=null){
                mapClickListener.onMapClick();
            }
        });
        return view;
    }

    public interface MapClickListener {
        void onMapClick();
    }
}
