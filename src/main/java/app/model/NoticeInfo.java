package app.model;

import io.realm.RealmObject;
import z1.c_2;

public class NoticeInfo extends RealmObject {
    @c_2("notice_url")
    public String noticeUrl;

    /**
     * Realm needs a public no-argument constructor on stored classes.
     */
    public NoticeInfo(){

    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getNoticeUrl() {
        return this.noticeUrl;
    }
}
