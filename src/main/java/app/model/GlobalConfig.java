/*
 * Holds the global switches nested under the config key as a Realm object that Gson fills. The
 * fields are mostly ints and strings, plus links to ShotConfig, VideoInfo and the two InitConfig_
 * types. Most fields have a realmGet$/realmSet$ pair, and the plain getters near the end read
 * either through those pairs or straight from the field. cascadeDelete, reached from
 * AppConfig.cascadeDelete, removes the pron link and then this row.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import app.config.Deletable;
import com.dalretec.modellib.data.model.InitConfig_Screenshot;
import com.dalretec.modellib.data.model.InitConfig_SearchTopMenu;

import io.realm.RealmObject;

public class GlobalConfig extends RealmObject implements Deletable, io.realm.GlobalConfigRealmProxyInterface {
    /**
     * The int switches here read 0 when their key is missing from the JSON, so 0 also stands for
     * absent.
     */
    @SerializedName("limited")
    public int limited;
    /**
     * The ShotConfig row behind getShotConfig, and the only link cascadeDelete removes.
     */
    @SerializedName("pron")
    public ShotConfig pron;
    @SerializedName("livemode")
    public String livemode;
    /**
     * A VideoInfo link next to the livemode string. Neither has a plain getter, only its realmGet$
     * pair.
     */
    @SerializedName("livemode_lower")
    public VideoInfo livemodeLower;
    @SerializedName("screenshot")
    public InitConfig_Screenshot screenshot;//截图
    @SerializedName("search_top_menu")
    public InitConfig_SearchTopMenu searchTopMenu;
    /**
     * tagMode, value, userType, gender, vipState and personalSwitch have no realmGet$/realmSet$
     * pair; their getters read these fields directly.
     */
    @SerializedName("tag_mode")
    public int tagMode;
    @SerializedName("value")
    public String value;
    @SerializedName("user_type")
    public int userType;
    @SerializedName("gender")
    public int gender;
    @SerializedName("vip_state")
    public int vipState;
    @SerializedName("personal_switch")
    public int personalSwitch;



    /**
     * These switches arrive as strings, while liveshow and gradeShow are ints; a missing string
     * key leaves null.
     */
    @SerializedName("supei_free_pop")
    public String supeiFreePop;
    @SerializedName("supeishow")
    public String supeishow;
    @SerializedName("liveshow")
    public int liveshow;
    @SerializedName("grade_show")
    public int gradeShow;

    /**
     * qq and chatMsgShow are strings reachable only through their realmGet$/realmSet$ pairs or the
     * public fields.
     */
    @SerializedName("qq")
    public String qq;

    @SerializedName("chat_msg_show")
    public String chatMsgShow;

    @Override
    public int realmGet$limited() {
        return limited;
    }

    @Override
    public void realmSet$limited(int limited) {
        this.limited = limited;
    }

    @Override
    public ShotConfig realmGet$pron() {
        return pron;
    }

    @Override
    public void realmSet$pron(ShotConfig pron) {
        this.pron = pron;
    }

    @Override
    public String realmGet$livemode() {
        return livemode;
    }

    @Override
    public void realmSet$livemode(String livemode) {
        this.livemode = livemode;
    }

    @Override
    public VideoInfo realmGet$livemodeLower() {
        return livemodeLower;
    }

    @Override
    public void realmSet$livemodeLower(VideoInfo livemodeLower) {
        this.livemodeLower = livemodeLower;
    }

    @Override
    public InitConfig_Screenshot realmGet$screenshot() {
        return screenshot;
    }

    @Override
    public void realmSet$screenshot(InitConfig_Screenshot screenshot) {
        this.screenshot = screenshot;
    }

    @Override
    public InitConfig_SearchTopMenu realmGet$searchTopMenu() {
        return searchTopMenu;
    }

    @Override
    public void realmSet$searchTopMenu(InitConfig_SearchTopMenu searchTopMenu) {
        this.searchTopMenu = searchTopMenu;
    }

    @Override
    public String realmGet$supeiFreePop() {
        return supeiFreePop;
    }

    @Override
    public void realmSet$supeiFreePop(String supeiFreePop) {
        this.supeiFreePop = supeiFreePop;
    }

    @Override
    public String realmGet$supeishow() {
        return supeishow;
    }

    @Override
    public void realmSet$supeishow(String supeishow) {
        this.supeishow = supeishow;
    }

    @Override
    public int realmGet$liveshow() {
        return liveshow;
    }

    @Override
    public void realmSet$liveshow(int liveshow) {
        this.liveshow = liveshow;
    }

    @Override
    public int realmGet$gradeShow() {
        return gradeShow;
    }

    @Override
    public void realmSet$gradeShow(int gradeShow) {
        this.gradeShow = gradeShow;
    }

    @Override
    public String realmGet$qq() {
        return qq;
    }

    @Override
    public void realmSet$qq(String qq) {
        this.qq = qq;
    }

    @Override
    public String realmGet$chatMsgShow() {
        return chatMsgShow;
    }

    @Override
    public void realmSet$chatMsgShow(String chatMsgShow) {
        this.chatMsgShow = chatMsgShow;
    }

    /**
     * Must run inside a write transaction on a managed row. pron goes first because this row's
     * links can't be read once it is deleted. livemodeLower, screenshot and searchTopMenu are not
     * removed and stay in the Realm.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$pron() != null) {
            realmGet$pron().deleteFromRealm();
        }
        deleteFromRealm();
        return;
    }

    public int getGradeShow() {
        return realmGet$gradeShow();
    }

    public int getLimited() {
        return realmGet$limited();
    }

    public int getLiveshow() {
        return realmGet$liveshow();
    }

    public int getTagMode() {
        return tagMode;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the pron link, typed as ShotConfig.
     */
    public ShotConfig getShotConfig() {
        return realmGet$pron();
    }

    public InitConfig_SearchTopMenu getSearchTopMenu() {
        return realmGet$searchTopMenu();
    }

    /**
     * Returns the screenshot link, read through realmGet$screenshot.
     */
    public InitConfig_Screenshot getInitConfig() {
        return realmGet$screenshot();
    }

    public int getUserType() {
        return userType;
    }

    public int getGender() {
        return gender;
    }

    public int getVipState() {
        return vipState;
    }

    public int getPersonalSwitch() {
        return personalSwitch;
    }
}
