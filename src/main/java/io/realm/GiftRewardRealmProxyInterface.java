package io.realm;

/**
 * Declares String accessors plus one int getter and one int setter.
 */
public interface GiftRewardRealmProxyInterface {
    public String M2();

    public String B3();

    public String G6();

    public String S0();

    public String n0();

    public void X5(String str);

    public void n2(String str);

    public void jb(String str);

    public void G4(String str);

    public String d8();

    public void Ad(String str);

    public void l0(String str);

    public int P1();

    public void H0(int i);
}
