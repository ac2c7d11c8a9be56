/*
 * Binds views from an EditResumeActivity layout into the activity's fields and sends clicks on
 * fifteen of them to the activity's handler methods. The constructor looks up each view by
 * resource id under the given root, casts it and assigns it to a target field. For each clickable
 * view it also keeps the View in a private field and installs a debouncing click listener that
 * calls the named activity method. unbind() undoes this: it nulls every target field, then removes
 * each listener and drops the kept view. The constructor runs once per binding, and unbind may run
 * only once after it.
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

import com.belnofen.common.view.widget.BigEditView;
import com.belnofen.common.view.widget.InputLayout;
import com.star.face.R;

public class EditResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind(), so a second unbind() finds null
   * and throws.
   */
  private EditResumeActivity target;

  /**
   * Each clickable view is kept in its own field so unbind() can remove its listener even after
   * the matching target field has been nulled.
   */
  private View llAvatarClickView;

  private View ilSexClickView;

  private View ilAgeClickView;

  private View ilWeightClickView;

  private View ilHeightClickView;

  private View ilThreeClickView;

  private View llInfoClickView;

  private View ivDelete1ClickView;

  private View ivDelete2ClickView;

  private View ivDelete3ClickView;

  private View ivDelete4ClickView;

  private View ivDelete5ClickView;

  private View ivImage1ClickView;

  private View ivImage2ClickView;

  private View llVideoClickView;

  @UiThread
  public EditResumeActivity_ViewBinding(EditResumeActivity target) {
    // Uses the window's decor view as the search root, so every required id must already be in the
    // activity's inflated content; a missing id makes the Utils lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditResumeActivity_ViewBinding(final EditResumeActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a typed field and a click listener.
    View view;
    // Views with no handler take the one-step lookup, which fails if the id is absent or the view
    // is not an ImageView; the quoted text only names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // Clickable views are found as plain View first, because the same reference is cast into the
    // target field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'positive'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    llAvatarClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // dispatched, so a fast double tap on the avatar row calls positive() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.positive();
      }
    });
    // The name field is bound for reading and writing text only; taps on it are not routed to the
    // activity.
    target.ilName = Utils.findRequiredViewAsType(source, R.id.il_name, "field 'ilName'", InputLayout.class);
    // The sex, age, weight, height and three rows each take the same find, cast, keep and listen
    // steps, each calling the method of the same name.
    view = Utils.findRequiredView(source, R.id.il_sex, "field 'ilSex' and method 'sex'");
    target.ilSex = Utils.castView(view, R.id.il_sex, "field 'ilSex'", InputLayout.class);
    ilSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_age, "field 'ilAge' and method 'age'");
    target.ilAge = Utils.castView(view, R.id.il_age, "field 'ilAge'", InputLayout.class);
    ilAgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.age();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_weight, "field 'ilWeight' and method 'weight'");
    target.ilWeight = Utils.castView(view, R.id.il_weight, "field 'ilWeight'", InputLayout.class);
    ilWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weight();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_height, "field 'ilHeight' and method 'height'");
    target.ilHeight = Utils.castView(view, R.id.il_height, "field 'ilHeight'", InputLayout.class);
    ilHeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.height();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_three, "field 'ilThree' and method 'three'");
    target.ilThree = Utils.castView(view, R.id.il_three, "field 'ilThree'", InputLayout.class);
    ilThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.three();
      }
    });
    // The id card field, description editor and info image are display or input only and get no
    // listener.
    target.ilIdcard = Utils.findRequiredViewAsType(source, R.id.il_idcard, "field 'ilIdcard'", InputLayout.class);
    target.beDsc = Utils.findRequiredViewAsType(source, R.id.be_dsc, "field 'beDsc'", BigEditView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
    // Clicks on the info container, not on ivInfo itself, reach showImg().
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'showImg'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg();
      }
    });
    // The five delete icons follow one pattern: the id suffix matches the method suffix, so
    // iv_delete_3 calls delete3().
    view = Utils.findRequiredView(source, R.id.iv_delete_1, "field 'ivDelete1' and method 'delete1'");
    target.ivDelete1 = Utils.castView(view, R.id.iv_delete_1, "field 'ivDelete1'", ImageView.class);
    ivDelete1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_2, "field 'ivDelete2' and method 'delete2'");
    target.ivDelete2 = Utils.castView(view, R.id.iv_delete_2, "field 'ivDelete2'", ImageView.class);
    ivDelete2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_3, "field 'ivDelete3' and method 'delete3'");
    target.ivDelete3 = Utils.castView(view, R.id.iv_delete_3, "field 'ivDelete3'", ImageView.class);
    ivDelete3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete3();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_4, "field 'ivDelete4' and method 'delete4'");
    target.ivDelete4 = Utils.castView(view, R.id.iv_delete_4, "field 'ivDelete4'", ImageView.class);
    ivDelete4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete4();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_5, "field 'ivDelete5' and method 'delete5'");
    target.ivDelete5 = Utils.castView(view, R.id.iv_delete_5, "field 'ivDelete5'", ImageView.class);
    ivDelete5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete5();
      }
    });
    // The two image views open their content through show1() and show2(), numbered to match the id
    // suffix.
    view = Utils.findRequiredView(source, R.id.iv_image_1, "field 'ivImage1' and method 'show1'");
    target.ivImage1 = Utils.castView(view, R.id.iv_image_1, "field 'ivImage1'", ImageView.class);
    ivImage1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_2, "field 'ivImage2' and method 'show2'");
    target.ivImage2 = Utils.castView(view, R.id.iv_image_2, "field 'ivImage2'", ImageView.class);
    ivImage2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show2();
      }
    });
    // As with the info row, the video image has no listener; its container llVideo carries the
    // click to video().
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'video'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video();
      }
    });
    // The counter text view is the last binding and has no handler.
    target.tvShowNum = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tvShowNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditResumeActivity target = this.target;
    // Guards against a second call: because target is nulled right after this check, calling
    // unbind() twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding onto its views after the binding ends.
    target.ivAvatar = null;
    target.llAvatar = null;
    target.ilName = null;
    target.ilSex = null;
    target.ilAge = null;
    target.ilWeight = null;
    target.ilHeight = null;
    target.ilThree = null;
    target.ilIdcard = null;
    target.beDsc = null;
    target.ivInfo = null;
    target.llInfo = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivDelete3 = null;
    target.ivDelete4 = null;
    target.ivDelete5 = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivVideo = null;
    target.llVideo = null;
    target.tvShowNum = null;

    // Removing each listener drops the anonymous listener, which captures target, from the view;
    // nulling the field then frees the view from this binding.
    llAvatarClickView.setOnClickListener(null);
    llAvatarClickView = null;
    ilSexClickView.setOnClickListener(null);
    ilSexClickView = null;
    ilAgeClickView.setOnClickListener(null);
    ilAgeClickView = null;
    ilWeightClickView.setOnClickListener(null);
    ilWeightClickView = null;
    ilHeightClickView.setOnClickListener(null);
    ilHeightClickView = null;
    ilThreeClickView.setOnClickListener(null);
    ilThreeClickView = null;
    llInfoClickView.setOnClickListener(null);
    llInfoClickView = null;
    ivDelete1ClickView.setOnClickListener(null);
    ivDelete1ClickView = null;
    ivDelete2ClickView.setOnClickListener(null);
    ivDelete2ClickView = null;
    ivDelete3ClickView.setOnClickListener(null);
    ivDelete3ClickView = null;
    ivDelete4ClickView.setOnClickListener(null);
    ivDelete4ClickView = null;
    ivDelete5ClickView.setOnClickListener(null);
    ivDelete5ClickView = null;
    ivImage1ClickView.setOnClickListener(null);
    ivImage1ClickView = null;
    ivImage2ClickView.setOnClickListener(null);
    ivImage2ClickView = null;
    llVideoClickView.setOnClickListener(null);
    llVideoClickView = null;
  }
}
