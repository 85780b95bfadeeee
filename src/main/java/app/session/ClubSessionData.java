package app.session;

import entity.ClubLevel;

public class ClubSessionData {
    public HostInfo host;
    public ClubLevel levelInfo;
}
