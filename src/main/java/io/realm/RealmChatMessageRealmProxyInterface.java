package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg;

/**
 * Accessors of a Realm model holding a ChatRequest_SendMsg and a String field.
 */
public interface RealmChatMessageRealmProxyInterface {

    /**
     * Setter and getter for the ChatRequest_SendMsg field.
     */
    void Ja(ChatRequest_SendMsg chatRequest);
    ChatRequest_SendMsg I7();

    /**
     * Setter and getter for the String field.
     */
    void H(String value);
    String K();
}
