/*
 * Realm-stored notice carrying a link, title, content and picture URL from JSON. Only noticeUrl
 * has accessors, so the other three values are read through their public fields.
 */
package app.model;

import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;

public class NoticeInfo extends RealmObject {
    @SerializedName("notice_url")
    public String noticeUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("pic_url")
    public String picUrl;


    public NoticeInfo(){

    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getNoticeUrl() {
        return this.noticeUrl;
    }
}
