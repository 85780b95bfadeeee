package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One photo or video of a user's album (Realm table "Plist"). The accessors are the names the
 * proxy and the callers share: lambda id, theta userid, rho description, eta src, zeta weight,
 * sigma status, xi create_date, delta is_self, iota avatar_video, nu avatar.
 */
public class MediaPost extends RealmObject {
    @SerializedName("id")
    public String id;
    @SerializedName("userid")
    public String userid;
    @SerializedName("description")
    public String description;
    @SerializedName("src")
    public String src;
    @SerializedName("weight")
    public String weight;
    @SerializedName("status")
    public String status;
    @SerializedName("create_date")
    public String createDate;
    @SerializedName("is_self")
    public String isSelf;
    @SerializedName("avatar_video")
    public String avatarVideo;
    @SerializedName("avatar")
    public String avatar;

    public String getLambda() {
        return id;
    }

    public void setMu(String id) {
        this.id = id;
    }

    public String getTheta() {
        return userid;
    }

    public void setKappa(String userid) {
        this.userid = userid;
    }

    public String getRho() {
        return description;
    }

    public void setOmicron(String description) {
        this.description = description;
    }

    public String getEta() {
        return src;
    }

    public void setBeta(String src) {
        this.src = src;
    }

    public String getZeta() {
        return weight;
    }

    public void setGamma(String weight) {
        this.weight = weight;
    }

    public String getSigma() {
        return status;
    }

    public void setAlpha(String status) {
        this.status = status;
    }

    public String getXi() {
        return createDate;
    }

    public void setTau(String createDate) {
        this.createDate = createDate;
    }

    public String getDelta() {
        return isSelf;
    }

    public void setEpsilon(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getIota() {
        return avatarVideo;
    }

    public void setUpsilon(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    public String getNu() {
        return avatar;
    }

    public void setPi(String avatar) {
        this.avatar = avatar;
    }
}
