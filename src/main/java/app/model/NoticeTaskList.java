/*
 * Plain Gson holder, not a Realm object, whose data key fills a RealmList of NoticeTaskData.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.model.NoticeTaskData;

import io.realm.RealmList;

public class NoticeTaskList {
    @SerializedName("data")
    public RealmList<NoticeTaskData> data;
}
