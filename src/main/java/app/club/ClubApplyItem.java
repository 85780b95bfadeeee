package app.club;

import java.util.List;

public class ClubApplyItem {
    public String status;
    public String applyId;
    public String userId;
    public String name;
    public String desc;
    public String avatar;
    public List<String> tags;
}
