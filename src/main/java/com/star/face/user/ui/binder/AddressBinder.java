/*
 * Binds a delivery address row to its contact name, phone, address text and default marker, and
 * lets the user edit it, pick it or make it the default. Tapping the row hands the item to the
 * listener given at construction. Checking a non-default row's box sends a server request, and
 * only on success does changeUI update every item's default flag in the adapter and redraw the
 * list.
 */
package com.star.face.user.ui.binder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.multitytype.adapter.BaseItemBinder;
import com.belnofen.common.view.multitytype.adapter.BaseViewHolderMulti;
import com.star.face.R;
import com.star.face.user.model.UserModel;
import com.star.face.user.model.extra.AddressExtra;
import com.star.face.user.model.item.AddressItem;

import java.util.List;

public class AddressBinder extends BaseItemBinder<AddressItem> {

    private AddressClickListener addressClickListener;

    public AddressBinder( AddressClickListener addressClickListener) {
        super(R.layout.item_address_a);
        this.addressClickListener=addressClickListener;
    }

    @Override
    protected void bindView(@NonNull BaseViewHolderMulti holder, @NonNull final AddressItem item) {
        holder.setText(R.id.tv_contact, item.getAddress_name());
        holder.setText(R.id.tv_contact_phone, item.getAddress_mobile());
        holder.setText(R.id.tv_address, item.getAddress());
        CheckBox cb = holder.getView(R.id.cb_address);
        // The old listener is removed first so that the setChecked calls below, run on a recycled
        // view, do not fire the previous item's callback and send a request.
        cb.setOnCheckedChangeListener(null);
        if (item.getIs_default()) {
            holder.getView(R.id.tv_default).setVisibility(View.VISIBLE);
            cb.setChecked(true);
        } else {
            holder.getView(R.id.tv_default).setVisibility(View.GONE);
            cb.setChecked(false);
        }
        holder.getView(R.id.tv_edit).setOnClickListener(v -> RouterManager.getInstance().go("/activity/user/addAddress", new AddressExtra(2, item)));
        // Only a change to checked on a row that is not already default sends a request;
        // unchecking sends nothing.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && !item.getIs_default()) {
                changeCheck(item);
            }
        });
        holder.getView(R.id.ll_address).setOnClickListener(view -> {
            addressClickListener.onAddressClick(item);
        });
    }

    private void changeCheck(AddressItem item) {
        // The id is sent as a string. The toast and changeUI run only in the success callback, so
        // a failed request leaves the flags as they were.
        new UserModel((BaseActivity) mContext).defaultAddress(item.getAddress_id() + "", new ObserverOnResultListener<Object>() {
            @Override
            public void onResult(Object t) {
                Toaster.showLongToast("修改默认地址成功！", 1);
                changeUI(item);
            }
        });
    }

    private void changeUI(AddressItem item) {
        // The cast assumes every adapter item is an AddressItem; any other type would throw in the
        // loop.
        List<AddressItem> items = (List<AddressItem>) (List) getAdapter().getItems();

        for (AddressItem temp : items) {
            // Exactly the item with the matching id is marked default and all others are cleared.
            // The full refresh then rebinds every row from those flags.
            if (temp.getAddress_id() == item.getAddress_id()) {
                temp.setIs_default("1");
            } else {
                temp.setIs_default("0");
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    public interface AddressClickListener {
         void onAddressClick(AddressItem item);
    }
}
