package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored system notice with two messages. isShow is a String, not a boolean, so callers
 * compare its text; it is null when unset.
 */
public class SysNotice extends RealmObject implements io.realm.SysNoticeRealmProxyInterface {
    @SerializedName("msg_one")
    public String msgOne;
    @SerializedName("msg_two")
    public String msgTwo;
    @SerializedName("is_show")
    public String isShow; //是否显示系统消息
    @Override
    public void D9(String isShow){
        this.isShow = isShow;
    }
    @Override
    public String F7(){
        return msgTwo;
    }

    @Override
    public void Q9(String msgOne){
        this.msgOne = msgOne;
    }
    @Override
    public String V3(){
        return msgOne;
    }
    @Override
    public void lc(String msgTwo){
        this.msgTwo = msgTwo;
    }
    @Override
    public String zc(){
        return isShow;
    }
}
