/*
 * Realm-stored user settings for calls and messages, filled by Gson and kept under a fixed primary
 * key. Public getters and setters go through the realm accessors. Some use other names for their
 * field: getTeenagerMode and setTeenagerMode use junior, and getVerifyStatus returns isSayHello.
 */
package app.model;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmUserConfigRealmProxyInterface;

/**
 * user config
 */
public class RealmUserConfig extends RealmObject implements RealmUserConfigRealmProxyInterface {
    @io.realm.annotations.PrimaryKey
    @Expose
    public long primaryId;

    /**
     * Stored as raw ints; no range is checked on read or write.
     */
    @SerializedName( "callaccept" )
    public int callAccept;
    @SerializedName( "msgcharge" )
    public int msgCharge;
    @SerializedName( "userid" )
    public String userId;
    @SerializedName( "msgaccept" )
    public int msgAccept;
    /**
     * Kept as a string, unlike the int settings around it.
     */
    @SerializedName( "is_say_hello" )
    public String isSayHello;
    @SerializedName( "junior" )
    public int junior;


    /**
     * Every new instance gets primaryId 1 through realmSet$primaryId, so all instances share that value unless it
     * is set again.
     */
    public RealmUserConfig() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$primaryId( 1L );
    }

    /**
     * Plain accessors that read or write only their own field on an unmanaged object.
     */
    @Override
    public void realmSet$msgAccept(int msgAccept) {
        this.msgAccept = msgAccept;
    }

    @Override
    public String realmGet$isSayHello() {
        return isSayHello;
    }

    @Override
    public void realmSet$msgCharge(int msgCharge) {
        this.msgCharge = msgCharge;
    }

    @Override
    public int realmGet$callAccept() {
        return callAccept;
    }

    @Override
    public int realmGet$junior() {
        return junior;
    }

    @Override
    public int realmGet$msgAccept() {
        return msgAccept;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$junior(int junior) {
        this.junior = junior;
    }

    @Override
    public void realmSet$primaryId(long primaryId) {
        this.primaryId = primaryId;
    }

    @Override
    public void realmSet$callAccept(int callAccept) {
        this.callAccept = callAccept;
    }

    @Override
    public int realmGet$msgCharge() {
        return msgCharge;
    }

    @Override
    public long realmGet$primaryId() {
        return primaryId;
    }

    @Override
    public void realmSet$isSayHello(String isSayHello) {
        this.isSayHello = isSayHello;
    }

    /**
     * Public wrappers call the realm accessors rather than touching fields, so a managed proxy
     * serves them from Realm.
     */
    public int getMsgAccept() {
        return realmGet$msgAccept();
    }

    public void setMsgAccept(int msgAccept) {
        realmSet$msgAccept(msgAccept);
    }

    public int getCallAccept() {
        return realmGet$callAccept();
    }

    public void setCallAccept(int callAccept) {
        realmSet$callAccept(callAccept);
    }

    public void setMsgCharge(int msgCharge) {
        realmSet$msgCharge(msgCharge);
    }

    /**
     * Teenager mode is stored in, and read from, the junior field.
     */
    public int getTeenagerMode() {
        return realmGet$junior();
    }

    public void setTeenagerMode(int junior) {
        realmSet$junior(junior);
    }

    /**
     * Returns the is_say_hello value under this name.
     */
    public String getVerifyStatus() {
        return realmGet$isSayHello();
    }
}
