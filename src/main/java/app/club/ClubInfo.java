package app.club;

import entity.ClubLevel;

/**
 * A club's name, icon, level, description and owner.
 */
public class ClubInfo {
    public String icon;
    public String name;
    public ClubLevel level;
    public String desc;
    public String ownerId;
}
