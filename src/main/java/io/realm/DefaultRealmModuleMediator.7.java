package io.realm;

import app.blog.model.BlogInfo;
import app.blog.model.BlogList;
import chat.ChatGroup;
import chat.ChatMember;
import app.model.Badge;
import app.model.CoinItem;
import app.model.Category;
import app.model.FloatAd;
import app.model.Gallery;
import app.model.GalleryImage;
import app.model.LiveUser;
import app.model.AppConfig;
import app.model.DomainInfo;
import app.model.BeautyConfig;
import app.model.BeianInfo;
import app.model.GlobalConfig;
import app.model.VideoInfo;
import app.model.ShotConfig;
import app.model.NoticeInfo;
import app.model.TagInfo;
import app.model.ProductItem;
import app.model.GridBlock;
import app.model.UpgradeInfo;
import app.model.IdNameItem;
import app.model.NameValueItem;
import app.model.UserAccount;
import app.model.RealmMedalInfo;
import app.model.RealmMenuItem;
import app.model.RealmSimpleItem;
import app.model.RealmWalletInfo;
import app.model.RealmWithdrawMethod;
import app.model.SysNotice;
import app.model.PayOption;
import app.model.SimpleUserInfo;
import app.model.MediaPost;
import app.model.ProductList;
import app.model.ChatSession;
import app.model.ConversationItem;
import app.model.HomePage;
import app.model.HomeResponse;
import app.model.RealmUserConfig;
import app.model.RealmChatMessage;
import app.model.ResponseInfo;
import app.model.ItemList;
import app.model.ProfileInfo;
import app.model.UserInfo2;
import app.model.GrowingBadge;
import app.model.GuardianInfo;
import app.model.ImageInfo;
import app.model.UserStats;
import app.live.model.LiveRoom;
import app.model.NestedModelA;
import app.model.UserRole;
import app.model.TagGroup;
import app.model.ImageInfo2;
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
import java.util.Map;

/**
 * Maps each model class of this module to the handler that processes it. Each class has exactly
 * one branch in n, and a class with no branch makes n throw.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Sends one object to the handler for its model class. realm and cache are passed through
     * unchanged, so every handler reached in one call works on the same map. A null object fails
     * with a NullPointerException at getClass, because instanceof is false for null.
     */
    @Override
    public void n(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed proxy subclasses the model class, so dispatch on the model class itself
        Class clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals, not isAssignableFrom, so the order of the branches has no effect.
        // A plain subclass of a model class that is not a proxy matches no branch and reaches the
        // exception at the end. A new model class needs its own branch here, or n throws for it.
        if (clazz.equals(Gallery.class)) {
            // The cast always matches the class just tested. A managed proxy passes it too,
            // because it is an instance of its model class.
            b_2.pe(realm, (Gallery) object, cache);
        } else if (clazz.equals(GalleryImage.class)) {
            d_2.pe(realm, (GalleryImage) object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.pe(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.pe(realm, (ChatRequest_Chatcell) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.pe(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.pe(realm, (ChatRequest_Chatcell_CellTo) object, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.pe(realm, (ChatRequest_Guardian) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.pe(realm, (ChatRequest_SendMsg) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.pe(realm, (ChatRequest_SendMsg_Button) object, cache);
        } else if (clazz.equals(ChatShellInfo.class)) {
            ChatShellInfoRealmProxy.pe(realm, (ChatShellInfo) object, cache);
        } else if (clazz.equals(CustomInfo.class)) {
            CustomInfoRealmProxy.pe(realm, (CustomInfo) object, cache);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            BlogCommentInfoRealmProxy.pe(realm, (BlogCommentInfo) object, cache);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.pe(realm, (BlogLabelInfo) object, cache);
        } else if (clazz.equals(BlogInfo.class)) {
            y_2.pe(realm, (BlogInfo) object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.pe(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(BlogList.class)) {
            d0_2.pe(realm, (BlogList) object, cache);
        } else if (clazz.equals(Category.class)) {
            f0_2.pe(realm, (Category) object, cache);
        } else if (clazz.equals(FloatAd.class)) {
            h0_2.pe(realm, (FloatAd) object, cache);
        } else if (clazz.equals(FlowerPopInfo.class)) {
            // Handler method names differ between classes: te here, and re, qe and De in other
            // branches. Each branch must call the name its handler actually has, not the common
            // pe.
            FlowerPopInfoRealmProxy.te(realm, (FlowerPopInfo) object, cache);
        } else if (clazz.equals(LiveUser.class)) {
            l0_2.pe(realm, (LiveUser) object, cache);
        } else if (clazz.equals(Gift.class)) {
            GiftRealmProxy.pe(realm, (Gift) object, cache);
        } else if (clazz.equals(GiftInMsg.class)) {
            GiftInMsgRealmProxy.re(realm, (GiftInMsg) object, cache);
        } else if (clazz.equals(GiftReward.class)) {
            GiftRewardRealmProxy.pe(realm, (GiftReward) object, cache);
        } else if (clazz.equals(CoinItem.class)) {
            q0_2.qe(realm, (CoinItem) object, cache);
        } else if (clazz.equals(IconInfo.class)) {
            IconInfoRealmProxy.pe(realm, (IconInfo) object, cache);
        } else if (clazz.equals(AppConfig.class)) {
            x0_2.qe(realm, (AppConfig) object, cache);
        } else if (clazz.equals(DomainInfo.class)) {
            v0_2.pe(realm, (DomainInfo) object, cache);
        } else if (clazz.equals(BeautyConfig.class)) {
            z0_2.pe(realm, (BeautyConfig) object, cache);
        } else if (clazz.equals(BeianInfo.class)) {
            b1_2.pe(realm, (BeianInfo) object, cache);
        } else if (clazz.equals(GlobalConfig.class)) {
            d1_2.pe(realm, (GlobalConfig) object, cache);
        } else if (clazz.equals(VideoInfo.class)) {
            f1_2.pe(realm, (VideoInfo) object, cache);
        } else if (clazz.equals(ShotConfig.class)) {
            h1_2.pe(realm, (ShotConfig) object, cache);
        } else if (clazz.equals(NoticeInfo.class)) {
            j1_2.pe(realm, (NoticeInfo) object, cache);
        } else if (clazz.equals(TagInfo.class)) {
            l1_2.pe(realm, (TagInfo) object, cache);
        } else if (clazz.equals(ProductItem.class)) {
            n1_2.pe(realm, (ProductItem) object, cache);
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            InitConfig_ScreenshotRealmProxy.pe(realm, (InitConfig_Screenshot) object, cache);
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            InitConfig_SearchTopMenuRealmProxy.pe(realm, (InitConfig_SearchTopMenu) object, cache);
        } else if (clazz.equals(GridBlock.class)) {
            r1_2.pe(realm, (GridBlock) object, cache);
        } else if (clazz.equals(UpgradeInfo.class)) {
            t1_2.pe(realm, (UpgradeInfo) object, cache);
        } else if (clazz.equals(IdNameItem.class)) {
            v1_2.pe(realm, (IdNameItem) object, cache);
        } else if (clazz.equals(NameValueItem.class)) {
            x1_2.pe(realm, (NameValueItem) object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.pe(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.pe(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.pe(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(UserAccount.class)) {
            a2_2.pe(realm, (UserAccount) object, cache);
        } else if (clazz.equals(Badge.class)) {
            e2_2.pe(realm, (Badge) object, cache);
        } else if (clazz.equals(RealmMedalInfo.class)) {
            g2_2.pe(realm, (RealmMedalInfo) object, cache);
        } else if (clazz.equals(RealmMenuItem.class)) {
            i2_2.De(realm, (RealmMenuItem) object, cache);
        } else if (clazz.equals(ComMsgExtData.class)) {
            ComMsgExtDataRealmProxy.pe(realm, (ComMsgExtData) object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.pe(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.pe(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(ChatGroup.class)) {
            s4_2.pe(realm, (ChatGroup) object, cache);
        } else if (clazz.equals(ChatMember.class)) {
            w4_2.pe(realm, (ChatMember) object, cache);
        } else if (clazz.equals(RealmSimpleItem.class)) {
            k2_2.pe(realm, (RealmSimpleItem) object, cache);
        } else if (clazz.equals(RealmWalletInfo.class)) {
            p2_2.pe(realm, (RealmWalletInfo) object, cache);
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            r2_2.pe(realm, (RealmWithdrawMethod) object, cache);
        } else if (clazz.equals(SysNotice.class)) {
            t2_2.pe(realm, (SysNotice) object, cache);
        } else if (clazz.equals(PayOption.class)) {
            a3_2.qe(realm, (PayOption) object, cache);
        } else if (clazz.equals(SimpleUserInfo.class)) {
            d3_2.pe(realm, (SimpleUserInfo) object, cache);
        } else if (clazz.equals(MediaPost.class)) {
            f3_2.pe(realm, (MediaPost) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.qe(realm, (Product) object, cache);
        } else if (clazz.equals(ProductList.class)) {
            k3_2.pe(realm, (ProductList) object, cache);
        } else if (clazz.equals(ChatSession.class)) {
            c4_2.qe(realm, (ChatSession) object, cache);
        } else if (clazz.equals(ConversationItem.class)) {
            e4_2.pe(realm, (ConversationItem) object, cache);
        } else if (clazz.equals(HomePage.class)) {
            g4_2.pe(realm, (HomePage) object, cache);
        } else if (clazz.equals(HomeResponse.class)) {
            j4_2.pe(realm, (HomeResponse) object, cache);
        } else if (clazz.equals(SearchTopMenu.class)) {
            SearchTopMenuRealmProxy.pe(realm, (SearchTopMenu) object, cache);
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            SearchTopMenuIconRealmProxy.pe(realm, (SearchTopMenuIcon) object, cache);
        } else if (clazz.equals(RealmUserConfig.class)) {
            q4_2.pe(realm, (RealmUserConfig) object, cache);
        } else if (clazz.equals(RealmChatMessage.class)) {
            u4_2.pe(realm, (RealmChatMessage) object, cache);
        } else if (clazz.equals(Top_tips.class)) {
            Top_tipsRealmProxy.pe(realm, (Top_tips) object, cache);
        } else if (clazz.equals(ResponseInfo.class)) {
            z4_2.pe(realm, (ResponseInfo) object, cache);
        } else if (clazz.equals(ItemList.class)) {
            b5_2.pe(realm, (ItemList) object, cache);
        } else if (clazz.equals(ProfileInfo.class)) {
            d5_2.pe(realm, (ProfileInfo) object, cache);
        } else if (clazz.equals(UserFlower.class)) {
            UserFlowerRealmProxy.qe(realm, (UserFlower) object, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            g5_2.pe(realm, (UserInfo2) object, cache);
        } else if (clazz.equals(GrowingBadge.class)) {
            i5_2.pe(realm, (GrowingBadge) object, cache);
        } else if (clazz.equals(GuardianInfo.class)) {
            k5_2.pe(realm, (GuardianInfo) object, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            m5_2.pe(realm, (ImageInfo) object, cache);
        } else if (clazz.equals(UserStats.class)) {
            o5_2.pe(realm, (UserStats) object, cache);
        } else if (clazz.equals(LiveRoom.class)) {
            q5_2.pe(realm, (LiveRoom) object, cache);
        } else if (clazz.equals(NestedModelA.class)) {
            s5_2.pe(realm, (NestedModelA) object, cache);
        } else if (clazz.equals(UserRole.class)) {
            u5_2.pe(realm, (UserRole) object, cache);
        } else if (clazz.equals(UserProfile.class)) {
            UserProfileRealmProxy.pe(realm, (UserProfile) object, cache);
        } else if (clazz.equals(UserTag.class)) {
            UserTagRealmProxy.pe(realm, (UserTag) object, cache);
        } else if (clazz.equals(TagGroup.class)) {
            y5_2.pe(realm, (TagGroup) object, cache);
        } else if (clazz.equals(ImageInfo2.class)) {
            a6_2.pe(realm, (ImageInfo2) object, cache);
        } else {
            // Reached for any class with no branch above. The base-class exception is thrown
            // instead of skipping the object, so an unhandled class never passes unnoticed.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

}
