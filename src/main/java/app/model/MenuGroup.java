package app.model;

import java.util.List;

public class MenuGroup {
    public String label;
    public List<MenuItem> menu;
}
