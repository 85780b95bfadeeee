package app.model;

import com.dalretec.modellib.data.model.NoticeTaskData;

import io.realm.RealmList;

/**
 * Not a RealmObject, so this wrapper is never stored. data is null until set.
 */
public class NoticeTaskList {
    @z1.c_2("data")
    public RealmList<NoticeTaskData> data;
}
