/*
 * Connects PersonAuthActivity's annotated fields to the views in its layout and routes clicks to
 * its handler methods. The constructor looks up each view by id, assigns it to the matching field,
 * and for the five clickable views installs a debouncing listener that calls positive, obverse,
 * confirm, delete1 or delete2. unbind reverses this by nulling the activity's fields and detaching
 * every listener. The construction must happen after the content view is set, and unbind may run
 * only once.
 */
package com.star.face.work.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.view.widget.InputLayout;
import com.star.face.R;

public class PersonAuthActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which also serves as the marker that bindings were already released.
   */
  private PersonAuthActivity target;

  /**
   * Kept so unbind can detach the listeners even after the activity's own fields have been nulled.
   */
  private View llPositiveView;
  private View llObverseView;
  private View tvBtnConfirmView;
  private View ivDelete1View;
  private View ivDelete2View;

  @UiThread
  public PersonAuthActivity_ViewBinding(PersonAuthActivity target) {
    // Searches the whole window's decor view, so it works only once the layout has been inflated
    // into the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonAuthActivity_ViewBinding(final PersonAuthActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes this throw with the quoted field name, so layout and
    // field declarations must match.
    target.ivPositive = Utils.findRequiredViewAsType(source, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_positive, "field 'llPositive' and method 'positive'");
    target.llPositive = Utils.castView(view, R.id.ll_positive, "field 'llPositive'", LinearLayout.class);
    llPositiveView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap opens the picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positive();
      }
    });
    target.ivObverse = Utils.findRequiredViewAsType(source, R.id.iv_obverse, "field 'ivObverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_obverse, "field 'llObverse' and method 'obverse'");
    target.llObverse = Utils.castView(view, R.id.ll_obverse, "field 'llObverse'", LinearLayout.class);
    llObverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.obverse();
      }
    });
    target.ilName = Utils.findRequiredViewAsType(source, R.id.il_name, "field 'ilName'", InputLayout.class);
    target.ilIdcard = Utils.findRequiredViewAsType(source, R.id.il_idcard, "field 'ilIdcard'", InputLayout.class);
    target.ilPhone = Utils.findRequiredViewAsType(source, R.id.il_phone, "field 'ilPhone'", InputLayout.class);
    target.ilIntroduction = Utils.findRequiredViewAsType(source, R.id.il_introduction, "field 'ilIntroduction'", InputLayout.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'confirm'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    tvBtnConfirmView = view;
    // Debouncing here adds to the button disabling in startUpload, which only takes effect once
    // the presenter begins an upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_1, "field 'ivDelete1' and method 'delete1'");
    target.ivDelete1 = Utils.castView(view, R.id.iv_delete_1, "field 'ivDelete1'", ImageView.class);
    ivDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_2, "field 'ivDelete2' and method 'delete2'");
    target.ivDelete2 = Utils.castView(view, R.id.iv_delete_2, "field 'ivDelete2'", ImageView.class);
    ivDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonAuthActivity target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPositive = null;
    target.llPositive = null;
    target.ivObverse = null;
    target.llObverse = null;
    target.ilName = null;
    target.ilIdcard = null;
    target.ilPhone = null;
    target.ilIntroduction = null;
    target.cbProtocol = null;
    target.tvBtnConfirm = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;

    // Removing the listeners breaks the views' references back to the activity through the
    // anonymous click classes.
    llPositiveView.setOnClickListener(null);
    llPositiveView = null;
    llObverseView.setOnClickListener(null);
    llObverseView = null;
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
  }
}
