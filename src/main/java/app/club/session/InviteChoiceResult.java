package app.club.session;

public class InviteChoiceResult {
    public String url;
}
