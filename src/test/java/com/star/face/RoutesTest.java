/*
 * Checks that each key in the two generated ARouter group tables starts the activity its route
 * names. The tables are loaded into one TreeMap, so the keys are walked in sorted order and a key
 * found in both tables appears once. For each key, RouterManager navigates and the next started
 * intent is compared with the route's destination.
 */
package com.star.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$activity;
import com.alibaba.android.arouter.routes.ARouter$$Group$$common;
import com.belnofen.common.manager.RouterManager;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ARouter routes every key of both route tables to its screen. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest extends StandInTest {

    @Test
    public void everyRouteKeyStartsItsScreen() {
        Map<String, RouteMeta> routes = new TreeMap<>();
        new ARouter$$Group$$activity().loadInto(routes);
        new ARouter$$Group$$common().loadInto(routes);
        // Fixes the number of merged keys, so a route that is added or lost fails the test before
        // navigation is checked.
        assertEquals(67, routes.size());
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            RouterManager.getInstance().go(route.getKey());
            Intent started = AppTestSupport.nextStarted();
            assertNotNull("nothing started for " + route.getKey(), started);
            // The key is the failure message, which names the route whose screen did not match.
            assertEquals(route.getKey(), route.getValue().getDestination().getName(), started.getComponent().getClassName());
        }
    }
}
