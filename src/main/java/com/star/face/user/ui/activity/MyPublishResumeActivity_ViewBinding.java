/*
 * Binds MyPublishResumeActivity's eight annotated views and sends taps on the resume card to its
 * resume method, using the ButterKnife library. The constructor fills the fields. Unbind must then
 * be called once to clear them and detach the listener; a second call throws.
 */
package com.star.face.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.star.face.R;

public class MyPublishResumeActivity_ViewBinding implements Unbinder {
  private MyPublishResumeActivity target;

  private View llResumeView;

  @UiThread
  public MyPublishResumeActivity_ViewBinding(MyPublishResumeActivity target) {
    // Searches from the decor view, which covers the whole content of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishResumeActivity_ViewBinding(final MyPublishResumeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIntent = Utils.findRequiredViewAsType(source, R.id.tv_intent, "field 'tvIntent'", TextView.class);
    target.tvPersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_persion_info, "field 'tvPersionInfo'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    // The card is both a field and a click target. It is found once untyped, then cast for the
    // field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_resume, "field 'llResume' and method 'resume'");
    target.llResume = Utils.castView(view, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    llResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resume();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target first is what makes a repeated unbind throw; the local copy keeps the
    // fields reachable for clearing.
    MyPublishResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvIntent = null;
    target.tvPersionInfo = null;
    target.ivCheck = null;
    target.tvRecommend = null;
    target.llResume = null;

    llResumeView.setOnClickListener(null);
    llResumeView = null;
  }
}
