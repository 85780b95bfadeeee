package io.realm;

/**
 * Declares int and String getters and single-argument setters. Nothing in the names pairs a setter
 * with a getter, so only the implementing class decides which value each one reads or writes.
 */
public interface GiftRealmProxyInterface {
    public int I();

    public String b();

    public String q2();

    public int Ic();

    public void l0(String str);

    public String E0();

    public String u1();

    public String c1();

    public void A1(int i);

    public void L1(String str);

    public String x1();

    public void E(String str);

    public void H4(String str);

    public String r();

    public void J0(String str);

    public String y2();

    public String L0();

    public void R1(String str);

    public String d1();

    public void U6(int i);

    public void b1(String str);

    public String H5();

    public String X();

    public String y6();

    public String t1();

    public void U(String str);

    public void R0(String str);

    public void p2(String str);

    public void t2(String str);

    public String B0();

    public String n0();

    public String Q();

    public String u0();

    public void i2(String str);

    public String h();

    public void e5(String str);

    public void r2(String str);

    public void kd(String str);

    public void k(String str);

    public void n8(String str);

    public void i0(String str);

    public void a(String str);
}
