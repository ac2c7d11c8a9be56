/*
 * Binds the hospital map page's MapView into its activity's mapView field and clears that field
 * again on unbind.
 */
package com.star.face.face.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.star.face.R;

public class HospitalLocationActivity_ViewBinding implements Unbinder {
  private HospitalLocationActivity target;

  @UiThread
  public HospitalLocationActivity_ViewBinding(HospitalLocationActivity target) {
    // Looks the view up under the window's decor view, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalLocationActivity_ViewBinding(final HospitalLocationActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalLocationActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
