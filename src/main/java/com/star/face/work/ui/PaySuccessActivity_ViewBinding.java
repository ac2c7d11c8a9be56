/*
 * Binds PaySuccessActivity's text view and detail button under a root view and sends debounced
 * button clicks to detail. unbind clears both fields and removes the listener.
 */
package com.star.face.work.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.face.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View tvBtnDetailView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches from the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // Throws, naming both the field and the method, when the button ID is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_btn_detail, "field 'tvBtnDetail' and method 'detail'");
    target.tvBtnDetail = Utils.castView(view, R.id.tv_btn_detail, "field 'tvBtnDetail'", TextView.class);
    tvBtnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Calling unbind a second time throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.tvBtnDetail = null;

    tvBtnDetailView.setOnClickListener(null);
    tvBtnDetailView = null;
  }
}
