/*
 * Realm-stored page holding two linked lists, data of ChatSession and top_list of
 * ConversationItem, each with a set/get accessor pair.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.HomePageRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

public class HomePage extends RealmObject implements HomePageRealmProxyInterface {
    /**
     * 数据 list
     */
    @SerializedName("data")
    public RealmList<ChatSession> dataList;

    @SerializedName("top_list")
    public RealmList<ConversationItem> topList;

    @Override
    public void realmSet$topList(RealmList<ConversationItem> topList) {
        this.topList = topList;
    }

    /**
     * Returns a raw RealmList, so callers get untyped elements and must cast them to ChatSession.
     */
    @Override
    public RealmList realmGet$dataList() {
        return dataList;
    }

    @Override
    public void realmSet$dataList(RealmList<ChatSession> dataList) {
        this.dataList = dataList;
    }

    /**
     * Also raw; its elements need a cast to ConversationItem.
     */
    @Override
    public RealmList realmGet$topList() {
        return topList;
    }

}
