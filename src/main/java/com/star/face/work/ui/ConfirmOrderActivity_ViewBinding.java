/*
 * Connects ConfirmOrderActivity's annotated fields to views found by ID under a root view. It
 * routes clicks on the confirm button to the activity's confirm method, and unbind undoes both
 * steps. The one-argument constructor uses the window's decor view as the root, so it has to run
 * after the content view is set. A required view that is missing, or that has the wrong type,
 * throws at bind time with the description string in the message.
 */
package com.star.face.work.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.face.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks that the bindings are already gone.
   */
  private ConfirmOrderActivity target;

  /**
   * Holds the confirm button so unbind can remove the click listener it was given.
   */
  private View view2131297043;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // The decor view contains the whole layout, so every ID below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    // The same local is used to get the button before it is cast and given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAllPay = Utils.findRequiredViewAsType(source, R.id.tv_all_pay, "field 'tvAllPay'", TextView.class);
    // The description names both the field and the method, so a missing button is reported for
    // both.
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'confirm'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    view2131297043 = view;
    // The debouncing listener drops a further click that arrives before the main thread re-enables
    // clicks, so a fast double tap calls confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvPersonNum = null;
    target.tvClaim = null;
    target.tvContent = null;
    target.llPosition = null;
    target.tvAllPrice = null;
    target.tvPhone = null;
    target.tvAllPay = null;
    target.tvBtnConfirm = null;

    // The anonymous listener captured target, so removing it drops that reference from the button.
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
