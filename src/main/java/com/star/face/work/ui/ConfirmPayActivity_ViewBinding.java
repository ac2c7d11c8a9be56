/*
 * Connects ConfirmPayActivity's annotated fields to views found by ID and gives six views click
 * listeners. The back icon calls onBack, the Alipay icon and row both call alipay, the WeChat icon
 * and row both call wx, and the confirm button calls confirm. Each clickable view is kept in its
 * own field so that unbind can remove its listener after nulling the activity's fields. The
 * one-argument constructor takes the window's decor view as the root, so the content view must
 * already be set. A required view that is missing or of the wrong type throws at bind time.
 */
package com.star.face.work.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.face.R;

public class ConfirmPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks that the bindings are already gone.
   */
  private ConfirmPayActivity target;

  /**
   * Each of the six view fields holds a view that was given a listener here, so unbind can clear
   * that listener.
   */
  private View view2131296574;

  private View view2131296571;

  private View view2131296674;

  private View view2131296653;

  private View view2131296748;

  private View view2131297043;

  @UiThread
  public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target) {
    // The decor view contains the whole layout, so every ID below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPayActivity_ViewBinding(final ConfirmPayActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view: it is found, cast into the field, stored
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvAllPay = Utils.findRequiredViewAsType(source, R.id.tv_all_pay, "field 'tvAllPay'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The icon and the row around it both call alipay, so a tap on either one selects Alipay.
    view = Utils.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay' and method 'alipay'");
    target.ivAlipay = Utils.castView(view, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'alipay'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
    // The same pairing applies to the WeChat icon and its row, which both call wx.
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'wx'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'wx'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    // Debouncing here means a fast double tap on confirm reaches the presenter's pay call once.
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'confirm'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    view2131297043 = view;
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
    ConfirmPayActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.ivBack = null;
    target.tvTitleBar = null;
    target.tvAllPay = null;
    target.tvOrderNo = null;
    target.tvTime = null;
    target.ivAlipay = null;
    target.llAlipay = null;
    target.ivWx = null;
    target.llWx = null;
    target.tvBtnConfirm = null;

    // Each anonymous listener captured target, so removing the listeners drops those references
    // from the views.
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
