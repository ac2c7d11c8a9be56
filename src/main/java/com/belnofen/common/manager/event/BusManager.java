/*
 * Keeps a list of subscriber objects. On post, it hands the event to each subscriber's public
 * methods marked @Subscribe that take exactly one parameter the event is an instance of. Posting
 * off the main thread queues the delivery on the main looper, so handlers run there. The list is
 * guarded by the instance lock, and delivery works on a snapshot of it.
 */
package com.belnofen.common.manager.event;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus: pages register themselves, and a posted event reaches, on the main
 * thread, every registered page's @Subscribe method whose argument type fits it.
 */
public class BusManager {

    private static final BusManager BUS = new BusManager();
    private final List<Object> subscribers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BusManager getBus() {
        return BUS;
    }

    public synchronized void register(Object subscriber) {
        // Registering the same object twice is ignored, so one post never reaches it twice.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            // From a worker thread this returns at once, and delivery happens later on the main
            // thread.
            mainHandler.post(() -> deliver(event));
        }
    }

    private void deliver(Object event) {
        List<Object> targets;
        synchronized (this) {
            // The copy lets a handler register or unregister during delivery without disturbing
            // this loop.
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            // getMethods lists only public methods, inherited ones included. Matching is by
            // isInstance, so a handler taking BaseEvent also receives every UserInfoEvent.
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // A handler's failure is rethrown unchecked, which also stops delivery to
                        // the subscribers not yet reached.
                        throw new IllegalStateException("Event handler failed: " + method, e);
                    }
                }
            }
        }
    }
}
