/*
 * Declares twelve members with short names that take or return String, int, ButtonInfo or
 * RealmList<ButtonInfo> values.
 */
package io.realm;

import com.dalretec.modellib.data.model.ButtonInfo;

public interface o4_2 {
    public String K();

    public int X1();

    public void Qb(RealmList<ButtonInfo> realmList);

    public String q();

    public void G(String str);

    public int u0();

    public void x0(int i);

    public void m1(int i);

    public void ga(ButtonInfo buttonInfo);

    public ButtonInfo s0();

    public void H(String str);

    public RealmList<ButtonInfo> bd();
}
