/*
 * Connects SettingActivity's clickable views to its methods through Butter Knife: the logout text
 * and four menu items. It injects no fields; it only finds each required view under the root,
 * attaches a debouncing click listener and keeps the view so unbind can detach it. A second unbind
 * throws.
 */
package com.star.face.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.face.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131297121;

  private View view2131296516;

  private View view2131296517;

  private View view2131296518;

  private View view2131296519;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted method name if the layout lacks this view.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'logout'");
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.hmi_1, "method 'hmi1'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hmi1();
      }
    });
    view = Utils.findRequiredView(source, R.id.hmi_2, "method 'hmi2'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hmi2();
      }
    });
    view = Utils.findRequiredView(source, R.id.hmi_3, "method 'hmi3'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hmi3();
      }
    });
    view = Utils.findRequiredView(source, R.id.hmi_4, "method 'hmi4'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hmi4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target before the views makes repeated unbinding fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each stored view loses its listener, so it no longer references the activity, and is then
    // dropped.
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
  }
}
