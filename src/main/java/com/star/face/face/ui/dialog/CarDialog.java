/*
 * Shows a bottom-anchored dialog previewing one hospital project item (image, name and price) and
 * hands clicks on its confirm button to the listener given at construction. The constructor only
 * stores the item and listener. All view binding happens in initView, which reads the dialog's
 * inflated view from the base class.
 */
package com.star.face.face.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.dialog.BaseDialog;
import com.star.face.R;
import com.star.face.face.model.item.HospitalProjectItem;

public class CarDialog extends BaseDialog {

    private HospitalProjectItem hospitalItem;

    private View.OnClickListener listener;

    public CarDialog(Context context, HospitalProjectItem hospitalItem, View.OnClickListener listener) {
        super(context, R.layout.dialog_car);
        this.hospitalItem = hospitalItem;
        this.listener = listener;
    }

    @Override
    public void initView() {
        super.initView();

        setShowBottom();
        ImageView ivGoods = view.findViewById(R.id.iv_goods);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvPrice = view.findViewById(R.id.tv_price);

        // With a null item the image, name and price views keep the layout's defaults, but the
        // confirm button below is still wired.
        if(hospitalItem != null){

            ILoader.Options options = ILoader.Options.roundOptions(4);
            options.loadErrorResId = R.mipmap.ic_default_avatar_resume;

            // A blank image URL skips the network load, so the image view keeps what the layout
            // gives it; loadErrorResId applies only to a load that was started and failed.
            if (StringUtils.isNotBlank(hospitalItem.getGoods_img())) {
                LoaderManager.getLoader().loadNet(ivGoods, hospitalItem.getGoods_img(),options);
            }
            tvName.setText(hospitalItem.getGoods_name());
            tvPrice.setText("￥" + hospitalItem.getGoods_now_price());
        }

        view.findViewById(R.id.tv_btn_confirm_car).setOnClickListener(listener);
    }
}
