/*
 * Binds CitySelectorActivity's three view fields from a root view and routes taps on the
 * current-city text to curCity; unbind clears the fields and the click listener.
 */
package com.star.face.face.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.face.R;

public class CitySelectorActivity_ViewBinding implements Unbinder {
  private CitySelectorActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view2131297077;

  @UiThread
  public CitySelectorActivity_ViewBinding(CitySelectorActivity target) {
    // Uses the window's decor view as the root in which to look up the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySelectorActivity_ViewBinding(final CitySelectorActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the id is not found under the root.
    view = Utils.findRequiredView(source, R.id.tv_cur_city, "field 'tvCurCity' and method 'curCity'");
    target.tvCurCity = Utils.castView(view, R.id.tv_cur_city, "field 'tvCurCity'", TextView.class);
    view2131297077 = view;
    // DebouncingOnClickListener ignores quick repeated taps, so a double tap does not run curCity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.curCity();
      }
    });
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectorActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurCity = null;
    target.flLeft = null;
    target.flRight = null;

    view2131297077.setOnClickListener(null);
    view2131297077 = null;
  }
}
