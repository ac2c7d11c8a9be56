/*
 * Binds SearchFaceActivity's views from a layout root to its fields, and connects the cancel and
 * clear text views to the activity's cancel() and clear() methods through debounced click
 * listeners. Construction looks up each view by id and fails at once if a required view is missing
 * or has the wrong type. unbind() undoes this exactly once: it nulls the fields and detaches the
 * two listeners whose views it kept.
 */
package com.star.face.face.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.view.widget.ClearEditView;
import com.belnofen.common.view.widget.FlowLayout;
import com.star.face.R;

public class SearchFaceActivity_ViewBinding implements Unbinder {
  private SearchFaceActivity target;

  /**
   * These two views are kept only so unbind() can detach the click listeners set on them; both are
   * cleared there.
   */
  private View tvCancelView;
  private View tvClearView;

  @UiThread
  public SearchFaceActivity_ViewBinding(SearchFaceActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFaceActivity_ViewBinding(final SearchFaceActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditView.class);
    // The description string goes into the error message if source has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.flHot = Utils.findRequiredViewAsType(source, R.id.fl_hot, "field 'flHot'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'clear'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFaceActivity target = this.target;
    // A second unbind() throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.flHot = null;
    target.tvClear = null;
    target.flHistory = null;
    target.llHistory = null;

    // Removing the listeners releases the anonymous click classes' references to the activity.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
