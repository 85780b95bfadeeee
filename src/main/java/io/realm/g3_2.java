/*
 * Declares twenty abstract methods with no bodies: ten take one String and return nothing, and ten
 * take no arguments and return a String. Implementations supply all behaviour.
 */
package io.realm;

public interface g3_2 {

    public void G(String value);
    public void L(String value);
    public void M1(String value);
    public String M7();
    public void Sc(String value);
    public String Z1();
    public String b0();
    public String d();
    public String d0();
    public void e(String value);
    public String h();
    public void k(String value);
    public String l();
    public String l5();
    public void n(String value);
    public void o(String value);
    public String p();
    public String q();
    public void r8(String value);
    public void t0(String value);
}
