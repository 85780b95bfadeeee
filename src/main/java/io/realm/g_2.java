/*
 * Validates list values as byte[] and passes them, cast to byte[], to methods of the inherited b
 * field, with indexes where given; reads cast the value b returns back to byte[].
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

import annotation.MaybeNull;

/**
 * Handles "byte[]" values of a managed list.
 */
public final class g_2 extends ManagedListOperator<byte[]> {

    public g_2(BaseRealm realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public void d(@MaybeNull Object value) {
        // Null is accepted without a check; any non-null value other than a byte[] throws
        // IllegalArgumentException naming byte[] and the actual class.
        if (value == null) {
            return;
        }

        if (!(value instanceof byte[])) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "byte[]",
                            value.getClass().getName()));
        }
    }

    @Override
    public void c(Object value) {
        // The unchecked cast throws ClassCastException for any non-null value that is not a
        // byte[]; null passes the cast.
        b.a((byte[]) value);
    }

    @Override
    public void m(int index, Object value) {
        b.r(index, (byte[]) value);
    }

    @Override
    public void u(int index, Object value) {
        b.I(index, (byte[]) value);
    }


    @Override
    @MaybeNull
    public byte[] i(int index) {
        // A null from b.q comes back as null, as @MaybeNull allows.
        return (byte[]) b.q(index);
    }
}
