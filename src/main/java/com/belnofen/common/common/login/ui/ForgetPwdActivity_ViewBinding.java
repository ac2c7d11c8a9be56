/*
 * Connects ForgetPwdActivity to its layout. The constructor finds the phone, code and both
 * password fields by id, and attaches debounced click listeners for the send-code, confirm and two
 * show-password views, calling the matching activity methods. Those four clickable views are kept
 * so unbind can detach their listeners. unbind then nulls all eight activity fields and can be
 * called only once. Every lookup is required, so both layouts this activity may load must contain
 * all these ids.
 */
package com.belnofen.common.common.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View tvSendCodeView;
  private View tvConfirmView;
  private View showPwdView;
  private View showCPwdView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searches the whole window content starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if the id is absent or has the wrong
    // type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvBtnCode' and method 'getCode'");
    target.tvBtnCode = Utils.castView(view, R.id.tv_send_code, "field 'tvBtnCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    // The confirmation field is found under et_c_pwd and stored in etPwdS, which resetPwd sends as
    // the confirmation.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwdS = Utils.findRequiredViewAsType(source, R.id.et_c_pwd, "field 'etPwdS'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'resetPwd'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    tvConfirmView = view;
    // Debouncing drops quick repeat taps, so a double tap does not send two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPwd();
      }
    });
    // Each eye icon is stored both as an activity field, for updating its image, and as a
    // clickable view kept here for unbind.
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'ivShowPwd' and method 'showPwd'");
    target.ivShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    showPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_c_show_pwd, "field 'ivCShowPwd' and method 'showCPwd'");
    target.ivCShowPwd = Utils.castView(view, R.id.iv_c_show_pwd, "field 'ivCShowPwd'", ImageView.class);
    showCPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvBtnCode = null;
    target.etPwd = null;
    target.etPwdS = null;
    target.tvBtnConfirm = null;
    target.ivShowPwd = null;
    target.ivCShowPwd = null;

    // Removing the listeners drops their captured reference to the activity once it is unbound.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    showPwdView.setOnClickListener(null);
    showPwdView = null;
    showCPwdView.setOnClickListener(null);
    showCPwdView = null;
  }
}
