/*
 * Holds two static lists of model classes, filled once by the static initializer when the class is
 * first used, before any lookup can run. isWhiteListed and isBlackListed test membership with
 * List.contains, a linear scan using Class.equals, so only the exact class matches and subclasses
 * of a listed type do not. A class on neither list gets false from both. The shown entries are 22
 * white and 25 black with no class on both, but both lists are public and mutable, so other code
 * can add entries, including duplicates or overlaps, which nothing here checks.
 */
package net.melsatia;

import app.live.model.AnchorDetailResponse;
import app.live.model.LiveRoomListResponse;
import app.live.model.UserDetailResponse;
import app.live.model.VoiceSeatListResponse;
import app.live.model.VoiceSeatsWrapper;

import app.blog.model.NewBlogs;

import app.chat.model.ChatMessageResult;

import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.VipBuyNoInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;

import app.session.ClubSessionData;
import app.club.session.InviteChoiceResult;
import app.model.NoticeInfo;

import java.util.ArrayList;
import java.util.List;

import app.model.FeeResponse;
import app.model.FollowResult;
import app.model.HomePage;
import app.model.HomeResponse;
import app.model.ListResponse;
import app.model.MenuGroup;
import app.model.MessageList;
import app.model.NoticeTaskList;
import app.model.PayData;
import app.model.PayInfo;
import app.model.PayPageInfo;
import app.model.ProductList;
import app.model.ProductListResult;
import app.model.ProfileResponse;
import app.model.RealmUserConfig;
import app.model.RealmWalletInfo;
import app.model.RoomRateInfo;
import app.model.SearchHistory;
import app.model.UpgradeInfo;
import app.model.UserStatus;
import app.model.WxBindResult;

import app.club.model.ClubDetail;
import app.bean.club.ClubInfo2;
import app.club.model.ClubInviteDetail;
import app.club.model.ClubInviteList;
import app.bean.club.ClubSendResult;
import club.ClubStatusResult;
import app.club.model.CreateClubResult;
import app.club.model.UserStatusResult;

public class ModelClassRegistry {
    /**
     * Raw Class lists; lookups cost time proportional to their length.
     */
    public static List<Class> whiteList = new ArrayList<>();
    public static List<Class> blackList = new ArrayList<>();

    /**
     * Matches exact Class identity; passing null returns false unless a null entry was added.
     */
    public static boolean isWhiteListed(Class type) {
        return whiteList.contains(type);
    }

    public static boolean isBlackListed(Class type) {
        return blackList.contains(type);
    }

    static {
        // Runs once during class initialization; adding here is the only shown way a type becomes
        // listed, and order has no effect on lookups.
        whiteList.add(HomeResponse.class);
        whiteList.add(HomePage.class);
        whiteList.add(LiveRoomListResponse.class);
        whiteList.add(LiveInitResult.class);
        whiteList.add(StartLiveResult.class);
        whiteList.add(LiveRoomResult.class);
        whiteList.add(UserDetailResponse.class);
        whiteList.add(AnchorDetailResponse.class);
        whiteList.add(VoiceSeatListResponse.class);
        whiteList.add(VoiceSeatsWrapper.class);

        whiteList.add(ProductListResult.class);
        whiteList.add(ProductList.class);
        whiteList.add(ChatMessageResult.class);
        whiteList.add(ErrorDialogInfo.class);


        whiteList.add(ListResponse.class);
        whiteList.add(MenuGroup.class);
        whiteList.add(ProfileResponse.class);

        whiteList.add(UserStatus.class);
        whiteList.add(FeeResponse.class);
        whiteList.add(PayPageInfo.class);
        whiteList.add(PayData.class);

        whiteList.add(NoticeTaskList.class);

        // Note that UserStatus is whitelisted above while the separate class UserStatusResult is
        // blacklisted below; they are different types and are checked independently.
        blackList.add(SearchHistory.class);
        blackList.add(RoomRateInfo.class);
        blackList.add(FastTextBean.class);

        blackList.add(InviteChoiceResult.class);
        blackList.add(ClubSessionData.class);
        blackList.add(ClubInviteList.class);
        blackList.add(ClubSendResult.class);
        blackList.add(ClubInviteDetail.class);
        blackList.add(ClubDetail.class);
        blackList.add(UserStatusResult.class);
        blackList.add(CreateClubResult.class);
        blackList.add(ClubInfo2.class);
        blackList.add(ClubStatusResult.class);
        blackList.add(RandomBoxCheckInfo.class);


        blackList.add(MessageList.class);
        blackList.add(RealmWalletInfo.class);
        blackList.add(FollowResult.class);
        blackList.add(UpgradeInfo.class);
        blackList.add(PayInfo.class);
        blackList.add(RealmUserConfig.class);

        blackList.add(NewBlogs.class);
        blackList.add(NoticeInfo.class);

        blackList.add(RandomBoxPrizeResult.class);

        // vip
        blackList.add(VipBuyNoInfo.class);

        blackList.add(WxBindResult.class);

    }
}
