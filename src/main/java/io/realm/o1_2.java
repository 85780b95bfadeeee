package io.realm;

/**
 * Declares only String getters and String setters. The implementing class alone decides which
 * stored value each one reads or writes.
 */
public interface o1_2 {
    public String C();

    public String O0();

    public String J1();

    public String h();

    public String c();

    public void V0(String str);

    public void y1(String str);

    public void m0(String str);

    public String f1();

    public String d2();

    public String e1();

    public void f(String str);

    public void K0(String str);

    public void b2(String str);

    public String j();

    public String s2();

    public void g2(String str);

    public void i(String str);

    public void k(String str);

    public String I1();

    public void S1(String str);

    public void z(String str);

    public void C2(String str);

    public String I();

    public String g();

    public void m(String str);

    public void a2(String str);

    public String F0();

    public String p();

    public void n(String str);
}
