package com.dalretec.modellib.data.model.dynamic;

import app.model.LevelInfo;
import io.realm.RealmObject;

/**
 * A comment on a post, possibly a reply to another user.
 */
public class BlogCommentInfo extends RealmObject {
    public String blogId;
    public String replyUserId;
    public String nickname;
    public String userId;
    public String content;
    public String replyNickname;
    public String commentId;
    public String avatar;
    public String timeText;
    public String age;
    public String replyContent;
    public int gender;
    public LevelInfo wealth;
    public LevelInfo charm;
    public String vipLevel;

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    public String getContent() {
        return content;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTimeText() {
        return timeText;
    }

    public String getAge() {
        return age;
    }

    public String getReplyContent() {
        return replyContent;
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

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }
}
