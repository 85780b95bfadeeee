package io.realm;

import app.blog.BlogItem;
import app.blog.model.BlogList;
import app.risk.ExtraInfo;
import app.extra.ExtraItem;
import app.model.Badge;
import app.model.BeautyConfig;
import app.model.BeianInfo;
import app.model.Category;
import app.model.ChatSession;
import app.model.CoinItem;
import app.model.ConversationItem;
import app.model.AppConfig;
import app.model.DomainInfo;
import app.model.FloatAd;
import app.model.Gallery;
import app.model.GalleryImage;
import app.model.GlobalConfig;
import app.model.GridBlock;
import app.model.GrowingBadge;
import app.model.GuardianInfo;
import app.model.HomePage;
import app.model.HomeResponse;
import app.model.IdNameItem;
import app.model.ImageInfo;
import app.model.ImageInfo2;
import app.model.ItemList;
import app.live.model.LiveRoom;
import app.model.LiveUser;
import app.model.MediaPost;
import app.model.NameValueItem;
import app.model.UserDetail;
import app.model.NoticeInfo;
import app.model.PayOption;
import app.model.ProductItem;
import app.model.ProductList;
import app.model.ProfileInfo;
import app.model.RealmChatMessage;
import app.model.RealmMedalInfo;
import app.model.RealmMenuItem;
import app.model.RealmSimpleItem;
import app.model.RealmUserConfig;
import app.model.RealmWalletInfo;
import app.model.RealmWithdrawMethod;
import app.model.ResponseInfo;
import app.model.ShotConfig;
import app.model.SimpleUserInfo;
import app.model.SysNotice;
import app.model.TagGroup;
import app.model.TagInfo;
import app.model.UpgradeInfo;
import app.model.UserAccount;
import app.model.UserInfo2;
import app.model.UserRole;
import app.model.UserStats;
import app.model.VideoInfo;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg;
import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.CustomInfo;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.InitConfig_Screenshot;
import com.dalretec.modellib.data.model.InitConfig_SearchTopMenu;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.SearchTopMenu;
import com.dalretec.modellib.data.model.SearchTopMenuIcon;
import com.dalretec.modellib.data.model.Top_tips;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.UserTag;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.dynamic.BlogLabelInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.data.model.gift.GiftReward;
import com.dalretec.modellib.data.model.live.AnchorInfo;
import com.dalretec.modellib.data.model.live.LiveAdInfo;
import com.dalretec.modellib.data.model.live.PkUserInfo;
import com.dalretec.modellib.data.model.msg.ComMsgExtData;
import com.dalretec.modellib.data.model.msg.SendMsgBtnInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Routes each model class of this Realm module to the proxy that builds its column info. The
 * pairing exists only in the branches of createColumnInfo, so a model class and its proxy must be
 * added, renamed or removed here together, or that class stops resolving.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info for exactly one model class, built from the given schema info.
     * Matching uses equals, not assignability, so only the listed class itself is accepted; a
     * subclass or any unlisted type falls through to the final throw. Every branch tests a
     * different class, so at most one can match. Branch order therefore never changes which proxy
     * is chosen, only how many comparisons run before a hit: a class near the end costs about
     * seventy failed comparisons first.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so whatever rejection checkClass applies happens before a
        // proxy factory is reached.
        checkClass(clazz);

        // schemaInfo is passed unchanged to every factory; this method adds nothing to it.
        if (clazz.equals(Gallery.class)) {
            return GalleryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GalleryImage.class)) {
            return GalleryImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatShellInfo.class)) {
            return ChatShellInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomInfo.class)) {
            return CustomInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BlogCommentInfo.class)) {
            return BlogCommentInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BlogLabelInfo.class)) {
            return BlogLabelInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // BlogItem and BlogList use two separate proxies whose names share a prefix. Keep each
        // class on its own proxy; the two are not interchangeable even though the names look
        // alike.
        if (clazz.equals(BlogItem.class)) {
            return DynamicResultRealmProxy_BlogItem.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BlogList.class)) {
            return DynamicResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FloatAd.class)) {
            return FloatAdInfoProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FlowerPopInfo.class)) {
            return FlowerPopInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Proxy names do not follow model names here. For example, LiveUser maps to FriendProxy
        // and CoinItem to GoodsListBeanRealmProxy. A model's proxy cannot be found from its name,
        // so this table is the only place the link is recorded. Check it before renaming either
        // side.
        if (clazz.equals(LiveUser.class)) {
            return FriendProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GiftReward.class)) {
            return GiftRewardRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CoinItem.class)) {
            return GoodsListBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IconInfo.class)) {
            return IconInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Many config classes map to proxies sharing the InitConfig prefix: AppConfig,
        // BeautyConfig, GlobalConfig, ShotConfig, TagInfo, ProductItem, GridBlock and UpgradeInfo
        // each have a different one. Pair them by the class tested in the branch, not by the
        // prefix.
        if (clazz.equals(AppConfig.class)) {
            return InitConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DomainInfo.class)) {
            return InitConfigDomainResultProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BeautyConfig.class)) {
            return InitConfigBeautyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BeianInfo.class)) {
            return BeianRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GlobalConfig.class)) {
            return InitConfigConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VideoInfo.class)) {
            return LiveModeSecondaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ShotConfig.class)) {
            return InitConfigConfigPronRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NoticeInfo.class)) {
            return ExtInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TagInfo.class)) {
            return InitConfigIconRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductItem.class)) {
            return InitConfigProductRealmProxy.createColumnInfo(schemaInfo);
        }
        // InitConfig_Screenshot and InitConfig_SearchTopMenu keep their model names in their proxy
        // names, unlike the InitConfig proxies above that serve differently named classes.
        if (clazz.equals(InitConfig_Screenshot.class)) {
            return InitConfig_ScreenshotRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return InitConfig_SearchTopMenuRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GridBlock.class)) {
            return InitConfigTabRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UpgradeInfo.class)) {
            return InitConfigUpgradeProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IdNameItem.class)) {
            return LabelEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NameValueItem.class)) {
            return LabelInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserAccount.class)) {
            return LoginInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Badge.class)) {
            return MedalModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmMedalInfo.class)) {
            return MedalsInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmMenuItem.class)) {
            return MenuEntityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ComMsgExtData.class)) {
            return ComMsgExtDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExtraItem.class)) {
            return ExtraItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ExtraInfo.class)) {
            return ExtraInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmSimpleItem.class)) {
            return MsgToFriendNumCacheRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmWalletInfo.class)) {
            return MyAccountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmWithdrawMethod.class)) {
            return MyAccountWithdrawRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SysNotice.class)) {
            return NoticeConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PayOption.class)) {
            return PayListBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SimpleUserInfo.class)) {
            return SimpleUserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MediaPost.class)) {
            return PlistRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Product.class)) {
            return ProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductList.class)) {
            return QuickListResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatSession.class)) {
            return RecentHeaderInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConversationItem.class)) {
            return RecentTopInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomePage.class)) {
            return RecentTopResultRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeResponse.class)) {
            return SearchResultProxy.createColumnInfo(schemaInfo);
        }
        // SearchTopMenu and InitConfig_SearchTopMenu are distinct classes with distinct proxies;
        // matching one never selects the other's branch.
        if (clazz.equals(SearchTopMenu.class)) {
            return SearchTopMenuRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchTopMenuIcon.class)) {
            return SearchTopMenuIconRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUserConfig.class)) {
            return SystemSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmChatMessage.class)) {
            return TeamMsgContentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Top_tips.class)) {
            return Top_tipsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ResponseInfo.class)) {
            return ResponseInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ItemList.class)) {
            return UserAlbumInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProfileInfo.class)) {
            return UserExtensionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserFlower.class)) {
            return UserFlowerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GrowingBadge.class)) {
            return GrowingBadgeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GuardianInfo.class)) {
            return GuardianInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // ImageInfo and ImageInfo2 are separate classes with separate proxies, each matched only
        // by its own exact class.
        if (clazz.equals(ImageInfo.class)) {
            return ImageInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserStats.class)) {
            return UserInfoGuardstatProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LiveRoom.class)) {
            return LiveRoomRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserDetail.class)) {
            return UserDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserRole.class)) {
            return UserRoleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserProfile.class)) {
            return UserProfileRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserTag.class)) {
            return UserTagRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TagGroup.class)) {
            return TagGroupRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ImageInfo2.class)) {
            return ImageInfo2RealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when no branch matched. The method throws the mediator's missing-proxy
        // exception instead of returning null, so a caller never receives a null ColumnInfo. A
        // model class with no branch above fails here the first time its column info is requested.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

}
