package app.model;

import serialization.JsonKey;

/**
 * All fields stay null until assigned; there is no constructor or default.
 */
public class MenuItem {

    @JsonKey("label")
    public String label;
    /**
     * icon url
     */
    @JsonKey("icon")
    public String icon;

    /**
     * target url
     */
    @JsonKey("target")
    public String target;
}
