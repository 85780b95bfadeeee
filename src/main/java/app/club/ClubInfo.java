package app.club;

import entity.ClubLevel;

public class ClubInfo {
    public String icon;
    public String name;
    public ClubLevel level;
    public String desc;
    public String ownerId;
}
