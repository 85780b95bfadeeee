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

    /**
     * V2 and n6 pair on topList, and m5 and f9 pair on dataList. Keep these pairs when renaming
     * fields.
     */
    @Override
    public void V2(RealmList<ConversationItem> topList) {
        this.topList = topList;
    }

    @Override
    public RealmList f9() {
        return dataList;
    }

    @Override
    public void m5(RealmList<ChatSession> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RealmList n6() {
        return topList;
    }

}
