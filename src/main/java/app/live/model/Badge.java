package app.live.model;

import json.JsonKey;

/**
 * The same shape serves both the tuhao and charm entries of VoiceSeat.
 */
public class Badge {

    @JsonKey("icon")
    public String icon;

    @JsonKey("icon_s")
    public String iconSmall;

    @JsonKey("value")
    public String value;

    @JsonKey("level")
    public String level;

    @JsonKey("name")
    public String name;
}
