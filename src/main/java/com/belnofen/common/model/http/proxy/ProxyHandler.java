/*
 * Passes every call made on a dynamic proxy straight to the target object given at construction,
 * so the proxy behaves like that object.
 */
package com.belnofen.common.model.http.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards every call on an API interface to its Retrofit implementation.
 */
public class ProxyHandler implements InvocationHandler {

    private final Object target;

    public ProxyHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception instead of the reflection wrapper, so callers
            // catch what the method itself threw.
            throw e.getCause();
        }
    }
}
