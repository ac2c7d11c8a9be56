/*
 * Binds SearchWorkActivity's views. The constructor looks up the edit field and the cancel text
 * under the given root, and makes the cancel text call cancel() through a debouncing click
 * listener. unbind() undoes all of this and may be called once; a second call throws
 * IllegalStateException.
 */
package com.star.face.work.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnofen.common.view.widget.ClearEditView;
import com.star.face.R;

public class SearchWorkActivity_ViewBinding implements Unbinder {
  private SearchWorkActivity target;

  private View view7f090320;

  @UiThread
  public SearchWorkActivity_ViewBinding(SearchWorkActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be in its
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWorkActivity_ViewBinding(final SearchWorkActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The cancel view is kept so that unbind can remove its click listener and drop the reference.
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;

    view7f090320.setOnClickListener(null);
    view7f090320 = null;
  }
}
