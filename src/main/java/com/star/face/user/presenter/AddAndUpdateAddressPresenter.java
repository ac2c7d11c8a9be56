/*
 * Adds a new delivery address or edits an existing one, and loads the city data used to pick one.
 * onCreate reads an AddressExtra from the intent, and its type decides whether submit adds or
 * edits. Both paths go through the same validation and write into a shared parameter map before
 * UserModel sends the request. On success a toast is shown and the page is closed. getCitys fills
 * the view's city picker, and the two getCityBean overloads look up a selected name within a
 * province or a list.
 */
package com.star.face.user.presenter;

import android.content.Context;

import com.belnofen.common.common.user.modle.UserInfoModel;
import com.belnofen.common.model.bean.CityBean;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.presenter.BaseApiPresenter;
import com.belnofen.common.utils.FieldCheckUtil;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.utils.list.ListUtils;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.user.model.UserModel;
import com.star.face.user.model.extra.AddressExtra;
import com.star.face.user.ui.view.SelectCityView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddAndUpdateAddressPresenter extends BaseApiPresenter<SelectCityView, UserModel> {

    /**
     * Shared by every submit call and never cleared. Once address_id is put for an edit, it stays
     * in every later request from this presenter.
     */
    private Map<String, String> params;
    /**
     * Set in onCreate from the intent and null until then. When it is null, submit does nothing.
     */
    private AddressExtra mExtra;//用于修改地址信息


    public AddAndUpdateAddressPresenter(SelectCityView view, Context context) {
        super(view, context, new UserModel((BaseActivity) context));
        params = new HashMap<>();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mExtra = (AddressExtra) mActivity.getIntent().getSerializableExtra(AddressExtra.getExtraName());
    }

    /**
     * Type 1 adds. Any other type first puts the existing address_id into the map and then runs
     * the same validation and request. That key is the only difference between the two requests.
     */
    public void submit(String name, String number, String address, String province, String city, String country, boolean isDefault) {
        if (null != mExtra) {
            if (mExtra.getType() == 1) {//添加收货地址
                addAddress(name, number, address, province, city, country, isDefault);
            } else {//修改收货地址
                params.put("address_id", "" + mExtra.getAddressItem().getAddress_id());
                addAddress(name, number, address, province, city, country, isDefault);
            }
        }
    }

    /**
     * The checks run in the order name, phone, province, detail. The first one that fails shows a
     * toast and returns before any field is written to the map. City and country are not checked.
     */
    private void addAddress(String name, String number, String address, String province,
                            String city, String country, final boolean isDefault) {
        if (StringUtils.isBlank(name)) {
            Toaster.showLongToast("请输入联系人", 2);
            return;
        }
        if (StringUtils.isBlank(number)) {
            Toaster.showLongToast("请输入联系人手机号", 2);
            return;
        } else {
            // The phone format is checked only after the number is known to be non-blank.
            if (!FieldCheckUtil.checkPhoneNumber(number)) {
                Toaster.showLongToast("请输入正确的联系人手机号", 2);
                return;
            }
        }
        if (StringUtils.isBlank(province)) {
            Toaster.showLongToast("请选择地址", 2);
            return;
        }
        if (StringUtils.isBlank(address)) {
            Toaster.showLongToast("请输入详细地址", 2);
            return;
        }
        params.put("address_provider", province);

        params.put("address_city", city);

        params.put("address_country", country);

        params.put("address_name", name);

        params.put("address_mobile", number);

        params.put("address_detailed", address);

        // isDefault is sent as the string "1" or "0".
        params.put("is_default", isDefault ? "1" : "0");

        mModel.addAndUpdateAddress(params, new ObserverOnResultListener() {
            @Override
            public void onResult(Object t) {
                if (mView != null) {
                    // Type 2 shows the edit message. Every other type, including 1, shows the add
                    // message.
                    if (mExtra.getType() == 2) {
                        Toaster.showLongToast("修改地址成功！", 1);
                    } else {
                        Toaster.showLongToast("添加地址成功！", 1);
                    }
                    mView.finishPage();
                }
            }
        });
    }

    public void getCitys() {
        new UserInfoModel(mActivity).getCitys(new ObserverOnResultListener<ArrayList<CityBean>>() {
            @Override
            public void onResult(ArrayList<CityBean> list) {
                // A null or empty list leaves the view unchanged.
                if (!ListUtils.isEmpty(list) && mView != null) {
                    mView.setCityView(list);
                }
            }
        });
    }

    /**
     * Searches the province's children for one whose name equals name. If there are no children or
     * none matches, it returns the province itself rather than null.
     */
    public CityBean getCityBean(CityBean provice, String name) {
        if (!ListUtils.isEmpty(provice.getCityBeans())) {
            for (CityBean tmp : provice.getCityBeans()) {
                if (tmp.getName().equals(name)) {
                    return tmp;
                }
            }
        }
        return provice;
    }

    /**
     * Returns the first entry whose name matches exactly. It returns null when the list is empty
     * or nothing matches.
     */
    public CityBean getCityBean(ArrayList<CityBean> list, String name) {
        if (!ListUtils.isEmpty(list)) {
            for (CityBean tmp : list) {
                if (tmp.getName().equals(name)) {
                    return tmp;
                }
            }
        }
        return null;
    }

    //设置默认地址
    private void setDefault(String address_id) {
        // Closes the page before showing the toast, and picks the message by the extra's type in
        // the same way as addAddress.
        mModel.defaultAddress(address_id, new ObserverOnResultListener() {
            @Override
            public void onResult(Object t) {
                mView.finishPage();
                if (mExtra.getType() == 2) {
                    Toaster.showLongToast("修改地址成功！", 1);
                } else {
                    Toaster.showLongToast("添加地址成功！", 1);
                }

            }
        });
    }

}
