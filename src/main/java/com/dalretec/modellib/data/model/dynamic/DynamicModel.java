package com.dalretec.modellib.data.model.dynamic;

import app.model.LevelInfo;
import com.dalretec.modellib.data.model.CustomInfo;
import com.dalretec.modellib.data.model.IconInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One post (blog) of the feed: its author, text, pictures or video, and the praise, follow,
 * comment and flower state of the current user. longText, placeholder and addItem are list
 * states of the screens, not part of the payload.
 */
public class DynamicModel extends RealmObject {
    @SerializedName("blogid")
    public String blogId;
    @SerializedName("userid")
    public String userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("age")
    public String age;
    @SerializedName("gender")
    public int gender;
    @SerializedName("wealth")
    public LevelInfo wealth;
    @SerializedName("charm")
    public LevelInfo charm;
    @SerializedName("vip")
    public String vipLevel;
    @SerializedName("tag_icons")
    public RealmList<IconInfo> tagIcons;
    @SerializedName("content")
    public String description;
    @SerializedName("time_text")
    public String timeText;
    @SerializedName("cover")
    public String cover;
    @SerializedName("video")
    public String videoUrl;
    @SerializedName("pictures")
    public RealmList<String> pictures;
    @SerializedName("media_type")
    public int mediaType;
    @SerializedName("pic_num")
    public String picNum;
    @SerializedName("praise_count")
    public int praiseCount;
    @SerializedName("is_praise")
    public int praiseState;
    @SerializedName("is_follow")
    public int followStatus;
    @SerializedName("is_black")
    public int isBlack;
    @SerializedName("comment_count")
    public String commentCount;
    @SerializedName("comments")
    public RealmList<BlogCommentInfo> comments;
    @SerializedName("is_comment")
    public int commented;
    @SerializedName("flower_count")
    public String flowerCount;
    @SerializedName("browse_count")
    public int browseCount;
    @SerializedName("share_count")
    public int shareCount;
    @SerializedName("is_lock")
    public int lockState;
    @SerializedName("custom_label")
    public CustomInfo customLabel;
    @SerializedName("status_text")
    public String statusText;
    @Expose(serialize = false, deserialize = false)
    public boolean longText;
    @Expose(serialize = false, deserialize = false)
    public boolean placeholder;
    @Expose(serialize = false, deserialize = false)
    public boolean addItem;

    public String getBlogId() {
        return blogId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public LevelInfo getWealth() {
        return wealth;
    }

    public LevelInfo getCharm() {
        return charm;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public RealmList<IconInfo> getTagIcons() {
        return tagIcons;
    }

    public String getDescription() {
        return description;
    }

    public String getTimeText() {
        return timeText;
    }

    public String getCover() {
        return cover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public RealmList<String> getPictures() {
        return pictures;
    }

    public void setPictures(RealmList<String> pictures) {
        this.pictures = pictures;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getPicNum() {
        return picNum;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public RealmList<BlogCommentInfo> getComments() {
        return comments;
    }

    public void setCommentList(RealmList<BlogCommentInfo> comments) {
        this.comments = comments;
    }

    public void setCommented(int commented) {
        this.commented = commented;
    }

    public String getFlowerCount() {
        return flowerCount;
    }

    public void setFlowerCount(String flowerCount) {
        this.flowerCount = flowerCount;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getLockState() {
        return lockState;
    }

    public CustomInfo getCustomLabel() {
        return customLabel;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public boolean isLongText() {
        return longText;
    }

    public void setLongText(boolean longText) {
        this.longText = longText;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(boolean placeholder) {
        this.placeholder = placeholder;
    }

    public boolean isAddItem() {
        return addItem;
    }
}
