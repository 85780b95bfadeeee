package app.model;

import io.realm.RealmObject;
import io.realm.r4_2;

/**
 * user config
 */
public class RealmUserConfig extends RealmObject implements r4_2 {
    @ng.e_2
    @z1.a_2
    public long primaryId;

    /**
     * callAccept, msgCharge, msgAccept and junior are ints, while isSayHello is a String.
     */
    @z1.c_2( "callaccept" )
    public int callAccept;
    @z1.c_2( "msgcharge" )
    public int msgCharge;
    @z1.c_2( "userid" )
    public String userId;
    @z1.c_2( "msgaccept" )
    public int msgAccept;
    @z1.c_2( "is_say_hello" )
    public String isSayHello;
    @z1.c_2( "junior" )
    public int junior;


    /**
     * Every new instance gets primaryId 1 through f0, so all instances share that value unless it
     * is set again.
     */
    public RealmUserConfig() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).Ra();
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


}
