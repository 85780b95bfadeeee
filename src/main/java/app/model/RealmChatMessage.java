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
     * The extra call runs only for RealmObjectProxy instances; objects made with new skip it.
     */
    public RealmChatMessage() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Accessor pairs: H/K content, Ja/I7 sendMsg. Each only reads or writes its field.
     */
    @Override
    public void H(String content) {
        this.content = content;
    }

    @Override
    public ChatRequest_SendMsg I7() {
        return sendMsg;
    }

    @Override
    public void Ja(ChatRequest_SendMsg sendMsg) {
        this.sendMsg = sendMsg;
    }

    @Override
    public String K() {
        return content;
    }



}
