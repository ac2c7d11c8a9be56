/*
 * Attaches click listeners to the two entry rows of MyResumeActivity, sending taps to resume and
 * moneyUser through the ButterKnife library. No view fields are set on the activity.
 */
package com.star.face.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.face.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  private MyResumeActivity target;

  /**
   * The row views are held here only so unbind can remove their listeners.
   */
  private View hmi1View;

  private View hmi2View;

  @UiThread
  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so both rows must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.hmi_1, "method 'resume'");
    hmi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resume();
      }
    });
    view = Utils.findRequiredView(source, R.id.hmi_2, "method 'moneyUser'");
    hmi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyUser();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target marks the binding as released, so a second call throws instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    hmi1View.setOnClickListener(null);
    hmi1View = null;
    hmi2View.setOnClickListener(null);
    hmi2View = null;
  }
}
