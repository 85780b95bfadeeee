package io.realm;

import com.dalretec.modellib.data.model.live.PkUserInfo;

/**
 * Getter and setter pairs for one model: string values, an int (o0 and Y0) and PkUserInfo values.
 * Each setter stores what it is given, and the matching getter returns it.
 */
public interface LiveAdInfoRealmProxyInterface {
    public void A8(String value);
    public void C5(String value);
    public void D3(String value);
    public void Da(PkUserInfo value);
    public void E4(String value);
    public String G2();
    public PkUserInfo Gc();
    public void J2(PkUserInfo value);
    public String J6();
    public void K6(String value);
    public void L2(String value);
    public String Nb();
    public PkUserInfo P3();
    public String P5();
    public String Q();
    public void S8(String value);
    public void Sa(String value);
    public String T2();
    public String Wb();
    public void Y0(int value);
    public String Yb();
    public void a(String value);
    public String b();
    public void b5(String value);
    public String b8();
    public String c6();
    public void f7(String value);
    public void gc(String value);
    public String gd();
    public void i0(String value);
    public void j8(String value);
    public String jd();
    public int o0();
    public void p7(String value);
    public void p8(String value);
    public void pd(String value);
    public String q8();
    public void s(String value);
    public void s1(String value);
    public String u6();
    public String v();
    public String y4();
    public String yd();
    public String zb();
}
