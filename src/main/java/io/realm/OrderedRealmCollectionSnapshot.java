/*
 * Passes results.l() to the superclass and then fixes parts of the collection's behaviour. The
 * sort variants and k9 throw an UnsupportedOperationException built by h, while na returns this
 * same object after calling a.j(). The size is taken once from the superclass and cached in g. gb
 * and load always return true. G5, I5 and h7 each call a.l() first and then act on rows obtained
 * from e.
 */
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.Locale;

/**
 * A snapshot of a Realm collection. Sorting and querying are not supported on it and have to be
 * called on the original collection instead.
 *
 * @param <E> the element type.
 */
public class OrderedRealmCollectionSnapshot<E> extends y2_2<E> {

    // Cached size, -1 until it is first computed.
    public int g = -1;

    public OrderedRealmCollectionSnapshot(BaseRealm realm, OsResults results, Class<E> clazz) {
        super(realm, results.l(), clazz);
    }

    public OrderedRealmCollectionSnapshot(BaseRealm realm, OsResults results, String className) {
        super(realm, results.l(), className);
    }

    @Override
    public boolean v4() {
        return super.v4();
    }

    @Override
    public boolean gb() {
        return true;
    }

    @Override
    public boolean load() {
        return true;
    }

    @Override
    public boolean G5() {
        a.l();
        UncheckedRow row = e.x();
        // True only when e.x() gives a non-null row, that row's f() holds and e.o() holds. A null
        // row short-circuits before f() is called.
        return row != null && row.f() && e.o();
    }

    @Override
    public boolean I5() {
        a.l();
        UncheckedRow row = e.q();
        // Same pattern as G5, using e.q() and e.n() in place of e.x() and e.o().
        return row != null && row.f() && e.n();
    }

    @Override
    public void h7(int location) {
        a.l();
        // e.m(location) runs only when f() holds on the row from e.t(location); otherwise the call
        // does nothing.
        if (e.t(location).f()) {
            e.m(location);
        }
    }

    @Override
    public a4_2<E> L4(String fieldName) {
        // All four sort variants throw and never return a collection.
        throw h("sort");
    }

    @Override
    public a4_2<E> ha(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        throw h("sort");
    }

    @Override
    public a4_2<E> W9(String[] fieldName, Sort[] sortOrder) {
        throw h("sort");
    }

    @Override
    public a4_2<E> bc(String fieldNames, Sort sortOrders) {
        throw h("sort");
    }

    public final UnsupportedOperationException h(String methodName) {
        // For h("sort") the message reads 'sort()' is not supported by
        // OrderedRealmCollectionSnapshot. Call 'sort()' on the original 'RealmCollection' instead.
        return new UnsupportedOperationException(String.format(
            Locale.US,
            "'%s()' is not supported by OrderedRealmCollectionSnapshot. Call '%s()' on the original 'RealmCollection' " +
                "instead.", methodName, methodName)
        );
    }

    @Override
    @Deprecated
    public z3_2<E> k9() {
        throw h("where");
    }


    @Override
    public OrderedRealmCollectionSnapshot<E> na() {
        // a.j() runs before this same object is returned; no new collection is made.
        a.j();
        return this;
    }

    @Override
    public int size() {
        // Only the first call asks the superclass; later calls return that first value even if
        // super.size() would now give another.
        if (g == -1) {
            g = super.size();
        }
        return g;
    }
}
