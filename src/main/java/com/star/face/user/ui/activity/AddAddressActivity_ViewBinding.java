/*
 * Wires AddAddressActivity's five annotated fields to views looked up by ID in a source view, and
 * clears those fields again on unbind. The one-argument constructor uses the activity window's
 * decor view as the source, so the layout must already be set when it runs.
 */
package com.star.face.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnofen.common.view.widget.InputLayout;
import com.belnofen.common.view.widget.SwitchView;
import com.star.face.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    // Each lookup fails if the ID is missing or the view has a different type, and the quoted
    // field name appears in that error.
    target.ilContact = Utils.findRequiredViewAsType(source, R.id.il_contact, "field 'ilContact'", InputLayout.class);
    target.ilPhone = Utils.findRequiredViewAsType(source, R.id.il_phone, "field 'ilPhone'", InputLayout.class);
    target.ilCity = Utils.findRequiredViewAsType(source, R.id.il_city, "field 'ilCity'", InputLayout.class);
    target.ilAddress = Utils.findRequiredViewAsType(source, R.id.il_address, "field 'ilAddress'", InputLayout.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call drops the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilContact = null;
    target.ilPhone = null;
    target.ilCity = null;
    target.ilAddress = null;
    target.switchBtn = null;
  }
}
