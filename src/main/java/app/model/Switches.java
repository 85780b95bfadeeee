package app.model;

/**
 * Plain flags: callAccepted defaults to false and refreshMenu to true until changed.
 */
public class Switches {
    public boolean callAccepted = false;
    public boolean refreshMenu = true;
}
