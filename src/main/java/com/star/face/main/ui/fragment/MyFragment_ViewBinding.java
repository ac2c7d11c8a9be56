/*
 * Connects MyFragment to its inflated layout for ButterKnife. The constructor looks up every
 * annotated view by id, stores eight of them into the fragment's @BindView fields, and attaches a
 * click listener to each of the 26 views that route to an @OnClick method. unbind undoes exactly
 * that set: it clears the fragment fields, removes every listener and drops the view references.
 * The two must pair up, one bind followed by one unbind, because a second unbind throws.
 */
package com.star.face.main.ui.fragment;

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

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives bound views and click calls; unbind sets it to null, which marks the
   * binding as cleared.
   */
  private MyFragment target;

  /**
   * References to each view that got a click listener, kept only so unbind can remove the listener
   * again; one field per clickable view, 26 in all.
   */
  private View ivAvatarView;
  private View tvNameView;
  private View tvScore1View;
  private View tvScore2View;
  private View ivSettingView;
  private View ivMessageView;
  private View menu11View;
  private View menu12View;
  private View menu13View;
  private View menu14View;
  private View menu21View;
  private View menu43View;
  private View menu23View;
  private View menu22View;
  private View menu45View;
  private View menu34View;
  private View menu35View;
  private View menu36View;
  private View menu31View;
  private View menu32View;
  private View menu33View;
  private View menu37View;
  private View menu42View;
  private View menu44View;
  private View ivDoubt1View;
  private View ivDoubt2View;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // from the layout or the view is not the expected type, so a layout change breaks binding
    // immediately instead of leaving a null field.
    target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.llMe = Utils.findRequiredViewAsType(source, R.id.ll_me, "field 'llMe'", LinearLayout.class);
    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    target.llMerchant = Utils.findRequiredViewAsType(source, R.id.ll_merchant, "field 'llMerchant'", LinearLayout.class);
    // For views that are both a field and a click target, the view is looked up once, cast into
    // the field, and then given a listener; the quoted text names both the field and the method
    // for error messages.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'setUserInfo'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not open the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo();
      }
    });
    // The name label calls the same no-argument setUserInfo as the avatar, so the two views are
    // one tap target.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'setUserInfo'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserInfo();
      }
    });
    // The score label and, further down, iv_doubt_1 both call doubt1; likewise tv_score_2 and
    // iv_doubt_2 both call doubt2.
    view = Utils.findRequiredView(source, R.id.tv_score_1, "field 'tvScore1' and method 'doubt1'");
    target.tvScore1 = Utils.castView(view, R.id.tv_score_1, "field 'tvScore1'", TextView.class);
    tvScore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubt1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_score_2, "field 'tvScore2' and method 'doubt2'");
    target.tvScore2 = Utils.castView(view, R.id.tv_score_2, "field 'tvScore2'", TextView.class);
    tvScore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubt2();
      }
    });
    // Views bound only for a click have no fragment field; the local reference kept here is the
    // only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'setting'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'message'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message();
      }
    });
    // Every menu view id is required, so the layout must contain all of mv_menu1_1 through
    // mv_menu4_5 that are listed here, or the constructor throws.
    view = Utils.findRequiredView(source, R.id.mv_menu1_1, "method 'menu11'");
    menu11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu11();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu1_2, "method 'menu12'");
    menu12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu12();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu1_3, "method 'menu13'");
    menu13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu13();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu1_4, "method 'menu14'");
    menu14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu14();
      }
    });
    // Listeners are attached in this fixed order, but the order has no effect; each view calls
    // exactly one fragment method.
    view = Utils.findRequiredView(source, R.id.mv_menu2_1, "method 'menu21'");
    menu21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu21();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu4_3, "method 'menu43'");
    menu43View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu43();
      }
    });
    // menu23 reads the cached user info at tap time, not here, so the merchant or auth state
    // current at the moment of the tap decides where it goes.
    view = Utils.findRequiredView(source, R.id.mv_menu2_3, "method 'menu23'");
    menu23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu23();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu2_2, "method 'menu22'");
    menu22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu22();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu4_5, "method 'menu45'");
    menu45View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu45();
      }
    });
    // Order entries are bound in the sequence menu34, menu35, menu36, menu31, menu32, menu33,
    // menu37; only the id-to-method pairing matters.
    view = Utils.findRequiredView(source, R.id.mv_menu3_4, "method 'menu34'");
    menu34View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu34();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu3_5, "method 'menu35'");
    menu35View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu35();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu3_6, "method 'menu36'");
    menu36View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu36();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu3_1, "method 'menu31'");
    menu31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu31();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu3_2, "method 'menu32'");
    menu32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu32();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu3_3, "method 'menu33'");
    menu33View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu33();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu3_7, "method 'menu37'");
    menu37View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu37();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu4_2, "method 'menu42'");
    menu42View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu42();
      }
    });
    view = Utils.findRequiredView(source, R.id.mv_menu4_4, "method 'menu44'");
    menu44View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu44();
      }
    });
    // The doubt icons have no fragment field; they exist only as second tap targets for the score
    // dialogs.
    view = Utils.findRequiredView(source, R.id.iv_doubt_1, "method 'doubt1'");
    ivDoubt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubt1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_doubt_2, "method 'doubt2'");
    ivDoubt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubt2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Guards against a second unbind: once target is null the bindings are gone and the view
    // fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so that any later call sees the binding as finished.
    this.target = null;

    // Nulls every view field the constructor set on the fragment, so it no longer holds views from
    // a layout that is being torn down.
    target.tvMe = null;
    target.llMe = null;
    target.tvMerchant = null;
    target.llMerchant = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvScore1 = null;
    target.tvScore2 = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // fragment and would otherwise keep it reachable from the view.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvScore1View.setOnClickListener(null);
    tvScore1View = null;
    tvScore2View.setOnClickListener(null);
    tvScore2View = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    menu11View.setOnClickListener(null);
    menu11View = null;
    menu12View.setOnClickListener(null);
    menu12View = null;
    menu13View.setOnClickListener(null);
    menu13View = null;
    menu14View.setOnClickListener(null);
    menu14View = null;
    menu21View.setOnClickListener(null);
    menu21View = null;
    menu43View.setOnClickListener(null);
    menu43View = null;
    menu23View.setOnClickListener(null);
    menu23View = null;
    menu22View.setOnClickListener(null);
    menu22View = null;
    menu45View.setOnClickListener(null);
    menu45View = null;
    menu34View.setOnClickListener(null);
    menu34View = null;
    menu35View.setOnClickListener(null);
    menu35View = null;
    menu36View.setOnClickListener(null);
    menu36View = null;
    menu31View.setOnClickListener(null);
    menu31View = null;
    menu32View.setOnClickListener(null);
    menu32View = null;
    menu33View.setOnClickListener(null);
    menu33View = null;
    menu37View.setOnClickListener(null);
    menu37View = null;
    menu42View.setOnClickListener(null);
    menu42View = null;
    menu44View.setOnClickListener(null);
    menu44View = null;
    ivDoubt1View.setOnClickListener(null);
    ivDoubt1View = null;
    ivDoubt2View.setOnClickListener(null);
    ivDoubt2View = null;
  }
}
