/*
 * Realm-stored chat message holding a send request object and text content. Gson fills the fields,
 * and the realm accessors read and write them.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg;

import io.realm.RealmObject;

public class RealmChatMessage extends RealmObject implements io.realm.RealmChatMessageRealmProxyInterface {

    @SerializedName( "send_msg" )
    public ChatRequest_SendMsg sendMsg;


    @SerializedName( "content" )
    public String content;

    /**
     * Realm proxies need their object context injected on creation. A plain new instance is not a
     * proxy and skips this step.
     */
    public RealmChatMessage() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessor pairs for content and sendMsg. Each only reads or writes its field.
     */
    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    @Override
    public ChatRequest_SendMsg realmGet$sendMsg() {
        return sendMsg;
    }

    @Override
    public void realmSet$sendMsg(ChatRequest_SendMsg sendMsg) {
        this.sendMsg = sendMsg;
    }

    @Override
    public String realmGet$content() {
        return content;
    }



}
