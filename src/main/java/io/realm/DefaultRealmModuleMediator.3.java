package io.realm;

import app.blog.BlogItem;
import app.blog.model.BlogList;
import chat.ChatGroup;
import chat.ChatLabel;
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

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The default Realm schema handles exactly the model classes that have a branch in
 * createDetachedCopy below. A model class added to the schema without a branch there fails at
 * runtime with the missing-proxy exception, not at compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Produces an unmanaged copy of a managed Realm object, so it can be read or changed outside
     * the Realm that owns it. maxDepth bounds how far linked objects are followed. cache is passed
     * unchanged to whichever per-class copier is chosen, so every branch shares one map for the
     * whole copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        // The runtime class of a managed object is its generated proxy, which extends the model
        // class. The superclass is therefore the model class that the branches compare against. An
        // unmanaged instance of a model class resolves to that model's own parent class instead.
        // That parent matches no branch, so such an instance ends in the exception at the bottom.
        Class clazz = realmObject.getClass().getSuperclass();

        // Every branch tests with equals, not isAssignableFrom, so only an exact model class
        // matches. The order of the branches does not change the result, and each class must
        // appear once. A subclass of a listed model reaches a branch only if its proxy's
        // superclass is exactly that model.
        if (clazz.equals(Gallery.class)) {
            // The 0 is the depth of the root object. Linked objects are copied at increasing
            // depths up to maxDepth, which keeps deep or cyclic object graphs finite. clazz is a
            // raw Class, so cast returns Object. The (E) is an unchecked cast, and clazz.cast is
            // the only runtime check that the copy has the model type.
            return (E) clazz.cast(b_2.createDetachedCopy((Gallery)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GalleryImage.class)) {
            return (E) clazz.cast(d_2.createDetachedCopy((GalleryImage)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            // Classes from the shared model library and from the app's own packages are mixed in
            // one chain. Only the class object decides the branch, whatever its package.
            return (E) clazz.cast(ButtonInfoRealmProxy.createDetachedCopy((ButtonInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return (E) clazz.cast(ChatRequest_ChatcellRealmProxy.createDetachedCopy((ChatRequest_Chatcell)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellFrom)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellTo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(ChatRequest_GuardianRealmProxy.createDetachedCopy((ChatRequest_Guardian)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(ChatRequest_SendMsgRealmProxy.createDetachedCopy((ChatRequest_SendMsg)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createDetachedCopy((ChatRequest_SendMsg_Button)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return (E) clazz.cast(ChatShellInfoRealmProxy.createDetachedCopy((ChatShellInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomInfo.class)) {
            return (E) clazz.cast(CustomInfoRealmProxy.createDetachedCopy((CustomInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return (E) clazz.cast(BlogCommentInfoRealmProxy.createDetachedCopy((BlogCommentInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(BlogLabelInfoRealmProxy.createDetachedCopy((BlogLabelInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogItem.class)) {
            // BlogItem and BlogList come from a different package than the app models. Each still
            // needs its own branch because equals compares exact class objects.
            return (E) clazz.cast(y_2.createDetachedCopy((BlogItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(DynamicModelRealmProxy.createDetachedCopy((DynamicModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogList.class)) {
            return (E) clazz.cast(d0_2.createDetachedCopy((BlogList)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(f0_2.createDetachedCopy((Category)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FloatAd.class)) {
            return (E) clazz.cast(h0_2.createDetachedCopy((FloatAd)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return (E) clazz.cast(FlowerPopInfoRealmProxy.createDetachedCopy((FlowerPopInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveUser.class)) {
            return (E) clazz.cast(l0_2.createDetachedCopy((LiveUser)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gift.class)) {
            return (E) clazz.cast(GiftRealmProxy.createDetachedCopy((Gift)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(GiftInMsgRealmProxy.createDetachedCopy((GiftInMsg)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftReward.class)) {
            return (E) clazz.cast(GiftRewardRealmProxy.createDetachedCopy((GiftReward)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CoinItem.class)) {
            return (E) clazz.cast(q0_2.createDetachedCopy((CoinItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconInfo.class)) {
            return (E) clazz.cast(IconInfoRealmProxy.createDetachedCopy((IconInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppConfig.class)) {
            return (E) clazz.cast(x0_2.createDetachedCopy((AppConfig)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DomainInfo.class)) {
            return (E) clazz.cast(v0_2.createDetachedCopy((DomainInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeautyConfig.class)) {
            return (E) clazz.cast(z0_2.createDetachedCopy((BeautyConfig)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeianInfo.class)) {
            return (E) clazz.cast(b1_2.createDetachedCopy((BeianInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GlobalConfig.class)) {
            return (E) clazz.cast(d1_2.createDetachedCopy((GlobalConfig)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoInfo.class)) {
            return (E) clazz.cast(f1_2.createDetachedCopy((VideoInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShotConfig.class)) {
            return (E) clazz.cast(h1_2.createDetachedCopy((ShotConfig)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NoticeInfo.class)) {
            return (E) clazz.cast(j1_2.createDetachedCopy((NoticeInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagInfo.class)) {
            return (E) clazz.cast(l1_2.createDetachedCopy((TagInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductItem.class)) {
            // ProductItem, ProductList and Product further down are three separate classes. Exact
            // matching keeps a copy of one from being routed to another's copier.
            return (E) clazz.cast(n1_2.createDetachedCopy((ProductItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            return (E) clazz.cast(InitConfig_ScreenshotRealmProxy.createDetachedCopy((InitConfig_Screenshot)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return (E) clazz.cast(InitConfig_SearchTopMenuRealmProxy.createDetachedCopy((InitConfig_SearchTopMenu)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GridBlock.class)) {
            return (E) clazz.cast(r1_2.createDetachedCopy((GridBlock)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return (E) clazz.cast(t1_2.createDetachedCopy((UpgradeInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IdNameItem.class)) {
            return (E) clazz.cast(v1_2.createDetachedCopy((IdNameItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NameValueItem.class)) {
            return (E) clazz.cast(x1_2.createDetachedCopy((NameValueItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return (E) clazz.cast(AnchorInfoRealmProxy.createDetachedCopy((AnchorInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(LiveAdInfoRealmProxy.createDetachedCopy((LiveAdInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(PkUserInfoRealmProxy.createDetachedCopy((PkUserInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserAccount.class)) {
            return (E) clazz.cast(a2_2.createDetachedCopy((UserAccount)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Badge.class)) {
            return (E) clazz.cast(e2_2.createDetachedCopy((Badge)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMedalInfo.class)) {
            return (E) clazz.cast(g2_2.createDetachedCopy((RealmMedalInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMenuItem.class)) {
            return (E) clazz.cast(i2_2.createDetachedCopy((RealmMenuItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return (E) clazz.cast(ComMsgExtDataRealmProxy.createDetachedCopy((ComMsgExtData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(SendMsgBtnInfoRealmProxy.createDetachedCopy((SendMsgBtnInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(SendMsgInfoRealmProxy.createDetachedCopy((SendMsgInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatLabel.class)) {
            // ChatLabel and ChatGroup come from the chat package. They sit between message and
            // wallet types only by listing order, which has no effect on dispatch.
            return (E) clazz.cast(s4_2.createDetachedCopy((ChatLabel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatGroup.class)) {
            return (E) clazz.cast(w4_2.createDetachedCopy((ChatGroup)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSimpleItem.class)) {
            return (E) clazz.cast(k2_2.createDetachedCopy((RealmSimpleItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmWalletInfo.class)) {
            return (E) clazz.cast(p2_2.createDetachedCopy((RealmWalletInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            return (E) clazz.cast(r2_2.createDetachedCopy((RealmWithdrawMethod)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SysNotice.class)) {
            return (E) clazz.cast(t2_2.createDetachedCopy((SysNotice)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PayOption.class)) {
            return (E) clazz.cast(a3_2.createDetachedCopy((PayOption)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SimpleUserInfo.class)) {
            return (E) clazz.cast(d3_2.createDetachedCopy((SimpleUserInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaPost.class)) {
            return (E) clazz.cast(f3_2.createDetachedCopy((MediaPost)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            // The copier named after the model receives the same 0 start depth and shared cache as
            // every other branch. Keep the argument order (object, current depth, max depth,
            // cache) when adding a branch.
            return (E) clazz.cast(ProductRealmProxy.createDetachedCopy((Product)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductList.class)) {
            return (E) clazz.cast(k3_2.createDetachedCopy((ProductList)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatSession.class)) {
            return (E) clazz.cast(c4_2.createDetachedCopy((ChatSession)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConversationItem.class)) {
            return (E) clazz.cast(e4_2.createDetachedCopy((ConversationItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomePage.class)) {
            return (E) clazz.cast(g4_2.createDetachedCopy((HomePage)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeResponse.class)) {
            return (E) clazz.cast(j4_2.createDetachedCopy((HomeResponse)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchTopMenu.class)) {
            return (E) clazz.cast(SearchTopMenuRealmProxy.createDetachedCopy((SearchTopMenu)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            return (E) clazz.cast(SearchTopMenuIconRealmProxy.createDetachedCopy((SearchTopMenuIcon)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUserConfig.class)) {
            return (E) clazz.cast(q4_2.createDetachedCopy((RealmUserConfig)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmChatMessage.class)) {
            return (E) clazz.cast(u4_2.createDetachedCopy((RealmChatMessage)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Top_tips.class)) {
            return (E) clazz.cast(Top_tipsRealmProxy.createDetachedCopy((Top_tips)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ResponseInfo.class)) {
            return (E) clazz.cast(z4_2.createDetachedCopy((ResponseInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemList.class)) {
            return (E) clazz.cast(b5_2.createDetachedCopy((ItemList)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileInfo.class)) {
            return (E) clazz.cast(d5_2.createDetachedCopy((ProfileInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserFlower.class)) {
            return (E) clazz.cast(UserFlowerRealmProxy.createDetachedCopy((UserFlower)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo2.class)) {
            // UserInfo2 is imported from a package separate from the other user types. It is
            // matched on its own class object, apart from UserAccount, SimpleUserInfo and
            // UserProfile.
            return (E) clazz.cast(g5_2.createDetachedCopy((UserInfo2)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GrowingBadge.class)) {
            return (E) clazz.cast(i5_2.createDetachedCopy((GrowingBadge)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GuardianInfo.class)) {
            return (E) clazz.cast(k5_2.createDetachedCopy((GuardianInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageInfo.class)) {
            // ImageInfo and ImageInfo2 are distinct classes. A copy of one never goes through the
            // other's branch, even if their fields look alike.
            return (E) clazz.cast(m5_2.createDetachedCopy((ImageInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserStats.class)) {
            return (E) clazz.cast(o5_2.createDetachedCopy((UserStats)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveRoom.class)) {
            return (E) clazz.cast(q5_2.createDetachedCopy((LiveRoom)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NestedModelA.class)) {
            return (E) clazz.cast(s5_2.createDetachedCopy((NestedModelA)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserRole.class)) {
            return (E) clazz.cast(u5_2.createDetachedCopy((UserRole)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfile.class)) {
            // UserProfile and UserTag use copiers named after the model. Their neighbours TagGroup
            // and UserRole use short-named copiers, yet every branch is called the same way.
            return (E) clazz.cast(UserProfileRealmProxy.createDetachedCopy((UserProfile)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserTag.class)) {
            return (E) clazz.cast(UserTagRealmProxy.createDetachedCopy((UserTag)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagGroup.class)) {
            return (E) clazz.cast(y5_2.createDetachedCopy((TagGroup)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageInfo2.class)) {
            return (E) clazz.cast(a6_2.createDetachedCopy((ImageInfo2)realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class without a branch, including the parent class of an unmanaged
            // instance and any model type that is not part of this module. The error is built by
            // the base mediator and thrown here, so no null or partial copy is ever returned.
            throw getMissingProxyClassException(clazz);
        }
    }

}
