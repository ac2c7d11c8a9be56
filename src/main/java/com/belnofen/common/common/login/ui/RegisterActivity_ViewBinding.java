/*
 * Wires RegisterActivity's layout to its fields and click handlers. The constructor looks up each
 * required view by id, stores it in the activity's field, and attaches listeners that call
 * showPwd, showCPwd, getCode and register. It keeps the four clickable views itself so that unbind
 * can detach their listeners later. unbind then clears the activity's fields and may run only
 * once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvSendCodeView;
  private View tvBtnRegisterView;
  private View ivShowPwdView;
  private View ivCShowPwdView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, views are searched in the activity's whole window, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'ivShowPwd' and method 'showPwd'");
    target.ivShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdView = view;
    // DebouncingOnClickListener ignores a further tap arriving before the previous one has
    // finished, so a quick double tap does not toggle the password twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPwd();
      }
    });
    target.etCPwd = Utils.findRequiredViewAsType(source, R.id.et_c_pwd, "field 'etCPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_c_show_pwd, "field 'ivCShowPwd' and method 'showCPwd'");
    target.ivCShowPwd = Utils.castView(view, R.id.iv_c_show_pwd, "field 'ivCShowPwd'", ImageView.class);
    ivCShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCPwd();
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The view with id tv_send_code is bound to the activity field tvBtnCode but kept here as
    // tvSendCodeView.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvBtnCode' and method 'getCode'");
    target.tvBtnCode = Utils.castView(view, R.id.tv_send_code, "field 'tvBtnCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_register, "field 'tvBtnRegister' and method 'register'");
    target.tvBtnRegister = Utils.castView(view, R.id.tv_btn_register, "field 'tvBtnRegister'", TextView.class);
    tvBtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any later use of them in the activity fails; dropping
    // them lets the page's views be released.
    target.etPhone = null;
    target.etPwd = null;
    target.ivShowPwd = null;
    target.etCPwd = null;
    target.ivCShowPwd = null;
    target.etCode = null;
    target.tvBtnCode = null;
    target.tvBtnRegister = null;

    // Each listener holds the activity through target, so it is removed before the view reference
    // is dropped.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvBtnRegisterView.setOnClickListener(null);
    tvBtnRegisterView = null;
    ivShowPwdView.setOnClickListener(null);
    ivShowPwdView = null;
    ivCShowPwdView.setOnClickListener(null);
    ivCShowPwdView = null;
  }
}
