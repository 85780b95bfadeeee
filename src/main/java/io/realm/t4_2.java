/*
 * Declares a no-argument method returning LinkedEntity and a void method taking one.
 */
package io.realm;

import entity.LinkedEntity;

public interface t4_2 {

    LinkedEntity H1();

    void n3(LinkedEntity value);
}
