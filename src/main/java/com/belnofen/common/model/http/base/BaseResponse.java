/*
 * Carries one server reply: a status text, a payload of type T and an error text, each read
 * through a getter only.
 */
package com.belnofen.common.model.http.base;

/**
 * The server's envelope: {"status":"ok","data":…,"error":""}.
 */
public class BaseResponse<T> {

    private String status;
    private T data;
    private String error;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return error;
    }
}
