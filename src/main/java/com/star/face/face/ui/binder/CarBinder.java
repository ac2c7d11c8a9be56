/*
 * Binds one cart row: merchant name, goods image and name, price, and a check box that mirrors the
 * item's check flag. Tapping the merchant area fetches that hospital and opens its detail page,
 * and a long press offers deletion. Check changes and chosen deletions are reported to the
 * CheckListener set by the host. setAllCheck sets every item's flag at once and redraws the list.
 */
package com.star.face.face.ui.binder;

import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.manager.imageloader.ILoader;
import com.belnofen.common.manager.imageloader.LoaderManager;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.face.model.FaceModel;
import com.star.face.face.model.extra.HospitalExtra;
import com.star.face.face.model.item.CarItem;
import com.star.face.face.model.item.HospitalItem;

import java.util.ArrayList;

public class CarBinder extends BaseItemBinder<CarItem> {
    /**
     * Host callbacks; when null, check changes and delete choices are not reported.
     */
    private CheckListener listener;

    public CarBinder() {
        super(R.layout.item_car);
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull CarItem item) {
        holder.setText(R.id.tv_hospital_name, item.getMerchants_name());
        holder.getView(R.id.ll_hospital).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hospital is fetched on tap, not at bind time.
                getHospital(item);
            }
        });
        ImageView imageView = holder.getView(R.id.iv_goods);
        ILoader.Options options = ILoader.Options.roundOptions(4);
        // The same placeholder is used both when loading fails and when the image URL is blank.
        options.loadErrorResId = R.mipmap.ic_default_avatar_resume;
        if(StringUtils.isNotBlank(item.getGoods_img())){
            LoaderManager.getLoader().loadNet(imageView,item.getGoods_img(),options);
        } else {
            imageView.setImageResource(options.loadErrorResId);
        }
        holder.setText(R.id.tv_name,item.getGoods_name());
        // The price is shown with a ￥ prefix and no other formatting.
        holder.setText(R.id.tv_price,"￥"+item.getSpecification_price());
        AppCompatCheckBox checkBox = holder.getView(R.id.cb_car);
        // The listener is cleared before setChecked, so restoring a recycled row's state does not
        // fire onCheck for the previous item or for this one.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onCheck(item, isChecked);
            }
        });
        holder.getView(R.id.ll_car).setOnLongClickListener((v) -> {
            delete(item);
            return false;
        });
    }

    public void setAllCheck(boolean ischeck) {
        // Casts the adapter's items to ArrayList, so the adapter must hold an ArrayList of
        // CarItem.
        ArrayList<CarItem> list = (ArrayList<CarItem>) getAdapter().getItems();
        if (ListUtils.isNotEmpty(list)) {
            for (CarItem item : list) {
                item.setCheck(ischeck);
            }
        }
        // Redraws even when the list is empty or null.
        getAdapter().notifyDataSetChanged();
    }

    public void setListener(CheckListener listener) {
        this.listener = listener;
    }

    private void delete(CarItem carItem) {
        // The dialog has a single option, so which == 0 means that option was chosen.
        new AlertDialog.Builder(mContext).setItems(new String[]{
                "删除",
        }, (dialog, which) -> {
            if (which == 0) {
                if (listener != null) {
                    listener.onDelete(carItem);
                    dialog.dismiss();
                }
            }
        }).create().show();
    }

    private void getHospital(CarItem carItem){
        // The cast requires mContext to be a BaseActivity; a new FaceModel is built on each tap.
        FaceModel faceModel = new FaceModel((BaseActivity) mContext);
        // Passes an empty string as the second argument. On success it routes to the hospital
        // detail page with the fetched item and its merchant type.
        faceModel.getHospital(carItem.getMerchants_id(), "", (HospitalItem hospitalItem) ->
                RouterManager.getInstance().go("/activity/face/hospitalDetail", new HospitalExtra(hospitalItem.getMerchants_type(), hospitalItem)));
    }

    public interface CheckListener {
        void onCheck(CarItem carItem, boolean isChecked);

        void onDelete(CarItem carItem);
    }
}
