package app.club;

import java.util.List;

public class ClubMember {
    public int itemType;
    public String userId;
    public int type;
    public String nickname;
    public String role;
    public String avatar;
    public boolean checked;
    public String partyId;
    public String desc;
    public List<String> tags;
}
