package io.realm;

import app.model.AppConfig;
import app.model.BeautyConfig;
import app.model.BeianInfo;
import app.model.Badge;
import app.model.CoinItem;
import app.model.Category;
import app.model.ChatSession;
import app.model.ConversationItem;
import app.model.DomainInfo;
import app.model.FloatAd;
import app.model.GlobalConfig;
import app.model.GridBlock;
import app.model.Gallery;
import app.model.GalleryImage;
import app.model.GrowingBadge;
import app.model.GuardianInfo;
import app.model.HomePage;
import app.model.HomeResponse;
import app.model.IdNameItem;
import app.model.ImageInfo;
import app.model.ImageInfo2;
import app.model.ItemList;
import app.model.LiveUser;
import app.live.model.LiveRoom;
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
import blog.BlogEntry;
import app.blog.model.BlogList;
import message.MessageEntry;
import message.MessageRecord;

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
import io.realm.internal.RealmObjectProxy;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The static set a lists the module's model classes, and copyOrUpdate routes each object by its
 * class. Both lists follow the same order, which makes it easier to check that neither holds a
 * class the other lacks.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Every model class in this module. It has to list the same classes that copyOrUpdate handles.
     * A class added here but given no branch there only fails when an object of it is copied,
     * through the exception at the end of the chain.
     */
    public static final Set<Class<? extends RealmModel>> a;
    static {
        // 87 is the number of classes added below. HashSet rounds this capacity up to 128 buckets,
        // which gives a resize threshold of 96 at the default load factor of 0.75. So all 87
        // entries fit without rehashing, and up to 9 more could be added before the first resize.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(87);
        // HashSet does not keep insertion order, so the order of these lines means nothing to
        // users of a. A duplicate line would be dropped silently, leaving fewer entries than the
        // 87 the capacity was sized for.
        modelClasses.add(Gallery.class);
        modelClasses.add(GalleryImage.class);
        modelClasses.add(ButtonInfo.class);
        modelClasses.add(ChatRequest_Chatcell.class);
        modelClasses.add(ChatRequest_Chatcell_CellFrom.class);
        modelClasses.add(ChatRequest_Chatcell_CellTo.class);
        modelClasses.add(ChatRequest_Guardian.class);
        modelClasses.add(ChatRequest_SendMsg.class);
        modelClasses.add(ChatRequest_SendMsg_Button.class);
        modelClasses.add(ChatShellInfo.class);
        modelClasses.add(CustomInfo.class);
        modelClasses.add(BlogCommentInfo.class);
        modelClasses.add(BlogLabelInfo.class);
        modelClasses.add(BlogEntry.class);
        modelClasses.add(DynamicModel.class);
        modelClasses.add(BlogList.class);
        modelClasses.add(Category.class);
        modelClasses.add(FloatAd.class);
        modelClasses.add(FlowerPopInfo.class);
        modelClasses.add(LiveUser.class);
        modelClasses.add(Gift.class);
        modelClasses.add(GiftInMsg.class);
        modelClasses.add(GiftReward.class);
        modelClasses.add(CoinItem.class);
        modelClasses.add(IconInfo.class);
        modelClasses.add(AppConfig.class);
        modelClasses.add(DomainInfo.class);
        modelClasses.add(BeautyConfig.class);
        modelClasses.add(BeianInfo.class);
        modelClasses.add(GlobalConfig.class);
        modelClasses.add(VideoInfo.class);
        modelClasses.add(ShotConfig.class);
        modelClasses.add(NoticeInfo.class);
        modelClasses.add(TagInfo.class);
        modelClasses.add(ProductItem.class);
        modelClasses.add(InitConfig_Screenshot.class);
        modelClasses.add(InitConfig_SearchTopMenu.class);
        modelClasses.add(GridBlock.class);
        modelClasses.add(UpgradeInfo.class);
        modelClasses.add(IdNameItem.class);
        modelClasses.add(NameValueItem.class);
        modelClasses.add(AnchorInfo.class);
        modelClasses.add(LiveAdInfo.class);
        modelClasses.add(PkUserInfo.class);
        modelClasses.add(UserAccount.class);
        modelClasses.add(Badge.class);
        modelClasses.add(RealmMedalInfo.class);
        modelClasses.add(RealmMenuItem.class);
        modelClasses.add(ComMsgExtData.class);
        modelClasses.add(SendMsgBtnInfo.class);
        modelClasses.add(SendMsgInfo.class);
        modelClasses.add(MessageRecord.class);
        modelClasses.add(MessageEntry.class);
        modelClasses.add(RealmSimpleItem.class);
        modelClasses.add(RealmWalletInfo.class);
        modelClasses.add(RealmWithdrawMethod.class);
        modelClasses.add(SysNotice.class);
        modelClasses.add(PayOption.class);
        modelClasses.add(SimpleUserInfo.class);
        modelClasses.add(MediaPost.class);
        modelClasses.add(Product.class);
        modelClasses.add(ProductList.class);
        modelClasses.add(ChatSession.class);
        modelClasses.add(ConversationItem.class);
        modelClasses.add(HomePage.class);
        modelClasses.add(HomeResponse.class);
        modelClasses.add(SearchTopMenu.class);
        modelClasses.add(SearchTopMenuIcon.class);
        modelClasses.add(RealmUserConfig.class);
        modelClasses.add(RealmChatMessage.class);
        modelClasses.add(Top_tips.class);
        modelClasses.add(ResponseInfo.class);
        modelClasses.add(ItemList.class);
        modelClasses.add(ProfileInfo.class);
        modelClasses.add(UserFlower.class);
        // UserInfo2 is imported from the model package, not from app.model like its neighbours. A
        // class of the same name in another package would match neither this entry nor its branch
        // in copyOrUpdate.
        modelClasses.add(UserInfo2.class);
        modelClasses.add(GrowingBadge.class);
        modelClasses.add(GuardianInfo.class);
        modelClasses.add(ImageInfo.class);
        modelClasses.add(UserStats.class);
        modelClasses.add(LiveRoom.class);
        modelClasses.add(NestedModelA.class);
        modelClasses.add(UserRole.class);
        modelClasses.add(UserProfile.class);
        modelClasses.add(UserTag.class);
        modelClasses.add(TagGroup.class);
        modelClasses.add(ImageInfo2.class);
        // Only the read-only view is published; the backing HashSet stays local to this block.
        // After class initialisation the contents of a cannot change, and add or remove on it
        // throws UnsupportedOperationException.
        a = Collections.unmodifiableSet(modelClasses);
    }

    public DefaultRealmModuleMediator() {}

    /**
     * Copies obj into realm, or updates the stored object when update is true, by handing it to
     * the routine for its model class. realm, update and cache are passed on unchanged to every
     * routine, and the routine's result is returned directly.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache) {
        // obj is either a generated proxy, whose superclass is the model class, or the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Classes are compared with equals, not instanceof. A subclass of a listed model that is
        // not listed itself therefore does not match its parent's branch and ends in the exception
        // below. Every listed class appears in exactly one branch, so the order of the branches
        // does not change the result.
        if (clazz.equals(Gallery.class)) {
            // clazz.cast checks the returned object against the model class at run time. A proxy
            // passes because its superclass is that model class. Any other object throws
            // ClassCastException here rather than later in the caller.
            return clazz.cast(b_2.ge(realm, (Gallery) obj, update, cache));
        } else if (clazz.equals(GalleryImage.class)) {
            return clazz.cast(d_2.ge(realm, (GalleryImage) obj, update, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.ge(realm, (ButtonInfo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(ChatRequest_ChatcellRealmProxy.ge(realm, (ChatRequest_Chatcell) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.ge(realm, (ChatRequest_Chatcell_CellFrom) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.ge(realm, (ChatRequest_Chatcell_CellTo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.ge(realm, (ChatRequest_Guardian) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.ge(realm, (ChatRequest_SendMsg) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.ge(realm, (ChatRequest_SendMsg_Button) obj, update, cache));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return clazz.cast(ChatShellInfoRealmProxy.ge(realm, (ChatShellInfo) obj, update, cache));
        } else if (clazz.equals(CustomInfo.class)) {
            return clazz.cast(CustomInfoRealmProxy.ge(realm, (CustomInfo) obj, update, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return clazz.cast(BlogCommentInfoRealmProxy.ge(realm, (BlogCommentInfo) obj, update, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(BlogLabelInfoRealmProxy.ge(realm, (BlogLabelInfo) obj, update, cache));
        } else if (clazz.equals(BlogEntry.class)) {
            return clazz.cast(y_2.ge(realm, (BlogEntry) obj, update, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.ge(realm, (DynamicModel) obj, update, cache));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(d0_2.ge(realm, (BlogList) obj, update, cache));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(f0_2.ge(realm, (Category) obj, update, cache));
        } else if (clazz.equals(FloatAd.class)) {
            return clazz.cast(h0_2.ge(realm, (FloatAd) obj, update, cache));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return clazz.cast(FlowerPopInfoRealmProxy.ke(realm, (FlowerPopInfo) obj, update, cache));
        } else if (clazz.equals(LiveUser.class)) {
            return clazz.cast(l0_2.ge(realm, (LiveUser) obj, update, cache));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(GiftRealmProxy.ge(realm, (Gift) obj, update, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(GiftInMsgRealmProxy.ie(realm, (GiftInMsg) obj, update, cache));
        } else if (clazz.equals(GiftReward.class)) {
            return clazz.cast(GiftRewardRealmProxy.ge(realm, (GiftReward) obj, update, cache));
        } else if (clazz.equals(CoinItem.class)) {
            return clazz.cast(q0_2.he(realm, (CoinItem) obj, update, cache));
        } else if (clazz.equals(IconInfo.class)) {
            return clazz.cast(IconInfoRealmProxy.ge(realm, (IconInfo) obj, update, cache));
        } else if (clazz.equals(AppConfig.class)) {
            return clazz.cast(x0_2.he(realm, (AppConfig) obj, update, cache));
        } else if (clazz.equals(DomainInfo.class)) {
            return clazz.cast(v0_2.ge(realm, (DomainInfo) obj, update, cache));
        } else if (clazz.equals(BeautyConfig.class)) {
            return clazz.cast(z0_2.ge(realm, (BeautyConfig) obj, update, cache));
        } else if (clazz.equals(BeianInfo.class)) {
            return clazz.cast(b1_2.ge(realm, (BeianInfo) obj, update, cache));
        } else if (clazz.equals(GlobalConfig.class)) {
            return clazz.cast(d1_2.ge(realm, (GlobalConfig) obj, update, cache));
        } else if (clazz.equals(VideoInfo.class)) {
            return clazz.cast(f1_2.ge(realm, (VideoInfo) obj, update, cache));
        } else if (clazz.equals(ShotConfig.class)) {
            return clazz.cast(h1_2.ge(realm, (ShotConfig) obj, update, cache));
        } else if (clazz.equals(NoticeInfo.class)) {
            return clazz.cast(j1_2.ge(realm, (NoticeInfo) obj, update, cache));
        } else if (clazz.equals(TagInfo.class)) {
            return clazz.cast(l1_2.ge(realm, (TagInfo) obj, update, cache));
        } else if (clazz.equals(ProductItem.class)) {
            return clazz.cast(n1_2.ge(realm, (ProductItem) obj, update, cache));
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            return clazz.cast(InitConfig_ScreenshotRealmProxy.ge(realm, (InitConfig_Screenshot) obj, update, cache));
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return clazz.cast(InitConfig_SearchTopMenuRealmProxy.ge(realm, (InitConfig_SearchTopMenu) obj, update, cache));
        } else if (clazz.equals(GridBlock.class)) {
            return clazz.cast(r1_2.ge(realm, (GridBlock) obj, update, cache));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(t1_2.ge(realm, (UpgradeInfo) obj, update, cache));
        } else if (clazz.equals(IdNameItem.class)) {
            return clazz.cast(v1_2.ge(realm, (IdNameItem) obj, update, cache));
        } else if (clazz.equals(NameValueItem.class)) {
            return clazz.cast(x1_2.ge(realm, (NameValueItem) obj, update, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.ge(realm, (AnchorInfo) obj, update, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.ge(realm, (LiveAdInfo) obj, update, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.ge(realm, (PkUserInfo) obj, update, cache));
        } else if (clazz.equals(UserAccount.class)) {
            return clazz.cast(a2_2.ge(realm, (UserAccount) obj, update, cache));
        } else if (clazz.equals(Badge.class)) {
            return clazz.cast(e2_2.ge(realm, (Badge) obj, update, cache));
        } else if (clazz.equals(RealmMedalInfo.class)) {
            return clazz.cast(g2_2.ge(realm, (RealmMedalInfo) obj, update, cache));
        } else if (clazz.equals(RealmMenuItem.class)) {
            return clazz.cast(i2_2.ue(realm, (RealmMenuItem) obj, update, cache));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return clazz.cast(ComMsgExtDataRealmProxy.ge(realm, (ComMsgExtData) obj, update, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.ge(realm, (SendMsgBtnInfo) obj, update, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.ge(realm, (SendMsgInfo) obj, update, cache));
        } else if (clazz.equals(MessageRecord.class)) {
            return clazz.cast(s4_2.ge(realm, (MessageRecord) obj, update, cache));
        } else if (clazz.equals(MessageEntry.class)) {
            return clazz.cast(w4_2.ge(realm, (MessageEntry) obj, update, cache));
        } else if (clazz.equals(RealmSimpleItem.class)) {
            return clazz.cast(k2_2.ge(realm, (RealmSimpleItem) obj, update, cache));
        } else if (clazz.equals(RealmWalletInfo.class)) {
            return clazz.cast(p2_2.ge(realm, (RealmWalletInfo) obj, update, cache));
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            return clazz.cast(r2_2.ge(realm, (RealmWithdrawMethod) obj, update, cache));
        } else if (clazz.equals(SysNotice.class)) {
            return clazz.cast(t2_2.ge(realm, (SysNotice) obj, update, cache));
        } else if (clazz.equals(PayOption.class)) {
            return clazz.cast(a3_2.he(realm, (PayOption) obj, update, cache));
        } else if (clazz.equals(SimpleUserInfo.class)) {
            return clazz.cast(d3_2.ge(realm, (SimpleUserInfo) obj, update, cache));
        } else if (clazz.equals(MediaPost.class)) {
            return clazz.cast(f3_2.ge(realm, (MediaPost) obj, update, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.he(realm, (Product) obj, update, cache));
        } else if (clazz.equals(ProductList.class)) {
            return clazz.cast(k3_2.ge(realm, (ProductList) obj, update, cache));
        } else if (clazz.equals(ChatSession.class)) {
            return clazz.cast(c4_2.he(realm, (ChatSession) obj, update, cache));
        } else if (clazz.equals(ConversationItem.class)) {
            return clazz.cast(e4_2.ge(realm, (ConversationItem) obj, update, cache));
        } else if (clazz.equals(HomePage.class)) {
            return clazz.cast(g4_2.ge(realm, (HomePage) obj, update, cache));
        } else if (clazz.equals(HomeResponse.class)) {
            return clazz.cast(j4_2.ge(realm, (HomeResponse) obj, update, cache));
        } else if (clazz.equals(SearchTopMenu.class)) {
            return clazz.cast(SearchTopMenuRealmProxy.ge(realm, (SearchTopMenu) obj, update, cache));
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            return clazz.cast(SearchTopMenuIconRealmProxy.ge(realm, (SearchTopMenuIcon) obj, update, cache));
        } else if (clazz.equals(RealmUserConfig.class)) {
            return clazz.cast(q4_2.ge(realm, (RealmUserConfig) obj, update, cache));
        } else if (clazz.equals(RealmChatMessage.class)) {
            return clazz.cast(u4_2.ge(realm, (RealmChatMessage) obj, update, cache));
        } else if (clazz.equals(Top_tips.class)) {
            return clazz.cast(Top_tipsRealmProxy.ge(realm, (Top_tips) obj, update, cache));
        } else if (clazz.equals(ResponseInfo.class)) {
            return clazz.cast(z4_2.ge(realm, (ResponseInfo) obj, update, cache));
        } else if (clazz.equals(ItemList.class)) {
            return clazz.cast(b5_2.ge(realm, (ItemList) obj, update, cache));
        } else if (clazz.equals(ProfileInfo.class)) {
            return clazz.cast(d5_2.ge(realm, (ProfileInfo) obj, update, cache));
        } else if (clazz.equals(UserFlower.class)) {
            return clazz.cast(UserFlowerRealmProxy.he(realm, (UserFlower) obj, update, cache));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(g5_2.ge(realm, (UserInfo2) obj, update, cache));
        } else if (clazz.equals(GrowingBadge.class)) {
            return clazz.cast(i5_2.ge(realm, (GrowingBadge) obj, update, cache));
        } else if (clazz.equals(GuardianInfo.class)) {
            return clazz.cast(k5_2.ge(realm, (GuardianInfo) obj, update, cache));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(m5_2.ge(realm, (ImageInfo) obj, update, cache));
        } else if (clazz.equals(UserStats.class)) {
            return clazz.cast(o5_2.ge(realm, (UserStats) obj, update, cache));
        } else if (clazz.equals(LiveRoom.class)) {
            return clazz.cast(q5_2.ge(realm, (LiveRoom) obj, update, cache));
        } else if (clazz.equals(NestedModelA.class)) {
            return clazz.cast(s5_2.ge(realm, (NestedModelA) obj, update, cache));
        } else if (clazz.equals(UserRole.class)) {
            return clazz.cast(u5_2.ge(realm, (UserRole) obj, update, cache));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(UserProfileRealmProxy.ge(realm, (UserProfile) obj, update, cache));
        } else if (clazz.equals(UserTag.class)) {
            return clazz.cast(UserTagRealmProxy.ge(realm, (UserTag) obj, update, cache));
        } else if (clazz.equals(TagGroup.class)) {
            return clazz.cast(y5_2.ge(realm, (TagGroup) obj, update, cache));
        } else if (clazz.equals(ImageInfo2.class)) {
            return clazz.cast(a6_2.ge(realm, (ImageInfo2) obj, update, cache));
        } else {
            // Reached for any class with no branch above, including one that is present in a but
            // has no branch here.
            throw getMissingProxyClassException(clazz);
        }
    }
}
