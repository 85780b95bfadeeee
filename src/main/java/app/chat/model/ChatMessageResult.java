package app.chat.model;

/**
 * Answer of a chat room or live message send.
 */
public class ChatMessageResult {
}
