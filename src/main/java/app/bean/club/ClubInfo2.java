package app.bean.club;

import app.club.ClubInfo;
import app.club.ClubMember;
import app.session.HostInfo;
import java.util.List;

/**
 * Club settings as loaded for the club screens: the club, its owner and members.
 */
public class ClubInfo2 {
    public List<ClubMember> members;
    public ClubInfo clubInfo;
    public HostInfo owner;
}
