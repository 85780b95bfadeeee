package app.model;

public class NotifySettings {
    public boolean msgRing;
    public boolean msgVibrate;
    public boolean callRing;
    public boolean callVibrate;
    public boolean msgFloat;
}
