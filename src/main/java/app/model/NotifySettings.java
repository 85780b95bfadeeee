package app.model;

/**
 * The local notification switches: ring and vibrate for messages and calls, and the floating message window.
 */
public class NotifySettings {
    public boolean msgRing;
    public boolean msgVibrate;
    public boolean callRing;
    public boolean callVibrate;
    public boolean msgFloat;
}
