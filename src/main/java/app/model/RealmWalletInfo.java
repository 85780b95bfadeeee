package app.model;
import com.google.gson.annotations.SerializedName;

import app.config.Deletable;

import io.realm.RealmObject;

public class RealmWalletInfo extends RealmObject implements Deletable, io.realm.RealmWalletInfoRealmProxyInterface {
    @io.realm.annotations.PrimaryKey
    public int walletId;

    /**
     * gold and points are ints, while minMoney and useMoney are Strings.
     */
    @SerializedName( "gold" )
    public int gold;
    @SerializedName( "minmoney" )
    public String minMoney;

    @SerializedName( "target" )
    public String target;
    @SerializedName( "text" )
    public String text;
    /**
     * The field name points differs from its annotation string.
     */
    @SerializedName( "jifen" )
    public int points;
    @SerializedName( "usemoney" )
    public String useMoney;
    @SerializedName( "bound" )
    public String bound;

    @SerializedName( "withdraw" )
    public RealmWithdrawMethod withdraw;
    @SerializedName( "coupon_text" )
    public String couponText;



    /**
     * Every new instance gets walletId 1 through O.
     */
    public RealmWalletInfo() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        O( 1 );
    }

    /**
     * The nested withdraw object is deleted first, then this object. A null withdraw is skipped.
     */
    @Override
    public void cascadeDelete() {
        if (I3() != null) I3().deleteFromRealm();
        deleteFromRealm();
    }

    /**
     * Accessor pairs: A/x text, B5/G8 couponText, Bb/I3 withdraw, H0/P1 gold, y3/Hd bound, kc/L8
     * minMoney, O/u walletId, cb/q5 points, dc/T8 useMoney, f/g target.
     */
    @Override
    public void A(String text) {
        this.text = text;
    }

    @Override
    public void B5(String couponText) {
        this.couponText = couponText;
    }

    @Override
    public void Bb(RealmWithdrawMethod withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public String G8() {
        return couponText;
    }

    @Override
    public void H0(int gold) {
        this.gold = gold;
    }

    @Override
    public String Hd() {
        return bound;
    }

    @Override
    public RealmWithdrawMethod I3() {
        return withdraw;
    }

    @Override
    public String L8() {
        return minMoney;
    }

    @Override
    public void O(int walletId) {
        this.walletId = walletId;
    }

    @Override
    public int P1() {
        return gold;
    }

    @Override
    public String T8() {
        return useMoney;
    }

    @Override
    public void cb(int points) {
        this.points = points;
    }

    @Override
    public void dc(String useMoney) {
        this.useMoney = useMoney;
    }

    @Override
    public void f(String target) {
        this.target = target;
    }

    @Override
    public String g() {
        return target;
    }

    @Override
    public void kc(String minMoney) {
        this.minMoney = minMoney;
    }

    @Override
    public int q5() {
        return points;
    }

    @Override
    public int u() {
        return walletId;
    }

    @Override
    public String x() {
        return text;
    }

    @Override
    public void y3(String bound) {
        this.bound = bound;
    }

    public int getGold() {
        return P1();
    }

    public void setGrade(int points) {
        cb(points);
    }

    public void setGold(int gold) {
        H0(gold);
    }
}
