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
 * Accessors that the Realm proxy InitConfigRealmProxy implements.
 */
public interface InitConfigRealmProxyInterface {

    int getLevel();
    void setLevel(int value);
    GlobalConfig getStatus();
    void setStatus(GlobalConfig value);
    UpgradeInfo getContract();
    void setContract(UpgradeInfo value);
    RealmList<GridBlock> getOrders();
    void setOrders(RealmList<GridBlock> value);
    RealmList<GridBlock> getReceipts();
    void setReceipts(RealmList<GridBlock> value);
    RealmList<GridBlock> getRefunds();
    void setRefunds(RealmList<GridBlock> value);
    RealmList<GridBlock> getLedger();
    void setLedger(RealmList<GridBlock> value);
    RealmList<CoinItem> getAccounts();
    void setAccounts(RealmList<CoinItem> value);
    RealmList<PayOption> getNotes();
    void setNotes(RealmList<PayOption> value);
    RealmList<String> getTags();
    void setTags(RealmList<String> value);
    String getAddressLine();
    void setAddressLine(String value);
    String getName();
    void setName(String value);
    String getZipCode();
    void setZipCode(String value);
    String getTitle();
    void setTitle(String value);
    String getFax();
    void setFax(String value);
    String getCountry();
    void setCountry(String value);
    String getPhone();
    void setPhone(String value);
    SysNotice getAddress();
    void setAddress(SysNotice value);
    NoticeInfo getBilling();
    void setBilling(NoticeInfo value);
    BeautyConfig getPrimaryContact();
    void setPrimaryContact(BeautyConfig value);
    RealmList<RealmMenuItem> getItems();
    void setItems(RealmList<RealmMenuItem> value);
    String getFax1();
    void setFax1(String value);
    String getLabel();
    void setLabel(String value);
    BeianInfo getShipping();
    void setShipping(BeianInfo value);
    int getRank();
    void setRank(int value);
    DomainInfo getCustomer();
    void setCustomer(DomainInfo value);
    RealmList<TagInfo> getInvoices();
    void setInvoices(RealmList<TagInfo> value);
}
