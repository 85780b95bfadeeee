package app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One photo or video of a user's album (Realm table "Plist"). The accessors are the names the
 * proxy and the callers share: lambda id, theta userid, rho description, eta src, zeta weight,
 * sigma status, xi create_date, delta is_self, iota avatar_video, nu avatar.
 */
public class MediaPost extends RealmObject implements io.realm.RecentStringsRealmInterface {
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

    @Override
    public String getLambda() {
        return id;
    }

    @Override
    public void setMu(String id) {
        this.id = id;
    }

    @Override
    public String getTheta() {
        return userid;
    }

    @Override
    public void setKappa(String userid) {
        this.userid = userid;
    }

    @Override
    public String getRho() {
        return description;
    }

    @Override
    public void setOmicron(String description) {
        this.description = description;
    }

    @Override
    public String getEta() {
        return src;
    }

    @Override
    public void setBeta(String src) {
        this.src = src;
    }

    @Override
    public String getZeta() {
        return weight;
    }

    @Override
    public void setGamma(String weight) {
        this.weight = weight;
    }

    @Override
    public String getSigma() {
        return status;
    }

    @Override
    public void setAlpha(String status) {
        this.status = status;
    }

    @Override
    public String getXi() {
        return createDate;
    }

    @Override
    public void setTau(String createDate) {
        this.createDate = createDate;
    }

    @Override
    public String getDelta() {
        return isSelf;
    }

    @Override
    public void setEpsilon(String isSelf) {
        this.isSelf = isSelf;
    }

    @Override
    public String getIota() {
        return avatarVideo;
    }

    @Override
    public void setUpsilon(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    @Override
    public String getNu() {
        return avatar;
    }

    @Override
    public void setPi(String avatar) {
        this.avatar = avatar;
    }
}
