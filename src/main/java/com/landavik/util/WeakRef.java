/*
 * Wraps a WeakReference so that callers can act on its target without holding it strongly.
 */
package com.landavik.util;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

/**
 * A weak reference that can hand its value to a consumer while it is still there.
 */
public class WeakRef<T> {

    private final WeakReference<T> reference;

    public WeakRef(T value) {
        reference = new WeakReference<>(value);
    }

    public T get() {
        return reference.get();
    }

    /**
     * Calls consumer only when the value has not been collected.
     */
    public void with(Consumer<T> consumer) {
        // The value is read once into a local, which keeps it reachable until consumer returns, so
        // it cannot be collected between the check and the call.
        T value = reference.get();
        if (value != null) {
            consumer.accept(value);
        }
    }
}
