package app.club.model;

import com.dalretec.modellib.data.model.ButtonInfo;

public class ClubInviteDetail {
    public String title;
    public String desc;
    public String headUrl;
    public ButtonInfo buttonInfo;
}
