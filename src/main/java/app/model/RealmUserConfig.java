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
     * callAccept, msgCharge, msgAccept and junior are ints, while isSayHello is a String.
     */
    @SerializedName( "callaccept" )
    public int callAccept;
    @SerializedName( "msgcharge" )
    public int msgCharge;
    @SerializedName( "userid" )
    public String userId;
    @SerializedName( "msgaccept" )
    public int msgAccept;
    @SerializedName( "is_say_hello" )
    public String isSayHello;
    @SerializedName( "junior" )
    public int junior;


    /**
     * Every new instance gets primaryId 1 through f0, so all instances share that value unless it
     * is set again.
     */
    public RealmUserConfig() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        f0( 1L );
    }

    /**
     * Each accessor only reads or writes its own field.
     */
    @Override
    public void A6(int msgAccept) {
        this.msgAccept = msgAccept;
    }

    @Override
    public String J4() {
        return isSayHello;
    }

    @Override
    public void L7(int msgCharge) {
        this.msgCharge = msgCharge;
    }

    @Override
    public int Na() {
        return callAccept;
    }

    @Override
    public int Q2() {
        return junior;
    }

    @Override
    public int W8() {
        return msgAccept;
    }

    @Override
    public String d() {
        return userId;
    }

    @Override
    public void e(String userId) {
        this.userId = userId;
    }

    @Override
    public void eb(int junior) {
        this.junior = junior;
    }

    @Override
    public void f0(long primaryId) {
        this.primaryId = primaryId;
    }

    @Override
    public void j6(int callAccept) {
        this.callAccept = callAccept;
    }

    @Override
    public int m7() {
        return msgCharge;
    }

    @Override
    public long u() {
        return primaryId;
    }

    @Override
    public void v9(String isSayHello) {
        this.isSayHello = isSayHello;
    }

    public int getMsgAccept() {
        return W8();
    }

    public void setMsgAccept(int msgAccept) {
        A6(msgAccept);
    }

    public int getCallAccept() {
        return Na();
    }

    public void setCallAccept(int callAccept) {
        j6(callAccept);
    }

    public void setMsgCharge(int msgCharge) {
        L7(msgCharge);
    }

    public int getTeenagerMode() {
        return Q2();
    }

    public void setTeenagerMode(int junior) {
        eb(junior);
    }

    public String getVerifyStatus() {
        return J4();
    }
}
