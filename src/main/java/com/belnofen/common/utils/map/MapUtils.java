/*
 * Offers a driving route to the destination in whichever of three map apps is installed. Each app
 * gets its own deep link built from the points and address; those that resolve are collected in
 * step, then one opens directly or a bottom list lets the user choose, and with none a toast is
 * shown.
 */
package com.belnofen.common.utils.map;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.model.LatLng;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.dialog.BottomListDialog;
import com.belnofen.common.view.dialog.DialogListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a route to a map app that is installed: AMap, Baidu Map or Tencent Map, the user choosing
 * where there are several.
 */
public class MapUtils {

    /**
     * @param from the user's position, or null to let the map app use its own
     */
    public static void selectMap(Activity activity, LatLng from, LatLng to, String address) {
        List<String> names = new ArrayList<>();
        List<Intent> intents = new ArrayList<>();
        // Shared by the Baidu and Tencent links, which both take "lat,lng".
        String fromLatLng = from == null ? "" : from.latitude + "," + from.longitude;
        add(activity, names, intents, "高德地图", "com.autonavi.minimap", "amapuri://route/plan/?sourceApplication=face"
                + (from == null ? "" : "&slat=" + from.latitude + "&slon=" + from.longitude)
                + "&dlat=" + to.latitude + "&dlon=" + to.longitude + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
        add(activity, names, intents, "百度地图", "com.baidu.BaiduMap", "baidumap://map/direction?"
                + (from == null ? "" : "origin=" + fromLatLng + "&") + "destination=latlng:" + to.latitude + "," + to.longitude
                + "|name:" + Uri.encode(address) + "&coord_type=gcj02&mode=driving");
        add(activity, names, intents, "腾讯地图", "com.tencent.map", "qqmap://map/routeplan?type=drive"
                + (from == null ? "" : "&fromcoord=" + fromLatLng) + "&tocoord=" + to.latitude + "," + to.longitude
                + "&to=" + Uri.encode(address));
        if (intents.isEmpty()) {
            Toaster.showLongToast("请先安装地图应用");
        } else if (intents.size() == 1) {
            activity.startActivity(intents.get(0));
        } else {
            ArrayList<DialogListItem> items = new ArrayList<>();
            for (String name : names) {
                items.add(new DialogListItem(name));
            }
            BottomListDialog dialog = new BottomListDialog(activity, items);
            // The tapped position indexes intents directly, which works because add appends names
            // and intents together in the same order.
            dialog.setItemClickListener((item, position) -> activity.startActivity(intents.get(position)));
            dialog.show();
        }
    }

    private static void add(Activity activity, List<String> names, List<Intent> intents, String name, String pkg, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg);
        // A null result means no installed activity of that package handles the link, so that app
        // is left out.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            names.add(name);
            intents.add(intent);
        }
    }
}
