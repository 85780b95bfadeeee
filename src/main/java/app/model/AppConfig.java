/*
 * Holds the app's startup configuration as one Realm row that Gson also fills from JSON. Each
 * field is mapped by its SerializedName key, and the realmGet$/realmSet$ pairs implement the
 * generated proxy interface over the same public fields. The icons map is parsed but never stored:
 * ensureIconList turns it into the stored iconList of TagInfo rows and passes that list to
 * ClubLevelIcons. cascadeDelete removes the row together with part of its linked data. The plain
 * getters and setters at the end expose the same fields under other names, and some fields under
 * two names.
 */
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
 * cascadeDelete below fulfils Deletable. Every realmGet$/realmSet$ method just reads or writes the
 * public field of the same name, and the plain alias methods touch those fields directly without
 * going through them.
 */
public class AppConfig extends RealmObject implements Deletable, io.realm.AppConfigRealmProxyInterface {
    /**
     * Primary key, so two rows with the same version can't coexist. Since the constructor sets it
     * to 1, any config parsed from JSON without a version key gets key 1.
     */
    @io.realm.annotations.PrimaryKey
    public int version;//主键
    //由icons生成，不参与序列化
    @Expose(deserialize = false, serialize = false)
    public RealmList<TagInfo> iconList;
    /**
     * Ignore keeps the map out of the Realm schema, so it exists only on the parsed instance; a
     * config read back from Realm has icons null and depends on the stored iconList.
     */
    @SerializedName("icons")
    @io.realm.annotations.Ignore
    public Map<String, IconInfo> icons;//图标集合
    @SerializedName("beian")
    public BeianInfo beian;//备案信息
    /**
     * An int, so it reads 0 when the JSON omits black; getRank and setRank use this same field.
     */
    @SerializedName("black")
    public int black;
    @SerializedName("domain")
    public DomainInfo domain;
    @SerializedName("config")
    public GlobalConfig config;//全局开关配置

    @SerializedName("upgrade")
    public UpgradeInfo upgrade;//更新信息

    /**
     * Four lists of GridBlock rows share one element type, and only hometab is cleared by
     * cascadeDelete.
     */
    @SerializedName("hometab")
    public RealmList<GridBlock> hometab;//首页Tab
    @SerializedName("blogtab")
    public RealmList<GridBlock> blogtab;
    @SerializedName("livetab")
    public RealmList<GridBlock> livetab;//直播Tab
    @SerializedName("liveshowtab")
    public RealmList<GridBlock> liveshowTab;//直播秀Tab

    /**
     * products is cleared by cascadeDelete, while paymode's PayOption rows stay in the Realm.
     */
    @SerializedName("products")
    public RealmList<CoinItem> products;
    @SerializedName("paymode")
    public RealmList<PayOption> paymode; //支付方式

    /**
     * A list of plain strings, not Realm objects.
     */
    @SerializedName("hotcellbutton")
    public RealmList<String> hotcellbutton;
    /**
     * This field and the switch-like fields below keep the strings sent in the JSON; a missing key
     * leaves null, not an empty string or false.
     */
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

    /**
     * The constructor gives it an empty list, which stays when the JSON has no get_my_menulist
     * key.
     */
    @SerializedName("get_my_menulist")
    public RealmList<RealmMenuItem> myMenulist;

    @SerializedName("face_analyze")
    public String faceAnalyze;

    @SerializedName("hangup_not_income")
    public String hangupNotIncome;


    /**
     * Gson builds instances through this no-arg constructor, so keys the JSON leaves out keep
     * these defaults: version 1 and an empty menu list.
     */
    public AppConfig() {
        realmSet$version(1);
        realmSet$myMenulist(new RealmList<RealmMenuItem>());
    }

    @Override
    public String realmGet$faceAnalyze() {
        return faceAnalyze;
    }

    @Override
    public void realmSet$faceAnalyze(String faceAnalyze) {
        this.faceAnalyze = faceAnalyze;
    }

    @Override
    public String realmGet$isFristPay() {
        return isFristPay;
    }

    @Override
    public void realmSet$isFristPay(String isFristPay) {
        this.isFristPay = isFristPay;
    }

    @Override
    public String realmGet$isOpenClub() {
        return isOpenClub;
    }

    @Override
    public void realmSet$isOpenClub(String isOpenClub) {
        this.isOpenClub = isOpenClub;
    }

    @Override
    public String realmGet$chatBtn() {
        return chatBtn;
    }

    @Override
    public void realmSet$chatBtn(String chatBtn) {
        this.chatBtn = chatBtn;
    }

    @Override
    public void realmSet$chatNotice(String chatNotice) {
        this.chatNotice = chatNotice;
    }

    @Override
    public String realmGet$chatNotice() {
        return chatNotice;
    }

    @Override
    public SysNotice realmGet$sysNotice() {
        return sysNotice;
    }

    @Override
    public void realmSet$sysNotice(SysNotice sysNotice) {
        this.sysNotice = sysNotice;
    }

    @Override
    public NoticeInfo realmGet$extInfo() {
        return extInfo;
    }

    @Override
    public void realmSet$extInfo(NoticeInfo extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public BeautyConfig realmGet$beauty() {
        return beauty;
    }

    @Override
    public void realmSet$beauty(BeautyConfig beauty) {
        this.beauty = beauty;
    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    @Override
    public RealmList<TagInfo> realmGet$iconList() {
        return iconList;
    }

    @Override
    public void realmSet$iconList(RealmList iconList) {
        this.iconList = iconList;
    }

    @Override
    public BeianInfo realmGet$beian() {
        return beian;
    }

    @Override
    public void realmSet$beian(BeianInfo beian) {
        this.beian = beian;
    }

    @Override
    public int realmGet$black() {
        return black;
    }

    @Override
    public void realmSet$black(int black) {
        this.black = black;
    }

    @Override
    public DomainInfo realmGet$domain() {
        return domain;
    }

    @Override
    public void realmSet$domain(DomainInfo domain) {
        this.domain = domain;
    }

    @Override
    public GlobalConfig realmGet$config() {
        return config;
    }

    @Override
    public void realmSet$config(GlobalConfig config) {
        this.config = config;
    }

    @Override
    public UpgradeInfo realmGet$upgrade() {
        return upgrade;
    }

    @Override
    public void realmSet$upgrade(UpgradeInfo upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public RealmList<GridBlock> realmGet$hometab() {
        return hometab;
    }

    @Override
    public void realmSet$hometab(RealmList hometab) {
        this.hometab = hometab;
    }

    @Override
    public RealmList<GridBlock> realmGet$blogtab() {
        return blogtab;
    }

    @Override
    public void realmSet$blogtab(RealmList blogtab) {
        this.blogtab = blogtab;
    }

    @Override
    public RealmList<GridBlock> realmGet$livetab() {
        return livetab;
    }

    @Override
    public void realmSet$livetab(RealmList livetab) {
        this.livetab = livetab;
    }

    @Override
    public RealmList<GridBlock> realmGet$liveshowTab() {
        return liveshowTab;
    }

    @Override
    public void realmSet$liveshowTab(RealmList a) {
        liveshowTab = a;
    }

    @Override
    public RealmList<CoinItem> realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$products(RealmList products) {
        this.products = products;
    }

    /**
     * Returns an untyped RealmList while the field holds PayOption rows; getNotes gives the typed
     * view.
     */
    @Override
    public RealmList realmGet$paymode() {
        return paymode;
    }

    @Override
    public RealmList realmGet$myMenulist() {
        return myMenulist;
    }

    @Override
    public void realmSet$myMenulist(RealmList a) {
        myMenulist = a;
    }

    @Override
    public void realmSet$paymode(RealmList paymode) {
        this.paymode = paymode;
    }

    @Override
    public RealmList<String> realmGet$hotcellbutton() {
        return hotcellbutton;
    }

    @Override
    public void realmSet$hotcellbutton(RealmList hotcellbutton) {
        this.hotcellbutton = hotcellbutton;
    }

    @Override
    public String realmGet$fishingUrl() {
        return fishingUrl;
    }

    @Override
    public void realmSet$fishingUrl(String fishingUrl) {
        this.fishingUrl = fishingUrl;
    }

    @Override
    public void realmSet$prizeUrl(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }

    @Override
    public String realmGet$prizeUrl() {
        return prizeUrl;
    }

    @Override
    public String realmGet$isOpenFishing() {
        return isOpenFishing;
    }

    @Override
    public void realmSet$isOpenFishing(String isOpenFishing) {
        this.isOpenFishing = isOpenFishing;
    }

    @Override
    public String realmGet$hangupNotIncome() {
        return hangupNotIncome;
    }

    @Override
    public void realmSet$hangupNotIncome(String hangupNotIncome) {
        this.hangupNotIncome = hangupNotIncome;
    }

    /**
     * Must run on a managed instance inside a write transaction, as deleteFromRealm and
     * deleteAllFromRealm require. Children go first because once this row is deleted its links can
     * no longer be read, and each link is null-checked since any may be unset. Only config,
     * hometab, products, hotcellbutton and iconList are removed; blogtab, livetab, liveshowTab,
     * paymode, myMenulist and the single linked objects other than config stay in the Realm.
     */
    @Override
    public void cascadeDelete() {
        // config goes through GlobalConfig.cascadeDelete, which also removes its pron link,
        // instead of a bare deleteFromRealm.
        if (realmGet$config() != null) {
            realmGet$config().cascadeDelete();
        }
        if (realmGet$hometab() != null) {
            // deleteAllFromRealm removes the GridBlock rows themselves from the Realm, not only
            // their links from this list.
            realmGet$hometab().deleteAllFromRealm();
        }
        if (realmGet$products() != null) {
            realmGet$products().deleteAllFromRealm();
        }
        if (realmGet$hotcellbutton() != null) {
            realmGet$hotcellbutton().deleteAllFromRealm();
        }
        // Each TagInfo runs its own cascadeDelete before the list's rows are removed; reversing
        // the order would leave nothing to walk.
        if (realmGet$iconList() != null) {
            for (TagInfo item : (RealmList<TagInfo>) realmGet$iconList()) {
                item.cascadeDelete();
            }
            realmGet$iconList().deleteAllFromRealm();
        }
        deleteFromRealm();
        return;
    }

    /**
     * Builds iconList lazily from icons on the first call and reuses it afterwards. An existing
     * list, even an empty one, wins, so later changes to icons are ignored. Example: with iconList
     * null and icons {"a": x, "b": y}, iconList becomes [TagInfo("a", x), TagInfo("b", y)]. With
     * iconList null and icons null or empty, iconList stays null and null is returned.
     */
    public RealmList<TagInfo> ensureIconList() {
        if (realmGet$iconList() == null) {
            if ((icons != null) && (!icons.isEmpty())) {
                realmSet$iconList(new RealmList());
                // Entries are added in the map's iteration order, so the TagInfo order follows
                // whatever order the map keeps.
                for (Map.Entry<String, IconInfo> entry : icons.entrySet()) {
                    realmGet$iconList().add(new TagInfo(entry.getKey(), entry.getValue()));
                }
            }
        }
        // Runs on every call, even when iconList is still null, so ClubLevelIcons always receives
        // the current list or null.
        ClubLevelIcons.getInstance().setIcons(realmGet$iconList());
        return realmGet$iconList();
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
        // Returns the list object held in products itself, not a copy, so changes made through it
        // show on this config.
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

    /**
     * A second getter for blogtab, returning the same list as getReceipts. It has no setter, so
     * setReceipts changes what both return.
     */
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

    /**
     * A read-only second name for fishingUrl; setAddressLine is the way to change it.
     */
    public String getGameUrl() {
        return fishingUrl;
    }

    public String getName() {
        return isOpenFishing;
    }

    public void setName(String isOpenFishing) {
        this.isOpenFishing = isOpenFishing;
    }

    /**
     * A read-only second name for isOpenFishing; setName changes it.
     */
    public String getFishGameSwitch() {
        return isOpenFishing;
    }

    public String getZipCode() {
        return isFristPay;
    }

    public void setZipCode(String isFristPay) {
        this.isFristPay = isFristPay;
    }

    /**
     * A read-only second name for isFristPay; setZipCode changes it.
     */
    public String getDescription() {
        return isFristPay;
    }

    public String getTitle() {
        return prizeUrl;
    }

    public void setTitle(String prizeUrl) {
        this.prizeUrl = prizeUrl;
    }

    /**
     * A read-only second name for prizeUrl; setTitle changes it.
     */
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

    /**
     * getLevel and setLevel read and write version, the primary key, so setLevel decides which
     * stored row this instance matches when it is saved.
     */
    public int getLevel() {
        return version;
    }

    public void setLevel(int version) {
        this.version = version;
    }
}
