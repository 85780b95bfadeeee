package app.model;

import java.util.List;

public class MessageList {

    /**
     * sendMessage holds plain strings, while list holds RecommendItem objects.
     */
    @z1.c_2( "send_message" )
    public List<String> sendMessage;
    @z1.c_2( "list" )
    public List<RecommendItem> list;

}
