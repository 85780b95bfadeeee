/*
 * Realm-stored wallet summary with gold and points counts, money amounts as strings, display
 * texts, a target and a nested withdraw method object, all filled by Gson. Public getters and
 * setters go through the realm accessors so that managed proxies reach stored values.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import app.config.Deletable;

import io.realm.RealmObject;

public class RealmWalletInfo extends RealmObject implements Deletable, io.realm.RealmWalletInfoRealmProxyInterface {
    @io.realm.annotations.PrimaryKey
    public int walletId;

    /**
     * gold and points are ints, while minMoney and useMoney keep amounts as text, so any
     * arithmetic on them needs parsing first.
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
     * Read from the jifen key and written by setGrade.
     */
    @SerializedName( "jifen" )
    public int points;
    @SerializedName( "usemoney" )
    public String useMoney;
    @SerializedName( "bound" )
    public String bound;

    /**
     * Nested Realm object stored as a link; it may be null when the JSON has no withdraw key.
     */
    @SerializedName( "withdraw" )
    public RealmWithdrawMethod withdraw;
    @SerializedName( "coupon_text" )
    public String couponText;



    public RealmWalletInfo() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new wallet gets key 1, so all instances share one primary key value unless it is
        // set again.
        realmSet$walletId( 1 );
    }

    /**
     * The nested withdraw object is deleted first, then this object. A null withdraw is skipped.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$withdraw() != null) realmGet$withdraw().deleteFromRealm();
        deleteFromRealm();
    }

    /**
     * Accessor pairs for text, couponText, withdraw, gold, bound, minMoney, walletId, points, useMoney
     * and target.
     */
    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

    @Override
    public void realmSet$couponText(String couponText) {
        this.couponText = couponText;
    }

    @Override
    public void realmSet$withdraw(RealmWithdrawMethod withdraw) {
        this.withdraw = withdraw;
    }

    @Override
    public String realmGet$couponText() {
        return couponText;
    }

    @Override
    public void realmSet$gold(int gold) {
        this.gold = gold;
    }

    @Override
    public String realmGet$bound() {
        return bound;
    }

    @Override
    public RealmWithdrawMethod realmGet$withdraw() {
        return withdraw;
    }

    @Override
    public String realmGet$minMoney() {
        return minMoney;
    }

    @Override
    public void realmSet$walletId(int walletId) {
        this.walletId = walletId;
    }

    @Override
    public int realmGet$gold() {
        return gold;
    }

    @Override
    public String realmGet$useMoney() {
        return useMoney;
    }

    @Override
    public void realmSet$points(int points) {
        this.points = points;
    }

    @Override
    public void realmSet$useMoney(String useMoney) {
        this.useMoney = useMoney;
    }

    @Override
    public void realmSet$target(String target) {
        this.target = target;
    }

    @Override
    public String realmGet$target() {
        return target;
    }

    @Override
    public void realmSet$minMoney(String minMoney) {
        this.minMoney = minMoney;
    }

    @Override
    public int realmGet$points() {
        return points;
    }

    @Override
    public int realmGet$walletId() {
        return walletId;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$bound(String bound) {
        this.bound = bound;
    }

    /**
     * Public wrappers go through realmGet$ and realmSet$, so a managed proxy reads and writes the
     * stored values.
     */
    public int getGold() {
        return realmGet$gold();
    }

    /**
     * Stores the value into points.
     */
    public void setGrade(int points) {
        realmSet$points(points);
    }

    public void setGold(int gold) {
        realmSet$gold(gold);
    }
}
