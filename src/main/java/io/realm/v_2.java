/*
 * Wraps a native list of Date values for the d2_2 superclass. The writes in c, m and u cast each
 * value to Date and pass it, with any index, on to b. Reads in i cast b's result back to Date. d
 * rejects values of other types, and h always returns false.
 */
package io.realm;

import annotation.Nullable2;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

/**
 * Managed list of Date values; null values are skipped by validation.
 */
public final class v_2 extends d2_2<Date> {

    public v_2(BaseRealm realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void c(Object value) {
        // A non-null value that is not a Date makes this cast throw ClassCastException.
        b.c((Date) value);
    }

    @Override
    public void d(@Nullable2 Object value) {
        // Null passes with no error; only a non-null value of another type throws.
        if (value == null) {
            return;
        }

        if (!(value instanceof Date)) {
            // Example message: "Unacceptable value type. Acceptable: java.util.Date, actual:
            // java.lang.String ."
            throw new IllegalArgumentException(
                String.format(
                    Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Date.class.getName(),
                    value.getClass().getName()
                )
            );
        }
    }

    @Override
    public void m(int index, Object value) {
        b.t(index, (Date) value);
    }

    @Override
    public void u(int index, Object value) {
        b.K(index, (Date) value);
    }

    @Nullable2
    @Override
    public Date i(int index) {
        // The result may be null, as @Nullable2 marks.
        return (Date) b.q(index);
    }

    @Override
    public boolean h() {
        return false;
    }
}
