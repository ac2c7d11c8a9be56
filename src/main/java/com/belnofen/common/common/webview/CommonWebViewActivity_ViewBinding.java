/*
 * Binds ll_webview_parent to CommonWebViewActivity.llWebviewParent and clears that field on
 * unbind.
 */
package com.belnofen.common.common.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnofen.common.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
  private CommonWebViewActivity target;

  @UiThread
  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the view is missing or is not a LinearLayout; the quoted
    // field name goes into that message.
    target.llWebviewParent = Utils.findRequiredViewAsType(source, R.id.ll_webview_parent, "field 'llWebviewParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebViewActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWebviewParent = null;
  }
}
