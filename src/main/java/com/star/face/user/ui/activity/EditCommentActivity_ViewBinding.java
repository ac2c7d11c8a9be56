/*
 * Connects EditCommentActivity's view fields to views looked up by ID, attaches the submit click
 * to comment(), and undoes both on unbind. The one-argument constructor uses the activity window's
 * decor view as the root of the search. The submit view is also kept in a field of its own, so
 * unbind can remove its listener after the activity's fields have been set to null.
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

import com.belnofen.common.view.widget.BigEditView;
import com.belnofen.common.view.widget.MyRatingBar;
import com.star.face.R;

public class EditCommentActivity_ViewBinding implements Unbinder {
  private EditCommentActivity target;

  /**
   * Kept apart from target.tvComment because unbind clears target first and still has to detach
   * this view's listener afterwards.
   */
  private View tvCommentView;

  @UiThread
  public EditCommentActivity_ViewBinding(EditCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCommentActivity_ViewBinding(final EditCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mbStar = Utils.findRequiredViewAsType(source, R.id.mb_star, "field 'mbStar'", MyRatingBar.class);
    target.beDsc = Utils.findRequiredViewAsType(source, R.id.be_dsc, "field 'beDsc'", BigEditView.class);
    // Looked up once and used both to fill tvComment and to carry the click listener; the
    // description names both uses for the error raised when the ID is absent.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'comment'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // The debouncing listener ignores quick repeated taps, so a burst of taps does not reach
    // comment() once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.mbStar1 = Utils.findRequiredViewAsType(source, R.id.mb_star_1, "field 'mbStar1'", MyRatingBar.class);
    target.mbStar2 = Utils.findRequiredViewAsType(source, R.id.mb_star_2, "field 'mbStar2'", MyRatingBar.class);
    target.mbStar3 = Utils.findRequiredViewAsType(source, R.id.mb_star_3, "field 'mbStar3'", MyRatingBar.class);
    target.llMerchant = Utils.findRequiredViewAsType(source, R.id.ll_merchant, "field 'llMerchant'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCommentActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbStar = null;
    target.beDsc = null;
    target.tvComment = null;
    target.llUser = null;
    target.mbStar1 = null;
    target.mbStar2 = null;
    target.mbStar3 = null;
    target.llMerchant = null;

    // Removing the listener drops the activity reference the anonymous listener captured through
    // target.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
