// Stand-in for Realm Java (io.realm.RealmList): a list field of a model, kept as a plain list.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /**
     * Deletes the stored models of this list from the Realm and empties the list. Models deleted
     * before are skipped, as a stored list no longer holds them.
     */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        RealmStore.INSTANCE.checkInTransaction();
        for (E item : this) {
            RealmStore.INSTANCE.delete(item);
        }
        clear();
        return true;
    }
}
