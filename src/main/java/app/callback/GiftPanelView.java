/*
 * Callbacks for a gift panel: balance text with a gold flag, errors, the full gift set, per-order
 * gift info, and enabling or disabling the panel.
 */
package app.callback;

import java.util.List;

import app.base.BaseContractView;
import app.bean.ListItem;
import app.model.FloatAd;
import app.model.Gallery;
import app.model.LiveUser;

public interface GiftPanelView extends BaseContractView {
    void showBalance(String type, boolean gold);

    void showGiftError(String msg);

    /**
     * Gifts, backpack gallery, selectable users and a floating ad all arrive together in one call.
     */
    void showGifts(List<ListItem> gifts, List<Gallery> backpack, List<LiveUser> choose, FloatAd floatAd);

    void showGiftOrder(String userId, String giftId, String username, int order);

    void setGiftEnabled(boolean enabled);

    void showGiftList(List<ListItem> gifts);
}
