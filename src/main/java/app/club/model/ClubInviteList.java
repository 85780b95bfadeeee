package app.club.model;

import app.club.ClubApplyItem;
import java.util.List;

/**
 * The users who can be invited into a club.
 */
public class ClubInviteList {
    public List<ClubApplyItem> list;
}
