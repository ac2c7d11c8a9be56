/*
 * Builds the Retrofit clients used for API calls and the Rx pipeline their responses pass through.
 * A lazily created singleton holds one Retrofit for APP_HOST; getProxy wraps a created service
 * interface in a ProxyHandler-backed dynamic proxy, building a fresh Retrofit for any other host.
 * The getObservable variants bind a request to an activity or fragment lifecycle, apply RxHelper's
 * scheduler transformer and, through handleResult, unwrap BaseResponse into its data or an
 * ApiException that ApiObserver reports. The API_URL_SETTING system property, when set, replaces
 * every base address.
 */
package com.belnofen.common.model.http;

import com.belnofen.common.model.http.base.BaseResponse;
import com.belnofen.common.model.http.exception.ApiException;
import com.belnofen.common.model.http.proxy.ProxyHandler;
import com.belnofen.common.utils.Logger;
import com.belnofen.common.utils.StringUtils;
import com.belnofen.common.view.base.MyRxActivity;
import com.belnofen.common.view.base.MyRxFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {


    //超时时间
    public static final int DEFAULT_TIMEOUT = 5;
    /**
     * Setting (a Java system property, unset in production) that points every API base URL at
     * one server, such as the stand-in backend on this machine.
     */
    public static final String API_URL_SETTING = "face.api.url";
    /**
     * volatile so the double-checked lock in getInstance cannot hand out a reference to a
     * RetrofitUtil whose constructor has not finished.
     */
    private static volatile RetrofitUtil mInstance;
    /**
     * Built once in the constructor for APP_HOST, or for the override property if it is set at
     * that moment.
     */
    private Retrofit mRetrofit;

    private RetrofitUtil() {
        mRetrofit = getRetrofit(NetConstant.APP_HOST);
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit; only the connect timeout is set, so read
     * and write timeouts keep OkHttp's defaults.
     */
    private Retrofit getRetrofit(String baseUrl) {
        HttpLoggingInterceptor interceptor =
                new HttpLoggingInterceptor();
        //只记录请求行和响应状态，不输出请求体中的账号信息
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //设置超时时间
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        builder.addInterceptor(interceptor);
        // System.getProperty returns the property when set, else baseUrl, so with the property set
        // the shop and information hosts passed to getProxy also go to that one server.
        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(System.getProperty(API_URL_SETTING, baseUrl))
                .addConverterFactory(GsonConverterFactory.create())//添加json转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//添加对RxJava2的支持
                .build();
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from building two instances.
     */
    public static RetrofitUtil getInstance() {
        if (mInstance == null) {
            synchronized (RetrofitUtil.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitUtil();
                }
            }
        }
        return mInstance;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public <T> T getProxy(Class<T> clazz, String url) {
        Object object = null;
        // url must be non-null since equals is called on it; anything other than exactly APP_HOST,
        // including one differing only by a trailing slash, builds a new Retrofit and client on
        // every call.
        if (url.equals(NetConstant.APP_HOST))
            object = mRetrofit.create(clazz);
        else
            object = getRetrofit(url).create(clazz);
        // Every call on the returned interface goes to ProxyHandler, which holds the real Retrofit
        // service.
        Object proxy = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new ProxyHandler(object));
        return (T) proxy;
    }



    public <T> T getProxy(Class<T> clazz) {
        Object object = mRetrofit.create(clazz);
        Object proxy = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new ProxyHandler(object));
        return (T) proxy;
    }

    /**
     * 解包BaseResponse中的数据，状态不为ok、无数据或有错误信息时抛出ApiException
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {                   //compose判断结果
        return new ObservableTransformer<BaseResponse<T>, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<BaseResponse<T>> httpResponseObservable) {
                return httpResponseObservable.map(new Function<BaseResponse<T>, T>() {
                    @Override
                    public T apply(@NonNull BaseResponse<T> response) throws Exception {
                        Logger.d("okhttp ");
                        // A null response gives the code "error" with a generic server-failure
                        // message.
                        if (response == null) {
                            throw new ApiException("error", "服务器异常");
                        } else {
                            // All three must hold: data non-null, status exactly "ok", error
                            // blank. For example, status "ok" with data but error "token failed"
                            // throws ApiException("ok", "token failed"), which ApiObserver turns
                            // into a logout; status "ok" with null data and no error throws with a
                            // blank message, which ApiObserver forwards to the listener unchanged.
                            if (response.getData() != null && response.getStatus().equals("ok") && !StringUtils.isNotBlank(response.getError())) {
                                response.getData();
                                return response.getData();
                            } else {
                                throw new ApiException(response.getStatus(), response.getError());
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Identity transform: items pass through unchanged, so responses not wrapped in BaseResponse
     * keep the same compose chain without unwrapping or error checks.
     */
    public static <T> ObservableTransformer<T, T> handleResultT() {                   //compose判断结果
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(@NonNull Observable<T> httpResponseObservable) {
                return httpResponseObservable.map(new Function<T, T>() {
                    @Override
                    public T apply(@NonNull T response) throws Exception {
                        return response;
                    }
                });
            }
        };
    }

    /**
     * Lifecycle binding comes first, so the request is dropped when the activity is destroyed; no
     * ApiException is raised here since handleResultT does no checks.
     */
    public <T> Observable<T> getObservableT(Observable<T> observable, MyRxActivity rxActivity) {
        return observable.compose(rxActivity.bindUntilEvent(ActivityEvent.DESTROY)).compose(
                RxHelper.rxSchedulerHelper()).compose(handleResultT());
    }


    public <T> Observable<T> getObservable(Observable<BaseResponse<T>> observable, MyRxActivity rxActivity) {
        return observable.compose(rxActivity.bindUntilEvent(ActivityEvent.DESTROY)).compose(
                RxHelper.rxSchedulerHelper()).compose(handleResult());
    }

    /**
     * No lifecycle binding: the request runs until it completes or fails, whatever screen started
     * it.
     */
    public <T> Observable<T> getObservable(Observable<BaseResponse<T>> observable) {
        return observable.compose(RxHelper.rxSchedulerHelper()).compose(handleResult());
    }

    /**
     * Bound to PAUSE rather than DESTROY, so a fragment's request is cut off as soon as the
     * fragment pauses.
     */
    public <T> Observable<T> getObservable(Observable<BaseResponse<T>> observable, MyRxFragment fragment) {
        return observable.compose(fragment.bindUntilEvent(FragmentEvent.PAUSE)).compose(
                RxHelper.rxSchedulerHelper()).compose(handleResult());
    }
}
