package io.realm;

import app.model.ChatSession;
import app.model.ConversationItem;

/**
 * Accessors of the fields of HomePage that it shares with its Realm proxy.
 */
public interface HomePageRealmProxyInterface {

    void V2(RealmList<ConversationItem> topList);
    RealmList f9();
    void m5(RealmList<ChatSession> dataList);
    RealmList n6();
}
