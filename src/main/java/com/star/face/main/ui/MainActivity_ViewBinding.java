/*
 * Wires MainActivity's views by resource id: the frame and bottom bar are looked up as required
 * views, and the publish image is bound and given a debounced click that calls publish(). unbind()
 * reverses this by clearing the fields and the listener, and it can run only once.
 */
package com.star.face.main.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.view.bottombar.BottomBarView;
import com.star.face.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View ivPublishView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    target.bbv = Utils.findRequiredViewAsType(source, R.id.bbv, "field 'bbv'", BottomBarView.class);
    // The required lookups fail at bind time if an id is missing from the layout or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'ivPublish' and method 'publish'");
    target.ivPublish = Utils.castView(view, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    ivPublishView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not run publish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContent = null;
    target.bbv = null;
    target.ivPublish = null;

    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
  }
}
