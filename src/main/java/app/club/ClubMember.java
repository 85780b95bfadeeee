package app.club;

import java.util.List;

/**
 * A member of a club in the member lists; checked marks it in the remove screen. itemType 0 is a
 * member, 1 the invite tile and 2 the remove tile at the end of the list.
 */
public class ClubMember {
    public int itemType;
    public String userId;
    public String nickname;
    public String role;
    public String avatar;
    public boolean checked;
    public String partyId;
    public String desc;
    public List<String> tags;

    public ClubMember() {
    }

    public ClubMember(int itemType) {
        this.itemType = itemType;
    }
}
