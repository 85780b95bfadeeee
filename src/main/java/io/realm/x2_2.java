package io.realm;

import wg.h_2;

/**
 * Callback receiving an object together with an optional change set.
 */
public interface x2_2<T> {
    /**
     * @param object the object passed to the callback.
     * @param changeSet the change set, may be null.
     */
    void a(T object, @h_2 w2_2 changeSet);
}
