package io.realm;

import app.model.ShotConfig;
import app.model.VideoInfo;
import com.dalretec.modellib.data.model.InitConfig_Screenshot;
import com.dalretec.modellib.data.model.InitConfig_SearchTopMenu;

/**
 * Accessors that the Realm proxy InitConfigConfigRealmProxy implements.
 */
public interface InitConfigConfigRealmInterface {

    int getLimited();
    void setLimited(int value);
    String getQq();
    void setQq(String value);
    ShotConfig getPron();
    void setPron(ShotConfig value);
    int getLiveshow();
    void setLiveshow(int value);
    String getSupeishow();
    void setSupeishow(String value);
    String getSupeiFreePop();
    void setSupeiFreePop(String value);
    String getLivemode();
    void setLivemode(String value);
    VideoInfo getLivemodeLower();
    void setLivemodeLower(VideoInfo value);
    InitConfig_Screenshot getScreenshot();
    void setScreenshot(InitConfig_Screenshot value);
    int getGradeShow();
    void setGradeShow(int value);
    InitConfig_SearchTopMenu getSearchTopMenu();
    void setSearchTopMenu(InitConfig_SearchTopMenu value);
    String getChatMsgShow();
    void setChatMsgShow(String value);
}
