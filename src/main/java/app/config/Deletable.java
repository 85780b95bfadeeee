package app.config;

/**
 * A stored model that removes the objects it owns before it is removed itself.
 */
public interface Deletable {

    void cascadeDelete();
}
