package io.realm;

import app.model.AppConfig;
import app.model.BeautyConfig;
import app.model.BeianInfo;
import app.model.Badge;
import app.model.Category;
import app.model.CoinItem;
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
import app.model.ImageInfo;
import app.model.ImageInfo2;
import app.model.IdNameItem;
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
import app.model.ChatSession;
import app.model.ConversationItem;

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

import extra.ExtraModel;
import extra.ExtraModel2;
import app.blog.model.BlogList;
import blog.BlogTopic;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each model class of this module to its proxy class. A model with no branch below reaches
 * the exception at the end, so adding a model means adding a branch here too.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Hands the JSON object to the proxy of the requested model class.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs once, before the chain, so the argument is checked before any comparison is made.
        checkClass(clazz);

        // Matching uses equals, so only the exact class is found. A subclass of a listed model
        // matches no branch and ends in the exception. Each class appears once, so branch order
        // changes only how many comparisons run: later entries pay for every earlier miss.
        if (clazz.equals(Gallery.class)) {
            // The (E) cast is erased at runtime and checks nothing. clazz.cast is the real check,
            // and it throws ClassCastException if the proxy returns an object that is not of the
            // requested class. The update flag and the JSON object go to the proxy unchanged, and
            // any JSONException from the proxy reaches the caller as is.
            return (E) clazz.cast(io.realm.GalleryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GalleryImage.class)) {
            return (E) clazz.cast(io.realm.GalleryImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(io.realm.ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_ChatcellRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_Chatcell_CellFromRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_Chatcell_CellToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_SendMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(io.realm.ChatRequest_SendMsg_ButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return (E) clazz.cast(io.realm.ChatShellInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomInfo.class)) {
            return (E) clazz.cast(io.realm.CustomInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return (E) clazz.cast(io.realm.BlogCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(io.realm.BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogTopic.class)) {
            return (E) clazz.cast(io.realm.BlogTopicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(io.realm.DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogList.class)) {
            // BlogList is handled by DynamicResultRealmProxy. The proxy name does not follow the
            // model name, so this branch is the only link between them, and renaming either side
            // means changing it here.
            return (E) clazz.cast(io.realm.DynamicResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(io.realm.CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FloatAd.class)) {
            // FloatAd pairs with FloatAdInfoProxy, whose name lacks the RealmProxy suffix that
            // most entries use. Find proxies by this branch, not by a naming pattern.
            return (E) clazz.cast(io.realm.FloatAdInfoProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return (E) clazz.cast(io.realm.FlowerPopInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveUser.class)) {
            // LiveUser pairs with FriendProxy. The names share nothing, so a search for the model
            // name alone will not find its proxy.
            return (E) clazz.cast(io.realm.FriendProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Gift.class)) {
            return (E) clazz.cast(io.realm.GiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(io.realm.GiftInMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftReward.class)) {
            return (E) clazz.cast(io.realm.GiftRewardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoinItem.class)) {
            return (E) clazz.cast(io.realm.CoinItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IconInfo.class)) {
            return (E) clazz.cast(io.realm.IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppConfig.class)) {
            // From here through UpgradeInfo, several models from app.model each have their own
            // InitConfig-named proxy. Each model still has exactly one proxy, and no proxy serves
            // two models.
            return (E) clazz.cast(io.realm.InitConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DomainInfo.class)) {
            return (E) clazz.cast(io.realm.InitConfigDomainResultProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeautyConfig.class)) {
            return (E) clazz.cast(io.realm.InitConfigBeautyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeianInfo.class)) {
            return (E) clazz.cast(io.realm.BeianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GlobalConfig.class)) {
            return (E) clazz.cast(io.realm.InitConfigConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoInfo.class)) {
            // VideoInfo pairs with LiveModeSecondaryRealmProxy, not with any InitConfig proxy
            // around it.
            return (E) clazz.cast(io.realm.LiveModeSecondaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShotConfig.class)) {
            return (E) clazz.cast(io.realm.InitConfigConfigPronRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NoticeInfo.class)) {
            // NoticeInfo pairs with ExtInfoRealmProxy, while SysNotice further down pairs with
            // NoticeConfigRealmProxy. Keep the two apart when editing either one.
            return (E) clazz.cast(io.realm.ExtInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagInfo.class)) {
            return (E) clazz.cast(io.realm.InitConfigIconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductItem.class)) {
            return (E) clazz.cast(io.realm.InitConfigProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            return (E) clazz.cast(io.realm.InitConfig_ScreenshotRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return (E) clazz.cast(io.realm.InitConfig_SearchTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GridBlock.class)) {
            return (E) clazz.cast(io.realm.InitConfigTabRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return (E) clazz.cast(io.realm.InitConfigUpgradeProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IdNameItem.class)) {
            return (E) clazz.cast(io.realm.LabelEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NameValueItem.class)) {
            return (E) clazz.cast(io.realm.LabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnchorInfo.class)) {
            return (E) clazz.cast(io.realm.AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(io.realm.LiveAdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(io.realm.PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserAccount.class)) {
            // UserAccount pairs with LoginInfoRealmProxy, and Badge on the next branch pairs with
            // MedalModelRealmProxy. Neither proxy name comes from its model name.
            return (E) clazz.cast(io.realm.LoginInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Badge.class)) {
            return (E) clazz.cast(io.realm.MedalModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMedalInfo.class)) {
            return (E) clazz.cast(io.realm.MedalsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMenuItem.class)) {
            return (E) clazz.cast(io.realm.MenuEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return (E) clazz.cast(io.realm.ComMsgExtDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(io.realm.SendMsgBtnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(io.realm.SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExtraModel.class)) {
            return (E) clazz.cast(io.realm.ExtraModelProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExtraModel2.class)) {
            return (E) clazz.cast(io.realm.ExtraModel2Proxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSimpleItem.class)) {
            // RealmSimpleItem pairs with MsgToFriendNumCacheRealmProxy. Its JSON goes through that
            // proxy's own field handling.
            return (E) clazz.cast(io.realm.MsgToFriendNumCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmWalletInfo.class)) {
            return (E) clazz.cast(io.realm.MyAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            return (E) clazz.cast(io.realm.MyAccountWithdrawRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SysNotice.class)) {
            return (E) clazz.cast(io.realm.NoticeConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PayOption.class)) {
            return (E) clazz.cast(io.realm.PayListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SimpleUserInfo.class)) {
            return (E) clazz.cast(io.realm.SimpleUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaPost.class)) {
            // MediaPost pairs with PlistRealmProxy. Product and ProductList follow with different
            // proxies, so these three entries are not interchangeable.
            return (E) clazz.cast(io.realm.PlistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(io.realm.ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductList.class)) {
            return (E) clazz.cast(io.realm.QuickListResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatSession.class)) {
            // ChatSession, ConversationItem, HomePage and HomeResponse pair with the Recent and
            // Search proxies in this order. Swapping two lines here would route JSON to the wrong
            // proxy, and clazz.cast would then throw.
            return (E) clazz.cast(io.realm.RecentHeaderInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConversationItem.class)) {
            return (E) clazz.cast(io.realm.RecentTopInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HomePage.class)) {
            return (E) clazz.cast(io.realm.RecentTopResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HomeResponse.class)) {
            return (E) clazz.cast(io.realm.SearchResultProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchTopMenu.class)) {
            return (E) clazz.cast(io.realm.SearchTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            return (E) clazz.cast(io.realm.SearchTopMenuIconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUserConfig.class)) {
            return (E) clazz.cast(io.realm.SystemSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmChatMessage.class)) {
            return (E) clazz.cast(io.realm.TeamMsgContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Top_tips.class)) {
            return (E) clazz.cast(io.realm.Top_tipsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResponseInfo.class)) {
            return (E) clazz.cast(io.realm.ResponseInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemList.class)) {
            // ItemList pairs with UserAlbumInfoRealmProxy and ProfileInfo with
            // UserExtensionRealmProxy, so the model and proxy names differ here as well.
            return (E) clazz.cast(io.realm.UserAlbumInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileInfo.class)) {
            return (E) clazz.cast(io.realm.UserExtensionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserFlower.class)) {
            return (E) clazz.cast(io.realm.UserFlowerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo2.class)) {
            return (E) clazz.cast(io.realm.UserInfo2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GrowingBadge.class)) {
            return (E) clazz.cast(io.realm.GrowingBadgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuardianInfo.class)) {
            return (E) clazz.cast(io.realm.GuardianInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInfo.class)) {
            return (E) clazz.cast(io.realm.ImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserStats.class)) {
            // UserStats pairs with UserInfoGuardstatProxy, which also lacks the usual RealmProxy
            // suffix.
            return (E) clazz.cast(io.realm.UserInfoGuardstatProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveRoom.class)) {
            return (E) clazz.cast(io.realm.LiveRoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }else if (clazz.equals(NestedModelA.class)) {
            return (E) clazz.cast(io.realm.NestedModelARealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRole.class)) {
            return (E) clazz.cast(io.realm.UserRoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserProfile.class)) {
            return (E) clazz.cast(io.realm.UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserTag.class)) {
            return (E) clazz.cast(io.realm.UserTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagGroup.class)) {
            return (E) clazz.cast(io.realm.TagGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInfo2.class)) {
            return (E) clazz.cast(io.realm.ImageInfo2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // getMissingProxyClassException only builds the exception, so the throw keyword here
            // is what stops the call. Any class that passed the check but matched no branch ends
            // here, including subclasses of listed models.
            throw getMissingProxyClassException(clazz);
        }
    }

}
