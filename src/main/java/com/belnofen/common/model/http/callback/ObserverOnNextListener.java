package com.belnofen.common.model.http.callback;

import com.belnofen.common.utils.Toaster;

/**
 * Receives the data of a successful request and, unlike its parent, may handle failures itself.
 * It can stand wherever an ObserverOnResultListener is taken: its data goes to onNext.
 */
public interface ObserverOnNextListener<T> extends ObserverOnResultListener<T> {

    void onNext(T t);

    default void onError(String code, String msg) {
        Toaster.showLongToast(msg, 2);
    }

    @Override
    default void onResult(T t) {
        onNext(t);
    }
}
