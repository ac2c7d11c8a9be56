/*
 * Receives the result of one request observable and turns it into listener callbacks, toasts,
 * navigation and dismissal of the activity's loading indicator. onNext forwards each item to an
 * ObserverOnNextListener; constructors taking an ObserverOnResultListener wrap it so only
 * successes reach it, while errors are logged and toasted. onError sorts the throwable by type
 * into an error code and message, and for ApiException handles two server messages itself: one
 * logs the user out and opens the login page, the other marks the cached user as unauthenticated
 * and offers the authentication form.
 */
package com.belnofen.common.model.http;

import android.content.Context;

import com.belnofen.common.CommonApp;
import com.belnofen.common.R;
import com.belnofen.common.config.CMemoryData;
import com.belnofen.common.config.CPersisData;
import com.belnofen.common.manager.RouterManager;
import com.belnofen.common.model.bean.UserInfoBean;
import com.belnofen.common.model.http.callback.ObserverOnNextListener;
import com.belnofen.common.model.http.callback.ObserverOnResultListener;
import com.belnofen.common.model.http.exception.ApiException;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.utils.Toaster;
import com.belnofen.common.view.base.BaseActivity;
import com.belnofen.common.view.dialog.DialogHandle;
import com.star.face.work.model.extra.PublishExtra;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 网络订阅者观察类
 *
 * @param <T> 信息实体对象范型
 */
public class ApiObserver<T> implements Observer<T> {

    /**
     * Set by every constructor; onNext skips it when null, while onError calls it in every branch
     * except the logout and not-authenticated ones.
     */
    private ObserverOnNextListener<T> mListener;//监听

    public ApiObserver(ObserverOnNextListener<T> mListener, BaseActivity activity) {
        this.mListener = mListener;
        this.activity = activity;
    }

    public ApiObserver(ObserverOnResultListener<T> listener, BaseActivity activity) {
        this.mListener = getListener(listener);
        this.activity = activity;
    }

    public ApiObserver(ObserverOnResultListener<T> listener) {
        this.mListener = getListener(listener);
    }

    public ApiObserver(ObserverOnNextListener<T> mListener) {
        this.mListener = mListener;
    }

    /**
     * Null when one of the single-argument constructors was used; cancelLoading and the logout
     * redirect check it before use.
     */
    private BaseActivity activity;

    /**
     * Adapts a result-only listener: successes go to onResult, errors are logged and shown as a
     * long toast and never reach the caller.
     */
    public ObserverOnNextListener<T> getListener(ObserverOnResultListener<T> listener) {
        return new ObserverOnNextListener<T>() {
            @Override
            public void onNext(T t) {
                listener.onResult(t);
            }

            @Override
            public void onError(String code, String msg) {
                Logger.d("okhttp error 报错了11 " + msg);
                Toaster.showLongToast(msg, 2);
            }
        };
    }

    /**
     * The Disposable is not kept; cancellation relies on the lifecycle binding that RetrofitUtil
     * composes into the observable.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    /**
     * Cancels loading after every item, so a stream emitting several items dismisses the indicator
     * at the first one.
     */
    @Override
    public void onNext(T t) {
        if (mListener != null) {
            //返回数据回调
            mListener.onNext(t);
        }
        Logger.d("okhttp onNext onNext ");
        cancelLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.e("onError " + throwable.getLocalizedMessage());
        // Timeouts and refused connections share the code "APP_ERROR_TIMEOUT" and the same timeout
        // text, so listeners cannot tell them apart.
        if (throwable instanceof SocketTimeoutException) {
            //请求超时
            Toaster.showLongToast(R.string.request_service_timeout, 2);
            mListener.onError("APP_ERROR_TIMEOUT", CommonApp.getInstance().getString(R.string.request_service_timeout));
        } else if (throwable instanceof ConnectException) {
            //连接错误
            Toaster.showLongToast(R.string.request_service_timeout, 2);
            mListener.onError("APP_ERROR_TIMEOUT", CommonApp.getInstance().getString(R.string.request_service_timeout));
        } else if (throwable instanceof ApiException) {
            //服务器请求异常
            ApiException exception = (ApiException) throwable;
            String errorMsg = exception.getErrorMsg();
            // A server error with no message is forwarded as is and returns early, which is why it
            // cancels loading itself instead of reaching the final call.
            if (StringUtils.isBlank(errorMsg)) {
                mListener.onError(exception.getErrorCode(), exception.getErrorMsg());
                cancelLoading();
                return;
            }
            // The listener is not notified here: login state is cleared and the login page opened,
            // finishing the current activity when one was given, otherwise only navigating.
            if (errorMsg.equals("token failed")) {
                //退出本地登录
                Toaster.showLongToast("登录信息失效，请重新登录！", 2);
                CPersisData.setIsLogin(false);
                if (activity != null) {
                    RouterManager.getInstance().goAndFinish(activity, "/common/login/loginPage");

                } else {
                    RouterManager.getInstance().go("/common/login/loginPage");
                }
            } else if (errorMsg.equals("用户未认证")) {
                // Setting role_type to "0" makes UserInfoBean.notAuth true for later checks; as in
                // the logout case, the listener gets no callback.
                UserInfoBean userInfoBean = CMemoryData.getUserInfo();
                userInfoBean.setRole_type("0");
                CMemoryData.setUserInfo(userInfoBean);
                showAuth(activity);

            } else {
                mListener.onError(exception.getErrorCode(), exception.getErrorMsg());
            }
        } else if (throwable instanceof HttpException) {
            //http异常
            Toaster.showLongToast(R.string.request_service_error, 2);
            mListener.onError("APP_ERROR_HTTPEXCEPTION", CommonApp.getInstance().getString(R.string.request_service_error));
        } else if (throwable instanceof UnknownHostException) {
            //无法连接服务器
            Toaster.showLongToast(R.string.request_net);
            mListener.onError("APP_ERROR_FAIL", CommonApp.getInstance().getString(R.string.request_net));
        } else {
            Toaster.showLongToast(throwable.getMessage(), 2);
            mListener.onError("APP_ERROR_FAIL", throwable.getMessage());
            throwable.printStackTrace();
        }
        // Reached by every branch except the blank-message return above.
        cancelLoading();
    }

    private void cancelLoading() {
        if (activity != null)
            activity.cancelLoading();
    }

    /**
     * The dialog's confirm action opens the position-publishing page with PublishExtra.POSITION_1.
     */
    private void showAuth(Context context) {
        DialogHandle.getInstance().showContent(context, "您还未填写认证信息,请前往填写", () -> {
            RouterManager.getInstance().go("/activity/work/publishPosition", new PublishExtra(PublishExtra.POSITION_1));
        });
    }

    /**
     * Loading is cancelled only in onNext and onError, so a stream that completes without emitting
     * leaves the indicator showing.
     */
    @Override
    public void onComplete() {
    }
}
