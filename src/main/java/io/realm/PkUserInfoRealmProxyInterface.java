package io.realm;

/**
 * Declares String accessors plus one int getter and int setter.
 */
public interface PkUserInfoRealmProxyInterface {
    public String G2();

    public void Y0(int count);

    public String d();

    public void e(String value);

    public void e0(String value);

    public String k0();

    public int o0();

    public void s1(String value);

    public void t(String value);

    public String w();
}
