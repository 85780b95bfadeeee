/*
 * Full user profile from JSON, kept in Realm under one primary key and linked to many other Realm
 * objects such as the guardian, level info, stats, badges and tag lists. The constructor fixes the
 * primary key at 1 and creates seven empty tag lists, so each new instance starts in that state
 * before Gson or a caller overwrites fields. cascadeDelete walks the owned links and deletes those
 * children before this row. It hands GuardianInfo and ItemList to their own cascadeDelete. Almost
 * every other member is a plain field accessor with no checks.
 */
package app.model;

import app.live.model.LiveRoom;
import app.blog.Blog;
import app.config.Deletable;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.UserTag;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo2 extends RealmObject implements Deletable {
    /**
     * The eight fields in this group have getters but no setters below, so they are filled by Gson
     * from their JSON keys or by direct writes to the public fields.
     */
    @SerializedName("user_type")
    public int userType;
    /**
     * The coin balance is a string, so any arithmetic on it needs parsing first.
     */
    @SerializedName("goldcoin")
    public String coins;
    @SerializedName("msg")
    public String message;
    @SerializedName("avatar_status")
    public int avatarStatus;
    @SerializedName("display_mode")
    public int displayMode;
    @SerializedName("pay_status")
    public int payStatus;
    @SerializedName("resource_switch")
    public String resourceSwitch;
    @SerializedName("resource_state")
    public int resourceState;


    @Override
    public void cascadeDelete() {
        // Each child is read and deleted before this object's own deleteFromRealm at the end,
        // because Realm does not allow reading fields of a deleted object. Every step skips a null
        // link.
        if(getTuhao() != null){
            getTuhao().deleteFromRealm();
        }
        if(getCharm() != null){
            getCharm().deleteFromRealm();
        }
        // The guardian goes through its own cascadeDelete, which also removes its icon before the
        // guardian row.
        if(getGuardian() != null){
            getGuardian().cascadeDelete();
        }
        if(getGuardstat() != null){
            getGuardstat().deleteFromRealm();
        }
        // deleteAllFromRealm removes every badge object in the list from the Realm, not only the
        // links. A badge also linked from another object disappears there too.
        if(getGrowing() != null){
            getGrowing().deleteAllFromRealm();
        }
        // Among the tag lists only tags is deleted here. tagsTopRight, tagsName, tagsVips,
        // callTags, vipTag and userTags keep their objects in the Realm.
        if(getTags() != null){
            getTags().deleteAllFromRealm();
        }
        // The album is handed to ItemList's own cascadeDelete rather than deleted directly.
        if(getAlbumPhoto() != null){
            getAlbumPhoto().cascadeDelete();
        }
        // Must stay last, because after it this object is invalid and its accessors must not be
        // called. Links not handled above, such as medals, management, live, extension,
        // verifyDetail, profile, blog and guardianIconUrl, are left in the Realm.
        deleteFromRealm();
    }

    /**
     * Codes 0, 1 and 2. Because they sit in an interface, Java makes them public static final.
     */
    public interface StatusCodes {
        int OK = 0;
        int PENDING = 1;
        int REJECTED = 2;
    }


    @SerializedName("userid")
    public String userId;
    @SerializedName("username")
    public String userName;

    @SerializedName("nickname")
    public String nickname;     //昵称

    @SerializedName("birthday")
    public String birthday;   //生日

    @SerializedName("gender")
    public int gender;       //性别

    @SerializedName("avatar")
    public String avatar; // url

    @SerializedName("status")
    public int status;

    @SerializedName("vip")
    public int vip;    //是否会员

    @SerializedName("gift_num")
    public int giftNum;    //收到礼物数

    // 付费项
    @SerializedName("is_pay")
    public String isPay;

    @SerializedName("we_chat")
    public String weChat;

    @SerializedName("index_say_hello")
    public String indexSayHello;

    @SerializedName("we_chat_status")
    public String weChatStatus;    //个人微信号状态

    @SerializedName("is_upload_avatar")
    public String isUploadAvatar;    //判断有无上传过头像

    /**
     * Owned guardian entry that cascadeDelete removes together with its icon.
     */
    @SerializedName("guardian")
    public GuardianInfo guardian;
    /**
     * Holds an ImageInfo object with width, height and url, not a bare URL string. cascadeDelete
     * does not remove it.
     */
    @SerializedName("guardian_icon_url")
    public ImageInfo guardianIconUrl;

    @SerializedName("ip_address")
    public String ipAddress;    //ip归属地

    @SerializedName("age")
    public int age;   //年龄

    @SerializedName("constellation")
    public String constellation;   //星座

    @SerializedName("lastlogin")
    public String lastLogin;    //最后登录时间

    @SerializedName("distance")
    public String distance;     //距离

    @SerializedName("online")
    public int online;  //是否在线

    @SerializedName("city")
    public String city;

    @SerializedName("blocked")
    public int blocked; //是否拉黑

    @SerializedName("medals")
    public RealmMedalInfo medals;

    @Expose
    @io.realm.annotations.PrimaryKey
    public int pk;

    @SerializedName("management")
    public UserRole management;    //用户角色信息


    @SerializedName("signtext")
    public String signText;   //个性签名

    @SerializedName("avatar_l")
    public String avatarL;  // 大头像url

    @SerializedName("avatar_video")
    public String avatarVideo;  // 头像动画链接
    @SerializedName("avatar_video_pictures")
    public String avatarVideoPictures;     //头像动画封面
    /**
     * The album is removed through ItemList.cascadeDelete when this user is deleted.
     */
    @SerializedName("album_photo")
    public ItemList albumPhoto;    //相册
    @SerializedName("live")
    public LiveRoom live;  // 当前主播所在的直播间信息
    @SerializedName("extension")
    public ProfileInfo extension;
    /**
     * Not created by the constructor, so it stays null unless the JSON or setGrowing supplies it.
     * cascadeDelete checks for that null.
     */
    @SerializedName("growing")
    public RealmList<GrowingBadge> growing;    //成长勋章
    @SerializedName("video_verified")
    public int videoVerified; // 是否视频认证通过
    @SerializedName("video_verify_tip")
    public int videoVerifyTip; // 是否出现视频认证提示

    /**
     * These five lists, and callTags and vipTag below, start as empty RealmLists from the
     * constructor. A missing JSON key therefore leaves an empty list, while an explicit JSON null
     * sets the field to null.
     */
    @SerializedName("tags")
    public RealmList<IconInfo> tags;
    @SerializedName("tags_top_right")
    public RealmList<IconInfo> tagsTopRight;
    @SerializedName("tags_name")
    public RealmList<IconInfo> tagsName;
    @SerializedName("tags_vips")
    public RealmList<IconInfo> tagsVips;
    @SerializedName("user_tags")
    public RealmList<UserTag> userTags;


    @SerializedName("verify_detail")
    public TagGroup verifyDetail;
    /**
     * Not created by the constructor, so getProfile may return null.
     */
    @SerializedName("profile")
    public RealmList<NameValueItem> profile;
    @SerializedName("blog")
    public Blog blog;

    @SerializedName("setinfo")
    public int setinfo;

    /**
     * Both LevelInfo links, tuhao and charm, are deleted outright by cascadeDelete.
     */
    @SerializedName("tuhao")
    public LevelInfo tuhao;
    @SerializedName("charm")
    public LevelInfo charm;

    /**
     * Deleted directly by cascadeDelete, with no further cascade into its own links.
     */
    @SerializedName("guardstat")
    public UserStats guardstat;

    /**
     * Each numeric rate sits beside a ready-made text version. This class never derives the text
     * from the number, so the two can disagree if only one is set.
     */
    @SerializedName("video_rate")
    public int videoRate;  //视频聊费用
    @SerializedName("video_rate_text")
    public String videoRateText;   //视频聊费用文本
    @SerializedName("audio_rate")
    public int audioRate;  //语音聊费用
    @SerializedName("audio_rate_text")
    public String audioRateText;   //语音聊费用文本
    @SerializedName("chat_rate_text")
    public String chatRateText;    //文字聊费用文本

    @SerializedName("club_freeze_action")
    public String clubFreezeAction;


    @SerializedName("is_real_verifty")
    public int isRealVerifty;

    @SerializedName("isfollowed")
    public int isFollowed;

    @SerializedName("call_tags")
    public RealmList<IconInfo> callTags;

    @SerializedName("vip_tag")
    public RealmList<IconInfo> vipTag;

    public UserInfo2() {
        // Each construction sets primary key 1, so a caller storing a different user under another
        // key must call setPk before saving.
        setPk(1);
        // Seven empty unmanaged lists give callers non-null lists to add to. They become managed
        // only when the object is copied into a Realm.
        setTags(new RealmList<>());
        setTagsName(new RealmList<>());
        setTagsVips(new RealmList<>());
        setVipTag(new RealmList<>());
        setTagsTopRight(new RealmList<>());
        setCallTags(new RealmList<>());
        setUserTags(new RealmList<>());
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public String getIsUploadAvatar() {
        return isUploadAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSignText() {
        return signText;
    }

    public int getSetinfo() {
        return setinfo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setManagement(UserRole management) {
        this.management = management;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getIsPay() {
        return this.isPay;
    }

    public String getUserName() {
        return userName;
    }

    public String getIndexSayHello() {
        return this.indexSayHello;
    }

    /**
     * The list setters take a raw RealmList, so element types are not checked at compile time.
     * Callers must pass a list of the field's element type, IconInfo here.
     */
    public void setTagsName(RealmList tagsName) {
        this.tagsName = tagsName;
    }

    public void setTagsVips(RealmList tagsVips) {
        this.tagsVips = tagsVips;
    }

    public void setAudioRate(int audioRate) {
        this.audioRate = audioRate;
    }

    public TagGroup getVerifyDetail() {
        return this.verifyDetail;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setIsRealVerifty(int isRealVerifty) {
        this.isRealVerifty = isRealVerifty;
    }

    public void setIsUploadAvatar(String isUploadAvatar) {
        this.isUploadAvatar = isUploadAvatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public RealmList<IconInfo> getTagsVips() {
        return this.tagsVips;
    }

    public ImageInfo getGuardianIconUrl() {
        return this.guardianIconUrl;
    }

    public void setAvatarVideoPictures(String avatarVideoPictures) {
        this.avatarVideoPictures = avatarVideoPictures;
    }

    public void setClubFreezeAction(String clubFreezeAction) {
        this.clubFreezeAction = clubFreezeAction;
    }

    public void setAudioRateText(String audioRateText) {
        this.audioRateText = audioRateText;
    }

    public RealmList<NameValueItem> getProfile() {
        return this.profile;
    }

    public int getGender() {
        return this.gender;
    }

    public void setGuardstat(UserStats guardstat) {
        this.guardstat = guardstat;
    }

    public RealmList<GrowingBadge> getGrowing() {
        return this.growing;
    }

    public void setVipTag(RealmList vipTag) {
        this.vipTag = vipTag;
    }

    public String getAvatarL() {
        return this.avatarL;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAudioRateText() {
        return this.audioRateText;
    }

    /**
     * Choosing a value here picks which Realm row a later save targets. Realm does not allow
     * changing the primary key of an object already stored in it.
     */
    public void setPk(int pk) {
        this.pk = pk;
    }

    public void setChatRateText(String chatRateText) {
        this.chatRateText = chatRateText;
    }

    public void setAlbumPhoto(ItemList albumPhoto) {
        this.albumPhoto = albumPhoto;
    }

    public void setTags(RealmList tags) {
        this.tags = tags;
    }

    public void setTuhao(LevelInfo tuhao) {
        this.tuhao = tuhao;
    }

    public RealmList<UserTag> getUserTags() {
        return this.userTags;
    }

    public int getVideoRate() {
        return this.videoRate;
    }

    public int getVip() {
        return this.vip;
    }

    /**
     * Replacing the list leaves the old badge objects in the Realm. Only cascadeDelete removes
     * badges.
     */
    public void setGrowing(RealmList growing) {
        this.growing = growing;
    }

    public RealmList<IconInfo> getTags() {
        return this.tags;
    }

    public void setVideoVerified(int videoVerified) {
        this.videoVerified = videoVerified;
    }

    public int getAge() {
        return this.age;
    }

    public void setSetinfo(int setinfo) {
        this.setinfo = setinfo;
    }

    public void setWeChatStatus(String weChatStatus) {
        this.weChatStatus = weChatStatus;
    }

    public UserStats getGuardstat() {
        return this.guardstat;
    }

    public int getVideoVerifyTip() {
        return this.videoVerifyTip;
    }

    public String getClubFreezeAction() {
        return this.clubFreezeAction;
    }

    /**
     * The previous guardian and its icon stay in the Realm after this link is replaced.
     */
    public void setGuardian(GuardianInfo guardian) {
        this.guardian = guardian;
    }

    /**
     * The raw list must hold NameValueItem objects to match the profile field.
     */
    public void setProfile(RealmList profile) {
        this.profile = profile;
    }

    public RealmList<IconInfo> getTagsName() {
        return this.tagsName;
    }

    public int getIsFollowed() {
        return this.isFollowed;
    }

    public int getIsRealVerifty() {
        return this.isRealVerifty;
    }

    public LevelInfo getCharm() {
        return this.charm;
    }

    public LiveRoom getLive() {
        return this.live;
    }

    public String getConstellation() {
        return this.constellation;
    }

    public LevelInfo getTuhao() {
        return this.tuhao;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public void setBlog(Blog blog) {
        this.blog = blog;
    }

    public RealmList<IconInfo> getTagsTopRight() {
        return this.tagsTopRight;
    }

    public void setCallTags(RealmList callTags) {
        this.callTags = callTags;
    }

    public Blog getBlog() {
        return this.blog;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getAvatarVideo() {
        return this.avatarVideo;
    }

    public GuardianInfo getGuardian() {
        return this.guardian;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyDetail(TagGroup verifyDetail) {
        this.verifyDetail = verifyDetail;
    }

    public String getChatRateText() {
        return this.chatRateText;
    }

    public void setExtension(ProfileInfo extension) {
        this.extension = extension;
    }

    public void setBlocked(int blocked) {
        this.blocked = blocked;
    }

    public RealmList<IconInfo> getVipTag() {
        return this.vipTag;
    }

    public int getBlocked() {
        return this.blocked;
    }

    public ItemList getAlbumPhoto() {
        return this.albumPhoto;
    }

    public void setVideoRateText(String videoRateText) {
        this.videoRateText = videoRateText;
    }

    public void setCharm(LevelInfo charm) {
        this.charm = charm;
    }

    public String getAvatarVideoPictures() {
        return this.avatarVideoPictures;
    }

    public String getLastLogin() {
        return this.lastLogin;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getDistance() {
        return this.distance;
    }

    public RealmList<IconInfo> getCallTags() {
        return this.callTags;
    }

    public void setSignText(String signText) {
        this.signText = signText;
    }

    public int getGiftNum() {
        return this.giftNum;
    }

    public void setTagsTopRight(RealmList tagsTopRight) {
        this.tagsTopRight = tagsTopRight;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserTags(RealmList userTags) {
        this.userTags = userTags;
    }

    public int getAudioRate() {
        return this.audioRate;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getCity() {
        return this.city;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public int getStatus() {
        return this.status;
    }

    public int getOnline() {
        return this.online;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public RealmMedalInfo getMedals() {
        return this.medals;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public UserRole getManagement() {
        return this.management;
    }

    public void setMedals(RealmMedalInfo medals) {
        this.medals = medals;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getWeChatStatus() {
        return this.weChatStatus;
    }

    public void setVideoVerifyTip(int videoVerifyTip) {
        this.videoVerifyTip = videoVerifyTip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarVideo(String avatarVideo) {
        this.avatarVideo = avatarVideo;
    }

    /**
     * Returns 1 unless setPk changed it or the JSON carried a pk key.
     */
    public int getPk() {
        return this.pk;
    }

    public ProfileInfo getExtension() {
        return this.extension;
    }

    public String getVideoRateText() {
        return this.videoRateText;
    }

    public void setVideoRate(int videoRate) {
        this.videoRate = videoRate;
    }

    public String getWeChat() {
        return this.weChat;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setIndexSayHello(String indexSayHello) {
        this.indexSayHello = indexSayHello;
    }

    public int getVideoVerified() {
        return this.videoVerified;
    }

    public void setLive(LiveRoom live) {
        this.live = live;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setGuardianIconUrl(ImageInfo guardianIconUrl) {
        this.guardianIconUrl = guardianIconUrl;
    }

    public void setAvatarL(String avatarL) {
        this.avatarL = avatarL;
    }

    public int getUserType() {
        return userType;
    }

    public String getCoins() {
        return coins;
    }

    public String getMessage() {
        return message;
    }

    public int getAvatarStatus() {
        return avatarStatus;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getResourceSwitch() {
        return resourceSwitch;
    }

    public int getResourceState() {
        return resourceState;
    }

    /**
     * Alias for getExtension that returns the same ProfileInfo link.
     */
    public ProfileInfo getBodyInfo() {
        return getExtension();
    }
}
