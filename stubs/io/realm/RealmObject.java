// Stand-in for Realm Java (io.realm.RealmObject): base class of the stored models. The object's
// state (unmanaged, stored, deleted) is kept by the in-memory RealmStore.
package io.realm;

import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    /** Queries of the stand-in run at once, so every object is loaded. */
    public final boolean isLoaded() {
        return true;
    }

    /** Emits this object; the stand-in has no change notifications, so it emits once. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        return Flowable.just((E) this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!isValid(object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        RealmStore.INSTANCE.checkInTransaction();
        RealmStore.INSTANCE.delete(object);
    }

    /** Unmanaged objects are always valid; stored ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        RealmStore.State state = RealmStore.INSTANCE.stateOf(object);
        return state == null || state == RealmStore.State.MANAGED;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.INSTANCE.stateOf(object) != null;
    }
}
