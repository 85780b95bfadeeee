package app.club.model;

import app.club.ClubApplyItem;
import java.util.List;

public class ClubInviteList {
    public List<ClubApplyItem> list;
}
