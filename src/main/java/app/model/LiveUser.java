package app.model;

import app.live.model.LiveRoom;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserTag;

import app.config.Deletable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.LiveUserRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

/**
 * A user row stored in Realm. It also serves as a list adapter entry through MultiItemEntity and
 * supports cascading delete through Deletable.
 */
public class LiveUser extends RealmObject implements LiveUserRealmProxyInterface, MultiItemEntity, Deletable {

    @SerializedName("userid")
    public String userId;
    @SerializedName("username")
    public String userName;

    @SerializedName("nickname")
    public String nickname;   //用户昵称
    /**
     * 用户头像
     */
    @SerializedName("avatar")
    public String avatar;

    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public int age;

    @SerializedName("signtext")
    public String signText;
    @SerializedName("new_target")
    public String newTarget;

    @SerializedName("videoverify")
    public int videoVerify;

    /**
     * The key spelling isliveing must match the payload; tb sets isLiving and ld reads it.
     */
    @SerializedName("isliveing")
    public int isLiving;

    @SerializedName("goldcoin")
    public String goldCoin;

    @SerializedName("lastlogin")
    public String lastLogin;

    @SerializedName("distance")
    public String distance;
    /**
     * 更新时间
     */
    @SerializedName("update_time")
    public String updateTime;


    /**
     * tuhao and charm share the NestedModelA type; cascadeDelete removes both before this row.
     */
    @SerializedName("tuhao")
    public NestedModelA tuhao;


    @SerializedName("charm")
    public NestedModelA charm;


    /**
     * Reads itemType through w5(), so the adapter type is whatever u9 last set, 0 by default.
     */
    @Override
    public int getItemType() {
        return w5();
    }

    @SerializedName("vip")
    public int vip;

    @SerializedName("target")
    public String target;
    @SerializedName("video_rate_text")
    public String videoRateText;

    @SerializedName("city_online")
    public String cityOnline;

    @SerializedName("city")
    public String city;

    @SerializedName("extend_attr")
    public String extendAttr;

    /**
     * The constructor does not initialize tags, unlike four other lists, so it can be null;
     * cascadeDelete checks for that.
     */
    @SerializedName("tags")
    public RealmList<IconInfo> tags;

    @SerializedName("index_say_hello")
    public String indexSayHello;

    /**
     * The constructor also leaves tagsSift null, and cascadeDelete does not remove it.
     */
    @SerializedName("tags_sift")
    public RealmList<String> tagsSift;

    @SerializedName("user_profile")
    public RealmList<UserProfile> userProfile;

    @SerializedName("tags_name")
    public RealmList<IconInfo> tagsName;

    @SerializedName("user_tags")
    public RealmList<UserTag> userTags;

    @SerializedName("avatar_video")
    public String avatarVideo;

    @SerializedName("avatar_video_pictures")
    public String avatarVideoPictures;

    /**
     * 直播间信息
     */
    @SerializedName("live")
    public LiveRoom live;

    /**
     * The key tags_top_right maps to recentIcons; n1 sets it and c2 reads it.
     */
    @SerializedName("tags_top_right")
    public RealmList<IconInfo> recentIcons;

    @SerializedName("nickname_color")
    public String nicknameColor;

    @SerializedName(value = "online")
    public int online;
    /**
     * Has no SerializedName mapping; u9 sets it and getItemType reads it, and it stays 0 until set.
     */
    public int itemType;


    /**
     * Deletes both NestedModelA objects and the tags elements, then this row. recentIcons,
     * tagsName, userTags, userProfile, tagsSift and live are not deleted here.
     */
    @Override
    public void cascadeDelete() {
        if (a0() != null) {
            a0().deleteFromRealm();
        }
        if (Z() != null) {
            Z().deleteFromRealm();
        }
        if (S() != null) {
            // deleteAllFromRealm removes the IconInfo objects themselves from Realm, not just
            // their links from this list.
            S().deleteAllFromRealm();
        }
        // Must stay last. Once this row is deleted its fields can no longer be read, so the
        // children would be unreachable.
        super.deleteFromRealm(); // 本身
    }


    /**
     * Gives recentIcons, tagsName, userTags and userProfile empty lists so their getters start
     * non-null; tags and tagsSift stay null.
     */
    public LiveUser() {
        super();
        n1(new RealmList<IconInfo>());
        D2(new RealmList<IconInfo>());
        o1(new RealmList<UserTag>());
        e9(new RealmList<UserProfile>());
    }


    /**
     * Setter/getter pairs include A0/k2 lastLogin, A2/q1 online, A7/K2 videoVerify, C0/T age,
     * m2/B1 signText, B6/la newTarget, x5/O8 updateTime, e0/k0 nicknameColor.
     */
    @Override
    public void A0(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public void A2(int online) {
        this.online = online;
    }

    @Override
    public void A7(int videoVerify) {
        this.videoVerify = videoVerify;
    }

    @Override
    public void B(String userName) {
        this.userName = userName;
    }

    @Override
    public String B1() {
        return signText;
    }

    @Override
    public void B6(String newTarget) {
        this.newTarget = newTarget;
    }

    @Override
    public void C0(int age) {
        this.age = age;
    }

    @Override
    public String D() {
        return userName;
    }

    @Override
    public String D0() {
        return indexSayHello;
    }

    @Override
    public void D2(RealmList tagsName) {
        this.tagsName = tagsName;
    }

    @Override
    public void F(int gender) {
        this.gender = gender;
    }

    @Override
    public void G0(String avatarVideoPictures) {
        this.avatarVideoPictures = avatarVideoPictures;
    }

    @Override
    public int J() {
        return gender;
    }

    @Override
    public int K2() {
        return videoVerify;
    }

    @Override
    public String O8() {
        return updateTime;
    }

    @Override
    public void P(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public void Q0(NestedModelA tuhao) {
        this.tuhao = tuhao;
    }

    @Override
    public RealmList<UserTag> Q1() {
        return userTags;
    }

    @Override
    public int R() {
        return vip;
    }

    @Override
    public RealmList<IconInfo> S() {
        return tags;
    }

    @Override
    public int T() {
        return age;
    }

    @Override
    public void V8(RealmList tagsSift) {
        this.tagsSift = tagsSift;
    }

    @Override
    public RealmList<IconInfo> X0() {
        return tagsName;
    }

    @Override
    public void X7(String cityOnline) {
        this.cityOnline = cityOnline;
    }

    @Override
    public NestedModelA Z() {
        return charm;
    }

    @Override
    public LiveRoom Z0() {
        return live;
    }

    @Override
    public NestedModelA a0() {
        return tuhao;
    }

    @Override
    public RealmList<IconInfo> c2() {
        return recentIcons;
    }

    @Override
    public String d() {
        return userId;
    }

    @Override
    public String d0() {
        return avatarVideo;
    }

    @Override
    public void e(String userId) {
        this.userId = userId;
    }

    @Override
    public void e0(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }

    @Override
    public void e9(RealmList userProfile) {
        this.userProfile = userProfile;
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
    public String hb() {
        return cityOnline;
    }

    @Override
    public void j0(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    @Override
    public void j1(NestedModelA charm) {
        this.charm = charm;
    }

    @Override
    public String k0() {
        return nicknameColor;
    }

    @Override
    public String k1() {
        return avatarVideoPictures;
    }

    @Override
    public String k2() {
        return lastLogin;
    }

    @Override
    public String l() {
        return avatar;
    }

    @Override
    public String l2() {
        return distance;
    }

    @Override
    public RealmList<String> l7() {
        return tagsSift;
    }

    @Override
    public String la() {
        return newTarget;
    }

    @Override
    public int ld() {
        return isLiving;
    }

    @Override
    public void m2(String signText) {
        this.signText = signText;
    }

    @Override
    public void n1(RealmList recentIcons) {
        this.recentIcons = recentIcons;
    }

    @Override
    public void o(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void o1(RealmList userTags) {
        this.userTags = userTags;
    }

    @Override
    public String p0() {
        return city;
    }

    @Override
    public int q1() {
        return online;
    }

    @Override
    public void q4(String goldCoin) {
        this.goldCoin = goldCoin;
    }

    @Override
    public void r0(String city) {
        this.city = city;
    }

    @Override
    public void sc(String extendAttr) {
        this.extendAttr = extendAttr;
    }

    @Override
    public void t(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void t0(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    @Override
    public void tb(int isLiving) {
        this.isLiving = isLiving;
    }

    @Override
    public void u9(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public RealmList<UserProfile> ud() {
        return userProfile;
    }

    @Override
    public String v0() {
        return videoRateText;
    }

    @Override
    public String w() {
        return nickname;
    }

    @Override
    public void w1(int vip) {
        this.vip = vip;
    }

    @Override
    public int w5() {
        return itemType;
    }

    @Override
    public String w7() {
        return goldCoin;
    }

    @Override
    public void x2(String indexSayHello) {
        this.indexSayHello = indexSayHello;
    }

    @Override
    public void x5(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void z0(LiveRoom live) {
        this.live = live;
    }

    @Override
    public void z2(String distance) {
        this.distance = distance;
    }

    @Override
    public String z9() {
        return extendAttr;
    }

    public void setTarget(String target) {
        f(target);
    }

    public void setUserId(String userId) {
        e(userId);
    }

    public void setNickname(String nickname) {
        t(nickname);
    }

    public void setAvatar(String avatar) {
        o(avatar);
    }

    public void setUserName(String userName) {
        B(userName);
    }

    public void setDistance(String distance) {
        z2(distance);
    }

    public void setSignText(String signText) {
        m2(signText);
    }

    public void setGoldCoin(String goldCoin) {
        q4(goldCoin);
    }

    public void setAge(int age) {
        C0(age);
    }

    public void setTagsName(RealmList<IconInfo> tagsName) {
        D2(tagsName);
    }

    public String getUserId() {
        return d();
    }

    public String getAvatar() {
        return l();
    }

    public String getNickname() {
        return w();
    }

    public String getSignature() {
        return B1();
    }

    public RealmList<IconInfo> getTagIcons() {
        return S();
    }

    public String getLinkUrl() {
        return g();
    }

    public String getCity() {
        return p0();
    }

    public RealmList<String> getIconIds() {
        return l7();
    }

    public void setGreetStatus(String indexSayHello) {
        x2(indexSayHello);
    }

    public String getTargetUri() {
        return la();
    }

    public RealmList<IconInfo> getNameIcons() {
        return X0();
    }

    public String getVideoUrl() {
        return d0();
    }

    public String getGreetStatus() {
        return D0();
    }

    public String getPrize() {
        return w7();
    }

    public String getNicknameColor() {
        return k0();
    }

    public int getAge() {
        return T();
    }

    public LiveRoom getLiveInfo() {
        return Z0();
    }

    public String getVideoPrice() {
        return v0();
    }

    public int getGender() {
        return J();
    }

    public RealmList<IconInfo> getAuthIcons() {
        return c2();
    }

    public String getJob() {
        return z9();
    }
}
