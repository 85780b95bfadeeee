/*
 * Realm-stored user card, parsed by Gson and shown as one adapter row through MultiItemEntity. The
 * fields have realmSet$/realmGet$ pairs, and the plain getters and setters route through them,
 * often under other names, such as getPrize for goldCoin and getJob for extendAttr. The
 * constructor gives four of the lists empty instances. cascadeDelete removes the owned tuhao,
 * charm and tags objects before the user itself, and HomeResponse.cascadeDelete relies on it when
 * clearing a tab.
 */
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

public class LiveUser extends RealmObject implements LiveUserRealmProxyInterface, MultiItemEntity, Deletable {

    /**
     * userId and userName come from separate keys, userid and username; getUserId returns only the
     * first.
     */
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

    /**
     * gender, age, vip and online are ints and stay 0 when their keys are missing.
     */
    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public int age;

    @SerializedName("signtext")
    public String signText;
    /**
     * new_target is a different key from target; getTargetUri reads the first and getLinkUrl the
     * second.
     */
    @SerializedName("new_target")
    public String newTarget;

    @SerializedName("videoverify")
    public int videoVerify;

    /**
     * The key spelling isliveing must match the payload; realmSet$isLiving sets isLiving and realmGet$isLiving reads it.
     */
    @SerializedName("isliveing")
    public int isLiving;

    /**
     * goldcoin arrives as a String here, and getPrize returns it unconverted.
     */
    @SerializedName("goldcoin")
    public String goldCoin;

    @SerializedName("lastlogin")
    public String lastLogin;

    /**
     * distance is kept as text from the payload; nothing here computes it.
     */
    @SerializedName("distance")
    public String distance;
    /**
     * 更新时间
     */
    @SerializedName("update_time")
    public String updateTime;


    /**
     * tuhao and charm are linked objects owned by this user; cascadeDelete removes both from
     * Realm.
     */
    @SerializedName("tuhao")
    public NestedModelA tuhao;


    @SerializedName("charm")
    public NestedModelA charm;


    /**
     * Reads itemType through realmGet$itemType(), so the adapter type is whatever realmSet$itemType last set, 0 by default.
     */
    @Override
    public int getItemType() {
        return realmGet$itemType();
    }

    @SerializedName("vip")
    public int vip;

    @SerializedName("target")
    public String target;
    /**
     * video_rate_text is kept as the raw string that getVideoPrice returns; no number is parsed
     * from it.
     */
    @SerializedName("video_rate_text")
    public String videoRateText;

    @SerializedName("city_online")
    public String cityOnline;

    @SerializedName("city")
    public String city;

    @SerializedName("extend_attr")
    public String extendAttr;

    /**
     * The constructor does not give tags an empty list, so it stays null until the payload or
     * realmSet$tags fills it. cascadeDelete checks for null, and callers of getTagIcons must allow
     * for it too.
     */
    @SerializedName("tags")
    public RealmList<IconInfo> tags;

    @SerializedName("index_say_hello")
    public String indexSayHello;

    /**
     * tags_sift is a list of plain strings, returned by getIconIds.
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
     * The key tags_top_right maps to recentIcons; realmSet$recentIcons sets it and realmGet$recentIcons reads it.
     */
    @SerializedName("tags_top_right")
    public RealmList<IconInfo> recentIcons;

    @SerializedName("nickname_color")
    public String nicknameColor;

    /**
     * Uses the value= form of SerializedName, which reads the same online key the plain form
     * would.
     */
    @SerializedName(value = "online")
    public int online;
    /**
     * Has no SerializedName mapping; realmSet$itemType sets it and getItemType reads it, and it stays 0 until set.
     */
    public int itemType;


    /**
     * Must run on a managed object inside a write transaction. The linked objects go first because
     * this object's accessors can't be read after super.deleteFromRealm. Only tuhao, charm and the
     * tags entries are removed along with it; the other lists and live stay.
     */
    @Override
    public void cascadeDelete() {
        if (realmGet$tuhao() != null) {
            realmGet$tuhao().deleteFromRealm();
        }
        if (realmGet$charm() != null) {
            realmGet$charm().deleteFromRealm();
        }
        if (realmGet$tags() != null) {
            // deleteAllFromRealm removes the IconInfo objects themselves, not just the links, so
            // any other object linking the same IconInfo loses it too.
            realmGet$tags().deleteAllFromRealm();
        }
        super.deleteFromRealm(); // 本身
    }


    /**
     * Starts recentIcons, tagsName, userTags and userProfile as empty unmanaged lists, so their
     * getters return non-null on a fresh instance; tags and tagsSift are left null.
     */
    public LiveUser() {
        super();
        realmSet$recentIcons(new RealmList<IconInfo>());
        realmSet$tagsName(new RealmList<IconInfo>());
        realmSet$userTags(new RealmList<UserTag>());
        realmSet$userProfile(new RealmList<UserProfile>());
    }


    /**
     * Setter/getter pairs include lastLogin, online, videoVerify, age, signText, newTarget,
     * updateTime and nicknameColor.
     */
    @Override
    public void realmSet$lastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    @Override
    public void realmSet$online(int online) {
        this.online = online;
    }

    @Override
    public void realmSet$videoVerify(int videoVerify) {
        this.videoVerify = videoVerify;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public String realmGet$signText() {
        return signText;
    }

    @Override
    public void realmSet$newTarget(String newTarget) {
        this.newTarget = newTarget;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public String realmGet$indexSayHello() {
        return indexSayHello;
    }

    /**
     * Takes a raw RealmList, so any list type compiles here; setTagsName is the typed way in.
     */
    @Override
    public void realmSet$tagsName(RealmList tagsName) {
        this.tagsName = tagsName;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$avatarVideoPictures(String avatarVideoPictures) {
        this.avatarVideoPictures = avatarVideoPictures;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$videoVerify() {
        return videoVerify;
    }

    @Override
    public String realmGet$updateTime() {
        return updateTime;
    }

    @Override
    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    /**
     * Replaces only the link; the object linked before stays in Realm until it is deleted
     * separately.
     */
    @Override
    public void realmSet$tuhao(NestedModelA tuhao) {
        this.tuhao = tuhao;
    }

    @Override
    public RealmList<UserTag> realmGet$userTags() {
        return userTags;
    }

    @Override
    public int realmGet$vip() {
        return vip;
    }

    @Override
    public RealmList<IconInfo> realmGet$tags() {
        return tags;
    }

    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public void realmSet$tagsSift(RealmList tagsSift) {
        this.tagsSift = tagsSift;
    }

    @Override
    public RealmList<IconInfo> realmGet$tagsName() {
        return tagsName;
    }

    @Override
    public void realmSet$cityOnline(String cityOnline) {
        this.cityOnline = cityOnline;
    }

    @Override
    public NestedModelA realmGet$charm() {
        return charm;
    }

    @Override
    public LiveRoom realmGet$live() {
        return live;
    }

    @Override
    public NestedModelA realmGet$tuhao() {
        return tuhao;
    }

    @Override
    public RealmList<IconInfo> realmGet$recentIcons() {
        return recentIcons;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$avatarVideo() {
        return avatarVideo;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$nicknameColor(String nicknameColor) {
        this.nicknameColor = nicknameColor;
    }

    @Override
    public void realmSet$userProfile(RealmList userProfile) {
        this.userProfile = userProfile;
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
    public String realmGet$cityOnline() {
        return cityOnline;
    }

    @Override
    public void realmSet$videoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    @Override
    public void realmSet$charm(NestedModelA charm) {
        this.charm = charm;
    }

    @Override
    public String realmGet$nicknameColor() {
        return nicknameColor;
    }

    @Override
    public String realmGet$avatarVideoPictures() {
        return avatarVideoPictures;
    }

    @Override
    public String realmGet$lastLogin() {
        return lastLogin;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public RealmList<String> realmGet$tagsSift() {
        return tagsSift;
    }

    @Override
    public String realmGet$newTarget() {
        return newTarget;
    }

    @Override
    public int realmGet$isLiving() {
        return isLiving;
    }

    @Override
    public void realmSet$signText(String signText) {
        this.signText = signText;
    }

    @Override
    public void realmSet$recentIcons(RealmList recentIcons) {
        this.recentIcons = recentIcons;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$userTags(RealmList userTags) {
        this.userTags = userTags;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public int realmGet$online() {
        return online;
    }

    @Override
    public void realmSet$goldCoin(String goldCoin) {
        this.goldCoin = goldCoin;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$extendAttr(String extendAttr) {
        this.extendAttr = extendAttr;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$avatarVideo(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    @Override
    public void realmSet$isLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    @Override
    public void realmSet$itemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public RealmList<UserProfile> realmGet$userProfile() {
        return userProfile;
    }

    @Override
    public String realmGet$videoRateText() {
        return videoRateText;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public void realmSet$vip(int vip) {
        this.vip = vip;
    }

    @Override
    public int realmGet$itemType() {
        return itemType;
    }

    @Override
    public String realmGet$goldCoin() {
        return goldCoin;
    }

    @Override
    public void realmSet$indexSayHello(String indexSayHello) {
        this.indexSayHello = indexSayHello;
    }

    @Override
    public void realmSet$updateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void realmSet$live(LiveRoom live) {
        this.live = live;
    }

    @Override
    public void realmSet$distance(String distance) {
        this.distance = distance;
    }

    @Override
    public String realmGet$extendAttr() {
        return extendAttr;
    }

    /**
     * Each set wrapper forwards to one realmSet$ accessor, so on a managed instance it must run
     * inside a write transaction, as Realm requires for any write.
     */
    public void setTarget(String target) {
        realmSet$target(target);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public void setDistance(String distance) {
        realmSet$distance(distance);
    }

    public void setSignText(String signText) {
        realmSet$signText(signText);
    }

    public void setGoldCoin(String goldCoin) {
        realmSet$goldCoin(goldCoin);
    }

    public void setAge(int age) {
        realmSet$age(age);
    }

    /**
     * Takes a typed list, narrowing the raw parameter of realmSet$tagsName.
     */
    public void setTagsName(RealmList<IconInfo> tagsName) {
        realmSet$tagsName(tagsName);
    }

    /**
     * Returns userId; the username key is held in userName and read by realmGet$userName.
     */
    public String getUserId() {
        return realmGet$userId();
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    /**
     * Returns signText, parsed from the signtext key.
     */
    public String getSignature() {
        return realmGet$signText();
    }

    /**
     * Returns tags, which can be null; see the field.
     */
    public RealmList<IconInfo> getTagIcons() {
        return realmGet$tags();
    }

    public String getLinkUrl() {
        return realmGet$target();
    }

    public String getCity() {
        return realmGet$city();
    }

    /**
     * Returns tagsSift, which is null unless set, since the constructor does not initialize it.
     */
    public RealmList<String> getIconIds() {
        return realmGet$tagsSift();
    }

    /**
     * Writes indexSayHello, parsed from the index_say_hello key; getGreetStatus reads the same
     * field back.
     */
    public void setGreetStatus(String indexSayHello) {
        realmSet$indexSayHello(indexSayHello);
    }

    public String getTargetUri() {
        return realmGet$newTarget();
    }

    /**
     * Returns tagsName, an IconInfo list that the constructor starts empty.
     */
    public RealmList<IconInfo> getNameIcons() {
        return realmGet$tagsName();
    }

    /**
     * Returns avatarVideo; avatarVideoPictures has only its realm accessor pair.
     */
    public String getVideoUrl() {
        return realmGet$avatarVideo();
    }

    public String getGreetStatus() {
        return realmGet$indexSayHello();
    }

    /**
     * Returns goldCoin exactly as the goldcoin key gave it, so "120" stays the string "120".
     */
    public String getPrize() {
        return realmGet$goldCoin();
    }

    /**
     * nickname_color is kept as the payload's string; no color parsing happens here.
     */
    public String getNicknameColor() {
        return realmGet$nicknameColor();
    }

    public int getAge() {
        return realmGet$age();
    }

    /**
     * Returns the linked live object; nothing here creates one, so it is null when the payload has
     * no live key.
     */
    public LiveRoom getLiveInfo() {
        return realmGet$live();
    }

    public String getVideoPrice() {
        return realmGet$videoRateText();
    }

    /**
     * Returns the int gender, 0 when missing; UserSummary holds the same key as a String.
     */
    public int getGender() {
        return realmGet$gender();
    }

    /**
     * Returns recentIcons, filled from tags_top_right. It is non-null on a fresh instance because
     * the constructor sets it.
     */
    public RealmList<IconInfo> getAuthIcons() {
        return realmGet$recentIcons();
    }

    /**
     * Returns extendAttr, from the extend_attr key, unchanged.
     */
    public String getJob() {
        return realmGet$extendAttr();
    }
}
