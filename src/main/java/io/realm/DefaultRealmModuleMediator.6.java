package io.realm;

import app.blog.model.BlogInfo;
import app.blog.model.BlogList;
import chat.HotRoomInfo;
import chat.SearchRoomInfo;
import app.model.AppConfig;
import app.model.Badge;
import app.model.BeautyConfig;
import app.model.BeianInfo;
import app.model.Category;
import app.model.ChatSession;
import app.model.CoinItem;
import app.model.ConversationItem;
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
import app.model.NestedModelA;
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
import io.realm.internal.RealmProxyMediator;
import java.util.List;
import java.util.Set;

/**
 * Maps each model class in this module to its proxy class, so that the shared Realm code can ask
 * for field and table names without naming concrete model types. Each model must appear in
 * getFieldNames, in getTableName and in MODEL_CLASSES. A class left out of one of these fails only
 * when that lookup runs.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The set of model classes returned by getModelClasses. It is expected to hold exactly the
     * classes that the two if-chains below can resolve. A class in the set but missing from a
     * chain reaches the final else and throws.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the field-name list from the proxy paired with clazz. The proxy's name often differs
     * from the model's name: BlogList, for example, pairs with DynamicResultRealmProxy. Go by the
     * pairing written here, not by the names.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Runs before any comparison so that unsupported input is rejected in one place. With a
        // null clazz, the clazz.equals calls below would throw NullPointerException in any case.
        checkClass(clazz);

        // Matching uses equals on the exact Class object, so a subclass of a listed model does not
        // match its parent's branch and ends in the exception. The order of the branches does not
        // change any result, because no class can equal two different literals. The order only
        // decides how many comparisons run before a match; the last entry needs one comparison per
        // listed class.
        if (clazz.equals(Gallery.class)) {
            return GalleryRealmProxy.getFieldNames();
        } else if (clazz.equals(GalleryImage.class)) {
            return GalleryImageRealmProxy.getFieldNames();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatShellInfo.class)) {
            return ChatShellInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(CustomInfo.class)) {
            return CustomInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return BlogCommentInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return BlogLabelInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogInfo.class)) {
            return BlogInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogList.class)) {
            // BlogList is paired with DynamicResultRealmProxy here and again in getTableName. Both
            // methods must name the same proxy for a given model, or the field list and the table
            // would come from different proxies.
            return DynamicResultRealmProxy.getFieldNames();
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getFieldNames();
        }else if(clazz.equals(FloatAd.class)){
            return FloatAdInfoProxy.getFieldNames();
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return FlowerPopInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LiveUser.class)) {
            // LiveUser pairs with FriendProxy. If this pairing changes, the matching branch in
            // getTableName must change with it.
            return FriendProxy.getFieldNames();
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftReward.class)) {
            return GiftRewardRealmProxy.getFieldNames();
        } else if (clazz.equals(CoinItem.class)) {
            return GoodsListBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(IconInfo.class)) {
            return IconInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(AppConfig.class)) {
            return InitConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(DomainInfo.class)) {
            return InitConfigDomainResultProxy.getFieldNames();
        } else if (clazz.equals(BeautyConfig.class)) {
            return InitConfigBeautyRealmProxy.getFieldNames();
        } else if (clazz.equals(BeianInfo.class)) {
            return BeianRealmProxy.getFieldNames();
        } else if (clazz.equals(GlobalConfig.class)) {
            return InitConfigConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(VideoInfo.class)) {
            return LiveModeSecondaryRealmProxy.getFieldNames();
        } else if (clazz.equals(ShotConfig.class)) {
            return InitConfigConfigPronRealmProxy.getFieldNames();
        } else if (clazz.equals(NoticeInfo.class)) {
            return ExtInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(TagInfo.class)) {
            return InitConfigIconRealmProxy.getFieldNames();
        } else if (clazz.equals(ProductItem.class)) {
            return InitConfigProductRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            return InitConfig_ScreenshotRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return InitConfig_SearchTopMenuRealmProxy.getFieldNames();
        } else if (clazz.equals(GridBlock.class)) {
            return InitConfigTabRealmProxy.getFieldNames();
        } else if (clazz.equals(UpgradeInfo.class)) {
            return InitConfigUpgradeProxy.getFieldNames();
        } else if (clazz.equals(IdNameItem.class)) {
            return LabelEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(NameValueItem.class)) {
            return LabelInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserAccount.class)) {
            return LoginInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(Badge.class)) {
            return MedalModelRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmMedalInfo.class)) {
            return MedalsInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmMenuItem.class)) {
            return MenuEntityRealmProxy.getFieldNames();
        } else if (clazz.equals(ComMsgExtData.class)) {
            return ComMsgExtDataRealmProxy.getFieldNames();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(HotRoomInfo.class)) {
            return HotRoomInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(SearchRoomInfo.class)) {
            return SearchRoomInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSimpleItem.class)) {
            return MsgToFriendNumCacheRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmWalletInfo.class)) {
            return MyAccountRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            return MyAccountWithdrawRealmProxy.getFieldNames();
        } else if (clazz.equals(SysNotice.class)) {
            return NoticeConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(PayOption.class)) {
            return PayListBeanRealmProxy.getFieldNames();
        } else if (clazz.equals(SimpleUserInfo.class)) {
            return SimpleUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(MediaPost.class)) {
            return PlistRealmProxy.getFieldNames();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getFieldNames();
        } else if (clazz.equals(ProductList.class)) {
            return QuickListResultRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatSession.class)) {
            return RecentHeaderInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ConversationItem.class)) {
            return RecentTopInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(HomePage.class)) {
            return RecentTopResultRealmProxy.getFieldNames();
        } else if (clazz.equals(HomeResponse.class)) {
            return SearchResultProxy.getFieldNames();
        } else if (clazz.equals(SearchTopMenu.class)) {
            return SearchTopMenuRealmProxy.getFieldNames();
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            return SearchTopMenuIconRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmUserConfig.class)) {
            return SystemSettingsRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmChatMessage.class)) {
            return TeamMsgContentRealmProxy.getFieldNames();
        } else if (clazz.equals(Top_tips.class)) {
            return Top_tipsRealmProxy.getFieldNames();
        } else if (clazz.equals(ResponseInfo.class)) {
            return ResponseInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ItemList.class)) {
            return UserAlbumInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ProfileInfo.class)) {
            return UserExtensionRealmProxy.getFieldNames();
        } else if (clazz.equals(UserFlower.class)) {
            return UserFlowerRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.getFieldNames();
        } else if (clazz.equals(GrowingBadge.class)) {
            return GrowingBadgeRealmProxy.getFieldNames();
        } else if (clazz.equals(GuardianInfo.class)) {
            return GuardianInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ImageInfo.class)) {
            return ImageInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserStats.class)) {
            return UserInfoGuardstatProxy.getFieldNames();
        } else if (clazz.equals(LiveRoom.class)) {
            return LiveRoomRealmProxy.getFieldNames();
        } else if (clazz.equals(NestedModelA.class)) {
            return NestedModelARealmProxy.getFieldNames();
        } else if (clazz.equals(UserRole.class)) {
            return UserRoleRealmProxy.getFieldNames();
        } else if (clazz.equals(UserProfile.class)) {
            return UserProfileRealmProxy.getFieldNames();
        } else if (clazz.equals(UserTag.class)) {
            return UserTagRealmProxy.getFieldNames();
        } else if (clazz.equals(TagGroup.class)) {
            return TagGroupRealmProxy.getFieldNames();
        } else if (clazz.equals(ImageInfo2.class)) {
            return ImageInfo2RealmProxy.getFieldNames();
        } else {
            // getMissingProxyClassException returns the exception rather than throwing it. The
            // throw here ends the method on every unmatched class, so the method never falls
            // through without returning a value.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Exposes the module's class set as it stands. The same Set instance is handed out on every
     * call, and callers get no defensive copy from this method.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Returns the table name for clazz, taken from the same proxy that getFieldNames uses for that
     * class. Adding a model means adding a branch here and one in getFieldNames, each naming the
     * same proxy.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Same early check as in getFieldNames, so both lookups reject the same input before
        // branching.
        checkClass(clazz);

        // Most entries call getTableName on their proxy. A few call getSimpleClassName,
        // getClassName or getSimpleTableName instead, and the string that call yields is what this
        // method reports. Check each entry against its own proxy rather than assuming every entry
        // follows one pattern.
        if (clazz.equals(Gallery.class)) {
            return GalleryRealmProxy.getTableName();
        } else if (clazz.equals(GalleryImage.class)) {
            return GalleryImageRealmProxy.getTableName();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.getTableName();
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.getTableName();
        } else if (clazz.equals(ChatShellInfo.class)) {
            return ChatShellInfoRealmProxy.getTableName();
        } else if (clazz.equals(CustomInfo.class)) {
            return CustomInfoRealmProxy.getTableName();
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return BlogCommentInfoRealmProxy.getTableName();
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return BlogLabelInfoRealmProxy.getTableName();
        } else if (clazz.equals(BlogInfo.class)) {
            return BlogInfoRealmProxy.getTableName();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getTableName();
        } else if (clazz.equals(BlogList.class)) {
            // For BlogList the name comes from getSimpleClassName, not getTableName. Editing
            // DynamicResultRealmProxy.getTableName would not change what is returned here.
            return DynamicResultRealmProxy.getSimpleClassName();
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getTableName();
        }else if(clazz.equals(FloatAd.class)){
            return FloatAdInfoProxy.getTableName();
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return FlowerPopInfoRealmProxy.getTableName();
        } else if (clazz.equals(LiveUser.class)) {
            return FriendProxy.getTableName();
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.getTableName();
        } else if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.getTableName();
        } else if (clazz.equals(GiftReward.class)) {
            return GiftRewardRealmProxy.getTableName();
        } else if (clazz.equals(CoinItem.class)) {
            return GoodsListBeanRealmProxy.getTableName();
        } else if (clazz.equals(IconInfo.class)) {
            return IconInfoRealmProxy.getTableName();
        } else if (clazz.equals(AppConfig.class)) {
            return InitConfigRealmProxy.getTableName();
        } else if (clazz.equals(DomainInfo.class)) {
            return InitConfigDomainResultProxy.getTableName();
        } else if (clazz.equals(BeautyConfig.class)) {
            return InitConfigBeautyRealmProxy.getTableName();
        } else if (clazz.equals(BeianInfo.class)) {
            return BeianRealmProxy.getTableName();
        } else if (clazz.equals(GlobalConfig.class)) {
            return InitConfigConfigRealmProxy.getTableName();
        } else if (clazz.equals(VideoInfo.class)) {
            return LiveModeSecondaryRealmProxy.getTableName();
        } else if (clazz.equals(ShotConfig.class)) {
            return InitConfigConfigPronRealmProxy.getTableName();
        } else if (clazz.equals(NoticeInfo.class)) {
            return ExtInfoRealmProxy.getTableName();
        } else if (clazz.equals(TagInfo.class)) {
            return InitConfigIconRealmProxy.getTableName();
        } else if (clazz.equals(ProductItem.class)) {
            // For ProductItem the name comes from InitConfigProductRealmProxy.getClassName.
            return InitConfigProductRealmProxy.getClassName();
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            return InitConfig_ScreenshotRealmProxy.getTableName();
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return InitConfig_SearchTopMenuRealmProxy.getTableName();
        } else if (clazz.equals(GridBlock.class)) {
            return InitConfigTabRealmProxy.getTableName();
        } else if (clazz.equals(UpgradeInfo.class)) {
            return InitConfigUpgradeProxy.getTableName();
        } else if (clazz.equals(IdNameItem.class)) {
            return LabelEntityRealmProxy.getTableName();
        } else if (clazz.equals(NameValueItem.class)) {
            return LabelInfoRealmProxy.getTableName();
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.getTableName();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.getTableName();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.getTableName();
        } else if (clazz.equals(UserAccount.class)) {
            return LoginInfoRealmProxy.getTableName();
        } else if (clazz.equals(Badge.class)) {
            return MedalModelRealmProxy.getTableName();
        } else if (clazz.equals(RealmMedalInfo.class)) {
            return MedalsInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmMenuItem.class)) {
            return MenuEntityRealmProxy.getTableName();
        } else if (clazz.equals(ComMsgExtData.class)) {
            return ComMsgExtDataRealmProxy.getTableName();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.getTableName();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.getTableName();
        } else if (clazz.equals(HotRoomInfo.class)) {
            return HotRoomInfoRealmProxy.getTableName();
        } else if (clazz.equals(SearchRoomInfo.class)) {
            return SearchRoomInfoRealmProxy.getTableName();
        } else if (clazz.equals(RealmSimpleItem.class)) {
            // RealmSimpleItem and RealmWalletInfo both take their names from getSimpleClassName on
            // their proxies.
            return MsgToFriendNumCacheRealmProxy.getSimpleClassName();
        } else if (clazz.equals(RealmWalletInfo.class)) {
            return MyAccountRealmProxy.getSimpleClassName();
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            return MyAccountWithdrawRealmProxy.getTableName();
        } else if (clazz.equals(SysNotice.class)) {
            return NoticeConfigRealmProxy.getTableName();
        } else if (clazz.equals(PayOption.class)) {
            // PayOption and SimpleUserInfo take their names from getClassName on their proxies.
            return PayListBeanRealmProxy.getClassName();
        } else if (clazz.equals(SimpleUserInfo.class)) {
            return SimpleUserInfoRealmProxy.getClassName();
        } else if (clazz.equals(MediaPost.class)) {
            return PlistRealmProxy.getTableName();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getTableName();
        } else if (clazz.equals(ProductList.class)) {
            // For ProductList the name comes from QuickListResultRealmProxy.getSimpleTableName.
            return QuickListResultRealmProxy.getSimpleTableName();
        } else if (clazz.equals(ChatSession.class)) {
            return RecentHeaderInfoRealmProxy.getTableName();
        } else if (clazz.equals(ConversationItem.class)) {
            return RecentTopInfoRealmProxy.getTableName();
        } else if (clazz.equals(HomePage.class)) {
            return RecentTopResultRealmProxy.getTableName();
        } else if (clazz.equals(HomeResponse.class)) {
            // For HomeResponse the name comes from SearchResultProxy.getSimpleClassName.
            return SearchResultProxy.getSimpleClassName();
        } else if (clazz.equals(SearchTopMenu.class)) {
            return SearchTopMenuRealmProxy.getTableName();
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            return SearchTopMenuIconRealmProxy.getTableName();
        } else if (clazz.equals(RealmUserConfig.class)) {
            return SystemSettingsRealmProxy.getTableName();
        } else if (clazz.equals(RealmChatMessage.class)) {
            return TeamMsgContentRealmProxy.getTableName();
        } else if (clazz.equals(Top_tips.class)) {
            return Top_tipsRealmProxy.getTableName();
        } else if (clazz.equals(ResponseInfo.class)) {
            return ResponseInfoRealmProxy.getTableName();
        } else if (clazz.equals(ItemList.class)) {
            return UserAlbumInfoRealmProxy.getTableName();
        } else if (clazz.equals(ProfileInfo.class)) {
            return UserExtensionRealmProxy.getTableName();
        } else if (clazz.equals(UserFlower.class)) {
            return UserFlowerRealmProxy.getTableName();
        } else if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.getTableName();
        } else if (clazz.equals(GrowingBadge.class)) {
            return GrowingBadgeRealmProxy.getTableName();
        } else if (clazz.equals(GuardianInfo.class)) {
            return GuardianInfoRealmProxy.getTableName();
        } else if (clazz.equals(ImageInfo.class)) {
            return ImageInfoRealmProxy.getTableName();
        } else if (clazz.equals(UserStats.class)) {
            return UserInfoGuardstatProxy.getTableName();
        } else if (clazz.equals(LiveRoom.class)) {
            return LiveRoomRealmProxy.getTableName();
        } else if (clazz.equals(NestedModelA.class)) {
            return NestedModelARealmProxy.getTableName();
        } else if (clazz.equals(UserRole.class)) {
            return UserRoleRealmProxy.getTableName();
        } else if (clazz.equals(UserProfile.class)) {
            return UserProfileRealmProxy.getTableName();
        } else if (clazz.equals(UserTag.class)) {
            return UserTagRealmProxy.getTableName();
        } else if (clazz.equals(TagGroup.class)) {
            return TagGroupRealmProxy.getTableName();
        } else if (clazz.equals(ImageInfo2.class)) {
            return ImageInfo2RealmProxy.getTableName();
        } else {
            // Reached for any class that checkClass lets through but that no branch above lists.
            // It fails the same way getFieldNames does for an unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
