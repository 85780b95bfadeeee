package io.realm;

import app.model.ShotConfig;
import app.model.VideoInfo;
import com.dalretec.modellib.data.model.InitConfig_Screenshot;
import com.dalretec.modellib.data.model.InitConfig_SearchTopMenu;

/**
 * Accessors of the fields of GlobalConfig that it shares with its Realm proxy.
 */
public interface GlobalConfigRealmProxyInterface {

    int realmGet$limited();
    void realmSet$limited(int limited);
    ShotConfig realmGet$pron();
    void realmSet$pron(ShotConfig pron);
    String realmGet$livemode();
    void realmSet$livemode(String livemode);
    VideoInfo realmGet$livemodeLower();
    void realmSet$livemodeLower(VideoInfo livemodeLower);
    InitConfig_Screenshot realmGet$screenshot();
    void realmSet$screenshot(InitConfig_Screenshot screenshot);
    InitConfig_SearchTopMenu realmGet$searchTopMenu();
    void realmSet$searchTopMenu(InitConfig_SearchTopMenu searchTopMenu);
    String realmGet$supeiFreePop();
    void realmSet$supeiFreePop(String supeiFreePop);
    String realmGet$supeishow();
    void realmSet$supeishow(String supeishow);
    int realmGet$liveshow();
    void realmSet$liveshow(int liveshow);
    int realmGet$gradeShow();
    void realmSet$gradeShow(int gradeShow);
    String realmGet$qq();
    void realmSet$qq(String qq);
    String realmGet$chatMsgShow();
    void realmSet$chatMsgShow(String chatMsgShow);
}
