package app.chat;

/**
 * Sender data attached to greetings and club messages, and the jump target of a greet session.
 */
public class GreetExtension {
    public int setinfoIndex;
    public String jumpTarget;
    public String wealth;
    public String charm;
    public String userid;
    public String nickname;
    public int gender;
    public String charmLevel;
    public String wealthLevel;
}
