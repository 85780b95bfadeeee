package app.model;

import java.util.List;

/**
 * A labelled group of menu items.
 */
public class MenuGroup {
    public String label;
    public List<MenuItem> menu;
}
