/*
 * Declares the getter and setter pairs through which a proxy reads and writes each persisted field
 * of one record type. The fields are Strings, two ints, single linked objects such as DomainInfo,
 * UpgradeInfo and GlobalConfig, and RealmList collections of GridBlock, CoinItem, TagInfo,
 * PayOption, RealmMenuItem and String. Every field has exactly one realmGet$ and one realmSet$
 * method with matching types. The pairs are not declared next to each other.
 */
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

public interface AppConfigRealmProxyInterface {
    void realmSet$blogtab(RealmList<GridBlock> list);
    SysNotice realmGet$sysNotice();
    DomainInfo realmGet$domain();
    void realmSet$hometab(RealmList<GridBlock> list);
    void realmSet$fishingUrl(String value);
    RealmList<TagInfo> realmGet$iconList();
    void realmSet$hangupNotIncome(String value);
    void realmSet$beauty(BeautyConfig value);
    RealmList<GridBlock> realmGet$liveshowTab();
    String realmGet$isOpenClub();
    void realmSet$products(RealmList<CoinItem> list);
    /**
     * version and black are the only int fields; every other scalar field, including isOpenClub,
     * isOpenFishing and isFristPay, is a String.
     */
    void realmSet$version(int value);
    RealmList<GridBlock> realmGet$livetab();
    void realmSet$domain(DomainInfo value);
    RealmList<CoinItem> realmGet$products();
    /**
     * hotcellbutton is the only list of plain Strings; every other list holds model objects.
     */
    RealmList<String> realmGet$hotcellbutton();
    void realmSet$isOpenFishing(String value);
    RealmList<GridBlock> realmGet$blogtab();
    UpgradeInfo realmGet$upgrade();
    void realmSet$chatNotice(String value);
    /**
     * The getter and setter for myMenulist both use RealmList<PayOption>, and those for paymode
     * both use RealmList<RealmMenuItem>.
     */
    RealmList<PayOption> realmGet$myMenulist();
    void realmSet$faceAnalyze(String value);
    NoticeInfo realmGet$extInfo();
    RealmList<RealmMenuItem> realmGet$paymode();
    BeautyConfig realmGet$beauty();
    void realmSet$prizeUrl(String value);
    void realmSet$livetab(RealmList<GridBlock> list);
    RealmList<GridBlock> realmGet$hometab();
    BeianInfo realmGet$beian();
    void realmSet$config(GlobalConfig value);
    void realmSet$liveshowTab(RealmList<GridBlock> list);
    String realmGet$chatBtn();
    GlobalConfig realmGet$config();
    void realmSet$upgrade(UpgradeInfo value);
    void realmSet$myMenulist(RealmList<PayOption> list);
    void realmSet$black(int value);
    void realmSet$beian(BeianInfo value);
    String realmGet$faceAnalyze();
    String realmGet$isOpenFishing();
    String realmGet$isFristPay();
    int realmGet$black();
    void realmSet$sysNotice(SysNotice value);
    String realmGet$chatNotice();
    void realmSet$hotcellbutton(RealmList<String> list);
    void realmSet$iconList(RealmList<TagInfo> list);
    void realmSet$extInfo(NoticeInfo value);
    void realmSet$isFristPay(String value);
    String realmGet$hangupNotIncome();
    int realmGet$version();
    void realmSet$isOpenClub(String value);
    void realmSet$paymode(RealmList<RealmMenuItem> list);
    void realmSet$chatBtn(String value);
    String realmGet$fishingUrl();
    String realmGet$prizeUrl();
}
