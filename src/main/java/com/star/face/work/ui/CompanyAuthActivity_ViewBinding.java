/*
 * Wires the activity's view fields and click handlers. The constructor finds each view by id under
 * a root view, casts it into the matching activity field, and gives nine clickable views a
 * debouncing listener that calls the matching activity method. Those clickable views are also kept
 * here so unbind can detach their listeners after the activity's fields are cleared. unbind
 * releases everything and may run only once.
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

public class CompanyAuthActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound marker, because unbind nulls it and a second unbind then fails.
   */
  private CompanyAuthActivity target;

  private View llLicenseView;

  private View ivShow1View;

  private View ivShow2View;

  private View llShowView;

  private View tvBtnConfirmView;

  private View ivDelete1View;

  private View ivDelete2View;

  private View ivDelete4View;

  private View ivDelete3View;

  @UiThread
  public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target) {
    // The window's decor view is the search root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyAuthActivity_ViewBinding(final CompanyAuthActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is missing or has the
    // wrong type.
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    // The lookup and the cast are separate steps because the same view also gets a listener and is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_license, "field 'llLicense' and method 'license'");
    target.llLicense = Utils.castView(view, R.id.ll_license, "field 'llLicense'", LinearLayout.class);
    llLicenseView = view;
    // The debouncing listener ignores a burst of taps after the first, so a quick double tap opens
    // the chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.license();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_1, "field 'ivShow1' and method 'show1'");
    target.ivShow1 = Utils.castView(view, R.id.iv_show_1, "field 'ivShow1'", ImageView.class);
    ivShow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_2, "field 'ivShow2' and method 'show2'");
    target.ivShow2 = Utils.castView(view, R.id.iv_show_2, "field 'ivShow2'", ImageView.class);
    ivShow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show2();
      }
    });
    // Bound without a handler, so slot 3 is reached through the add area, and only its delete
    // button reacts to taps.
    target.ivShow3 = Utils.findRequiredViewAsType(source, R.id.iv_show_3, "field 'ivShow3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_show, "field 'llShow' and method 'showImg'");
    target.llShow = Utils.castView(view, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    llShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg();
      }
    });
    target.ilName = Utils.findRequiredViewAsType(source, R.id.il_name, "field 'ilName'", InputLayout.class);
    target.ilCompanyName = Utils.findRequiredViewAsType(source, R.id.il_company_name, "field 'ilCompanyName'", InputLayout.class);
    target.ilPhone = Utils.findRequiredViewAsType(source, R.id.il_phone, "field 'ilPhone'", InputLayout.class);
    target.ilAddress = Utils.findRequiredViewAsType(source, R.id.il_address, "field 'ilAddress'", InputLayout.class);
    target.ilIntroduction = Utils.findRequiredViewAsType(source, R.id.il_introduction, "field 'ilIntroduction'", InputLayout.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    // The confirm button is kept as a view field so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'confirm'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    tvBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.tvShowNum = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tvShowNum'", TextView.class);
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
    // The ids are bound in this order, delete 4 before delete 3. The order only matters for which
    // error is raised first when more than one id is missing.
    view = Utils.findRequiredView(source, R.id.iv_delete_4, "field 'ivDelete4' and method 'delete4'");
    target.ivDelete4 = Utils.castView(view, R.id.iv_delete_4, "field 'ivDelete4'", ImageView.class);
    ivDelete4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete4();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_3, "field 'ivDelete3' and method 'delete3'");
    target.ivDelete3 = Utils.castView(view, R.id.iv_delete_3, "field 'ivDelete3'", ImageView.class);
    ivDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete3();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAuthActivity target = this.target;
    // A second unbind, or an unbind after a failed bind, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as already gone.
    this.target = null;

    // Nulling the activity's view fields lets the views be released with the activity.
    target.ivLicense = null;
    target.llLicense = null;
    target.ivShow1 = null;
    target.ivShow2 = null;
    target.ivShow3 = null;
    target.llShow = null;
    target.ilName = null;
    target.ilCompanyName = null;
    target.ilPhone = null;
    target.ilAddress = null;
    target.ilIntroduction = null;
    target.cbProtocol = null;
    target.tvBtnConfirm = null;
    target.tvShowNum = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivDelete4 = null;
    target.ivDelete3 = null;

    // Listeners are removed through the views kept here, because the activity's fields are already
    // null at this point.
    llLicenseView.setOnClickListener(null);
    llLicenseView = null;
    ivShow1View.setOnClickListener(null);
    ivShow1View = null;
    ivShow2View.setOnClickListener(null);
    ivShow2View = null;
    llShowView.setOnClickListener(null);
    llShowView = null;
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
    ivDelete4View.setOnClickListener(null);
    ivDelete4View = null;
    ivDelete3View.setOnClickListener(null);
    ivDelete3View = null;
  }
}
