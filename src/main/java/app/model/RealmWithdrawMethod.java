package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RealmWithdrawMethod extends RealmObject implements io.realm.RealmWithdrawMethodRealmProxyInterface {

    @SerializedName( "wx" )
    public String wx;
    @SerializedName( "alipay" )
    public String alipay;

    /**
     * The extra call runs only for RealmObjectProxy instances; objects made with new skip it.
     */
    public RealmWithdrawMethod() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessor pairs: J8/Z5 wx, Y3/w9 alipay. Each only reads or writes its field.
     */
    @Override
    public String J8() {
        return wx;
    }

    @Override
    public String Y3() {
        return alipay;
    }

    @Override
    public void Z5(String wx) {
        this.wx = wx;
    }

    @Override
    public void w9(String alipay) {
        this.alipay = alipay;
    }


}
