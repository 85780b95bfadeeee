/*
 * Wraps a nullable long in two forms: b_2 keeps the value in a field, and a_2 reads and writes it
 * in a column of a proxy's Row. The static factories i, k, j and f all build b_2 instances. k uses
 * Long.parseLong, so bad text throws NumberFormatException. compareTo, equals and hashCode are
 * final here and use only c(), so a b_2 and an a_2 holding the same value are equal.
 */
package io.realm;

import annotation.Nullable;

import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.e_2;

public abstract class MutableRealmInteger implements e_2, Comparable<MutableRealmInteger> {
    public static MutableRealmInteger i(long value) {
        return j(Long.valueOf(value));
    }

    public static MutableRealmInteger k(String str) {
        return i(Long.parseLong(str));
    }

    public static MutableRealmInteger j(Long value) {
        return new b_2(value);
    }

    public static MutableRealmInteger f() {
        return new b_2((Long) null);
    }

    /**
     * True when c() yields null; on a_2 this reads the column.
     */
    public final boolean e() {
        return c() == null;
    }

    public final void g(long value) {
        h(Long.valueOf(value));
    }

    public abstract void h(@Nullable Long value);

    public abstract void d(long value);

    public abstract void b(long value);

    @Nullable
    public abstract Long c();

    @Override
    public final int compareTo(MutableRealmInteger other) {
        Long oldValue = this.c();
        Long newValue = other.c();
        // Null sorts first and two nulls tie: null vs 5 gives -1, 5 vs null gives 1, 3 vs 7 gives
        // -1.
        return oldValue == null ? (newValue == null ? 0 : -1) : (newValue == null ? 1 : oldValue.compareTo(newValue));
    }

    @Override
    public final int hashCode() {
        Long value = this.c();
        // Null maps to 0 so two null holders, which equals treats as equal, share a hash.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MutableRealmInteger)) {
            return false;
        }
        Long oldValue = this.c();
        Long newValue = ((MutableRealmInteger) o).c();
        return oldValue == null ? newValue == null : oldValue.equals(newValue);
    }

    /**
     * Unmanaged holder: F1 reports false and isValid is always true.
     */
    public static final class b_2 extends MutableRealmInteger {
        @Nullable
        public Long a;

        public b_2(@Nullable Long value) {
            this.a = value;
        }

        @Override
        public void h(@Nullable Long value) {
            this.a = value;
        }

        @Override
        public void d(long value) {
            // Incrementing null throws, so h must set a value first. Adding beyond Long.MAX_VALUE
            // wraps by Java long arithmetic, e.g. MAX_VALUE + 1 becomes MIN_VALUE.
            if (this.a == null) {
                throw new IllegalStateException("Cannot increment a MutableRealmInteger whose value is null. Set its value first.");
            }
            this.a = this.a + value;
        }

        @Override
        public void b(long value) {
            // Subtraction is an increment by the negated amount, so it shares d's null check.
            d(-value);
        }

        @Override
        @Nullable
        public Long c() {
            return this.a;
        }

        @Override
        public boolean F1() {
            return false;
        }

        @Override
        public boolean isValid() {
            return true;
        }
    }

    /**
     * Managed form: subclasses supply the ProxyState through m() and the column index through l();
     * F1 reports true.
     */
    public abstract static class a_2<T extends RealmModel> extends MutableRealmInteger {
        public abstract ProxyState<T> m();

        public abstract long l();

        @Override
        public final boolean F1() {
            return true;
        }

        @Override
        public final boolean isValid() {
            // Valid only while the realm from n() is open and o().f() holds.
            return !this.n().isClosed() && this.o().f();
        }

        /**
         * The write applies directly when proxyState.isUnderConstruction() is false. It applies with the update flag
         * true when i() and d() both hold, and is dropped otherwise.
         */
        @Override
        public final void h(@Nullable Long value) {
            ProxyState<T> proxyState = this.m();
            // Runs before either branch, so it happens even when the write is later dropped.
            proxyState.getRealm$realm().l();
            if (!proxyState.isUnderConstruction()) {
                this.p(value, false);
            } else if (proxyState.getAcceptDefaultValue$realm()) {
                this.p(value, true);
            }
        }

        @Override
        public final void d(long value) {
            this.n().l();
            Row row = this.o();
            // The table applies the delta itself, with no null check here unlike b_2.
            row.getTable().R(this.l(), row.getIndex(), value);
        }

        @Override
        public final void b(long value) {
            this.d(-value);
        }

        @Override
        @Nullable
        public final Long c() {
            Row row = this.o();
            row.y();
            long columnIndex = this.l();
            // Yields null when row.g reports true for the column, otherwise boxes row.s.
            return row.g(columnIndex) ? null : Long.valueOf(row.s(columnIndex));
        }

        /**
         * Null goes to setNull and any number to m0, both with the same update flag.
         */
        public final void p(@Nullable Long value, boolean update) {
            Row row = this.o();
            Table table = row.getTable();
            long rowIndex = row.getIndex();
            long columnIndex = this.l();
            if (value == null) {
                table.setNull(columnIndex, rowIndex, update);
            } else {
                table.m0(columnIndex, rowIndex, value, update);
            }

        }

        /**
         * Shorthand used by isValid and d for the realm behind m().
         */
        public final BaseRealm n() {
            return this.m().f();
        }

        /**
         * Shorthand for the proxy's row, read fresh on each call.
         */
        public final Row o() {
            return this.m().g();
        }
    }
}
