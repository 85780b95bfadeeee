/*
 * Realm object for the sys_notice block: msgOne and msgTwo strings and an isShow string, each with
 * a realmGet$/realmSet$ pair and no plain getters.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class SysNotice extends RealmObject implements io.realm.SysNoticeRealmProxyInterface {
    @SerializedName("msg_one")
    public String msgOne;
    @SerializedName("msg_two")
    public String msgTwo;
    /**
     * Kept as a string, so a missing is_show key leaves null rather than false.
     */
    @SerializedName("is_show")
    public String isShow; //是否显示系统消息
    @Override
    public void realmSet$isShow(String isShow){
        this.isShow = isShow;
    }
    @Override
    public String realmGet$msgTwo(){
        return msgTwo;
    }

    @Override
    public void realmSet$msgOne(String msgOne){
        this.msgOne = msgOne;
    }
    @Override
    public String realmGet$msgOne(){
        return msgOne;
    }
    @Override
    public void realmSet$msgTwo(String msgTwo){
        this.msgTwo = msgTwo;
    }
    @Override
    public String realmGet$isShow(){
        return isShow;
    }
}
