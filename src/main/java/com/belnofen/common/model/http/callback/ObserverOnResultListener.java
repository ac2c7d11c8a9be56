package com.belnofen.common.model.http.callback;

/**
 * Receives the data of a successful request; failures are shown as a toast.
 */
public interface ObserverOnResultListener<T> {

    void onResult(T t);
}
