package app.session;

import entity.ClubLevel;

/**
 * The host and level of a club session.
 */
public class ClubSessionData {
    public HostInfo host;
    public ClubLevel levelInfo;
}
