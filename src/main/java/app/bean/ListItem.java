package app.bean;

import app.model.Gallery;
import app.model.LiveUser;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of the home list, told apart by type: a user, a banner block or the top users.
 */
public class ListItem implements MultiItemEntity {
    public int type;
    public LiveUser user;
    public List<Gallery> banners;
    public List<LiveUser> topUsers;

    @Override
    public int getItemType() {
        return type;
    }
}
