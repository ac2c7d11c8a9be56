/*
 * A bottom dialog that wraps an AddressSelector for picking a city. Its setters pass the tab
 * listener, the item listener and the city list straight to the selector, and the cancel icon
 * closes the dialog.
 */
package com.star.face.work.ui.dialog;

import android.content.Context;
import android.view.View;

import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.view.addresspick.AddressSelector;
import com.belnofen.common.view.addresspick.OnItemClickListener;
import com.belnofen.common.view.dialog.BaseDialog;
import com.star.face.R;

import java.util.ArrayList;

public class SelectCityDialog extends BaseDialog implements View.OnClickListener {

    private AddressSelector selector;

    public SelectCityDialog(Context context) {
        super(context, R.layout.dialog_select_city);
        selector = (AddressSelector) view.findViewById(R.id.as_city);
        view.findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        setShowBottom();
    }


    /**
     * The selector is found in the constructor, so these setters work right after construction.
     */
    public void setOnTabSelectedListener(AddressSelector.OnTabSelectedListener onTabSelectedListener) {
        selector.setOnTabSelectedListener(onTabSelectedListener);

    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        selector.setOnItemClickListener(itemClickListener);
    }


    public void setCitys(ArrayList<CityBean> cityBeans) {
        selector.setCities(cityBeans);
    }

    /**
     * Only the cancel icon is registered with this listener, so any click that arrives here
     * dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        dismiss();
    }
}
