/*
 * Binds a ConfirmProjectPayActivity to its views. The constructor finds each required view by id
 * and casts it into the matching activity field. It attaches debounced click listeners that
 * forward to onBack, alipay, wx and confirm. The Alipay and WeChat rows and their check icons each
 * get their own listener, so a tap on either the row or the icon reaches the same activity method.
 * Each clickable view is also kept in a field here so unbind can detach its listener. unbind nulls
 * the activity's fields and may run only once.
 */
package com.star.face.face.ui.activity;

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

public class ConfirmProjectPayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ConfirmProjectPayActivity target;

  /**
   * Each of these view fields holds the exact view whose click listener unbind must later remove.
   */
  private View ivBackView;

  private View ivAlipayView;

  private View llAlipayView;

  private View ivWxView;

  private View llWxView;

  private View btnConfirmView;

  @UiThread
  public ConfirmProjectPayActivity_ViewBinding(ConfirmProjectPayActivity target) {
    // Defaults the search root to the window's decor view, so the activity's layout must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmProjectPayActivity_ViewBinding(final ConfirmProjectPayActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and the method if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_alipay, "field 'ivAlipay' and method 'alipay'");
    target.ivAlipay = Utils.castView(view, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    ivAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
    // The row and its icon are separate click targets. Both call alipay, which ignores the tap
    // when Alipay is already chosen.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'alipay'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alipay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'wx'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    ivWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    // The same pairing applies to WeChat: the row and the icon both forward to wx.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'wx'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'confirm'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ConfirmProjectPayActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The listeners are removed because the anonymous classes capture the activity, so the views
    // would otherwise keep referring to it after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAlipayView.setOnClickListener(null);
    ivAlipayView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    ivWxView.setOnClickListener(null);
    ivWxView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
