/*
 * Connects FirstActivity's view fields to views found under a root view and routes tv_btn_guide
 * clicks to goToClick. unbind undoes this and can run only once. The one-argument constructor uses
 * the window's decor view as the root, so the activity's content must already be set.
 */
package com.belnofen.common.common.launcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.R;

public class FirstActivity_ViewBinding implements Unbinder {
  private FirstActivity target;

  private View tvBtnGuideView;

  @UiThread
  public FirstActivity_ViewBinding(FirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstActivity_ViewBinding(final FirstActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the field name
    // goes into the error message.
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.llO = Utils.findRequiredViewAsType(source, R.id.ll_o, "field 'llO'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_guide, "field 'tvBtnGuide' and method 'goToClick'");
    target.tvBtnGuide = Utils.castView(view, R.id.tv_btn_guide, "field 'tvBtnGuide'", TextView.class);
    // Kept so unbind can detach the click listener after the target's fields are cleared.
    tvBtnGuideView = view;
    // Clicks go through a debouncing listener, so a rapid double tap reaches goToClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToClick();
      }
    });
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.llO = null;
    target.tvBtnGuide = null;
    target.llStart = null;

    tvBtnGuideView.setOnClickListener(null);
    tvBtnGuideView = null;
  }
}
