/*
 * Wires the publish-work form's views into PublishWorkActivity and releases them again. The
 * constructor looks up thirty views by id and stores each in a field of the activity; for eighteen
 * of them it also attaches a debouncing click listener that calls a method of the activity, such
 * as confirm, address or chooseTimeStar. Those eighteen views are also kept in fields of this
 * binder, because unbind nulls the activity's fields first and then still needs a reference to
 * detach each listener. The constructor must run once the activity's layout is in place, and
 * unbind may run only once per binder.
 */
package com.star.face.work.ui;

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
import com.belnofen.common.view.widget.InputLayout;
import com.star.face.R;

public class PublishWorkActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private PublishWorkActivity target;

  /**
   * Each of these eighteen fields holds a view that got a click listener, so unbind can detach it
   * after the activity's own field is already null.
   */
  private View ilTimeStarView;
  private View ivDelete1View;
  private View ivDelete2View;
  private View ivDelete3View;
  private View ivDelete4View;
  private View ilTimeEndView;
  private View ilActiveTypeView;
  private View ilAddressView;
  private View ilSexView;
  private View ilAgeView;
  private View ilWeightView;
  private View ilHeightView;
  private View ilThreeView;
  private View tvBtnConfirmView;
  private View llVideoView;
  private View ivImage1View;
  private View ivImage2View;
  private View llImageView;

  @UiThread
  public PublishWorkActivity_ViewBinding(PublishWorkActivity target) {
    // Searches the whole window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishWorkActivity_ViewBinding(final PublishWorkActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: found, cast into the activity's field, kept in this binder,
    // then given its listener.
    View view;
    // Throws if the layout has no ll_image view; the message names both the field and the method,
    // since both depend on it.
    view = Utils.findRequiredView(source, R.id.ll_image, "field 'llImage' and method 'showImg'");
    // Throws if the view found is not a LinearLayout, before any listener is attached.
    target.llImage = Utils.castView(view, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    llImageView = view;
    // A debouncing listener ignores a tap that comes before the previous debounced tap has been
    // reset, so a quick double tap reaches showImg only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'video'");
    target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video();
      }
    });
    // llClaim gets no listener, so it takes a one-step typed lookup and is not kept in this
    // binder.
    target.llClaim = Utils.findRequiredViewAsType(source, R.id.ll_claim, "field 'llClaim'", LinearLayout.class);
    // Only the first two image slots open a picture on tap, through show1 and show2; ivImage3
    // below is bound without a click handler.
    view = Utils.findRequiredView(source, R.id.iv_image_1, "field 'ivImage1' and method 'show1'");
    target.ivImage1 = Utils.castView(view, R.id.iv_image_1, "field 'ivImage1'", ImageView.class);
    ivImage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show1();
      }
    });
    // delete1 to delete3 go with the three image slots; delete4 is bound right after ivVideo.
    view = Utils.findRequiredView(source, R.id.iv_delete_1, "field 'ivDelete1' and method 'delete1'");
    target.ivDelete1 = Utils.castView(view, R.id.iv_delete_1, "field 'ivDelete1'", ImageView.class);
    ivDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image_2, "field 'ivImage2' and method 'show2'");
    target.ivImage2 = Utils.castView(view, R.id.iv_image_2, "field 'ivImage2'", ImageView.class);
    ivImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_2, "field 'ivDelete2' and method 'delete2'");
    target.ivDelete2 = Utils.castView(view, R.id.iv_delete_2, "field 'ivDelete2'", ImageView.class);
    ivDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete2();
      }
    });
    target.ivImage3 = Utils.findRequiredViewAsType(source, R.id.iv_image_3, "field 'ivImage3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_3, "field 'ivDelete3' and method 'delete3'");
    target.ivDelete3 = Utils.castView(view, R.id.iv_delete_3, "field 'ivDelete3'", ImageView.class);
    ivDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete3();
      }
    });
    // Plain lookup with no handler; taps on the video area go through llVideo's video method
    // instead.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_4, "field 'ivDelete4' and method 'delete4'");
    target.ivDelete4 = Utils.castView(view, R.id.iv_delete_4, "field 'ivDelete4'", ImageView.class);
    ivDelete4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete4();
      }
    });
    // The confirm button's tap goes to confirm on the activity; the protocol checkbox is only
    // bound here and never read, so any check of it is up to the activity.
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'confirm'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    tvBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // Bound without a listener, like the address detail, content, remark, person count, money,
    // protocol, publish type and remark fields below; the activity reads their contents itself.
    target.ilName = Utils.findRequiredViewAsType(source, R.id.il_name, "field 'ilName'", InputLayout.class);
    // The activity type and address rows act as pickers: a tap calls activeType or address rather
    // than focusing a text field.
    view = Utils.findRequiredView(source, R.id.il_active_type, "field 'ilActiveType' and method 'activeType'");
    target.ilActiveType = Utils.castView(view, R.id.il_active_type, "field 'ilActiveType'", InputLayout.class);
    ilActiveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activeType();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_address, "field 'ilAddress' and method 'address'");
    target.ilAddress = Utils.castView(view, R.id.il_address, "field 'ilAddress'", InputLayout.class);
    ilAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    target.ilAddressDetail = Utils.findRequiredViewAsType(source, R.id.il_address_detail, "field 'ilAddressDetail'", InputLayout.class);
    target.ilContent = Utils.findRequiredViewAsType(source, R.id.il_content, "field 'ilContent'", InputLayout.class);
    target.beRemark = Utils.findRequiredViewAsType(source, R.id.be_remark, "field 'beRemark'", BigEditView.class);
    // The start and end time rows each open their own chooser, chooseTimeStar and chooseTimeEnd;
    // nothing here ties one to the other.
    view = Utils.findRequiredView(source, R.id.il_time_star, "field 'ilTimeStar' and method 'chooseTimeStar'");
    target.ilTimeStar = Utils.castView(view, R.id.il_time_star, "field 'ilTimeStar'", InputLayout.class);
    ilTimeStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTimeStar();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_time_end, "field 'ilTimeEnd' and method 'chooseTimeEnd'");
    target.ilTimeEnd = Utils.castView(view, R.id.il_time_end, "field 'ilTimeEnd'", InputLayout.class);
    ilTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTimeEnd();
      }
    });
    target.ilPersonNum = Utils.findRequiredViewAsType(source, R.id.il_person_num, "field 'ilPersonNum'", InputLayout.class);
    target.ilMoney = Utils.findRequiredViewAsType(source, R.id.il_money, "field 'ilMoney'", InputLayout.class);
    target.cbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    // Sex, age, three, height and weight each call a same-named method of the activity on tap.
    view = Utils.findRequiredView(source, R.id.il_sex, "field 'ilSex' and method 'sex'");
    target.ilSex = Utils.castView(view, R.id.il_sex, "field 'ilSex'", InputLayout.class);
    ilSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_age, "field 'ilAge' and method 'age'");
    target.ilAge = Utils.castView(view, R.id.il_age, "field 'ilAge'", InputLayout.class);
    ilAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.age();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_three, "field 'ilThree' and method 'three'");
    target.ilThree = Utils.castView(view, R.id.il_three, "field 'ilThree'", InputLayout.class);
    ilThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.three();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_height, "field 'ilHeight' and method 'height'");
    target.ilHeight = Utils.castView(view, R.id.il_height, "field 'ilHeight'", InputLayout.class);
    ilHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.height();
      }
    });
    view = Utils.findRequiredView(source, R.id.il_weight, "field 'ilWeight' and method 'weight'");
    target.ilWeight = Utils.castView(view, R.id.il_weight, "field 'ilWeight'", InputLayout.class);
    ilWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weight();
      }
    });
    target.ilPublishType = Utils.findRequiredViewAsType(source, R.id.il_publish_type, "field 'ilPublishType'", InputLayout.class);
    target.ilRemark = Utils.findRequiredViewAsType(source, R.id.il_remark, "field 'ilRemark'", InputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishWorkActivity target = this.target;
    // Throws when the bindings were already cleared, so unbind works once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind fails at the check above.
    this.target = null;

    // Nulls all thirty activity fields, so the activity holds no views of the torn-down layout.
    target.llImage = null;
    target.llVideo = null;
    target.llClaim = null;
    target.ivImage1 = null;
    target.ivDelete1 = null;
    target.ivImage2 = null;
    target.ivDelete2 = null;
    target.ivImage3 = null;
    target.ivDelete3 = null;
    target.ivVideo = null;
    target.ivDelete4 = null;
    target.tvBtnConfirm = null;
    target.ilName = null;
    target.ilActiveType = null;
    target.ilAddress = null;
    target.ilAddressDetail = null;
    target.ilContent = null;
    target.beRemark = null;
    target.ilTimeStar = null;
    target.ilTimeEnd = null;
    target.ilPersonNum = null;
    target.ilMoney = null;
    target.cbProtocol = null;
    target.ilSex = null;
    target.ilAge = null;
    target.ilThree = null;
    target.ilHeight = null;
    target.ilWeight = null;
    target.ilPublishType = null;
    target.ilRemark = null;

    // Listeners are removed through the views kept in this binder, since the activity's fields
    // were just nulled; each pair is independent, so the order differs from the binding order
    // without effect.
    ilTimeStarView.setOnClickListener(null);
    ilTimeStarView = null;
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
    ivDelete3View.setOnClickListener(null);
    ivDelete3View = null;
    ivDelete4View.setOnClickListener(null);
    ivDelete4View = null;
    ilTimeEndView.setOnClickListener(null);
    ilTimeEndView = null;
    ilActiveTypeView.setOnClickListener(null);
    ilActiveTypeView = null;
    ilAddressView.setOnClickListener(null);
    ilAddressView = null;
    ilSexView.setOnClickListener(null);
    ilSexView = null;
    ilAgeView.setOnClickListener(null);
    ilAgeView = null;
    ilWeightView.setOnClickListener(null);
    ilWeightView = null;
    ilHeightView.setOnClickListener(null);
    ilHeightView = null;
    ilThreeView.setOnClickListener(null);
    ilThreeView = null;
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    ivImage1View.setOnClickListener(null);
    ivImage1View = null;
    ivImage2View.setOnClickListener(null);
    ivImage2View = null;
    // Last of the eighteen; after this the binder holds no views and no target.
    llImageView.setOnClickListener(null);
    llImageView = null;
  }
}
