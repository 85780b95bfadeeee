/*
 * Declares getter and setter pairs for four values, three strings and one int named code, that an
 * implementing class supplies.
 */
package io.realm;

public interface ResponseInfoRealmProxyInterface {
    public String realmGet$info();
    public void realmSet$ca(String value);
    public int realmGet$code();
    public void realmSet$code(int value);
    public String realmGet$ca();
    public String realmGet$dm();
    public void realmSet$dm(String value);
    public void realmSet$info(String value);
}
