package io.realm;

import wg.h_2;

/**
 * Callback receiving a model object together with an optional change set.
 */
public interface x3_2<T extends RealmModel> {
    /**
     * @param object the object passed to the callback.
     * @param changeSet the change set, may be null.
     */
    void a(T object, @h_2 v2_2 changeSet);
}
