package io.realm;

import app.model.ShotConfig;
import app.model.VideoInfo;
import com.dalretec.modellib.data.model.InitConfig_Screenshot;
import com.dalretec.modellib.data.model.InitConfig_SearchTopMenu;

/**
 * Accessors of the fields of GlobalConfig that it shares with its Realm proxy.
 */
public interface GlobalConfigRealmProxyInterface {

    int P7();
    void x6(int limited);
    ShotConfig B4();
    void r5(ShotConfig pron);
    String F3();
    void z5(String livemode);
    VideoInfo h9();
    void o5(VideoInfo livemodeLower);
    InitConfig_Screenshot h6();
    void ic(InitConfig_Screenshot screenshot);
    InitConfig_SearchTopMenu s7();
    void H8(InitConfig_SearchTopMenu searchTopMenu);
    String Kc();
    void e7(String supeiFreePop);
    String L5();
    void k4(String supeishow);
    int k7();
    void Vb(int liveshow);
    int N6();
    void T3(int gradeShow);
    String c5();
    void c4(String qq);
    String rd();
    void O7(String chatMsgShow);
}
