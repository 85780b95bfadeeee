package io.realm;
import app.blog.BlogItem;
import app.blog.model.BlogList;
import app.extra.ExtraItem;
import app.live.model.LiveRoom;
import app.model.ImageDetail;
import app.model.UserDetail;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object through the proxy class paired with its model class, passing the
     * caller's cache map on unchanged. The method itself never reads or writes the cache. A null
     * object fails with a NullPointerException at the class lookup, because instanceof is false
     * for null and getClass is then called on it.
     */
    @Override
    public void p(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses, so dispatch on the model class they extend.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The match is exact class equality, not assignability. A plain subclass of a listed model
        // is not a RealmObjectProxy, so no branch matches it and it reaches the exception at the
        // end. Because each class appears once and equality is exact, the order of the branches
        // never changes which one runs.
        if (clazz.equals(app.model.Gallery.class)) {
            // The cast always succeeds, since the object is either exactly this class or a proxy
            // subclass whose superclass is this class. The same holds for every branch below.
            GalleryRealmProxy.insertOrUpdate(realm, (app.model.Gallery) object, cache);
        } else if (clazz.equals(app.model.GalleryImage.class)) {
            GalleryImageRealmProxy.insertOrUpdate(realm, (app.model.GalleryImage) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            ButtonInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ButtonInfo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_Guardian) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_SendMsg) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
            ChatShellInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatShellInfo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.CustomInfo.class)) {
            CustomInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.CustomInfo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            BlogCommentInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.dynamic.BlogCommentInfo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.dynamic.BlogLabelInfo) object, cache);
        } else if (clazz.equals(BlogItem.class)) {
            BlogItemRealmProxy.insertOrUpdate(realm, (BlogItem) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            DynamicModelRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.dynamic.DynamicModel) object,   cache);
        } else if (clazz.equals(BlogList.class)) {
            // The model and proxy names differ here: BlogList is written by
            // DynamicResultRealmProxy. This chain is the only place that pairs them, so renaming
            // either side must be done here as well.
            DynamicResultRealmProxy.insertOrUpdate(realm, (BlogList) object, cache);
        } else if (clazz.equals(app.model.Category.class)) {
            CategoryRealmProxy.insertOrUpdate(realm, (app.model.Category) object, cache);
        } else if (clazz.equals(app.model.FloatAd.class)) {
            FloatAdInfoProxy.insertOrUpdate(realm, (app.model.FloatAd) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
            FlowerPopInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.FlowerPopInfo) object, cache);
        } else if (clazz.equals(app.model.LiveUser.class)) {
            // LiveUser is paired with FriendProxy. As with the other mismatched names, the pairing
            // is fixed only by this branch.
            FriendProxy.insertOrUpdate(realm, (app.model.LiveUser) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
            GiftRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.gift.Gift) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
            // This proxy is entered through update rather than insertOrUpdate. It still receives
            // the same realm, object and cache arguments as its neighbours.
            GiftInMsgRealmProxy.update(realm, (com.dalretec.modellib.data.model.gift.GiftInMsg) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
            GiftRewardRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.gift.GiftReward) object, cache);
        } else if (clazz.equals(app.model.CoinItem.class)) {
            // The call is named insertOrUpdateList, but it receives the single CoinItem cast on
            // this line, the same shape as every other branch.
            GoodsListBeanRealmProxy.insertOrUpdateList(realm, (app.model.CoinItem) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
            IconInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.IconInfo) object, cache);
        } else if (clazz.equals(app.model.AppConfig.class)) {
            InitConfigRealmProxy.insertOrUpdate(realm, (app.model.AppConfig) object, cache);
        } else if (clazz.equals(app.model.DomainInfo.class)) {
            InitConfigDomainResultProxy.insertOrUpdate(realm, (app.model.DomainInfo) object, cache);
        } else if (clazz.equals(app.model.BeautyConfig.class)) {
            InitConfigBeautyRealmProxy.insertOrUpdate(realm, (app.model.BeautyConfig) object, cache);
        } else if (clazz.equals(app.model.BeianInfo.class)) {
            BeianRealmProxy.insertOrUpdate(realm, (app.model.BeianInfo) object, cache);
        } else if (clazz.equals(app.model.GlobalConfig.class)) {
            InitConfigConfigRealmProxy.insertOrUpdate(realm, (app.model.GlobalConfig) object, cache);
        } else if (clazz.equals(app.model.VideoInfo.class)) {
            // VideoInfo goes to LiveModeSecondaryRealmProxy. Nothing in either name links them
            // apart from this branch.
            LiveModeSecondaryRealmProxy.insertOrUpdate(realm, (app.model.VideoInfo) object, cache);
        } else if (clazz.equals(app.model.ShotConfig.class)) {
            InitConfigConfigPronRealmProxy.insertOrUpdate(realm, (app.model.ShotConfig) object, cache);
        } else if (clazz.equals(app.model.NoticeInfo.class)) {
            NoticeInfoRealmProxy.insertOrUpdate(realm, (app.model.NoticeInfo) object, cache);
        } else if (clazz.equals(app.model.TagInfo.class)) {
            InitConfigIconRealmProxy.insertOrUpdate(realm, (app.model.TagInfo) object, cache);
        } else if (clazz.equals(app.model.ProductItem.class)) {
            InitConfigProductRealmProxy.insertOrUpdate(realm, (app.model.ProductItem) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
            InitConfig_ScreenshotRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.InitConfig_Screenshot) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
            InitConfig_SearchTopMenuRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.InitConfig_SearchTopMenu) object, cache);
        } else if (clazz.equals(app.model.GridBlock.class)) {
            InitConfigTabRealmProxy.insertOrUpdate(realm, (app.model.GridBlock) object, cache);
        } else if (clazz.equals(app.model.UpgradeInfo.class)) {
            InitConfigUpgradeProxy.insertOrUpdate(realm, (app.model.UpgradeInfo) object, cache);
        } else if (clazz.equals(app.model.IdNameItem.class)) {
            LabelEntityRealmProxy.insertOrUpdate(realm, (app.model.IdNameItem) object, cache);
        } else if (clazz.equals(app.model.NameValueItem.class)) {
            LabelInfoRealmProxy.insertOrUpdate(realm, (app.model.NameValueItem) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            AnchorInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.live.AnchorInfo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.live.LiveAdInfo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            PkUserInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.live.PkUserInfo) object, cache);
        } else if (clazz.equals(app.model.UserAccount.class)) {
            LoginInfoRealmProxy.insertOrUpdate(realm,  (app.model.UserAccount) object, cache);
        } else if (clazz.equals(app.model.Badge.class)) {
            MedalModelRealmProxy.insertOrUpdate(realm, (app.model.Badge) object, cache);
        } else if (clazz.equals(app.model.RealmMedalInfo.class)) {
            MedalsInfoRealmProxy.insertOrUpdate(realm, (app.model.RealmMedalInfo) object, cache);
        } else if (clazz.equals(app.model.RealmMenuItem.class)) {
            // RealmMenuItem is written through insertEntity, with the same three arguments the
            // other branches pass.
            MenuEntityRealmProxy.insertEntity(realm, (app.model.RealmMenuItem) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
            ComMsgExtDataRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.msg.ComMsgExtData) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.msg.SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.msg.SendMsgInfo) object, cache);
        } else if (clazz.equals(ExtraItem.class)) {
            ExtraItemRealmProxy.insertOrUpdate(realm, (ExtraItem) object, cache);
        } else if (clazz.equals(extra.ExtraList.class)) {
            ExtraListRealmProxy.insertOrUpdate(realm, (extra.ExtraList) object, cache);
        } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
            MsgToFriendNumCacheRealmProxy.insertOrUpdate(realm, (app.model.RealmSimpleItem) object, cache);
        } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
            MyAccountRealmProxy.insertOrUpdate(realm, (app.model.RealmWalletInfo) object, cache);
        } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
            MyAccountWithdrawRealmProxy.insertOrUpdate(realm, (app.model.RealmWithdrawMethod) object, cache);
        } else if (clazz.equals(app.model.SysNotice.class)) {
            NoticeConfigRealmProxy.insertOrUpdate(realm, (app.model.SysNotice) object, cache);
        } else if (clazz.equals(app.model.PayOption.class)) {
            PayListBeanRealmProxy.insertOrUpdate(realm, (app.model.PayOption) object, cache);
        } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
            SimpleUserInfoRealmProxy.insertOrUpdate(realm, (app.model.SimpleUserInfo) object, cache);
        } else if (clazz.equals(app.model.MediaPost.class)) {
            PlistRealmProxy.insertOrUpdate(realm, (app.model.MediaPost) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            // This call also takes one Product, not a collection, despite the List suffix.
            ProductRealmProxy.insertOrUpdateList(realm, (com.dalretec.modellib.data.model.Product) object, cache);
        } else if (clazz.equals(app.model.ProductList.class)) {
            QuickListResultRealmProxy.insertOrUpdate(realm, (app.model.ProductList) object, cache);
        } else if (clazz.equals(app.model.ChatSession.class)) {
            RecentHeaderInfoRealmProxy.insertOrUpdateList(realm, (app.model.ChatSession) object, cache);
        } else if (clazz.equals(app.model.ConversationItem.class)) {
            RecentTopInfoRealmProxy.insertOrUpdate(realm, (app.model.ConversationItem) object, cache);
        } else if (clazz.equals(app.model.HomePage.class)) {
            RecentTopResultRealmProxy.insertOrUpdate(realm, (app.model.HomePage) object, cache);
        } else if (clazz.equals(app.model.HomeResponse.class)) {
            // HomeResponse is paired with SearchResultProxy. Check this branch before renaming
            // either class.
            SearchResultProxy.insertOrUpdate(realm, (app.model.HomeResponse) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
            SearchTopMenuRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.SearchTopMenu) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
            SearchTopMenuIconRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.SearchTopMenuIcon) object, cache);
        } else if (clazz.equals(app.model.RealmUserConfig.class)) {
            SystemSettingsRealmProxy.insertOrUpdate(realm, (app.model.RealmUserConfig) object, cache);
        } else if (clazz.equals(app.model.RealmChatMessage.class)) {
            TeamMsgContentRealmProxy.insertOrUpdate(realm, (app.model.RealmChatMessage) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
            Top_tipsRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.Top_tips) object, cache);
        } else if (clazz.equals(app.model.ResponseInfo.class)) {
            ResponseInfoRealmProxy.insertOrUpdate(realm, (app.model.ResponseInfo) object, cache);
        } else if (clazz.equals(app.model.ItemList.class)) {
            // ItemList is handed to insertOrUpdateIterator as a single object, in the same way as
            // the other branches.
            UserAlbumInfoRealmProxy.insertOrUpdateIterator(realm, (app.model.ItemList) object, cache);
        } else if (clazz.equals(app.model.ProfileInfo.class)) {
            UserExtensionRealmProxy.insertOrUpdateList(realm, (app.model.ProfileInfo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
            UserFlowerRealmProxy.insertOrUpdateList(realm, (com.dalretec.modellib.data.model.UserFlower) object, cache);
        } else if (clazz.equals(UserDetail.class)) {
            UserDetailRealmProxy.insertOrUpdate(realm, (UserDetail) object, cache);
        } else if (clazz.equals(app.model.GrowingBadge.class)) {
            GrowingBadgeRealmProxy.insertOrUpdate(realm, (app.model.GrowingBadge) object, cache);
        } else if (clazz.equals(app.model.GuardianInfo.class)) {
            GuardianInfoRealmProxy.insertOrUpdate(realm, (app.model.GuardianInfo) object, cache);
        } else if (clazz.equals(app.model.ImageInfo.class)) {
            ImageInfoRealmProxy.insertOrUpdate(realm, (app.model.ImageInfo) object, cache);
        } else if (clazz.equals(app.model.UserStats.class)) {
            UserInfoGuardstatProxy.insertOrUpdate(realm, (app.model.UserStats) object, cache);
        } else if (clazz.equals(LiveRoom.class)) {
            LiveRoomRealmProxy.insertOrUpdate(realm, (LiveRoom) object, cache);
        } else if (clazz.equals(model.NestedModel.class)) {
            NestedModelRealmProxy.insertOrUpdate(realm, (model.NestedModel) object, cache);
        } else if (clazz.equals(app.model.UserRole.class)) {
            UserRoleRealmProxy.insertOrUpdate(realm, (app.model.UserRole) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
            UserProfileRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.UserProfile) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
            UserTagRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.UserTag) object, cache);
        } else if (clazz.equals(app.model.TagGroup.class)) {
            TagGroupRealmProxy.insertOrUpdate(realm, (app.model.TagGroup) object, cache);
        } else if (clazz.equals(ImageDetail.class)) {
            ImageDetailRealmProxy.insertOrUpdate(realm, (ImageDetail) object, cache);
        } else {
            // Every model class that can reach this method needs its own branch above. Otherwise
            // the call ends here with the exception built by the base mediator and nothing is
            // written. The class named in the exception is the resolved model class, not the proxy
            // subclass.
            throw getMissingProxyClassException(clazz);
        }
    }

}
