/*
 * Binds ConfirmGoodsActivity's view fields to their layout ids and wires three click sources to
 * the activity. The hmi_3 item and the ll_address block both call addAddress, and tv_btn_confirm
 * calls submit. The constructor must run after the layout is inflated, because each lookup is
 * required. unbind undoes the binding once: it clears the fields and detaches the listeners.
 */
package com.star.face.mall.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.view.widget.HorizontalMenuItem;
import com.star.face.R;

public class ConfirmGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that to detect a second call.
   */
  private ConfirmGoodsActivity target;

  /**
   * The three click views are kept only so unbind can detach their listeners.
   */
  private View hmi3ClickView;

  private View llAddressClickView;

  private View tvBtnConfirmClickView;

  @UiThread
  public ConfirmGoodsActivity_ViewBinding(ConfirmGoodsActivity target) {
    // Looks views up under the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmGoodsActivity_ViewBinding(final ConfirmGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.hmi_3, "field 'hmi3' and method 'addAddress'");
    target.hmi3 = Utils.castView(view, R.id.hmi_3, "field 'hmi3'", HorizontalMenuItem.class);
    hmi3ClickView = view;
    // DebouncingOnClickListener drops rapid repeated taps. Each anonymous listener captures the
    // activity through the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.cbAddress = Utils.findRequiredViewAsType(source, R.id.cb_address, "field 'cbAddress'", CheckBox.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    // Same handler as hmi3: both the empty-state item and the filled address block open address
    // selection.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'addAddress'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    // The confirm button both fills a field and triggers submit, so it needs the field-plus-method
    // lookup.
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'submit'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    tvBtnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmGoodsActivity target = this.target;
    // A second call fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding no longer holds the activity.
    this.target = null;

    target.hmi3 = null;
    target.tvContact = null;
    target.tvContactPhone = null;
    target.ivLocation = null;
    target.tvDefault = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.cbAddress = null;
    target.tvEdit = null;
    target.llAddress = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvAllMoney = null;
    target.tvPriceAll = null;
    target.tvBtnConfirm = null;
    target.llEdit = null;

    // Removing the listeners drops the view-to-activity references that the captured target holds.
    hmi3ClickView.setOnClickListener(null);
    hmi3ClickView = null;
    llAddressClickView.setOnClickListener(null);
    llAddressClickView = null;
    tvBtnConfirmClickView.setOnClickListener(null);
    tvBtnConfirmClickView = null;
  }
}
