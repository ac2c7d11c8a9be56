/*
 * Attaches the debounced detail click to ExchangeSuccessActivity and removes it again on unbind.
 * The constructor looks the button up under the decor view, and unbind may run only once.
 */
package com.star.face.mall.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.face.R;

public class ExchangeSuccessActivity_ViewBinding implements Unbinder {
  private ExchangeSuccessActivity target;

  private View tvBtnDetailClickView;

  @UiThread
  public ExchangeSuccessActivity_ViewBinding(ExchangeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeSuccessActivity_ViewBinding(final ExchangeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Only a click method is bound here, with no field; the call throws if the layout lacks
    // tv_btn_detail.
    view = Utils.findRequiredView(source, R.id.tv_btn_detail, "method 'detail'");
    tvBtnDetailClickView = view;
    // The listener captures the activity, which is why unbind must clear it.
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
    ExchangeSuccessActivity target = this.target;
    // A repeated unbind throws rather than dereferencing the released click view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener frees the activity reference that the anonymous class holds.
    tvBtnDetailClickView.setOnClickListener(null);
    tvBtnDetailClickView = null;
  }
}
