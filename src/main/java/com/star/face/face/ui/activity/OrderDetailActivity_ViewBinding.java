/*
 * Connects the views of an OrderDetailActivity layout to that activity's fields, wires three click
 * handlers, and undoes all of it on unbind. The constructor looks up each view by id under a root
 * view, casts it to the field's type and stores it on the target. The three clickable views are
 * also kept in this object's own fields so unbind can detach their listeners. unbind clears the
 * target reference first, then every bound field, then the listeners, and it can run only once per
 * binding.
 */
package com.star.face.face.ui.activity;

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

import com.belnofen.common.view.widget.BigEditView;
import com.star.face.R;

/**
 * Unbinder for one OrderDetailActivity. A new instance is made for each bind, and it holds the
 * target until unbind.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null and uses that as its
     * already-cleared check.
     */
    private OrderDetailActivity target;

    /**
     * Kept only so unbind can remove the listener set on the back view. The next two fields hold
     * the left and right button views for the same reason.
     */
    private View view7f09013e;
    private View view7f090319;
    private View view7f09031e;

    @UiThread
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // Uses the window's decor view as root, so every id is searched across the whole window.
        // The content view must be set before this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first, so the one reference can be cast into ivBack and can
        // also take the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09013e = view;
        // The debouncing listener drops a click that arrives before an earlier one has finished,
        // so a fast double tap does not call back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // Fields with no handler use findRequiredViewAsType, which does the lookup and the cast in
        // one step.
        target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
        target.tvTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time_text, "field 'tvTimeText'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.llHospital = Utils.findRequiredViewAsType(source, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
        target.cbCar = Utils.findRequiredViewAsType(source, R.id.cb_car, "field 'cbCar'", CheckBox.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.llCar = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'llCar'", LinearLayout.class);
        target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        // The view under this id must be a BigEditView, or the cast throws with the description
        // given here.
        target.beRefuce = Utils.findRequiredViewAsType(source, R.id.be_refuce, "field 'beRefuce'", BigEditView.class);
        target.llEditRefund = Utils.findRequiredViewAsType(source, R.id.ll_edit_refund, "field 'llEditRefund'", LinearLayout.class);
        target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
        target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
        target.tvRefundCancel = Utils.findRequiredViewAsType(source, R.id.tv_refund_cancel, "field 'tvRefundCancel'", TextView.class);
        target.llRefundCancel = Utils.findRequiredViewAsType(source, R.id.ll_refund_cancel, "field 'llRefundCancel'", LinearLayout.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        // Same pattern as the back view: one lookup feeds the field, the kept reference and a
        // listener that calls left().
        view = Utils.findRequiredView(source, R.id.tv_btn_left, "field 'tvBtnLeft' and method 'left'");
        target.tvBtnLeft = Utils.castView(view, R.id.tv_btn_left, "field 'tvBtnLeft'", TextView.class);
        view7f090319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.left();
            }
        });
        // Same again for the right button, whose listener calls right().
        view = Utils.findRequiredView(source, R.id.tv_btn_right, "field 'tvBtnRight' and method 'right'");
        target.tvBtnRight = Utils.castView(view, R.id.tv_btn_right, "field 'tvBtnRight'", TextView.class);
        view7f09031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.right();
            }
        });
        target.ivHospital = Utils.findRequiredViewAsType(source, R.id.iv_hospital, "field 'ivHospital'", ImageView.class);
    }

    /**
     * Subclasses that override this must call it, as CallSuper requires. A second call throws
     * because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a repeated call fails at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitleBar = null;
        target.tvTimeText = null;
        target.tvTime = null;
        target.tvHospitalName = null;
        target.llHospital = null;
        target.cbCar = null;
        target.ivGoods = null;
        target.tvName = null;
        target.tvPrice = null;
        target.llGoods = null;
        target.llCar = null;
        target.tvPayPrice = null;
        target.llPay = null;
        target.beRefuce = null;
        target.llEditRefund = null;
        target.tvRefund = null;
        target.llRefund = null;
        target.tvRefundCancel = null;
        target.llRefundCancel = null;
        target.tvOrderNo = null;
        target.tvCreateTime = null;
        target.tvPayTime = null;
        target.tvBtnLeft = null;
        target.tvBtnRight = null;
        target.ivHospital = null;

        // Removing the listeners lets go of the anonymous classes that capture target, so the
        // views no longer reach the activity through them.
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f090319.setOnClickListener(null);
        view7f090319 = null;
        view7f09031e.setOnClickListener(null);
        view7f09031e = null;
    }
}
