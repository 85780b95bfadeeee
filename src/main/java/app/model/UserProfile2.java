package app.model;

/**
 * A user of the fans list.
 */
public class UserProfile2 {
}
