/*
 * Realm-stored withdrawal options holding two account strings, read by Gson from the wx and alipay
 * keys and nested inside RealmWalletInfo.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RealmWithdrawMethod extends RealmObject implements io.realm.RealmWithdrawMethodRealmProxyInterface {

    @SerializedName( "wx" )
    public String wx;
    @SerializedName( "alipay" )
    public String alipay;

    /**
     * Injects the Realm object context only when this is a generated proxy; plain instances skip
     * it.
     */
    public RealmWithdrawMethod() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessor pairs for wx and alipay. Each only reads or writes its field.
     */
    @Override
    public String realmGet$wx() {
        return wx;
    }

    @Override
    public String realmGet$alipay() {
        return alipay;
    }

    @Override
    public void realmSet$wx(String wx) {
        this.wx = wx;
    }

    @Override
    public void realmSet$alipay(String alipay) {
        this.alipay = alipay;
    }


}
