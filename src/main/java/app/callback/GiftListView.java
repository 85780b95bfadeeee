/*
 * Gift list callbacks: refresh and load-more signals, a page of GiftItem2 entries, the gift's user
 * and Gift details, unfollow success, a tip string and an empty state.
 */
package app.callback;

import com.dalretec.modellib.data.model.gift.Gift;

import java.util.List;

import app.base.BaseContractView;
import app.model.GiftItem2;
import app.model.UserInfo2;

public interface GiftListView extends BaseContractView {
    void onGiftRefresh();

    void onGiftLoadMore();

    void showGiftItems(List<GiftItem2> gifts);

    void showGiftUser(UserInfo2 userInfo);

    void showGiftInfo(Gift giftInfo);

    void unFollowSuccess();

    void showGiftTip(String gift_tip);

    void onGiftEmpty();


}
