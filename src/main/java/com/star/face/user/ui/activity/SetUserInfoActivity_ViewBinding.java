/*
 * Connects SetUserInfoActivity to its layout through Butter Knife. The constructor looks up each
 * annotated view under a root view and stores it in the activity's field. It also gives the
 * address, sex and age rows click listeners that call address(), sex() and age(). unbind undoes
 * all of this, clearing the fields and listeners, and may be called only once.
 */
package com.star.face.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.view.widget.HorizontalMenuItem;
import com.belnofen.common.view.widget.InputLayout;
import com.star.face.R;

public class SetUserInfoActivity_ViewBinding implements Unbinder {
  private SetUserInfoActivity target;

  private View view2131296532;

  private View view2131296551;

  private View view2131296534;

  @UiThread
  public SetUserInfoActivity_ViewBinding(SetUserInfoActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUserInfoActivity_ViewBinding(final SetUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws, naming the quoted field, if the view is missing or is not the expected
    // type.
    target.hmiAvatar = Utils.findRequiredViewAsType(source, R.id.hmi_avatar, "field 'hmiAvatar'", HorizontalMenuItem.class);
    target.hmiName = Utils.findRequiredViewAsType(source, R.id.hmi_name, "field 'hmiName'", HorizontalMenuItem.class);
    target.hmiPhone = Utils.findRequiredViewAsType(source, R.id.hmi_phone, "field 'hmiPhone'", HorizontalMenuItem.class);
    target.ilName = Utils.findRequiredViewAsType(source, R.id.il_name, "field 'ilName'", InputLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Each clickable row is looked up once and then cast. The same view fills the field, gets the
    // listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.il_address, "field 'ilAddress' and method 'address'");
    target.ilAddress = Utils.castView(view, R.id.il_address, "field 'ilAddress'", InputLayout.class);
    view2131296532 = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_sex, "field 'ilSex' and method 'sex'");
    target.ilSex = Utils.castView(view, R.id.il_sex, "field 'ilSex'", InputLayout.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_age, "field 'ilAge' and method 'age'");
    target.ilAge = Utils.castView(view, R.id.il_age, "field 'ilAge'", InputLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.age();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUserInfoActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of working on stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hmiAvatar = null;
    target.hmiName = null;
    target.hmiPhone = null;
    target.ilName = null;
    target.etName = null;
    target.ilAddress = null;
    target.ilSex = null;
    target.ilAge = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
  }
}
