/*
 * Client-side wrapper over UserApi that builds each request's form fields and hands the resulting
 * Observable to the base model. Every method starts from a parameter map, adds its own fields,
 * calls the matching UserApi method through mApiService, and passes the result and the caller's
 * listener to handleOnResultObserver. Results reach callers only through that listener.
 */
package com.star.face.user.model;

import com.belnofen.common.model.http.base.BaseModel;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.view.base.BaseActivity;
import com.star.face.user.model.bean.TaskResponse;
import com.star.face.user.model.item.AddressItem;
import com.star.face.user.model.item.DoubutItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UserModel extends BaseModel<UserApi> {

    public UserModel(BaseActivity baseActivity) {
        // The base model receives the API interface, the owning activity and the base URL the
        // Retrofit paths are resolved against.
        super(UserApi.class, baseActivity, "https://api.shop.example");
    }


    /**
     * The page number is sent as a string field named "page".
     */
    public void getAddressList(String page, ObserverOnResultListener<ArrayList<AddressItem>> listener) {
        Map<String, String> params = getParams();
        params.put("page", page);
        handleOnResultObserver(mApiService.getAddressList(params), listener);
    }

    public void getAddressDetail(String address_id, ObserverOnResultListener<AddressItem> listener) {
        Map<String, String> params = getParams();
        params.put("address_id", address_id);
        handleOnResultObserver(mApiService.getAddressDetail(params), listener);
    }

    /**
     * The caller's map is copied in after the base parameters, so any key it shares with getParams
     * overrides the base value.
     */
    public void addAndUpdateAddress(Map<String, String> map, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.putAll(map);
        handleOnResultObserver(mApiService.addAndUpdateAddress(params), listener);
    }

    public void defaultAddress(String address_id, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("address_id", address_id);
        handleOnResultObserver(mApiService.defaultAddress(params), listener);
    }

    public void deleteAddress(String address_id, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("address_id", address_id);
        handleOnResultObserver(mApiService.deleteAddress(params), listener);
    }

    /**
     * No fields are added beyond those returned by getParams.
     */
    public void getDefaultAddress(ObserverOnResultListener<AddressItem> listener) {
        Map<String, String> params = getParams();
        handleOnResultObserver(mApiService.getDefaultAddress(params), listener);
    }

    public void doubutDetail(String type, ObserverOnResultListener<DoubutItem> listener) {
        // This call starts from an empty HashMap rather than getParams, so only html_id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("html_id", type);
        handleOnResultObserver(mApiService.doubutDetail(params), listener);
    }

    public void doubutList(ObserverOnResultListener<ArrayList<DoubutItem>> listener) {
        Map<String, String> params = getParams();
        handleOnResultObserver(mApiService.doubutList(params), listener);
    }

    public void taskList(ObserverOnResultListener<TaskResponse> listener) {
        Map<String, String> params = getParams();
        handleOnResultObserver(mApiService.taskList(params), listener);
    }

    public void sign(ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        handleOnResultObserver(mApiService.sign(params), listener);
    }

    public void getSign(ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        handleOnResultObserver(mApiService.getSign(params), listener);
    }

    /**
     * The task type string is sent as "task_type" to say which task is being acted on.
     */
    public void receive(String type, ObserverOnResultListener<Object> listener) {
        Map<String, String> params = getParams();
        params.put("task_type", type);
        handleOnResultObserver(mApiService.receive(params), listener);
    }
}
