package app.model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.analytics.ClubLevelIcons;
import app.config.Deletable;
import com.dalretec.modellib.data.model.IconInfo;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Map;

/**
 * Realm-stored app configuration. iconList is built from icons, not read from the payload.
 * cascadeDelete removes the nested data it owns before removing this object.
 */
public class AppConfig extends RealmObject implements Deletable, io.realm.AppConfigRealmProxyInterface {
    @io.realm.annotations.PrimaryKey
    public int version;//主键
    //由icons生成，不参与序列化
    @Expose(deserialize = false, serialize = false)
    public RealmList<TagInfo> iconList;
    /**
     * Each entry of this map becomes one TagInfo in iconList when ensureIconList first builds it.
     */
    @SerializedName("icons")
    @io.realm.annotations.Ignore
    public Map<String, IconInfo> icons;//图标集合
    @SerializedName("beian")
    public BeianInfo beian;//备案信息
    @SerializedName("black")
    public int black;
    @SerializedName("domain")
    public DomainInfo domain;
    @SerializedName("config")
    public GlobalConfig config;//全局开关配置

    @SerializedName("upgrade")
    public UpgradeInfo upgrade;//更新信息

    @SerializedName("hometab")
    public RealmList<GridBlock> hometab;//首页Tab
    @SerializedName("blogtab")
    public RealmList<GridBlock> blogtab;
    @SerializedName("livetab")
    public RealmList<GridBlock> livetab;//直播Tab
    @SerializedName("liveshowtab")
    public RealmList<GridBlock> liveshowTab;//直播秀Tab

    @SerializedName("products")
    public RealmList<CoinItem> products;
    @SerializedName("paymode")
    public RealmList<PayOption> paymode; //支付方式

    @SerializedName("hotcellbutton")
    public RealmList<String> hotcellbutton;
    @SerializedName("fishing_url")
    public String fishingUrl;
    @SerializedName("is_open_fishing")
    public String isOpenFishing;

    @SerializedName("is_frist_pay")
    public String isFristPay;//首充开关
    @SerializedName("prize_url")
    public String prizeUrl;

    @SerializedName("is_open_club")
    public String isOpenClub;//俱乐部开关
    @SerializedName("chat_btn")
    public String chatBtn;
    @SerializedName("chat_notice")
    public String chatNotice;

    @SerializedName("sys_notice")
    public SysNotice sysNotice;//系统消息

    @SerializedName("ext_info")
    public NoticeInfo extInfo;

    @SerializedName("beauty")
    public BeautyConfig beauty;

    @SerializedName("get_my_menulist")
    public RealmList<RealmMenuItem> myMenulist;

    @SerializedName("face_analyze")
    public String faceAnalyze;

    @SerializedName("hangup_not_income")
    public String hangupNotIncome;


    /**
     * version starts at 1, and myMenulist starts as an empty list rather than null. The other
     * lists stay null until they are set.
     */
    public AppConfig() {
        O(1);
        l8(new RealmList<RealmMenuItem>());
    }

    @Override
    public String o9() {
        return faceAnalyze;
    }

    @Override
    public void Xc(String faceAnalyze) {
        this.faceAnalyze = faceAnalyze;
    }

    @Override
    public String oc() {
        return isFristPay;
    }

    @Override
    public void ta(String isFristPay) {
        this.isFristPay = isFristPay;
    }

    @Override
    public String L9() {
        return isOpenClub;
    }

    @Override
    public void ua(String isOpenClub) {
        this.isOpenClub = isOpenClub;
    }

    @Override
    public String fb() {
        return chatBtn;
    }

    @Override
    public void x3(String chatBtn) {
        this.chatBtn = chatBtn;
    }

    @Override
    public void Wa(String chatNotice) {
        this.chatNotice = chatNotice;
    }

    @Override
    public String s3() {
        return chatNotice;
    }

    @Override
    public SysNotice Bc() {
        return sysNotice;
    }

    @Override
    public void pc(SysNotice sysNotice) {
        this.sysNotice = sysNotice;
    }

    @Override
    public NoticeInfo Y5() {
        return extInfo;
    }

    @Override
    public void t7(NoticeInfo extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public BeautyConfig a3() {
        return beauty;
    }

    @Override
    public void Ib(BeautyConfig beauty) {
        this.beauty = beauty;
    }

    @Override
    public int u() {
        return version;
    }

    @Override
    public void O(int version) {
        this.version = version;
    }

    @Override
    public RealmList<TagInfo> H9() {
        return iconList;
    }

    @Override
    public void sd(RealmList iconList) {
        this.iconList = iconList;
    }

    @Override
    public BeianInfo d9() {
        return beian;
    }

    @Override
    public void o8(BeianInfo beian) {
        this.beian = beian;
    }

    @Override
    public int pa() {
        return black;
    }

    @Override
    public void n7(int black) {
        this.black = black;
    }

    @Override
    public DomainInfo E6() {
        return domain;
    }

    @Override
    public void Q8(DomainInfo domain) {
        this.domain = domain;
    }

    @Override
    public GlobalConfig id() {
        return config;
    }

    @Override
    public void ec(GlobalConfig config) {
        this.config = config;
    }

    @Override
    public UpgradeInfo W0() {
        return upgrade;
    }

    @Override
    public void kb(UpgradeInfo upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public RealmList<GridBlock> c8() {
        return hometab;
    }

    @Override
    public void Fc(RealmList hometab) {
        this.hometab = hometab;
    }

    @Override
    public RealmList<GridBlock> Va() {
        return blogtab;
    }

    @Override
    public void A3(RealmList blogtab) {
        this.blogtab = blogtab;
    }

    @Override
    public RealmList<GridBlock> Oa() {
        return livetab;
    }

    @Override
    public void c3(RealmList livetab) {
        this.livetab = livetab;
    }

    @Override
    public RealmList<GridBlock> K9() {
        return liveshowTab;
    }

    @Override
    public void f3(RealmList a) {
        liveshowTab = a;
    }

    @Override
    public RealmList<CoinItem> Sb() {
        return products;
    }

    @Override
    public void La(RealmList products) {
        this.products = products;
    }

    @Override
    public RealmList Y9() {
        return paymode;
    }

    @Override
    public RealmList X4() {
        return myMenulist;
    }

    @Override
    public void l8(RealmList a) {
        myMenulist = a;
    }

    @Override
    public void wd(RealmList paymode) {
        this.paymode = paymode;
    }

    @Override
    public RealmList<String> U3() {
        return hotcellbutton;
    }

    @Override
    public void s9(RealmList hotcellbutton) {
        this.hotcellbutton = hotcellbutton;
    }

    @Override
    public String x9() {
        return fishingUrl;
    }

    @Override
    public void H7(String fishingUrl) {
        this.fishingUrl = fishingUrl;
    }

    @Override
    public void ab(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }

    @Override
    public String y8() {
        return prizeUrl;
    }

    @Override
    public String ob() {
        return isOpenFishing;
    }

    @Override
    public void Uc(String isOpenFishing) {
        this.isOpenFishing = isOpenFishing;
    }

    @Override
    public String tc() {
        return hangupNotIncome;
    }

    @Override
    public void Hb(String hangupNotIncome) {
        this.hangupNotIncome = hangupNotIncome;
    }

    /**
     * Children are removed before deleteFromRealm, because once this object is deleted its fields
     * can no longer be read to reach them. Every step checks for null, so a partly filled config
     * can still be deleted.
     */
    @Override
    public void cascadeDelete() {
        if (id() != null) {
            id().cascadeDelete();
        }
        if (c8() != null) {
            c8().deleteAllFromRealm();
        }
        if (Sb() != null) {
            Sb().deleteAllFromRealm();
        }
        if (U3() != null) {
            U3().deleteAllFromRealm();
        }
        // Each TagInfo runs its own cascadeDelete before the list is emptied. After
        // deleteAllFromRealm the items are gone and can no longer be visited.
        if (H9() != null) {
            for (TagInfo item : (RealmList<TagInfo>) H9()) {
                item.cascadeDelete();
            }
            H9().deleteAllFromRealm();
        }
        deleteFromRealm();
        return;
    }

    /**
     * Builds iconList from icons only while iconList is null. For example, icons with keys "a" and
     * "b" gives two TagInfo entries, in the map's iteration order. Once the list exists, later
     * changes to icons are not reflected in it.
     */
    public RealmList<TagInfo> ensureIconList() {
        if (H9() == null) {
            // If icons is null or empty, iconList stays null, and that null is passed on and
            // returned.
            if ((icons != null) && (!icons.isEmpty())) {
                sd(new RealmList());
                for (Map.Entry<String, IconInfo> entry : icons.entrySet()) {
                    H9().add(new TagInfo(entry.getKey(), entry.getValue()));
                }
            }
        }
        // This runs on every call, even when the list already existed, so the shared holder is
        // handed the current list each time.
        ClubLevelIcons.getInstance().setIcons(H9());
        return H9();
    }

    /*
     * Accessors by the names the InitConfig proxy and the screens use. The proxy reads products as
     * accounts, paymode as notes, black as rank, is_open_club as fax, config as status, upgrade as
     * contract, sys_notice as address, ext_info as billing, beauty as primaryContact, beian as
     * shipping, the domain as customer, icons as invoices, the menu list as items, the home, blog,
     * live and live-show tabs as orders, receipts, refunds and ledger, hotcellbutton as tags, and
     * the string switches as addressLine, name, zipCode, title, country, phone, fax1 and label.
     */

    public RealmList<CoinItem> getAccounts() {
        return products;
    }

    public void setAccounts(RealmList<CoinItem> products) {
        this.products = products;
    }

    public RealmList<PayOption> getNotes() {
        return paymode;
    }

    public void setNotes(RealmList<PayOption> paymode) {
        this.paymode = paymode;
    }

    public int getRank() {
        return black;
    }

    public void setRank(int black) {
        this.black = black;
    }

    public String getFax() {
        return isOpenClub;
    }

    public void setFax(String isOpenClub) {
        this.isOpenClub = isOpenClub;
    }

    public GlobalConfig getStatus() {
        return config;
    }

    public void setStatus(GlobalConfig config) {
        this.config = config;
    }

    public UpgradeInfo getContract() {
        return upgrade;
    }

    public void setContract(UpgradeInfo upgrade) {
        this.upgrade = upgrade;
    }

    public SysNotice getAddress() {
        return sysNotice;
    }

    public void setAddress(SysNotice sysNotice) {
        this.sysNotice = sysNotice;
    }

    public NoticeInfo getBilling() {
        return extInfo;
    }

    public void setBilling(NoticeInfo extInfo) {
        this.extInfo = extInfo;
    }

    public BeautyConfig getPrimaryContact() {
        return beauty;
    }

    public void setPrimaryContact(BeautyConfig beauty) {
        this.beauty = beauty;
    }

    public BeianInfo getShipping() {
        return beian;
    }

    public void setShipping(BeianInfo beian) {
        this.beian = beian;
    }

    public DomainInfo getCustomer() {
        return domain;
    }

    public void setCustomer(DomainInfo domain) {
        this.domain = domain;
    }

    public RealmList<TagInfo> getInvoices() {
        return iconList;
    }

    public void setInvoices(RealmList<TagInfo> iconList) {
        this.iconList = iconList;
    }

    public RealmList<RealmMenuItem> getItems() {
        return myMenulist;
    }

    public void setItems(RealmList<RealmMenuItem> myMenulist) {
        this.myMenulist = myMenulist;
    }

    public RealmList<GridBlock> getOrders() {
        return hometab;
    }

    public void setOrders(RealmList<GridBlock> hometab) {
        this.hometab = hometab;
    }

    public RealmList<GridBlock> getReceipts() {
        return blogtab;
    }

    public void setReceipts(RealmList<GridBlock> blogtab) {
        this.blogtab = blogtab;
    }

    public RealmList<GridBlock> getPayments() {
        return blogtab;
    }

    public RealmList<GridBlock> getRefunds() {
        return livetab;
    }

    public void setRefunds(RealmList<GridBlock> livetab) {
        this.livetab = livetab;
    }

    public RealmList<GridBlock> getLedger() {
        return liveshowTab;
    }

    public void setLedger(RealmList<GridBlock> liveshowTab) {
        this.liveshowTab = liveshowTab;
    }

    public RealmList<String> getTags() {
        return hotcellbutton;
    }

    public void setTags(RealmList<String> hotcellbutton) {
        this.hotcellbutton = hotcellbutton;
    }

    public String getAddressLine() {
        return fishingUrl;
    }

    public void setAddressLine(String fishingUrl) {
        this.fishingUrl = fishingUrl;
    }

    public String getGameUrl() {
        return fishingUrl;
    }

    public String getName() {
        return isOpenFishing;
    }

    public void setName(String isOpenFishing) {
        this.isOpenFishing = isOpenFishing;
    }

    public String getFishGameSwitch() {
        return isOpenFishing;
    }

    public String getZipCode() {
        return isFristPay;
    }

    public void setZipCode(String isFristPay) {
        this.isFristPay = isFristPay;
    }

    public String getDescription() {
        return isFristPay;
    }

    public String getTitle() {
        return prizeUrl;
    }

    public void setTitle(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }

    public String getEmailAddress() {
        return prizeUrl;
    }

    public String getCountry() {
        return chatBtn;
    }

    public void setCountry(String chatBtn) {
        this.chatBtn = chatBtn;
    }

    public String getPhone() {
        return chatNotice;
    }

    public void setPhone(String chatNotice) {
        this.chatNotice = chatNotice;
    }

    public String getFax1() {
        return faceAnalyze;
    }

    public void setFax1(String faceAnalyze) {
        this.faceAnalyze = faceAnalyze;
    }

    public String getLabel() {
        return hangupNotIncome;
    }

    public void setLabel(String hangupNotIncome) {
        this.hangupNotIncome = hangupNotIncome;
    }

    public int getLevel() {
        return version;
    }

    public void setLevel(int version) {
        this.version = version;
    }
}
