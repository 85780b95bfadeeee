package io.realm;

import app.blog.model.BlogList;
import app.blog.BlogRecord;
import app.model.AppConfig;
import app.model.BeautyConfig;
import app.model.BeianInfo;
import app.model.Badge;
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
import app.model.ImageDetail;
import app.model.ImageInfo;
import app.model.ItemList;
import app.live.model.LiveRoom;
import app.model.LiveUser;
import app.model.MediaPost;
import app.model.NameValueItem;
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
import app.model.StoredRecord;
import app.model.SysNotice;
import app.model.TagGroup;
import app.model.TagInfo;
import app.model.UpgradeInfo;
import app.model.UserAccount;
import app.model.UserDetail;
import app.model.UserRole;
import app.model.UserStats;
import app.model.VideoInfo;
import app.model.SearchHistory;
import app.search.SearchHistoryItem;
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
import io.realm.internal.Row;
import io.realm.internal.RealmProxyMediator;
import java.util.List;

/**
 * Realm module mediator that maps each model class in this schema to its proxy class. Every model
 * class Realm is asked to instantiate needs its own branch in newInstance, or the final exception
 * branch is reached.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Binds the thread's object context to the given realm row, then creates the proxy for the model class.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // This is the calling thread's own context object, so concurrent calls on different
        // threads do not overwrite each other's row and column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before set, so clear in the finally block runs even if set, checkClass or
        // a proxy constructor throws.
        try {
            // This must happen before any proxy is constructed, because the constructors take
            // their realm, row and column info from this context rather than from parameters.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This is checked while the context is already set. If it throws, the finally block
            // still clears the context.
            checkClass(clazz);

            // Matching is by exact class equality, so a subclass of a model class matches no
            // branch and falls through to the exception. Each class appears once, so the order of
            // branches does not change the result.
            if (clazz.equals(Gallery.class)) {
                // The unchecked (E) cast only satisfies the compiler. clazz.cast checks at runtime
                // that the proxy is an instance of the requested model class, so a mispaired proxy
                // throws ClassCastException here instead of returning a wrong type.
                return (E) clazz.cast(new b_2());
            } else if (clazz.equals(GalleryImage.class)) {
                return (E) clazz.cast(new d_2());
            } else if (clazz.equals(ButtonInfo.class)) {
                // Each proxy is bound to one model class's column info. Swapping proxies between
                // branches would read the row through the wrong column layout.
                return (E) clazz.cast(new ButtonInfoRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                return (E) clazz.cast(new ChatRequest_ChatcellRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                return (E) clazz.cast(new ChatRequest_Chatcell_CellFromRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                return (E) clazz.cast(new ChatRequest_Chatcell_CellToRealmProxy());
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                return (E) clazz.cast(new ChatRequest_GuardianRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                return (E) clazz.cast(new ChatRequest_SendMsgRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                return (E) clazz.cast(new ChatRequest_SendMsg_ButtonRealmProxy());
            } else if (clazz.equals(ChatShellInfo.class)) {
                return (E) clazz.cast(new ChatShellInfoRealmProxy());
            } else if (clazz.equals(CustomInfo.class)) {
                return (E) clazz.cast(new CustomInfoRealmProxy());
            } else if (clazz.equals(BlogCommentInfo.class)) {
                return (E) clazz.cast(new BlogCommentInfoRealmProxy());
            } else if (clazz.equals(BlogLabelInfo.class)) {
                return (E) clazz.cast(new BlogLabelInfoRealmProxy());
            } else if (clazz.equals(BlogRecord.class)) {
                return (E) clazz.cast(new y_2());
            } else if (clazz.equals(DynamicModel.class)) {
                return (E) clazz.cast(new DynamicModelRealmProxy());
            } else if (clazz.equals(BlogList.class)) {
                return (E) clazz.cast(new d0_2());
            } else if (clazz.equals(Category.class)) {
                return (E) clazz.cast(new f0_2());
            } else if (clazz.equals(FloatAd.class)) {
                return (E) clazz.cast(new h0_2());
            } else if (clazz.equals(FlowerPopInfo.class)) {
                return (E) clazz.cast(new FlowerPopInfoRealmProxy());
            } else if (clazz.equals(LiveUser.class)) {
                return (E) clazz.cast(new l0_2());
            } else if (clazz.equals(Gift.class)) {
                return (E) clazz.cast(new GiftRealmProxy());
            } else if (clazz.equals(GiftInMsg.class)) {
                return (E) clazz.cast(new GiftInMsgRealmProxy());
            } else if (clazz.equals(GiftReward.class)) {
                return (E) clazz.cast(new GiftRewardRealmProxy());
            } else if (clazz.equals(CoinItem.class)) {
                return (E) clazz.cast(new q0_2());
            } else if (clazz.equals(IconInfo.class)) {
                return (E) clazz.cast(new IconInfoRealmProxy());
            } else if (clazz.equals(AppConfig.class)) {
                return (E) clazz.cast(new x0_2());
            } else if (clazz.equals(DomainInfo.class)) {
                return (E) clazz.cast(new v0_2());
            } else if (clazz.equals(BeautyConfig.class)) {
                return (E) clazz.cast(new z0_2());
            } else if (clazz.equals(BeianInfo.class)) {
                return (E) clazz.cast(new b1_2());
            } else if (clazz.equals(GlobalConfig.class)) {
                return (E) clazz.cast(new d1_2());
            } else if (clazz.equals(VideoInfo.class)) {
                return (E) clazz.cast(new f1_2());
            } else if (clazz.equals(ShotConfig.class)) {
                return (E) clazz.cast(new h1_2());
            } else if (clazz.equals(NoticeInfo.class)) {
                return (E) clazz.cast(new j1_2());
            } else if (clazz.equals(TagInfo.class)) {
                return (E) clazz.cast(new l1_2());
            } else if (clazz.equals(ProductItem.class)) {
                return (E) clazz.cast(new n1_2());
            } else if (clazz.equals(InitConfig_Screenshot.class)) {
                return (E) clazz.cast(new InitConfig_ScreenshotRealmProxy());
            } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
                return (E) clazz.cast(new InitConfig_SearchTopMenuRealmProxy());
            } else if (clazz.equals(GridBlock.class)) {
                return (E) clazz.cast(new r1_2());
            } else if (clazz.equals(UpgradeInfo.class)) {
                return (E) clazz.cast(new t1_2());
            } else if (clazz.equals(IdNameItem.class)) {
                return (E) clazz.cast(new v1_2());
            } else if (clazz.equals(NameValueItem.class)) {
                return (E) clazz.cast(new x1_2());
            } else if (clazz.equals(AnchorInfo.class)) {
                return (E) clazz.cast(new AnchorInfoRealmProxy());
            } else if (clazz.equals(LiveAdInfo.class)) {
                return (E) clazz.cast(new LiveAdInfoRealmProxy());
            } else if (clazz.equals(PkUserInfo.class)) {
                return (E) clazz.cast(new PkUserInfoRealmProxy());
            } else if (clazz.equals(UserAccount.class)) {
                return (E) clazz.cast(new a2_2());
            } else if (clazz.equals(Badge.class)) {
                return (E) clazz.cast(new e2_2());
            } else if (clazz.equals(RealmMedalInfo.class)) {
                return (E) clazz.cast(new g2_2());
            } else if (clazz.equals(RealmMenuItem.class)) {
                return (E) clazz.cast(new i2_2());
            } else if (clazz.equals(ComMsgExtData.class)) {
                return (E) clazz.cast(new ComMsgExtDataRealmProxy());
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                return (E) clazz.cast(new SendMsgBtnInfoRealmProxy());
            } else if (clazz.equals(SendMsgInfo.class)) {
                return (E) clazz.cast(new SendMsgInfoRealmProxy());
            } else if (clazz.equals(SearchHistory.class)) {
                return (E) clazz.cast(new s4_2());
            } else if (clazz.equals(SearchHistoryItem.class)) {
                return (E) clazz.cast(new w4_2());
            } else if (clazz.equals(RealmSimpleItem.class)) {
                return (E) clazz.cast(new k2_2());
            } else if (clazz.equals(RealmWalletInfo.class)) {
                return (E) clazz.cast(new p2_2());
            } else if (clazz.equals(RealmWithdrawMethod.class)) {
                return (E) clazz.cast(new r2_2());
            } else if (clazz.equals(SysNotice.class)) {
                return (E) clazz.cast(new t2_2());
            } else if (clazz.equals(PayOption.class)) {
                return (E) clazz.cast(new a3_2());
            } else if (clazz.equals(SimpleUserInfo.class)) {
                return (E) clazz.cast(new d3_2());
            } else if (clazz.equals(MediaPost.class)) {
                return (E) clazz.cast(new f3_2());
            } else if (clazz.equals(Product.class)) {
                return (E) clazz.cast(new ProductRealmProxy());
            } else if (clazz.equals(ProductList.class)) {
                return (E) clazz.cast(new k3_2());
            } else if (clazz.equals(ChatSession.class)) {
                return (E) clazz.cast(new c4_2());
            } else if (clazz.equals(ConversationItem.class)) {
                return (E) clazz.cast(new e4_2());
            } else if (clazz.equals(HomePage.class)) {
                return (E) clazz.cast(new g4_2());
            } else if (clazz.equals(HomeResponse.class)) {
                return (E) clazz.cast(new j4_2());
            } else if (clazz.equals(SearchTopMenu.class)) {
                return (E) clazz.cast(new SearchTopMenuRealmProxy());
            } else if (clazz.equals(SearchTopMenuIcon.class)) {
                return (E) clazz.cast(new SearchTopMenuIconRealmProxy());
            } else if (clazz.equals(RealmUserConfig.class)) {
                return (E) clazz.cast(new q4_2());
            } else if (clazz.equals(RealmChatMessage.class)) {
                return (E) clazz.cast(new u4_2());
            } else if (clazz.equals(Top_tips.class)) {
                return (E) clazz.cast(new Top_tipsRealmProxy());
            } else if (clazz.equals(ResponseInfo.class)) {
                return (E) clazz.cast(new z4_2());
            } else if (clazz.equals(ItemList.class)) {
                return (E) clazz.cast(new b5_2());
            } else if (clazz.equals(ProfileInfo.class)) {
                return (E) clazz.cast(new d5_2());
            } else if (clazz.equals(UserFlower.class)) {
                return (E) clazz.cast(new UserFlowerRealmProxy());
            } else if (clazz.equals(UserDetail.class)) {
                return (E) clazz.cast(new g5_2());
            } else if (clazz.equals(GrowingBadge.class)) {
                return (E) clazz.cast(new i5_2());
            } else if (clazz.equals(GuardianInfo.class)) {
                return (E) clazz.cast(new k5_2());
            } else if (clazz.equals(ImageInfo.class)) {
                return (E) clazz.cast(new m5_2());
            } else if (clazz.equals(UserStats.class)) {
                return (E) clazz.cast(new o5_2());
            } else if (clazz.equals(LiveRoom.class)) {
                return (E) clazz.cast(new q5_2());
            } else if (clazz.equals(StoredRecord.class)) {
                return (E) clazz.cast(new s5_2());
            } else if (clazz.equals(UserRole.class)) {
                return (E) clazz.cast(new u5_2());
            } else if (clazz.equals(UserProfile.class)) {
                return (E) clazz.cast(new UserProfileRealmProxy());
            } else if (clazz.equals(UserTag.class)) {
                return (E) clazz.cast(new UserTagRealmProxy());
            } else if (clazz.equals(TagGroup.class)) {
                return (E) clazz.cast(new y5_2());
            } else if (clazz.equals(ImageDetail.class)) {
                return (E) clazz.cast(new a6_2());
            } else {
                // The exception is built by the base mediator and thrown here, so nothing is
                // returned and the finally block still runs.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every return and every throw. Without it the thread would keep referencing
            // the last realm and row, and a later proxy built on this thread could pick up stale
            // state.
            objectContext.clear();
        }
    }

    /**
     * Always reports true. Realm uses this flag to decide whether model classes have been
     * processed by its bytecode transformer, so field access goes through the proxies.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
