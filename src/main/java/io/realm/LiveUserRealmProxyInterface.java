package io.realm;

import app.live.model.LiveRoom;
import app.model.NestedModelA;

import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserTag;

/**
 * Accessors for a model with String and int fields, lists of IconInfo, UserTag, UserProfile and
 * String, and links to NestedModelA and LiveRoom. Setters take the full value to store, including
 * whole RealmList instances.
 */
public interface LiveUserRealmProxyInterface {
    void A0(String value);

    void A2(int value);

    void A7(int value);

    void B(String value);

    String B1();

    void B6(String value);

    void C0(int value);

    String D();

    String D0();

    void D2(RealmList<IconInfo> value);

    void F(int value);

    void G0(String value);

    int J();

    int K2();

    String O8();

    void P(RealmList<IconInfo> value);

    void Q0(NestedModelA value);

    RealmList<UserTag> Q1();

    int R();

    RealmList<IconInfo> S();

    int T();

    void V8(RealmList<String> value);

    RealmList<IconInfo> X0();

    void X7(String value);

    NestedModelA Z();

    LiveRoom Z0();

    NestedModelA a0();

    RealmList<IconInfo> c2();

    String d();

    String d0();

    void e(String value);

    void e0(String value);

    void e9(RealmList<UserProfile> value);

    void f(String value);

    String g();

    String hb();

    void j0(String value);

    void j1(NestedModelA value);

    String k0();

    String k1();

    String k2();

    String l();

    String l2();

    RealmList<String> l7();

    String la();

    int ld();

    void m2(String value);

    void n1(RealmList<IconInfo> value);

    void o(String value);

    void o1(RealmList<UserTag> value);

    String p0();

    int q1();

    void q4(String value);

    void r0(String value);

    void sc(String value);

    void t(String value);

    void t0(String value);

    void tb(int value);

    void u9(int value);

    RealmList<UserProfile> ud();

    String v0();

    String w();

    void w1(int value);

    int w5();

    String w7();

    void x2(String value);

    void x5(String value);

    void z0(LiveRoom value);

    void z2(String value);

    String z9();
}
