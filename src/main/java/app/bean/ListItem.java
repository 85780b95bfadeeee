package app.bean;

import app.model.Gallery;
import app.model.LiveUser;
import java.util.List;

/**
 * One row of the home list: a user, a banner block or the top users, told apart by type.
 */
public class ListItem {
    public int type;
    public LiveUser user;
    public List<Gallery> banners;
    public List<LiveUser> topUsers;
    public int itemId;
    public LiveUser item;
    public int itemType;

    public int getItemType() {
        return itemType;
    }
}
