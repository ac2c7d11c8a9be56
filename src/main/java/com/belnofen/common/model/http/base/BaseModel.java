package com.belnofen.common.model.http.base;

import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.http.ApiObserver;
import com.belnofen.common.model.http.NetConstant;
import com.belnofen.common.model.http.RetrofitUtil;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * A model over one Retrofit API. It adds the signed-in user's common fields to requests and
 * hands each answer, unwrapped, to the caller's listener on the main thread.
 */
public class BaseModel<T> {

    protected T mApiService;
    protected BaseActivity mActivity;

    public BaseModel(Class<T> clazz, BaseActivity activity) {
        this(clazz, activity, NetConstant.APP_HOST);
    }

    public BaseModel(Class<T> clazz, BaseActivity activity, String baseUrl) {
        this.mActivity = activity;
        this.mApiService = RetrofitUtil.getInstance().getProxy(clazz, baseUrl);
    }

    /**
     * A new map holding the common fields: the user's id and token.
     */
    public Map<String, String> getParams() {
        UserInfoBean user = CMemoryData.getUserInfo();
        Map<String, String> params = new HashMap<>();
        params.put("member_id", user.getMember_id());
        params.put("member_token", user.getMember_token());
        return params;
    }

    /**
     * Adds the common fields to the caller's map; a value the caller set already stays.
     */
    public Map<String, String> getParams(Map<String, String> map) {
        for (Map.Entry<String, String> entry : getParams().entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }

    public <D> void handleOnResultObserver(Observable<BaseResponse<D>> observable, ObserverOnResultListener<D> listener) {
        handleOnResultObserver(observable, listener, true);
    }

    /**
     * @param showLoading whether the page shows its loading dialog until the answer comes
     */
    public <D> void handleOnResultObserver(Observable<BaseResponse<D>> observable, ObserverOnResultListener<D> listener, boolean showLoading) {
        if (listener instanceof ObserverOnNextListener) {
            subscribe(observable, new ApiObserver<>((ObserverOnNextListener<D>) listener, mActivity), showLoading);
        } else {
            subscribe(observable, new ApiObserver<>(listener, mActivity), showLoading);
        }
    }

    public <D> void handleOnNextObserver(Observable<BaseResponse<D>> observable, ObserverOnNextListener<D> listener) {
        subscribe(observable, new ApiObserver<>(listener, mActivity), true);
    }

    /**
     * For requests whose answer must reach the listener even when the page has gone.
     */
    public <D> void handleOnNextObserverNoActivity(Observable<BaseResponse<D>> observable, ObserverOnNextListener<D> listener) {
        RetrofitUtil.getInstance().getObservable(observable).subscribe(new ApiObserver<>(listener));
    }

    private <D> void subscribe(Observable<BaseResponse<D>> observable, ApiObserver<D> observer, boolean showLoading) {
        if (mActivity == null) {
            RetrofitUtil.getInstance().getObservable(observable).subscribe(observer);
            return;
        }
        if (showLoading) {
            mActivity.showLoading();
        }
        RetrofitUtil.getInstance().getObservable(observable, mActivity).subscribe(observer);
    }
}
