package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg;

/**
 * Accessors of a Realm model holding a ChatRequest_SendMsg and a String field.
 */
public interface RealmChatMessageRealmProxyInterface {

    /**
     * Setter and getter for the ChatRequest_SendMsg field.
     */
    void realmSet$sendMsg(ChatRequest_SendMsg chatRequest);
    ChatRequest_SendMsg realmGet$sendMsg();

    /**
     * Setter and getter for the String field.
     */
    void realmSet$content(String value);
    String realmGet$content();
}
