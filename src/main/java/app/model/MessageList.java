/*
 * Gson model pairing a list of message strings with a list of recommended items.
 */
package app.model;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageList {

    @SerializedName( "send_message" )
    public List<String> sendMessage;
    @SerializedName( "list" )
    public List<RecommendItem> list;

}
