package app.chat.model;

public class ChatMessageResult {

}
