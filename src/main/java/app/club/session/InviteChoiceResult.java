package app.club.session;

/**
 * Answer of an invitation choice: the link to open next.
 */
public class InviteChoiceResult {
    public String url;
}
