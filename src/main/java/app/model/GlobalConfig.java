package app.model;
import com.google.gson.annotations.SerializedName;

import app.config.Deletable;
import com.dalretec.modellib.data.model.InitConfig_Screenshot;
import com.dalretec.modellib.data.model.InitConfig_SearchTopMenu;

import io.realm.RealmObject;

/**
 * Realm-stored global switches, owned by AppConfig.config. AppConfig.cascadeDelete calls this
 * class's cascadeDelete. The switches are mixed types: limited, liveshow and gradeShow are ints
 * that read 0 when unset, while the others are Strings that read null.
 */
public class GlobalConfig extends RealmObject implements Deletable, io.realm.GlobalConfigRealmProxyInterface {
    @SerializedName("limited")
    public int limited;
    @SerializedName("pron")
    public ShotConfig pron;
    @SerializedName("livemode")
    public String livemode;
    @SerializedName("livemode_lower")
    public VideoInfo livemodeLower;
    @SerializedName("screenshot")
    public InitConfig_Screenshot screenshot;//截图
    @SerializedName("search_top_menu")
    public InitConfig_SearchTopMenu searchTopMenu;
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
     * String switches are compared as text, not parsed into booleans.
     */
    @SerializedName("supei_free_pop")
    public String supeiFreePop;
    @SerializedName("supeishow")
    public String supeishow;
    @SerializedName("liveshow")
    public int liveshow;
    @SerializedName("grade_show")
    public int gradeShow;

    @SerializedName("qq")
    public String qq;

    @SerializedName("chat_msg_show")
    public String chatMsgShow;

    @Override
    public int P7() {
        return limited;
    }

    @Override
    public void x6(int limited) {
        this.limited = limited;
    }

    @Override
    public ShotConfig B4() {
        return pron;
    }

    @Override
    public void r5(ShotConfig pron) {
        this.pron = pron;
    }

    @Override
    public String F3() {
        return livemode;
    }

    @Override
    public void z5(String livemode) {
        this.livemode = livemode;
    }

    @Override
    public VideoInfo h9() {
        return livemodeLower;
    }

    @Override
    public void o5(VideoInfo livemodeLower) {
        this.livemodeLower = livemodeLower;
    }

    @Override
    public InitConfig_Screenshot h6() {
        return screenshot;
    }

    @Override
    public void ic(InitConfig_Screenshot screenshot) {
        this.screenshot = screenshot;
    }

    @Override
    public InitConfig_SearchTopMenu s7() {
        return searchTopMenu;
    }

    @Override
    public void H8(InitConfig_SearchTopMenu searchTopMenu) {
        this.searchTopMenu = searchTopMenu;
    }

    @Override
    public String Kc() {
        return supeiFreePop;
    }

    @Override
    public void e7(String supeiFreePop) {
        this.supeiFreePop = supeiFreePop;
    }

    @Override
    public String L5() {
        return supeishow;
    }

    @Override
    public void k4(String supeishow) {
        this.supeishow = supeishow;
    }

    @Override
    public int k7() {
        return liveshow;
    }

    @Override
    public void Vb(int liveshow) {
        this.liveshow = liveshow;
    }

    @Override
    public int N6() {
        return gradeShow;
    }

    @Override
    public void T3(int gradeShow) {
        this.gradeShow = gradeShow;
    }

    @Override
    public String c5() {
        return qq;
    }

    @Override
    public void c4(String qq) {
        this.qq = qq;
    }

    @Override
    public String rd() {
        return chatMsgShow;
    }

    @Override
    public void O7(String chatMsgShow) {
        this.chatMsgShow = chatMsgShow;
    }

    /**
     * pron is removed before this object, because after deleteFromRealm its fields can no longer
     * be read. A null pron is skipped.
     */
    @Override
    public void cascadeDelete() {
        if (B4() != null) {
            B4().deleteFromRealm();
        }
        deleteFromRealm();
        return;
    }

    public int getGradeShow() {
        return N6();
    }

    public int getLimited() {
        return P7();
    }

    public int getLiveshow() {
        return k7();
    }

    public int getTagMode() {
        return tagMode;
    }

    public String getValue() {
        return value;
    }

    public ShotConfig getShotConfig() {
        return B4();
    }

    public InitConfig_SearchTopMenu getSearchTopMenu() {
        return s7();
    }

    public InitConfig_Screenshot getInitConfig() {
        return h6();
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
