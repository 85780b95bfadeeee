package io.realm;

import app.model.ChatSession;
import app.model.ConversationItem;

/**
 * Accessors of the fields of HomePage that it shares with its Realm proxy.
 */
public interface HomePageRealmProxyInterface {

    void realmSet$topList(RealmList<ConversationItem> topList);
    RealmList realmGet$dataList();
    void realmSet$dataList(RealmList<ChatSession> dataList);
    RealmList realmGet$topList();
}
