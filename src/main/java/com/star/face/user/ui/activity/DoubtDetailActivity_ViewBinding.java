/*
 * Binds DoubtDetailActivity's three view fields by ID from a source view and sets them to null on
 * unbind. The one-argument constructor searches the whole window decor view.
 */
package com.star.face.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.star.face.R;

public class DoubtDetailActivity_ViewBinding implements Unbinder {
  private DoubtDetailActivity target;

  @UiThread
  public DoubtDetailActivity_ViewBinding(DoubtDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoubtDetailActivity_ViewBinding(DoubtDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the ID is absent or the view's type does not match; the quoted name
    // labels that error.
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoubtDetailActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHtml = null;
    target.ivArrow = null;
    target.llKefu = null;
  }
}
