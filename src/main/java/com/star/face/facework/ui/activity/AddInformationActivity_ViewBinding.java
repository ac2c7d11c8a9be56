/*
 * Binds the activity's views: it finds each required view in a root view, stores it in the
 * activity's field, and links the confirm button, video row and delete icon to submit, video and
 * delete. Click listeners are debounced. unbind nulls every field and removes the three listeners,
 * and a second unbind throws. The activity must be bound before any of its view fields are used.
 */
package com.star.face.facework.ui.activity;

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

import com.belnofen.common.view.photolayout.SortableNinePhotoLayout;
import com.belnofen.common.view.widget.BigEditView;
import com.star.face.R;

public class AddInformationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and serves as the flag that the bindings were already cleared.
   */
  private AddInformationActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View tvBtnConfirmView;
  private View llVideoView;
  private View ivDeleteView;

  @UiThread
  public AddInformationActivity_ViewBinding(AddInformationActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInformationActivity_ViewBinding(final AddInformationActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type; the quoted text names the field in that
    // error.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.beFeedback = Utils.findRequiredViewAsType(source, R.id.be_feedback, "field 'beFeedback'", BigEditView.class);
    View view;
    // Views with both a field and a click method are looked up once, cast for the field, and get
    // the listener on the same instance.
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'submit'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    tvBtnConfirmView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.snpPhoto = Utils.findRequiredViewAsType(source, R.id.snp_photo, "field 'snpPhoto'", SortableNinePhotoLayout.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'video'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'delete'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInformationActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above holds even if a later step fails.
    this.target = null;

    target.tvCancel = null;
    target.etTitle = null;
    target.beFeedback = null;
    target.tvBtnConfirm = null;
    target.snpPhoto = null;
    target.ivVideo = null;
    target.llVideo = null;
    target.ivDelete = null;

    // Removing the listeners drops their reference to the activity held through the captured
    // target.
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
