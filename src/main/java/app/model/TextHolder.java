/*
 * Mutable holder for one string value.
 */
package app.model;

public class TextHolder {

    public String text;
}
