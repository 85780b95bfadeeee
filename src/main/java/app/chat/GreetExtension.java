package app.chat;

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
