package com.star.face;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import org.robolectric.RuntimeEnvironment;

/** Waits for what the app does on its own threads: the main looper is idled until it shows. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    static <T> T await(Supplier<T> what) {
        long deadline = System.currentTimeMillis() + 10_000;
        T value = what.get();
        while (value == null && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // the app's delayed steps follow the clock, which runs with the wait
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            value = what.get();
        }
        return value;
    }

    /** Like await, for a check that asks the stand-in server (and so may throw). */
    static <T> T awaitAnswer(Callable<T> what) {
        return await(() -> {
            try {
                return what.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** The next activity started through the application (routes opened without a page). */
    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return await(() -> shadowOf(app).getNextStartedActivity());
    }
}
