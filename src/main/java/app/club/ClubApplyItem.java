package app.club;

import java.util.List;

/**
 * A request to join a club and its state.
 */
public class ClubApplyItem {
    public String status;
    public String applyId;
    public String userId;
    public String name;
    public String desc;
    public String avatar;
    public List<String> tags;
}
