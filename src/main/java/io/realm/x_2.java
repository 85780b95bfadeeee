/*
 * Extends ManagedListOperator for Double elements. Each write turns the incoming Number into a
 * double before handing it to b. d() lets null pass and throws IllegalArgumentException naming
 * both classes for any other non-Number. i() casts what b.q() returns to Double, and h() always
 * returns false.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

public final class x_2 extends ManagedListOperator<Double> {
    public x_2(BaseRealm baseRealm, OsList osList, Class<Double> classSpec) {
        super(baseRealm, osList, classSpec);
    }

    @Override
    public void c(Object value) {
        // An Integer 3 arrives here as 3.0, while a non-Number value fails this cast with
        // ClassCastException.
        double number = ((Number) value).doubleValue();
        b.d(number);
    }

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public void d(@wg.h_2 Object value) {
        if (value == null) return;
        if ( !(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    Number.class.getName(), value.getClass().getName()));
        }
    }

    @Override
    public void u(int index, Object value) {
        double val = ((Number) value).doubleValue();
        b.L(index, val);
    }

    @Override
    public void m(int index, Object value) {
        double val = ((Number) value).doubleValue();
        b.u(index, val);
    }

    @Override
    @wg.h_2
    public Double i(int index) {
        return (Double) b.q(index);
    }
}
