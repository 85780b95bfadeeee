/*
 * Eagerly created shared BaseResult subclass instance, returned by getInstance.
 */
package net.melsatia;

public class Singleton extends BaseResult {

    public static final Singleton INSTANCE = new Singleton();

    public static Singleton getInstance() {
        return INSTANCE;
    }
}
