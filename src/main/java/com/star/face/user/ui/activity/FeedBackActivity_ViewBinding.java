/*
 * Binds the feedback editor into FeedBackActivity.beFeedback and sends confirm-button clicks to
 * submit(). unbind() clears the field and the listener, and throws if it is called a second time.
 */
package com.star.face.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.view.widget.BigEditView;
import com.star.face.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View tvBtnConfirmView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.beFeedback = Utils.findRequiredViewAsType(source, R.id.be_feedback, "field 'beFeedback'", BigEditView.class);
    // The confirm button has no field on the activity, only a handler, so it is found as a plain
    // View and kept here just so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "method 'submit'");
    tvBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // unbind() nulls target right after this check, so a second call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.beFeedback = null;

    // Removing the listener drops its captured reference to the activity.
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
  }
}
