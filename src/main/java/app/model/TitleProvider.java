/*
 * Contract for any type that can supply a title string.
 */
package app.model;

public interface TitleProvider {

    String getTitle();
}
