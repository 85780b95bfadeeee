package app.model;

/**
 * Plain flags: flagOne defaults to false and flagTwo to true until changed.
 */
public class Switches {
    public boolean flagOne = false;
    public boolean flagTwo = true;
}
