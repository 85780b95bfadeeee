package io.realm;

import app.model.BeautyConfig;
import app.model.BeianInfo;
import app.model.CoinItem;
import app.model.DomainInfo;
import app.model.GlobalConfig;
import app.model.GridBlock;
import app.model.NoticeInfo;
import app.model.PayOption;
import app.model.RealmMenuItem;
import app.model.SysNotice;
import app.model.TagInfo;
import app.model.UpgradeInfo;

/**
 * Accessors for a model with String and int values, single linked model objects and several
 * RealmList fields. The list setters take RealmList arguments and the list getters return
 * RealmList, so callers work with that type rather than a plain List.
 */
public interface AppConfigRealmProxyInterface {
    void A3(RealmList<GridBlock> list);
    SysNotice Bc();
    DomainInfo E6();
    void Fc(RealmList<GridBlock> list);
    void H7(String value);
    RealmList<TagInfo> H9();
    void Hb(String value);
    void Ib(BeautyConfig value);
    RealmList<GridBlock> K9();
    String L9();
    void La(RealmList<CoinItem> list);
    void O(int value);
    RealmList<GridBlock> Oa();
    void Q8(DomainInfo value);
    RealmList<CoinItem> Sb();
    RealmList<String> U3();
    void Uc(String value);
    RealmList<GridBlock> Va();
    UpgradeInfo W0();
    void Wa(String value);
    RealmList<PayOption> X4();
    void Xc(String value);
    NoticeInfo Y5();
    RealmList<RealmMenuItem> Y9();
    BeautyConfig a3();
    void ab(String value);
    void c3(RealmList<GridBlock> list);
    RealmList<GridBlock> c8();
    BeianInfo d9();
    void ec(GlobalConfig value);
    void f3(RealmList<GridBlock> list);
    String fb();
    GlobalConfig id();
    void kb(UpgradeInfo value);
    void l8(RealmList<PayOption> list);
    void n7(int value);
    void o8(BeianInfo value);
    String o9();
    String ob();
    String oc();
    int pa();
    void pc(SysNotice value);
    String s3();
    void s9(RealmList<String> list);
    void sd(RealmList<TagInfo> list);
    void t7(NoticeInfo value);
    void ta(String value);
    String tc();
    int u();
    void ua(String value);
    void wd(RealmList<RealmMenuItem> list);
    void x3(String value);
    String x9();
    String y8();
}
