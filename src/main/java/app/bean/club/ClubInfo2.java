package app.bean.club;

import app.club.ClubInfo;
import app.club.ClubMember;
import app.session.HostInfo;
import java.util.List;

public class ClubInfo2 {
    public List<ClubMember> members;
    public ClubInfo clubInfo;
    public HostInfo owner;
}
