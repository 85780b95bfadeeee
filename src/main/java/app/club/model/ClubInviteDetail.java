package app.club.model;

import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * A club invitation: its texts, the inviter's head and the button to answer.
 */
public class ClubInviteDetail {
    public String title;
    public String desc;
    public String headUrl;
    public ButtonInfo buttonInfo;
}
