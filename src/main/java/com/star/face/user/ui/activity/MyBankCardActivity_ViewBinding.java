/*
 * Binds the bank card screen's views to MyBankCardActivity fields and sends taps on the save
 * button to its save method, using the ButterKnife library. The constructor fills the fields once
 * against a view tree. Unbind must then be called exactly once to drop every reference, and the
 * target field doubles as the marker of whether that has already happened.
 */
package com.star.face.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.view.viewpagetitle.ViewPagerTitle;
import com.belnofen.common.view.widget.InputLayout;
import com.star.face.R;

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  private View tvSaveView;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    // Uses the window's decor view as the search root, so every id below must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the stated type, so a layout
    // missing any of these ids fails here rather than later.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", ViewPagerTitle.class);
    target.ilName = Utils.findRequiredViewAsType(source, R.id.il_name, "field 'ilName'", InputLayout.class);
    target.ilBank = Utils.findRequiredViewAsType(source, R.id.il_bank, "field 'ilBank'", InputLayout.class);
    target.ilBankCard = Utils.findRequiredViewAsType(source, R.id.il_bank_card, "field 'ilBankCard'", InputLayout.class);
    target.llBankCard = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'llBankCard'", LinearLayout.class);
    target.ilAlipay = Utils.findRequiredViewAsType(source, R.id.il_alipay, "field 'ilAlipay'", InputLayout.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    // Kept so unbind can detach the click listener after the activity's own field has been nulled.
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing, so that a second call sees null and throws while the
    // fields below can still be reset.
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.ilName = null;
    target.ilBank = null;
    target.ilBankCard = null;
    target.llBankCard = null;
    target.ilAlipay = null;
    target.llAlipay = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
