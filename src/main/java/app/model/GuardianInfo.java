/*
 * Stores a user's guardian entry from JSON in Realm and links it to one ImageInfo icon.
 * cascadeDelete removes the icon first and then this row, so a caller deleting the guardian needs
 * no separate icon delete. Several accessors read or write a field other than the one their name
 * points to. The four accessors at the end go through them and return isAngel, avatar, nickname
 * and guardScore.
 */
package app.model;

import app.config.Deletable;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class GuardianInfo extends RealmObject implements Deletable {

    @Override
    public void cascadeDelete() {
        // The icon must be read before this object's own deleteFromRealm, because Realm does not
        // allow reading fields of a deleted object. A null icon is skipped.
        if (getConfig() != null) {
            getConfig().deleteFromRealm();
        }
        deleteFromRealm();
    }

    @SerializedName("description")
    public String description;

    @SerializedName("avatar")
    public String avatar; // url


    @SerializedName("nickname")
    public String nickname;

    @SerializedName("guardscore")
    public int guardScore;

    /**
     * Boxed Integer, so a missing is_angel key leaves null here instead of zero.
     */
    @SerializedName("is_angel")
    public Integer isAngel;

    @SerializedName("url")   //跳转链接
    public String url;

    @SerializedName("icon")
    public ImageInfo icon;

    @SerializedName("freecall")    //是否可以发送免费聊
    public int freeCall;


    /**
     * Writes avatar, and getTitle reads it back, so a value set here comes out of getTitle and
     * getAvatarUrl.
     */
    public void setSubtitle(String avatar) {
        this.avatar = avatar;
    }

    public int getOrder() {
        return this.guardScore;
    }

    /**
     * Returns freeCall. setOrder writes freeCall, while setWidth writes guardScore, which getOrder
     * and getScore read.
     */
    public int getWidth() {
        return this.freeCall;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * setDescription and getDescription both use nickname, which getName also returns.
     */
    public void setDescription(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Reads description, which only setTitle writes.
     */
    public String getSubtitle() {
        return this.description;
    }

    public String getUrl() {
        return this.url;
    }

    public String getDescription() {
        return this.nickname;
    }

    public GuardianInfo() {
    }

    public void setOrder(int order) {
        this.freeCall = order;
    }

    /**
     * setHeight and getHeight use the boxed isAngel field, so getGuardStatus may return null.
     */
    public void setHeight(Integer height) {
        this.isAngel = height;
    }

    public Integer getHeight() {
        return this.isAngel;
    }

    public void setConfig(ImageInfo icon) {
           this.icon = icon;
     }

   public ImageInfo getConfig() {
         return this.icon;
     }

    public void setTitle(String description) {
        this.description = description;
    }

    public String getTitle() {
        return this.avatar;
    }

    public void setWidth(int freeCall) {
        this.guardScore = freeCall;
    }

    public Integer getGuardStatus() {
        return getHeight();
    }

    public String getAvatarUrl() {
        return getTitle();
    }

    public String getName() {
        return getDescription();
    }

    public int getScore() {
        return getOrder();
    }
}
