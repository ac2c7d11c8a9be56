/*
 * Wires FilterWorkActivity's ten annotated view fields to views found by ID under a root view, and
 * gives six of those views debounced click listeners that call address, submit, left or right.
 * unbind undoes both, nulling the fields and detaching the listeners.
 */
package com.star.face.work.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.belnofen.common.view.widget.FlowLayout;
import com.star.face.R;

public class FilterWorkActivity_ViewBinding implements Unbinder {
  private FilterWorkActivity target;

  /**
   * The clickable views are kept here, not read back from the target, so unbind can detach their
   * listeners after the target's fields are cleared.
   */
  private View tvProvinceView;
  private View tvCityView;
  private View tvRegionView;
  private View tvBtnConfirmView;
  private View ivLeftView;
  private View ivRightView;

  @UiThread
  public FilterWorkActivity_ViewBinding(FilterWorkActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterWorkActivity_ViewBinding(final FilterWorkActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the ID is absent or has the wrong type, and the description
    // string names the field in that error.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.flType = Utils.findRequiredViewAsType(source, R.id.fl_type, "field 'flType'", FlowLayout.class);
    target.flWage = Utils.findRequiredViewAsType(source, R.id.fl_wage, "field 'flWage'", FlowLayout.class);
    // The description names both the field and the method so a missing view points to both
    // annotations.
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'address'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls address once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    // Province, city and district views all route to the same address method, so tapping any of
    // them opens the same dialog.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'address'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'address'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    tvRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'submit'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    tvBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'left'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.left();
      }
    });
    // Month text has no click binding, so it is only looked up and cast.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'right'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterWorkActivity target = this.target;
    // A second unbind call fails fast instead of clearing fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.flType = null;
    target.flWage = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvRegion = null;
    target.tvBtnConfirm = null;
    target.ivLeft = null;
    target.tvMonth = null;
    target.ivRight = null;

    // Detaching the listeners stops the views from keeping references to the target through the
    // anonymous classes.
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvRegionView.setOnClickListener(null);
    tvRegionView = null;
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
