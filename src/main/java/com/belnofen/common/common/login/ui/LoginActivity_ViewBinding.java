/*
 * Connects LoginActivity's fields and click handlers to the views of its layout. The constructor
 * finds each view by id in source and stores it on the target, throwing an exception that names
 * the field if a required view is absent or of the wrong type. For each clickable view it installs
 * a listener that forwards to the matching LoginActivity method. It keeps its own reference to
 * every clickable view so that unbind can later null the target's fields and detach those
 * listeners; binding is one-shot, and a second unbind throws.
 */
package com.belnofen.common.common.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * One per click handler, kept only so unbind can remove the listener from the same view after
   * the target's fields have been nulled.
   */
  private View llVerifyClickView;
  private View llPwdClickView;
  private View ivShowPwdClickView;
  private View tvBtnLoginClickView;
  private View tvForgetPwdClickView;
  private View tvRegisterClickView;
  private View tvTouristLoginClickView;
  private View ivQqClickView;
  private View ivWxClickView;
  private View ivSinaClickView;
  private View tvBtnCodeClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the views can only be found once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    // A view that carries both a field and a click method is looked up once and reused: the
    // description string names both for the error message, then the view is cast for the field and
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ll_verify, "field 'llVerify' and method 'verify'");
    target.llVerify = Utils.castView(view, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    llVerifyClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable it posts after the previous click, so a quick double tap calls verify once. The
    // flag is shared by every such listener, so a tap on another bound view in that window is
    // dropped too. Each listener below works the same way for its own method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verify();
      }
    });
    target.tvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    view = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llPwd' and method 'pwe'");
    target.llPwd = Utils.castView(view, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    llPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwe();
      }
    });
    // Fields with no click handler are only found and cast; a missing id or wrong widget type
    // throws here rather than later when the field is used.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show_pwd, "field 'ivShowPwd' and method 'showPwd'");
    target.ivShowPwd = Utils.castView(view, R.id.iv_show_pwd, "field 'ivShowPwd'", ImageView.class);
    ivShowPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPwd();
      }
    });
    target.llEtPwd = Utils.findRequiredViewAsType(source, R.id.ll_et_pwd, "field 'llEtPwd'", LinearLayout.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.llEtVerify = Utils.findRequiredViewAsType(source, R.id.ll_et_verify, "field 'llEtVerify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_login, "field 'tvBtnLogin' and method 'login'");
    target.tvBtnLogin = Utils.castView(view, R.id.tv_btn_login, "field 'tvBtnLogin'", TextView.class);
    tvBtnLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'forgetPwd'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'register'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tourist_login, "field 'tvTouristLogin' and method 'tourist'");
    target.tvTouristLogin = Utils.castView(view, R.id.tv_tourist_login, "field 'tvTouristLogin'", TextView.class);
    tvTouristLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tourist();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'qq'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qq();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'wx'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    ivWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wx();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sina, "field 'ivSina' and method 'sina'");
    target.ivSina = Utils.castView(view, R.id.iv_sina, "field 'ivSina'", ImageView.class);
    ivSinaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sina();
      }
    });
    // The send-code view is bound to the field tvBtnCode although its id is tv_send_code; the
    // countdown in LoginActivity writes its labels to this field.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvBtnCode' and method 'code'");
    target.tvBtnCode = Utils.castView(view, R.id.tv_send_code, "field 'tvBtnCode'", TextView.class);
    tvBtnCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first makes a repeated unbind throw IllegalStateException
    // instead of touching released views.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so the binding no longer links it to the view tree.
    target.tvVerify = null;
    target.vLine1 = null;
    target.llVerify = null;
    target.tvPwd = null;
    target.vLine2 = null;
    target.llPwd = null;
    target.etPhone = null;
    target.etPwd = null;
    target.ivShowPwd = null;
    target.llEtPwd = null;
    target.etVerify = null;
    target.llEtVerify = null;
    target.tvBtnLogin = null;
    target.tvForgetPwd = null;
    target.tvRegister = null;
    target.tvTouristLogin = null;
    target.ivQq = null;
    target.ivWx = null;
    target.ivSina = null;
    target.tvBtnCode = null;

    // Listeners are removed through the saved click views rather than the target's fields, because
    // those fields were just set to null.
    llVerifyClickView.setOnClickListener(null);
    llVerifyClickView = null;
    llPwdClickView.setOnClickListener(null);
    llPwdClickView = null;
    ivShowPwdClickView.setOnClickListener(null);
    ivShowPwdClickView = null;
    tvBtnLoginClickView.setOnClickListener(null);
    tvBtnLoginClickView = null;
    tvForgetPwdClickView.setOnClickListener(null);
    tvForgetPwdClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    tvTouristLoginClickView.setOnClickListener(null);
    tvTouristLoginClickView = null;
    ivQqClickView.setOnClickListener(null);
    ivQqClickView = null;
    ivWxClickView.setOnClickListener(null);
    ivWxClickView = null;
    ivSinaClickView.setOnClickListener(null);
    ivSinaClickView = null;
    tvBtnCodeClickView.setOnClickListener(null);
    tvBtnCodeClickView = null;
  }
}
