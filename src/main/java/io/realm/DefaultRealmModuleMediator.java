/*
 * Routes each RealmProxyMediator hook it overrides to the proxy class for one model class, testing
 * the model class against a fixed chain of equals checks and calling the matching proxy's static
 * method or constructor. Hooks that receive an object first derive the model class, taking
 * getSuperclass when the object is a managed proxy. When no branch matches, the unchecked
 * exception from getMissingProxyClassException is thrown. MODEL_CLASSES is fixed once the class
 * initialises; newInstance alone touches per-thread state, filling and then clearing the BaseRealm
 * object context around proxy construction. Collection inserts choose the proxy from the first
 * element only.
 */
package io.realm;

import android.util.JsonReader;
import app.bean.ListItem;
import app.blog.BlogItem;
import app.blog.model.BlogInfo;
import app.blog.model.BlogList;
import app.live.model.LiveRoom;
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
import app.model.ImageInfo2;
import app.model.ImageInfo;
import app.model.ItemList;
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
import app.model.SearchHistory;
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import message.MessageEntry;
import message.MessageRecord;
import org.json.JSONException;
import org.json.JSONObject;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Carries the RealmModule annotation and extends RealmProxyMediator. It declares no instance
 * fields, so every instance answers each hook in the same way; its only data are the static
 * MODEL_CLASSES and the class tests written into each method. The class itself has no access
 * modifier, so only code in the io.realm package can name it. Supporting one more model class
 * takes an entry in MODEL_CLASSES, a branch in each dispatch method and a put in
 * getExpectedObjectSchemaInfoMap; a class present in only some of these places is served there and
 * rejected or absent elsewhere.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Shared by every instance and handed out as the very same object by getModelClasses. It is
     * assigned exactly once, at the end of the static block, while the class initialises. No
     * dispatch method consults it: each one tests its own chain of classes, so adding or removing
     * a class here changes what getModelClasses reports but not what any other method accepts. The
     * set and the chains therefore have to be kept in step by hand whenever a model class is
     * added, renamed or dropped.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 87 is an initial capacity, not a limit. HashSet is backed by a HashMap that rounds
        // 87 up to a table of 128 buckets and, at the default load factor of 0.75, grows only once
        // it holds more than 96 entries (128 × 0.75), so the classes added below fit without a
        // rehash. Going past 96 entries would still work; the table would simply double once.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(87);
        // HashSet does not keep insertion order, so the order of these lines means nothing to
        // users of MODEL_CLASSES. A duplicate line would be dropped silently, leaving fewer
        // entries than the 87 the capacity was sized for.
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
        // BlogItem comes from app.blog and BlogList, two lines down, from app.blog.model. Every
        // simple name in this block resolves through the import list at the top of the file, so
        // moving a model class to another package means updating its import before this line
        // compiles again; the same simple name is used in the dispatch branches below, which
        // depend on that import too.
        modelClasses.add(BlogItem.class);
        modelClasses.add(DynamicModel.class);
        modelClasses.add(BlogList.class);
        modelClasses.add(Category.class);
        modelClasses.add(FloatAd.class);
        modelClasses.add(FlowerPopInfo.class);
        // LiveUser is registered under the model class, not under FriendProxy, the proxy that
        // serves it. The set holds model classes only, so a membership test with a managed
        // object's own class, which is a proxy class, finds nothing; such a test has to use the
        // object's superclass instead, the same step the object-based hooks below take before
        // dispatching.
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
        // MessageRecord and MessageEntry come from the top-level message package rather than from
        // the app packages or the other imported model packages. createUsingJsonStream and the
        // collection form of insertOrUpdate write them out in full as message.MessageRecord and
        // message.MessageEntry, which are the same two classes imported here.
        modelClasses.add(MessageRecord.class);
        modelClasses.add(MessageEntry.class);
        modelClasses.add(RealmSimpleItem.class);
        modelClasses.add(RealmWalletInfo.class);
        modelClasses.add(RealmWithdrawMethod.class);
        modelClasses.add(SysNotice.class);
        modelClasses.add(PayOption.class);
        modelClasses.add(SimpleUserInfo.class);
        modelClasses.add(MediaPost.class);
        // This Product is the class imported from outside app.model, not an app.model class;
        // ProductItem and ProductList, listed just around it, are app.model classes. The three are
        // separate model classes with separate proxies, ProductRealmProxy, ProductItemRealmProxy
        // and ProductListRealmProxy, and each has its own branch in the dispatch methods below.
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
        modelClasses.add(UserInfo2.class);
        modelClasses.add(GrowingBadge.class);
        modelClasses.add(GuardianInfo.class);
        // ImageInfo and ImageInfo2, the last entry, are distinct classes. Each has its own proxy,
        // ImageInfoRealmProxy and ImageInfo2RealmProxy, and its own branch in every dispatch
        // method, so a change to one of them leaves the other's storage untouched.
        modelClasses.add(ImageInfo.class);
        modelClasses.add(UserStats.class);
        // LiveRoom is the one entry imported from app.live.model. createUsingJsonStream names it
        // in full as app.live.model.LiveRoom, which is the same class, so equals matches it there
        // as it does in the methods that use the simple name.
        modelClasses.add(LiveRoom.class);
        modelClasses.add(NestedModelA.class);
        modelClasses.add(UserRole.class);
        modelClasses.add(UserProfile.class);
        modelClasses.add(UserTag.class);
        modelClasses.add(TagGroup.class);
        modelClasses.add(ImageInfo2.class);
        // Only the read-only view is published; the backing HashSet stays local to this block.
        // After class initialisation the contents of MODEL_CLASSES cannot change, and add or
        // remove on it throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Sets nothing, since the class has no instance fields; a no-argument constructor is all it
     * takes to create one. Being public inside a class with no access modifier, it is reachable
     * only where the class itself is, that is from the io.realm package.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Copies obj into realm and returns the managed counterpart, typed as the caller's model
     * class. The model class is worked out first, then the one proxy paired with it does the copy.
     * update and cache are passed through untouched: update is read only by the proxy, and cache,
     * keyed by source objects and holding RealmObjectProxy values, lets the proxy hand back an
     * object it has already built when the same source object is reached twice within one call.
     * This method checks neither the realm nor the flag itself.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache) {
        // obj is either a generated proxy, whose superclass is the model class, or the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // A null obj never reaches this test, because obj.getClass() in the class lookup above
        // throws NullPointerException first. Matching is by exact class, so for a proxy instance
        // clazz is its direct superclass and the (Gallery) cast in this branch succeeds whether
        // obj is managed or a plain Gallery. clazz.cast then lets the proxy's result through only
        // if it is a Gallery or null, and throws ClassCastException for anything else.
        if (clazz.equals(Gallery.class)) {
            return clazz.cast(GalleryRealmProxy.copyOrUpdate(realm, (Gallery) obj, update, cache));
        } else if (clazz.equals(GalleryImage.class)) {
            return clazz.cast(GalleryImageRealmProxy.copyOrUpdate(realm, (GalleryImage) obj, update, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.copyOrUpdate(realm, (ButtonInfo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            // ChatRequest_Chatcell and the two classes after it, ChatRequest_Chatcell_CellFrom and
            // ChatRequest_Chatcell_CellTo, are three separate models with three proxies. Matching
            // uses equals, so each class reaches only its own branch whatever its names or
            // supertypes, and a further class sharing the prefix would need a branch of its own
            // rather than falling into one of these.
            return clazz.cast(ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellTo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, (ChatRequest_Guardian) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg_Button) obj, update, cache));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return clazz.cast(ChatShellInfoRealmProxy.copyOrUpdate(realm, (ChatShellInfo) obj, update, cache));
        } else if (clazz.equals(CustomInfo.class)) {
            return clazz.cast(CustomInfoRealmProxy.copyOrUpdate(realm, (CustomInfo) obj, update, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return clazz.cast(BlogCommentInfoRealmProxy.copyOrUpdate(realm, (BlogCommentInfo) obj, update, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(BlogLabelInfoRealmProxy.copyOrUpdate(realm, (BlogLabelInfo) obj, update, cache));
        } else if (clazz.equals(BlogItem.class)) {
            return clazz.cast(BlogItemRealmProxy.copyOrUpdate(realm, (BlogItem) obj, update, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.copyOrUpdate(realm, (DynamicModel) obj, update, cache));
        } else if (clazz.equals(BlogList.class)) {
            // BlogList pairs with DynamicResultRealmProxy here and in every other dispatch method
            // of this class, so a rename of either type has to reach each of those branches, not
            // just this one; a branch left pointing at the old proxy would stop compiling or send
            // BlogList to the wrong proxy.
            return clazz.cast(DynamicResultRealmProxy.copyOrUpdate(realm, (BlogList) obj, update, cache));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(CategoryRealmProxy.copyOrUpdate(realm, (Category) obj, update, cache));
        } else if (clazz.equals(FloatAd.class)) {
            return clazz.cast(FloatAdInfoProxy.copyOrUpdate(realm, (FloatAd) obj, update, cache));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return clazz.cast(FlowerPopInfoRealmProxy.copyOrUpdate(realm, (FlowerPopInfo) obj, update, cache));
        } else if (clazz.equals(LiveUser.class)) {
            // The argument handed to FriendProxy is still cast as LiveUser: the proxy class does
            // the copying, but the object passed in and the value returned stay typed as the model
            // class, and clazz.cast checks the returned value against LiveUser on the way out.
            return clazz.cast(FriendProxy.copyOrUpdate(realm, (LiveUser) obj, update, cache));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(GiftRealmProxy.copyOrUpdate(realm, (Gift) obj, update, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(GiftInMsgRealmProxy.copyOrUpdate(realm, (GiftInMsg) obj, update, cache));
        } else if (clazz.equals(GiftReward.class)) {
            return clazz.cast(GiftRewardRealmProxy.copyOrUpdate(realm, (GiftReward) obj, update, cache));
        } else if (clazz.equals(CoinItem.class)) {
            return clazz.cast(CoinItemRealmProxy.copyOrUpdate(realm, (CoinItem) obj, update, cache));
        } else if (clazz.equals(IconInfo.class)) {
            return clazz.cast(IconInfoRealmProxy.copyOrUpdate(realm, (IconInfo) obj, update, cache));
        } else if (clazz.equals(AppConfig.class)) {
            // AppConfig, the app.model class, is copied by InitConfigRealmProxy. The other
            // InitConfig proxies without an underscore each serve a different model:
            // InitConfigDomainResultProxy serves DomainInfo, InitConfigConfigRealmProxy serves
            // GlobalConfig, InitConfigConfigPronRealmProxy serves ShotConfig,
            // InitConfigTabRealmProxy serves GridBlock and InitConfigUpgradeProxy serves
            // UpgradeInfo. The prefix alone therefore does not tell which model a proxy belongs
            // to.
            return clazz.cast(InitConfigRealmProxy.copyOrUpdate(realm, (AppConfig) obj, update, cache));
        } else if (clazz.equals(DomainInfo.class)) {
            return clazz.cast(InitConfigDomainResultProxy.copyOrUpdate(realm, (DomainInfo) obj, update, cache));
        } else if (clazz.equals(BeautyConfig.class)) {
            return clazz.cast(BeautyConfigRealmProxy.copyOrUpdate(realm, (BeautyConfig) obj, update, cache));
        } else if (clazz.equals(BeianInfo.class)) {
            return clazz.cast(BeianRealmProxy.copyOrUpdate(realm, (BeianInfo) obj, update, cache));
        } else if (clazz.equals(GlobalConfig.class)) {
            return clazz.cast(InitConfigConfigRealmProxy.copyOrUpdate(realm, (GlobalConfig) obj, update, cache));
        } else if (clazz.equals(VideoInfo.class)) {
            return clazz.cast(VideoInfoRealmProxy.copyOrUpdate(realm, (VideoInfo) obj, update, cache));
        } else if (clazz.equals(ShotConfig.class)) {
            return clazz.cast(InitConfigConfigPronRealmProxy.copyOrUpdate(realm, (ShotConfig) obj, update, cache));
        } else if (clazz.equals(NoticeInfo.class)) {
            return clazz.cast(NoticeInfoRealmProxy.copyOrUpdate(realm, (NoticeInfo) obj, update, cache));
        } else if (clazz.equals(TagInfo.class)) {
            // TagInfo, an app.model class, is distinct from UserTag and TagGroup near the end of
            // the chain. The three share a word in their names, but each has its own proxy,
            // TagInfoRealmProxy, UserTagRealmProxy and TagGroupRealmProxy, and its own branch, so
            // none of them can be routed through another's.
            return clazz.cast(TagInfoRealmProxy.copyOrUpdate(realm, (TagInfo) obj, update, cache));
        } else if (clazz.equals(ProductItem.class)) {
            return clazz.cast(ProductItemRealmProxy.copyOrUpdate(realm, (ProductItem) obj, update, cache));
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            return clazz.cast(InitConfig_ScreenshotRealmProxy.copyOrUpdate(realm, (InitConfig_Screenshot) obj, update, cache));
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return clazz.cast(InitConfig_SearchTopMenuRealmProxy.copyOrUpdate(realm, (InitConfig_SearchTopMenu) obj, update, cache));
        } else if (clazz.equals(GridBlock.class)) {
            return clazz.cast(InitConfigTabRealmProxy.copyOrUpdate(realm, (GridBlock) obj, update, cache));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(InitConfigUpgradeProxy.copyOrUpdate(realm, (UpgradeInfo) obj, update, cache));
        } else if (clazz.equals(IdNameItem.class)) {
            return clazz.cast(IdNameItemRealmProxy.copyOrUpdate(realm, (IdNameItem) obj, update, cache));
        } else if (clazz.equals(NameValueItem.class)) {
            return clazz.cast(NameValueItemRealmProxy.copyOrUpdate(realm, (NameValueItem) obj, update, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.copyOrUpdate(realm, (AnchorInfo) obj, update, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.copyOrUpdate(realm, (LiveAdInfo) obj, update, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.copyOrUpdate(realm, (PkUserInfo) obj, update, cache));
        } else if (clazz.equals(UserAccount.class)) {
            return clazz.cast(LoginInfoRealmProxy.copyOrUpdate(realm, (UserAccount) obj, update, cache));
        } else if (clazz.equals(Badge.class)) {
            return clazz.cast(MedalModelRealmProxy.copyOrUpdate(realm, (Badge) obj, update, cache));
        } else if (clazz.equals(RealmMedalInfo.class)) {
            // Badge, one branch up, uses MedalModelRealmProxy while RealmMedalInfo uses
            // MedalsInfoRealmProxy. The two proxy names differ by little, but the models are
            // separate classes, and each keeps its own proxy in every dispatch method of this
            // class, which is worth checking when editing either branch.
            return clazz.cast(MedalsInfoRealmProxy.copyOrUpdate(realm, (RealmMedalInfo) obj, update, cache));
        } else if (clazz.equals(RealmMenuItem.class)) {
            return clazz.cast(MenuEntityRealmProxy.copyOrUpdate(realm, (RealmMenuItem) obj, update, cache));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return clazz.cast(ComMsgExtDataRealmProxy.copyOrUpdate(realm, (ComMsgExtData) obj, update, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.copyOrUpdate(realm, (SendMsgBtnInfo) obj, update, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.copyOrUpdate(realm, (SendMsgInfo) obj, update, cache));
        } else if (clazz.equals(MessageRecord.class)) {
            return clazz.cast(MessageRecordRealmProxy.copyOrUpdate(realm, (MessageRecord) obj, update, cache));
        } else if (clazz.equals(MessageEntry.class)) {
            return clazz.cast(MessageEntryRealmProxy.copyOrUpdate(realm, (MessageEntry) obj, update, cache));
        } else if (clazz.equals(RealmSimpleItem.class)) {
            // RealmSimpleItem is copied by MsgToFriendNumCacheRealmProxy. The model name gives no
            // hint of the proxy name, so a search for a RealmSimpleItemRealmProxy finds nothing;
            // this branch and its counterparts in the other methods are where the pairing can be
            // read.
            return clazz.cast(MsgToFriendNumCacheRealmProxy.copyOrUpdate(realm, (RealmSimpleItem) obj, update, cache));
        } else if (clazz.equals(RealmWalletInfo.class)) {
            return clazz.cast(RealmWalletInfoRealmProxy.copyOrUpdate(realm, (RealmWalletInfo) obj, update, cache));
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            return clazz.cast(RealmWithdrawMethodRealmProxy.copyOrUpdate(realm, (RealmWithdrawMethod) obj, update, cache));
        } else if (clazz.equals(SysNotice.class)) {
            return clazz.cast(SysNoticeRealmProxy.copyOrUpdate(realm, (SysNotice) obj, update, cache));
        } else if (clazz.equals(PayOption.class)) {
            return clazz.cast(PayOptionRealmProxy.copyOrUpdate(realm, (PayOption) obj, update, cache));
        } else if (clazz.equals(SimpleUserInfo.class)) {
            return clazz.cast(SimpleUserInfoRealmProxy.copyOrUpdate(realm, (SimpleUserInfo) obj, update, cache));
        } else if (clazz.equals(MediaPost.class)) {
            // MediaPost is copied by PlistRealmProxy. Neither name hints at the other, so finding
            // MediaPost's proxy means reading this branch or one of its counterparts in the other
            // methods, all of which use the same pairing.
            return clazz.cast(PlistRealmProxy.copyOrUpdate(realm, (MediaPost) obj, update, cache));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(ProductRealmProxy.copyOrUpdate(realm, (Product) obj, update, cache));
        } else if (clazz.equals(ProductList.class)) {
            return clazz.cast(ProductListRealmProxy.copyOrUpdate(realm, (ProductList) obj, update, cache));
        } else if (clazz.equals(ChatSession.class)) {
            // ChatSession uses RecentHeaderInfoRealmProxy and ConversationItem, in the next
            // branch, uses RecentTopInfoRealmProxy. Neither proxy name follows its model name, and
            // the same two pairings recur in every dispatch method below, so a rename of any of
            // the four types touches all of those branches.
            return clazz.cast(RecentHeaderInfoRealmProxy.copyOrUpdate(realm, (ChatSession) obj, update, cache));
        } else if (clazz.equals(ConversationItem.class)) {
            return clazz.cast(RecentTopInfoRealmProxy.copyOrUpdate(realm, (ConversationItem) obj, update, cache));
        } else if (clazz.equals(HomePage.class)) {
            return clazz.cast(HomePageRealmProxy.copyOrUpdate(realm, (HomePage) obj, update, cache));
        } else if (clazz.equals(HomeResponse.class)) {
            return clazz.cast(HomeResponseRealmProxy.copyOrUpdate(realm, (HomeResponse) obj, update, cache));
        } else if (clazz.equals(SearchTopMenu.class)) {
            return clazz.cast(SearchTopMenuRealmProxy.copyOrUpdate(realm, (SearchTopMenu) obj, update, cache));
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            return clazz.cast(SearchTopMenuIconRealmProxy.copyOrUpdate(realm, (SearchTopMenuIcon) obj, update, cache));
        } else if (clazz.equals(RealmUserConfig.class)) {
            return clazz.cast(RealmUserConfigRealmProxy.copyOrUpdate(realm, (RealmUserConfig) obj, update, cache));
        } else if (clazz.equals(RealmChatMessage.class)) {
            return clazz.cast(RealmChatMessageRealmProxy.copyOrUpdate(realm, (RealmChatMessage) obj, update, cache));
        } else if (clazz.equals(Top_tips.class)) {
            return clazz.cast(Top_tipsRealmProxy.copyOrUpdate(realm, (Top_tips) obj, update, cache));
        } else if (clazz.equals(ResponseInfo.class)) {
            return clazz.cast(ResponseInfoRealmProxy.copyOrUpdate(realm, (ResponseInfo) obj, update, cache));
        } else if (clazz.equals(ItemList.class)) {
            return clazz.cast(ItemListRealmProxy.copyOrUpdate(realm, (ItemList) obj, update, cache));
        } else if (clazz.equals(ProfileInfo.class)) {
            return clazz.cast(ProfileInfoRealmProxy.copyOrUpdate(realm, (ProfileInfo) obj, update, cache));
        } else if (clazz.equals(UserFlower.class)) {
            return clazz.cast(UserFlowerRealmProxy.copyOrUpdate(realm, (UserFlower) obj, update, cache));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(UserInfo2RealmProxy.copyOrUpdate(realm, (UserInfo2) obj, update, cache));
        } else if (clazz.equals(GrowingBadge.class)) {
            return clazz.cast(GrowingBadgeRealmProxy.copyOrUpdate(realm, (GrowingBadge) obj, update, cache));
        } else if (clazz.equals(GuardianInfo.class)) {
            // GuardianInfo, an app.model class, is separate from ChatRequest_Guardian near the top
            // of this chain. Each has its own proxy, GuardianInfoRealmProxy and
            // ChatRequest_GuardianRealmProxy, and neither branch accepts an object of the other
            // class, since the tests compare classes exactly.
            return clazz.cast(GuardianInfoRealmProxy.copyOrUpdate(realm, (GuardianInfo) obj, update, cache));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(ImageInfoRealmProxy.copyOrUpdate(realm, (ImageInfo) obj, update, cache));
        } else if (clazz.equals(UserStats.class)) {
            return clazz.cast(UserStatsRealmProxy.copyOrUpdate(realm, (UserStats) obj, update, cache));
        } else if (clazz.equals(LiveRoom.class)) {
            return clazz.cast(LiveRoomRealmProxy.copyOrUpdate(realm, (LiveRoom) obj, update, cache));
        } else if (clazz.equals(NestedModelA.class)) {
            return clazz.cast(NestedModelARealmProxy.copyOrUpdate(realm, (NestedModelA) obj, update, cache));
        } else if (clazz.equals(UserRole.class)) {
            return clazz.cast(UserRoleRealmProxy.copyOrUpdate(realm, (UserRole) obj, update, cache));
        } else if (clazz.equals(UserProfile.class)) {
            // UserProfile, imported from outside app.model, is not ProfileInfo from app.model a
            // few branches up. Each goes to its own proxy, UserProfileRealmProxy and
            // ProfileInfoRealmProxy, and the two are never interchangeable in this chain.
            return clazz.cast(UserProfileRealmProxy.copyOrUpdate(realm, (UserProfile) obj, update, cache));
        } else if (clazz.equals(UserTag.class)) {
            return clazz.cast(UserTagRealmProxy.copyOrUpdate(realm, (UserTag) obj, update, cache));
        } else if (clazz.equals(TagGroup.class)) {
            return clazz.cast(TagGroupRealmProxy.copyOrUpdate(realm, (TagGroup) obj, update, cache));
        } else if (clazz.equals(ImageInfo2.class)) {
            // ImageInfo2 is the last class tested, so a class that matches no branch has gone
            // through every equals check above before reaching the exception. The cost grows with
            // the chain, one comparison per listed class, and a class near the end, such as this
            // one, is found only after all the earlier tests fail.
            return clazz.cast(ImageInfo2RealmProxy.copyOrUpdate(realm, (ImageInfo2) obj, update, cache));
        } else {
            // Reached for any class with no branch above, including one that is present in MODEL_CLASSES but
            // has no branch here.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Builds the ColumnInfo for clazz from schemaInfo by asking the paired proxy; this method adds
     * nothing of its own to the result and passes schemaInfo on unchanged. Unlike the hooks that
     * receive an object, clazz here must already be the model class: nothing in this method maps a
     * proxy class to its superclass, so a proxy class, if checkClass lets it through, matches no
     * branch and ends at the throw.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any branch, so input it rejects fails here rather than at the
        // final throw. The same guard opens createOrUpdateUsingJsonObject, createUsingJsonStream,
        // getFieldNames, getTableName and newInstance, but not copyOrUpdate, createDetachedCopy or
        // the insert methods, which derive the class from an object instead.
        checkClass(clazz);

        // Each test here is its own if that returns, rather than part of an else-if chain as in
        // the other methods. The outcome is the same: a matching branch leaves the method at once,
        // and only a class that matched nothing falls through to the throw at the end.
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
        if (clazz.equals(BlogItem.class)) {
            return BlogItemRealmProxy.createColumnInfo(schemaInfo);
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
        // FloatAd maps to FloatAdInfoProxy, one of the few proxies here without the RealmProxy
        // suffix; FriendProxy, InitConfigDomainResultProxy and InitConfigUpgradeProxy are the
        // others. A search for class names ending in RealmProxy misses all four.
        if (clazz.equals(FloatAd.class)) {
            return FloatAdInfoProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FlowerPopInfo.class)) {
            return FlowerPopInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // Proxy names do not follow model names here. For example, LiveUser maps to FriendProxy
        // and UserAccount to LoginInfoRealmProxy. A model's proxy cannot be found from its name,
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
            return CoinItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IconInfo.class)) {
            return IconInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppConfig.class)) {
            return InitConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DomainInfo.class)) {
            return InitConfigDomainResultProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BeautyConfig.class)) {
            return BeautyConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        // BeianInfo uses BeianRealmProxy, whose name drops the Info part of the model name. The
        // pairing holds in every dispatch method, so the column info built here matches the proxy
        // that later reads and writes BeianInfo objects.
        if (clazz.equals(BeianInfo.class)) {
            return BeianRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GlobalConfig.class)) {
            return InitConfigConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VideoInfo.class)) {
            return VideoInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ShotConfig.class)) {
            return InitConfigConfigPronRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NoticeInfo.class)) {
            return NoticeInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TagInfo.class)) {
            return TagInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductItem.class)) {
            return ProductItemRealmProxy.createColumnInfo(schemaInfo);
        }
        // InitConfig_Screenshot, unlike the InitConfig proxies paired with app.model classes,
        // keeps its model name in its proxy, InitConfig_ScreenshotRealmProxy, underscore included;
        // InitConfig_SearchTopMenu in the next branch follows the same pattern.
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
            return IdNameItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NameValueItem.class)) {
            return NameValueItemRealmProxy.createColumnInfo(schemaInfo);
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
        if (clazz.equals(MessageRecord.class)) {
            return MessageRecordRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MessageEntry.class)) {
            return MessageEntryRealmProxy.createColumnInfo(schemaInfo);
        }
        // Column info for RealmSimpleItem comes from MsgToFriendNumCacheRealmProxy. This method
        // only forwards, so what columns exist for RealmSimpleItem is settled entirely in that
        // proxy.
        if (clazz.equals(RealmSimpleItem.class)) {
            return MsgToFriendNumCacheRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmWalletInfo.class)) {
            return RealmWalletInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmWithdrawMethod.class)) {
            return RealmWithdrawMethodRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SysNotice.class)) {
            return SysNoticeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PayOption.class)) {
            return PayOptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SimpleUserInfo.class)) {
            return SimpleUserInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        // MediaPost's ColumnInfo comes from PlistRealmProxy, the same proxy that copies, inserts
        // and constructs MediaPost objects elsewhere in this class.
        if (clazz.equals(MediaPost.class)) {
            return PlistRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Product.class)) {
            return ProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductList.class)) {
            return ProductListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ChatSession.class)) {
            return RecentHeaderInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConversationItem.class)) {
            return RecentTopInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomePage.class)) {
            return HomePageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeResponse.class)) {
            return HomeResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchTopMenu.class)) {
            return SearchTopMenuRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchTopMenuIcon.class)) {
            return SearchTopMenuIconRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUserConfig.class)) {
            return RealmUserConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmChatMessage.class)) {
            return RealmChatMessageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Top_tips.class)) {
            return Top_tipsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ResponseInfo.class)) {
            return ResponseInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ItemList.class)) {
            return ItemListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProfileInfo.class)) {
            return ProfileInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserFlower.class)) {
            return UserFlowerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserInfo2.class)) {
            return UserInfo2RealmProxy.createColumnInfo(schemaInfo);
        }
        // GrowingBadge is a separate class from Badge, which uses MedalModelRealmProxy;
        // GrowingBadge keeps its own name in GrowingBadgeRealmProxy, so the two never share column
        // info.
        if (clazz.equals(GrowingBadge.class)) {
            return GrowingBadgeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GuardianInfo.class)) {
            return GuardianInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ImageInfo.class)) {
            return ImageInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserStats.class)) {
            return UserStatsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LiveRoom.class)) {
            return LiveRoomRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NestedModelA.class)) {
            return NestedModelARealmProxy.createColumnInfo(schemaInfo);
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
        // Reached only when clazz matched none of the tests above. The qualified call
        // RealmProxyMediator.getMissingProxyClassException is the same static method the other
        // hooks call without the prefix through inheritance, so this failure takes the same form
        // as theirs.
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }



    /**
     * Returns an unmanaged copy of realmObject by handing it to the paired proxy with a starting
     * depth of 0 and the caller's maxDepth, which bounds how deep the copy follows linked objects.
     * cache maps each source object already visited to its CacheData so the proxy can reuse a copy
     * when one object is reached by two paths. realmObject has to be a managed proxy: the model
     * class is always read as its superclass, so a plain model instance resolves to whatever its
     * class extends, matches no branch and ends at the exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        // Raw Class, and no RealmObjectProxy test, unlike copyOrUpdate and the insert methods. A
        // null realmObject throws NullPointerException here. For a managed Gallery,
        // getSuperclass() gives Gallery.class, which the first test below matches; for an
        // unmanaged Gallery it gives Gallery's own superclass, which none of the tests name.
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(Gallery.class)) {
            // clazz is raw, so clazz.cast returns Object and the (E) cast is unchecked; the real
            // runtime check is clazz.cast against the model class, which throws ClassCastException
            // for a result of another type and passes null through. The 0 marks realmObject as the
            // top of the copy, and maxDepth is counted from there.
            return (E) clazz.cast(GalleryRealmProxy.createDetachedCopy((Gallery)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GalleryImage.class)) {
            return (E) clazz.cast(GalleryImageRealmProxy.createDetachedCopy((GalleryImage)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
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
            return (E) clazz.cast(BlogItemRealmProxy.createDetachedCopy((BlogItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(DynamicModelRealmProxy.createDetachedCopy((DynamicModel)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogList.class)) {
            // A managed BlogList reaches this branch through its superclass and is copied out by
            // DynamicResultRealmProxy; the copy comes back through clazz.cast, so it must be a
            // BlogList or null.
            return (E) clazz.cast(DynamicResultRealmProxy.createDetachedCopy((BlogList)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(CategoryRealmProxy.createDetachedCopy((Category)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FloatAd.class)) {
            return (E) clazz.cast(FloatAdInfoProxy.createDetachedCopy((FloatAd)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return (E) clazz.cast(FlowerPopInfoRealmProxy.createDetachedCopy((FlowerPopInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveUser.class)) {
            // A managed LiveUser selects this branch through its superclass, and FriendProxy
            // builds the detached copy; the caller receives it typed as LiveUser, the model class,
            // never as the proxy type.
            return (E) clazz.cast(FriendProxy.createDetachedCopy((LiveUser)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Gift.class)) {
            return (E) clazz.cast(GiftRealmProxy.createDetachedCopy((Gift)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(GiftInMsgRealmProxy.createDetachedCopy((GiftInMsg)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftReward.class)) {
            return (E) clazz.cast(GiftRewardRealmProxy.createDetachedCopy((GiftReward)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CoinItem.class)) {
            return (E) clazz.cast(CoinItemRealmProxy.createDetachedCopy((CoinItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IconInfo.class)) {
            return (E) clazz.cast(IconInfoRealmProxy.createDetachedCopy((IconInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppConfig.class)) {
            return (E) clazz.cast(InitConfigRealmProxy.createDetachedCopy((AppConfig)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DomainInfo.class)) {
            return (E) clazz.cast(InitConfigDomainResultProxy.createDetachedCopy((DomainInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeautyConfig.class)) {
            return (E) clazz.cast(BeautyConfigRealmProxy.createDetachedCopy((BeautyConfig)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BeianInfo.class)) {
            return (E) clazz.cast(BeianRealmProxy.createDetachedCopy((BeianInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GlobalConfig.class)) {
            return (E) clazz.cast(InitConfigConfigRealmProxy.createDetachedCopy((GlobalConfig)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoInfo.class)) {
            return (E) clazz.cast(VideoInfoRealmProxy.createDetachedCopy((VideoInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShotConfig.class)) {
            return (E) clazz.cast(InitConfigConfigPronRealmProxy.createDetachedCopy((ShotConfig)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NoticeInfo.class)) {
            return (E) clazz.cast(NoticeInfoRealmProxy.createDetachedCopy((NoticeInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagInfo.class)) {
            return (E) clazz.cast(TagInfoRealmProxy.createDetachedCopy((TagInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductItem.class)) {
            return (E) clazz.cast(ProductItemRealmProxy.createDetachedCopy((ProductItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            return (E) clazz.cast(InitConfig_ScreenshotRealmProxy.createDetachedCopy((InitConfig_Screenshot)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return (E) clazz.cast(InitConfig_SearchTopMenuRealmProxy.createDetachedCopy((InitConfig_SearchTopMenu)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GridBlock.class)) {
            // GridBlock is copied out by InitConfigTabRealmProxy and UpgradeInfo, next, by
            // InitConfigUpgradeProxy; both pairings match the ones used when these objects were
            // created and stored.
            return (E) clazz.cast(InitConfigTabRealmProxy.createDetachedCopy((GridBlock)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return (E) clazz.cast(InitConfigUpgradeProxy.createDetachedCopy((UpgradeInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(IdNameItem.class)) {
            return (E) clazz.cast(IdNameItemRealmProxy.createDetachedCopy((IdNameItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NameValueItem.class)) {
            return (E) clazz.cast(NameValueItemRealmProxy.createDetachedCopy((NameValueItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return (E) clazz.cast(AnchorInfoRealmProxy.createDetachedCopy((AnchorInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(LiveAdInfoRealmProxy.createDetachedCopy((LiveAdInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(PkUserInfoRealmProxy.createDetachedCopy((PkUserInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserAccount.class)) {
            return (E) clazz.cast(LoginInfoRealmProxy.createDetachedCopy((UserAccount)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Badge.class)) {
            // A managed Badge is copied out by MedalModelRealmProxy, the same proxy that builds,
            // reads and inserts Badge everywhere else in this class, so the detached copy has the
            // fields that proxy knows.
            return (E) clazz.cast(MedalModelRealmProxy.createDetachedCopy((Badge)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMedalInfo.class)) {
            return (E) clazz.cast(MedalsInfoRealmProxy.createDetachedCopy((RealmMedalInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmMenuItem.class)) {
            return (E) clazz.cast(MenuEntityRealmProxy.createDetachedCopy((RealmMenuItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return (E) clazz.cast(ComMsgExtDataRealmProxy.createDetachedCopy((ComMsgExtData)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(SendMsgBtnInfoRealmProxy.createDetachedCopy((SendMsgBtnInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(SendMsgInfoRealmProxy.createDetachedCopy((SendMsgInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageRecord.class)) {
            return (E) clazz.cast(MessageRecordRealmProxy.createDetachedCopy((MessageRecord)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageEntry.class)) {
            return (E) clazz.cast(MessageEntryRealmProxy.createDetachedCopy((MessageEntry)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmSimpleItem.class)) {
            return (E) clazz.cast(MsgToFriendNumCacheRealmProxy.createDetachedCopy((RealmSimpleItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmWalletInfo.class)) {
            return (E) clazz.cast(RealmWalletInfoRealmProxy.createDetachedCopy((RealmWalletInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            return (E) clazz.cast(RealmWithdrawMethodRealmProxy.createDetachedCopy((RealmWithdrawMethod)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SysNotice.class)) {
            return (E) clazz.cast(SysNoticeRealmProxy.createDetachedCopy((SysNotice)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PayOption.class)) {
            return (E) clazz.cast(PayOptionRealmProxy.createDetachedCopy((PayOption)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SimpleUserInfo.class)) {
            return (E) clazz.cast(SimpleUserInfoRealmProxy.createDetachedCopy((SimpleUserInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MediaPost.class)) {
            return (E) clazz.cast(PlistRealmProxy.createDetachedCopy((MediaPost)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(ProductRealmProxy.createDetachedCopy((Product)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductList.class)) {
            return (E) clazz.cast(ProductListRealmProxy.createDetachedCopy((ProductList)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatSession.class)) {
            return (E) clazz.cast(RecentHeaderInfoRealmProxy.createDetachedCopy((ChatSession)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConversationItem.class)) {
            return (E) clazz.cast(RecentTopInfoRealmProxy.createDetachedCopy((ConversationItem)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomePage.class)) {
            return (E) clazz.cast(HomePageRealmProxy.createDetachedCopy((HomePage)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HomeResponse.class)) {
            return (E) clazz.cast(HomeResponseRealmProxy.createDetachedCopy((HomeResponse)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchTopMenu.class)) {
            return (E) clazz.cast(SearchTopMenuRealmProxy.createDetachedCopy((SearchTopMenu)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            return (E) clazz.cast(SearchTopMenuIconRealmProxy.createDetachedCopy((SearchTopMenuIcon)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmUserConfig.class)) {
            return (E) clazz.cast(RealmUserConfigRealmProxy.createDetachedCopy((RealmUserConfig)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmChatMessage.class)) {
            return (E) clazz.cast(RealmChatMessageRealmProxy.createDetachedCopy((RealmChatMessage)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Top_tips.class)) {
            return (E) clazz.cast(Top_tipsRealmProxy.createDetachedCopy((Top_tips)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ResponseInfo.class)) {
            return (E) clazz.cast(ResponseInfoRealmProxy.createDetachedCopy((ResponseInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ItemList.class)) {
            return (E) clazz.cast(ItemListRealmProxy.createDetachedCopy((ItemList)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileInfo.class)) {
            return (E) clazz.cast(ProfileInfoRealmProxy.createDetachedCopy((ProfileInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserFlower.class)) {
            return (E) clazz.cast(UserFlowerRealmProxy.createDetachedCopy((UserFlower)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo2.class)) {
            return (E) clazz.cast(UserInfo2RealmProxy.createDetachedCopy((UserInfo2)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GrowingBadge.class)) {
            return (E) clazz.cast(GrowingBadgeRealmProxy.createDetachedCopy((GrowingBadge)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GuardianInfo.class)) {
            return (E) clazz.cast(GuardianInfoRealmProxy.createDetachedCopy((GuardianInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageInfo.class)) {
            return (E) clazz.cast(ImageInfoRealmProxy.createDetachedCopy((ImageInfo)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserStats.class)) {
            return (E) clazz.cast(UserStatsRealmProxy.createDetachedCopy((UserStats)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveRoom.class)) {
            return (E) clazz.cast(LiveRoomRealmProxy.createDetachedCopy((LiveRoom)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NestedModelA.class)) {
            return (E) clazz.cast(NestedModelARealmProxy.createDetachedCopy((NestedModelA)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserRole.class)) {
            return (E) clazz.cast(UserRoleRealmProxy.createDetachedCopy((UserRole)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfile.class)) {
            return (E) clazz.cast(UserProfileRealmProxy.createDetachedCopy((UserProfile)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserTag.class)) {
            return (E) clazz.cast(UserTagRealmProxy.createDetachedCopy((UserTag)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagGroup.class)) {
            return (E) clazz.cast(TagGroupRealmProxy.createDetachedCopy((TagGroup)realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageInfo2.class)) {
            return (E) clazz.cast(ImageInfo2RealmProxy.createDetachedCopy((ImageInfo2)realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any object whose superclass is not among the classes tested above, which
            // covers an unmanaged model instance as well as an unlisted model; no copy is started
            // and cache is left as it was.
            throw getMissingProxyClassException(clazz);
        }
    }



    // Hands the JSON object to the proxy of the requested model class.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Creates or updates an object of clazz in realm from json through the paired proxy and
        // returns it typed as clazz. clazz must be the model class itself: nothing here maps a
        // proxy class to its superclass, so a proxy class matches no branch. checkClass runs
        // first, so input it rejects never reaches the chain below and no proxy reads json for it.
        checkClass(clazz);

        if (clazz.equals(Gallery.class)) {
            // clazz.cast throws ClassCastException if the proxy returns an object that is not of the
            // requested class. The update flag and the JSON object go to the proxy unchanged, and
            // any JSONException from the proxy reaches the caller as is.
            return clazz.cast(io.realm.GalleryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GalleryImage.class)) {
            return clazz.cast(io.realm.GalleryImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(io.realm.ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(io.realm.ChatRequest_ChatcellRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(io.realm.ChatRequest_Chatcell_CellFromRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(io.realm.ChatRequest_Chatcell_CellToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(io.realm.ChatRequest_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(io.realm.ChatRequest_SendMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(io.realm.ChatRequest_SendMsg_ButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatShellInfo.class)) {
            return clazz.cast(io.realm.ChatShellInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomInfo.class)) {
            return clazz.cast(io.realm.CustomInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return clazz.cast(io.realm.BlogCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(io.realm.BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogItem.class)) {
            return clazz.cast(io.realm.BlogItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(io.realm.DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(io.realm.DynamicResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FloatAd.class)) {
            return clazz.cast(io.realm.FloatAdInfoProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return clazz.cast(io.realm.FlowerPopInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveUser.class)) {
            return clazz.cast(io.realm.FriendProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(io.realm.GiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(io.realm.GiftInMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftReward.class)) {
            return clazz.cast(io.realm.GiftRewardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoinItem.class)) {
            return clazz.cast(io.realm.CoinItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IconInfo.class)) {
            return clazz.cast(io.realm.IconInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppConfig.class)) {
            return clazz.cast(io.realm.InitConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DomainInfo.class)) {
            // DomainInfo JSON is parsed by InitConfigDomainResultProxy; which keys it reads and
            // what it requires of them is decided by that proxy, not by anything in this method.
            return clazz.cast(io.realm.InitConfigDomainResultProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeautyConfig.class)) {
            return clazz.cast(io.realm.BeautyConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BeianInfo.class)) {
            return clazz.cast(io.realm.BeianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GlobalConfig.class)) {
            return clazz.cast(io.realm.InitConfigConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoInfo.class)) {
            // VideoInfo pairs with VideoInfoRealmProxy, not with any InitConfig proxy
            // around it.
            return clazz.cast(io.realm.VideoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShotConfig.class)) {
            return clazz.cast(io.realm.InitConfigConfigPronRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NoticeInfo.class)) {
            // NoticeInfo pairs with NoticeInfoRealmProxy, while SysNotice further down pairs with
            // SysNoticeRealmProxy. Keep the two apart when editing either one.
            return clazz.cast(io.realm.NoticeInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagInfo.class)) {
            return clazz.cast(io.realm.TagInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductItem.class)) {
            return clazz.cast(io.realm.ProductItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            return clazz.cast(io.realm.InitConfig_ScreenshotRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return clazz.cast(io.realm.InitConfig_SearchTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GridBlock.class)) {
            return clazz.cast(io.realm.InitConfigTabRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UpgradeInfo.class)) {
            return clazz.cast(io.realm.InitConfigUpgradeProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(IdNameItem.class)) {
            return clazz.cast(io.realm.IdNameItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NameValueItem.class)) {
            return clazz.cast(io.realm.NameValueItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(io.realm.AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(io.realm.LiveAdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(io.realm.PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserAccount.class)) {
            return clazz.cast(io.realm.LoginInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Badge.class)) {
            return clazz.cast(io.realm.MedalModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMedalInfo.class)) {
            return clazz.cast(io.realm.MedalsInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmMenuItem.class)) {
            return clazz.cast(io.realm.MenuEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComMsgExtData.class)) {
            return clazz.cast(io.realm.ComMsgExtDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(io.realm.SendMsgBtnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(io.realm.SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageRecord.class)) {
            return clazz.cast(io.realm.MessageRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageEntry.class)) {
            return clazz.cast(io.realm.MessageEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmSimpleItem.class)) {
            // RealmSimpleItem JSON is read by MsgToFriendNumCacheRealmProxy, the same proxy that
            // copies and inserts RealmSimpleItem elsewhere, so an object built from JSON is laid
            // out exactly like one copied in.
            return clazz.cast(io.realm.MsgToFriendNumCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmWalletInfo.class)) {
            return clazz.cast(io.realm.RealmWalletInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            return clazz.cast(io.realm.RealmWithdrawMethodRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SysNotice.class)) {
            return clazz.cast(io.realm.SysNoticeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PayOption.class)) {
            return clazz.cast(io.realm.PayOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SimpleUserInfo.class)) {
            return clazz.cast(io.realm.SimpleUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MediaPost.class)) {
            // For MediaPost the JSON object is handed to PlistRealmProxy, and the value it returns
            // is checked against MediaPost by clazz.cast, not against the proxy type.
            return clazz.cast(io.realm.PlistRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(io.realm.ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductList.class)) {
            return clazz.cast(io.realm.ProductListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatSession.class)) {
            return clazz.cast(io.realm.RecentHeaderInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConversationItem.class)) {
            return clazz.cast(io.realm.RecentTopInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HomePage.class)) {
            return clazz.cast(io.realm.HomePageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HomeResponse.class)) {
            return clazz.cast(io.realm.HomeResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchTopMenu.class)) {
            return clazz.cast(io.realm.SearchTopMenuRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            return clazz.cast(io.realm.SearchTopMenuIconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmUserConfig.class)) {
            return clazz.cast(io.realm.RealmUserConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmChatMessage.class)) {
            return clazz.cast(io.realm.RealmChatMessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Top_tips.class)) {
            return clazz.cast(io.realm.Top_tipsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ResponseInfo.class)) {
            return clazz.cast(io.realm.ResponseInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemList.class)) {
            return clazz.cast(io.realm.ItemListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileInfo.class)) {
            return clazz.cast(io.realm.ProfileInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserFlower.class)) {
            return clazz.cast(io.realm.UserFlowerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo2.class)) {
            return clazz.cast(io.realm.UserInfo2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GrowingBadge.class)) {
            return clazz.cast(io.realm.GrowingBadgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuardianInfo.class)) {
            return clazz.cast(io.realm.GuardianInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(io.realm.ImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserStats.class)) {
            return clazz.cast(io.realm.UserStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveRoom.class)) {
            return clazz.cast(io.realm.LiveRoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }else if (clazz.equals(NestedModelA.class)) {
            return clazz.cast(io.realm.NestedModelARealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRole.class)) {
            return clazz.cast(io.realm.UserRoleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserProfile.class)) {
            return clazz.cast(io.realm.UserProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserTag.class)) {
            return clazz.cast(io.realm.UserTagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagGroup.class)) {
            return clazz.cast(io.realm.TagGroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInfo2.class)) {
            return clazz.cast(io.realm.ImageInfo2RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached only by a clazz that passed checkClass yet matched none of the tests above;
            // no proxy is called, so json is left unread and nothing is written to realm.
            throw getMissingProxyClassException(clazz);
        }
    }



    /**
     * Reads one object of clazz from reader through the paired proxy's createUsingJsonStream and
     * returns it typed as clazz. There is no update flag, unlike createOrUpdateUsingJsonObject, so
     * this path offers no choice between creating and updating. Any IOException from the reader or
     * the proxy reaches the caller unchanged. This method neither opens nor closes the reader, and
     * how far the reader is advanced is up to the proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // As in the other class-keyed hooks, checkClass runs before any proxy touches the reader,
        // so a rejected class leaves the stream where the caller left it.
        checkClass(clazz);

        // Classes here are written out in full, such as app.model.Gallery, while other methods use
        // the imported simple names; both forms name the same Class object, so equals matches
        // either way and the pairings are the same as elsewhere.
        if (clazz.equals(app.model.Gallery.class)) {
            return clazz.cast(GalleryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.GalleryImage.class)) {
            return clazz.cast(GalleryImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            return clazz.cast(ChatRequest_ChatcellRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
            return clazz.cast(ChatShellInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.CustomInfo.class)) {
            return clazz.cast(CustomInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            return clazz.cast(BlogCommentInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            return clazz.cast(BlogLabelInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.blog.BlogItem.class)) {
            return clazz.cast(BlogItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.blog.model.BlogList.class)) {
            // app.blog.model.BlogList is read by DynamicResultRealmProxy; the model's package and
            // the proxy's name share nothing, so this branch has to be kept in line with the
            // BlogList branches of the other methods by hand.
            return clazz.cast(DynamicResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.Category.class)) {
            return clazz.cast(CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.FloatAd.class)) {
            return clazz.cast(FloatAdInfoProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
            return clazz.cast(FlowerPopInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.LiveUser.class)) {
            return clazz.cast(FriendProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
            return clazz.cast(GiftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
            return clazz.cast(GiftInMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
            return clazz.cast(GiftRewardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.CoinItem.class)) {
            return clazz.cast(CoinItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
            return clazz.cast(IconInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.AppConfig.class)) {
            return clazz.cast(InitConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.DomainInfo.class)) {
            return clazz.cast(InitConfigDomainResultProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.BeautyConfig.class)) {
            return clazz.cast(BeautyConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.BeianInfo.class)) {
            return clazz.cast(BeianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.GlobalConfig.class)) {
            return clazz.cast(InitConfigConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.VideoInfo.class)) {
            return clazz.cast(VideoInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.ShotConfig.class)) {
            return clazz.cast(InitConfigConfigPronRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.NoticeInfo.class)) {
            return clazz.cast(NoticeInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.TagInfo.class)) {
            return clazz.cast(TagInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.ProductItem.class)) {
            return clazz.cast(ProductItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
            return clazz.cast(InitConfig_ScreenshotRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
            return clazz.cast(InitConfig_SearchTopMenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.GridBlock.class)) {
            return clazz.cast(InitConfigTabRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.UpgradeInfo.class)) {
            return clazz.cast(InitConfigUpgradeProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.IdNameItem.class)) {
            return clazz.cast(IdNameItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.NameValueItem.class)) {
            return clazz.cast(NameValueItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.UserAccount.class)) {
            return clazz.cast(LoginInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.Badge.class)) {
            return clazz.cast(MedalModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.RealmMedalInfo.class)) {
            return clazz.cast(MedalsInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.RealmMenuItem.class)) {
            return clazz.cast(MenuEntityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
            return clazz.cast(ComMsgExtDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(message.MessageRecord.class)) {
            return clazz.cast(MessageRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(message.MessageEntry.class)) {
            return clazz.cast(MessageEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
            return clazz.cast(MsgToFriendNumCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
            return clazz.cast(RealmWalletInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
            return clazz.cast(RealmWithdrawMethodRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.SysNotice.class)) {
            return clazz.cast(SysNoticeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.PayOption.class)) {
            return clazz.cast(PayOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
            return clazz.cast(SimpleUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.MediaPost.class)) {
            return clazz.cast(PlistRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            return clazz.cast(ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.ProductList.class)) {
            return clazz.cast(ProductListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.ChatSession.class)) {
            return clazz.cast(RecentHeaderInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.ConversationItem.class)) {
            return clazz.cast(RecentTopInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.HomePage.class)) {
            return clazz.cast(HomePageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.HomeResponse.class)) {
            return clazz.cast(HomeResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
            return clazz.cast(SearchTopMenuRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
            return clazz.cast(SearchTopMenuIconRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.RealmUserConfig.class)) {
            return clazz.cast(RealmUserConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.RealmChatMessage.class)) {
            return clazz.cast(RealmChatMessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
            return clazz.cast(Top_tipsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.ResponseInfo.class)) {
            return clazz.cast(ResponseInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.ItemList.class)) {
            return clazz.cast(ItemListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.ProfileInfo.class)) {
            return clazz.cast(ProfileInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
            return clazz.cast(UserFlowerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.UserInfo2.class)) {
            return clazz.cast(UserInfo2RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.GrowingBadge.class)) {
            return clazz.cast(GrowingBadgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.GuardianInfo.class)) {
            return clazz.cast(GuardianInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.ImageInfo.class)) {
            return clazz.cast(ImageInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.UserStats.class)) {
            return clazz.cast(UserStatsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.live.model.LiveRoom.class)) {
            return clazz.cast(LiveRoomRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.NestedModelA.class)) {
            return clazz.cast(NestedModelARealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.UserRole.class)) {
            return clazz.cast(UserRoleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
            return clazz.cast(UserProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
            return clazz.cast(UserTagRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.TagGroup.class)) {
            return clazz.cast(TagGroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(app.model.ImageInfo2.class)) {
            return clazz.cast(ImageInfo2RealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached after every test fails; no proxy has touched the reader by then, so it is
            // still positioned where the caller left it when the exception propagates.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collects, for each model class listed, the OsObjectSchemaInfo its proxy expects, keyed by
     * model class. A new HashMap is built on every call and nothing is cached, so changes a caller
     * makes to the returned map do not affect later calls. Unlike the other hooks, this one takes
     * no class and does not fail for an unlisted one: a model left out here is simply absent from
     * the map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same capacity as MODEL_CLASSES: 87 rounds up to 128 buckets, which at the default load
        // factor of 0.75 hold 96 entries before resizing, so the puts below fit without a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(87);
        // Keys are model classes, never proxy classes, and each value comes from the proxy paired
        // with that model. If two puts used the same key, the later would silently replace the
        // earlier, because HashMap.put overwrites; each key below is a different class.
        infoMap.put(app.model.Gallery.class, GalleryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.GalleryImage.class, GalleryImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ButtonInfo.class, ButtonInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class, ChatRequest_ChatcellRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class, ChatRequest_Chatcell_CellFromRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class, ChatRequest_Chatcell_CellToRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_Guardian.class, ChatRequest_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class, ChatRequest_SendMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class, ChatRequest_SendMsg_ButtonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.ChatShellInfo.class, ChatShellInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.CustomInfo.class, CustomInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class, BlogCommentInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class, BlogLabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.blog.BlogItem.class, BlogItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.dynamic.DynamicModel.class, DynamicModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.blog.model.BlogList.class, DynamicResultRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.Category.class, CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.FloatAd.class, FloatAdInfoProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.FlowerPopInfo.class, FlowerPopInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.LiveUser.class, FriendProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.gift.Gift.class, GiftRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.gift.GiftInMsg.class, GiftInMsgRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.gift.GiftReward.class, GiftRewardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.CoinItem.class, CoinItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.IconInfo.class, IconInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.AppConfig.class, InitConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.DomainInfo.class, InitConfigDomainResultProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.BeautyConfig.class, BeautyConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.BeianInfo.class, BeianRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.GlobalConfig.class, InitConfigConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.VideoInfo.class, VideoInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ShotConfig.class, InitConfigConfigPronRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.NoticeInfo.class, NoticeInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.TagInfo.class, TagInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ProductItem.class, ProductItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.InitConfig_Screenshot.class, InitConfig_ScreenshotRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class, InitConfig_SearchTopMenuRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.GridBlock.class, InitConfigTabRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UpgradeInfo.class, InitConfigUpgradeProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.IdNameItem.class, IdNameItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.NameValueItem.class, NameValueItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.live.AnchorInfo.class, AnchorInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.live.LiveAdInfo.class, LiveAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.live.PkUserInfo.class, PkUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UserAccount.class, LoginInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.Badge.class, MedalModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.RealmMedalInfo.class, MedalsInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.RealmMenuItem.class, MenuEntityRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.msg.ComMsgExtData.class, ComMsgExtDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class, SendMsgBtnInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.msg.SendMsgInfo.class, SendMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(message.MessageRecord.class, MessageRecordRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(message.MessageEntry.class, MessageEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.RealmSimpleItem.class, MsgToFriendNumCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.RealmWalletInfo.class, RealmWalletInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.RealmWithdrawMethod.class, RealmWithdrawMethodRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.SysNotice.class, SysNoticeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.PayOption.class, PayOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.SimpleUserInfo.class, SimpleUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.MediaPost.class, PlistRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.Product.class, ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ProductList.class, ProductListRealmProxy.getSchemaInfo());
        infoMap.put(app.model.ChatSession.class, RecentHeaderInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ConversationItem.class, RecentTopInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.HomePage.class, HomePageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.HomeResponse.class, HomeResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.SearchTopMenu.class, SearchTopMenuRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.SearchTopMenuIcon.class, SearchTopMenuIconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.RealmUserConfig.class, RealmUserConfigRealmProxy.getSchemaInfo());
        infoMap.put(app.model.RealmChatMessage.class, RealmChatMessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.Top_tips.class, Top_tipsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ResponseInfo.class, ResponseInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ItemList.class, ItemListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ProfileInfo.class, ProfileInfoRealmProxy.getSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.UserFlower.class, UserFlowerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UserInfo2.class, UserInfo2RealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.GrowingBadge.class, GrowingBadgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.GuardianInfo.class, GuardianInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ImageInfo.class, ImageInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UserStats.class, UserStatsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.live.model.LiveRoom.class, LiveRoomRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.NestedModelA.class, NestedModelARealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.UserRole.class, UserRoleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.UserProfile.class, UserProfileRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dalretec.modellib.data.model.UserTag.class, UserTagRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.TagGroup.class, TagGroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(app.model.ImageInfo2.class, ImageInfo2RealmProxy.getExpectedObjectSchemaInfo());
        // Returned as a plain HashMap, not wrapped as unmodifiable the way MODEL_CLASSES is; its
        // iteration order follows hashing, not the order of the puts above.
        return infoMap;
    }



    /**
     * Returns the field names the paired proxy reports for clazz, unchanged. The List comes
     * straight from the proxy, so whether it is shared between calls or built fresh is decided
     * there, not here; a caller that alters it has no guarantee from this method about who else
     * sees the change.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // Because getFieldNames and getTableName take a class rather than an object, a caller
        // holding a managed object must pass its model class, not the object's own getClass(),
        // which would be a proxy class and match no branch.
        checkClass(clazz);

        // The tests run in the order MODEL_CLASSES was filled, but the order has no effect on the
        // result, since each test names a different class and at most one can succeed for a given
        // clazz.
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
        } else if (clazz.equals(BlogItem.class)) {
            return BlogItemRealmProxy.getFieldNames();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogList.class)) {
            return DynamicResultRealmProxy.getFieldNames();
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getFieldNames();
        }else if(clazz.equals(FloatAd.class)){
            return FloatAdInfoProxy.getFieldNames();
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return FlowerPopInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LiveUser.class)) {
            return FriendProxy.getFieldNames();
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.getFieldNames();
        } else if (clazz.equals(GiftReward.class)) {
            return GiftRewardRealmProxy.getFieldNames();
        } else if (clazz.equals(CoinItem.class)) {
            return CoinItemRealmProxy.getFieldNames();
        } else if (clazz.equals(IconInfo.class)) {
            return IconInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(AppConfig.class)) {
            return InitConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(DomainInfo.class)) {
            return InitConfigDomainResultProxy.getFieldNames();
        } else if (clazz.equals(BeautyConfig.class)) {
            return BeautyConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(BeianInfo.class)) {
            return BeianRealmProxy.getFieldNames();
        } else if (clazz.equals(GlobalConfig.class)) {
            return InitConfigConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(VideoInfo.class)) {
            return VideoInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ShotConfig.class)) {
            return InitConfigConfigPronRealmProxy.getFieldNames();
        } else if (clazz.equals(NoticeInfo.class)) {
            return NoticeInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(TagInfo.class)) {
            return TagInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ProductItem.class)) {
            return ProductItemRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            return InitConfig_ScreenshotRealmProxy.getFieldNames();
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return InitConfig_SearchTopMenuRealmProxy.getFieldNames();
        } else if (clazz.equals(GridBlock.class)) {
            return InitConfigTabRealmProxy.getFieldNames();
        } else if (clazz.equals(UpgradeInfo.class)) {
            return InitConfigUpgradeProxy.getFieldNames();
        } else if (clazz.equals(IdNameItem.class)) {
            return IdNameItemRealmProxy.getFieldNames();
        } else if (clazz.equals(NameValueItem.class)) {
            return NameValueItemRealmProxy.getFieldNames();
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
        } else if (clazz.equals(MessageRecord.class)) {
            return MessageRecordRealmProxy.getFieldNames();
        } else if (clazz.equals(MessageEntry.class)) {
            return MessageEntryRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmSimpleItem.class)) {
            return MsgToFriendNumCacheRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmWalletInfo.class)) {
            return RealmWalletInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            return RealmWithdrawMethodRealmProxy.getFieldNames();
        } else if (clazz.equals(SysNotice.class)) {
            return SysNoticeRealmProxy.getFieldNames();
        } else if (clazz.equals(PayOption.class)) {
            return PayOptionRealmProxy.getFieldNames();
        } else if (clazz.equals(SimpleUserInfo.class)) {
            return SimpleUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(MediaPost.class)) {
            return PlistRealmProxy.getFieldNames();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getFieldNames();
        } else if (clazz.equals(ProductList.class)) {
            return ProductListRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatSession.class)) {
            return RecentHeaderInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ConversationItem.class)) {
            return RecentTopInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(HomePage.class)) {
            return HomePageRealmProxy.getFieldNames();
        } else if (clazz.equals(HomeResponse.class)) {
            return HomeResponseRealmProxy.getFieldNames();
        } else if (clazz.equals(SearchTopMenu.class)) {
            return SearchTopMenuRealmProxy.getFieldNames();
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            return SearchTopMenuIconRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmUserConfig.class)) {
            return RealmUserConfigRealmProxy.getFieldNames();
        } else if (clazz.equals(RealmChatMessage.class)) {
            return RealmChatMessageRealmProxy.getFieldNames();
        } else if (clazz.equals(Top_tips.class)) {
            return Top_tipsRealmProxy.getFieldNames();
        } else if (clazz.equals(ResponseInfo.class)) {
            return ResponseInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ItemList.class)) {
            return ItemListRealmProxy.getFieldNames();
        } else if (clazz.equals(ProfileInfo.class)) {
            return ProfileInfoRealmProxy.getFieldNames();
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
            return UserStatsRealmProxy.getFieldNames();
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
            // A class that passed checkClass but has no branch ends here; no list, empty or
            // otherwise, is returned for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands out the shared MODEL_CLASSES object itself rather than a copy, so repeated calls
     * return the identical instance and cost nothing per call. What it reports is the set of
     * registered model classes, which is kept apart from the branch chains in the other methods.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Sharing one reference is workable because the set cannot be altered through it, so every
        // caller's view stays identical for the life of the class.
        return MODEL_CLASSES;
    }

    /**
     * Returns the name the paired proxy reports for clazz's table. This class defines no names
     * itself, so a table name can change only in the proxy, and two models share a name only if
     * their proxies report the same one.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        // Same guard as in getFieldNames; an argument it rejects never reaches the proxies, so no
        // table name is looked up for it.
        checkClass(clazz);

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
        } else if (clazz.equals(BlogItem.class)) {
            return BlogItemRealmProxy.getTableName();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getTableName();
        } else if (clazz.equals(BlogList.class)) {
            return DynamicResultRealmProxy.getSimpleClassName();
        } else if (clazz.equals(Category.class)) {
            return CategoryRealmProxy.getTableName();
        }else if(clazz.equals(FloatAd.class)){
            return FloatAdInfoProxy.getTableName();
        } else if (clazz.equals(FlowerPopInfo.class)) {
            return FlowerPopInfoRealmProxy.getTableName();
        } else if (clazz.equals(LiveUser.class)) {
            // A LiveUser is stored under the table name FriendProxy reports, not under a name
            // built here from the class LiveUser.
            return FriendProxy.getTableName();
        } else if (clazz.equals(Gift.class)) {
            return GiftRealmProxy.getTableName();
        } else if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.getTableName();
        } else if (clazz.equals(GiftReward.class)) {
            return GiftRewardRealmProxy.getTableName();
        } else if (clazz.equals(CoinItem.class)) {
            return CoinItemRealmProxy.getTableName();
        } else if (clazz.equals(IconInfo.class)) {
            return IconInfoRealmProxy.getTableName();
        } else if (clazz.equals(AppConfig.class)) {
            return InitConfigRealmProxy.getTableName();
        } else if (clazz.equals(DomainInfo.class)) {
            return InitConfigDomainResultProxy.getTableName();
        } else if (clazz.equals(BeautyConfig.class)) {
            return BeautyConfigRealmProxy.getTableName();
        } else if (clazz.equals(BeianInfo.class)) {
            return BeianRealmProxy.getTableName();
        } else if (clazz.equals(GlobalConfig.class)) {
            return InitConfigConfigRealmProxy.getTableName();
        } else if (clazz.equals(VideoInfo.class)) {
            return VideoInfoRealmProxy.getTableName();
        } else if (clazz.equals(ShotConfig.class)) {
            return InitConfigConfigPronRealmProxy.getTableName();
        } else if (clazz.equals(NoticeInfo.class)) {
            return NoticeInfoRealmProxy.getTableName();
        } else if (clazz.equals(TagInfo.class)) {
            return TagInfoRealmProxy.getTableName();
        } else if (clazz.equals(ProductItem.class)) {
            // For ProductItem the name comes from ProductItemRealmProxy.getClassName.
            return ProductItemRealmProxy.getClassName();
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            return InitConfig_ScreenshotRealmProxy.getTableName();
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            return InitConfig_SearchTopMenuRealmProxy.getTableName();
        } else if (clazz.equals(GridBlock.class)) {
            return InitConfigTabRealmProxy.getTableName();
        } else if (clazz.equals(UpgradeInfo.class)) {
            return InitConfigUpgradeProxy.getTableName();
        } else if (clazz.equals(IdNameItem.class)) {
            return IdNameItemRealmProxy.getTableName();
        } else if (clazz.equals(NameValueItem.class)) {
            return NameValueItemRealmProxy.getTableName();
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
        } else if (clazz.equals(MessageRecord.class)) {
            return MessageRecordRealmProxy.getTableName();
        } else if (clazz.equals(MessageEntry.class)) {
            return MessageEntryRealmProxy.getTableName();
        } else if (clazz.equals(RealmSimpleItem.class)) {
            return MsgToFriendNumCacheRealmProxy.getTableName();
        } else if (clazz.equals(RealmWalletInfo.class)) {
            return RealmWalletInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            return RealmWithdrawMethodRealmProxy.getTableName();
        } else if (clazz.equals(SysNotice.class)) {
            return SysNoticeRealmProxy.getTableName();
        } else if (clazz.equals(PayOption.class)) {
            return PayOptionRealmProxy.getTableName();
        } else if (clazz.equals(SimpleUserInfo.class)) {
            return SimpleUserInfoRealmProxy.getTableName();
        } else if (clazz.equals(MediaPost.class)) {
            return PlistRealmProxy.getTableName();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getTableName();
        } else if (clazz.equals(ProductList.class)) {
            // For ProductList the name comes from ProductListRealmProxy.getSimpleTableName.
            return ProductListRealmProxy.getSimpleTableName();
        } else if (clazz.equals(ChatSession.class)) {
            return RecentHeaderInfoRealmProxy.getTableName();
        } else if (clazz.equals(ConversationItem.class)) {
            return RecentTopInfoRealmProxy.getTableName();
        } else if (clazz.equals(HomePage.class)) {
            return HomePageRealmProxy.getTableName();
        } else if (clazz.equals(HomeResponse.class)) {
            // For HomeResponse the name comes from HomeResponseRealmProxy.getSimpleClassName.
            return HomeResponseRealmProxy.getSimpleClassName();
        } else if (clazz.equals(SearchTopMenu.class)) {
            return SearchTopMenuRealmProxy.getTableName();
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            return SearchTopMenuIconRealmProxy.getTableName();
        } else if (clazz.equals(RealmUserConfig.class)) {
            return RealmUserConfigRealmProxy.getTableName();
        } else if (clazz.equals(RealmChatMessage.class)) {
            return RealmChatMessageRealmProxy.getTableName();
        } else if (clazz.equals(Top_tips.class)) {
            return Top_tipsRealmProxy.getTableName();
        } else if (clazz.equals(ResponseInfo.class)) {
            return ResponseInfoRealmProxy.getTableName();
        } else if (clazz.equals(ItemList.class)) {
            return ItemListRealmProxy.getTableName();
        } else if (clazz.equals(ProfileInfo.class)) {
            return ProfileInfoRealmProxy.getTableName();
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
            return UserStatsRealmProxy.getTableName();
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
            // Reached when no test matched; no default name is derived from the class, so an
            // unlisted class has no table name through this mediator.
            throw getMissingProxyClassException(clazz);
        }
    }


/**
 * Maps each model class of this module to the handler that processes it. Each class has exactly
 * one branch in insert, and a class with no branch makes insert throw.
 */

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed proxy subclasses the model class, so dispatch on the model class itself
        Class clazz = (object instanceof io.realm.internal.RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals, not isAssignableFrom, so the order of the branches has no effect.
        // A plain subclass of a model class that is not a proxy matches no branch and reaches the
        // exception at the end. A new model class needs its own branch here, or insert throws for it.
        if (clazz.equals(Gallery.class)) {
            // Gallery objects go to GalleryRealmProxy.insert, which receives cache as given. The
            // cache holds Long values keyed by object that the proxies fill and consult, which
            // lets them recognise an object already written within the same call. insert returns
            // nothing, so no managed object comes back to the caller.
            GalleryRealmProxy.insert(realm, (Gallery) object, cache);
        } else if (clazz.equals(GalleryImage.class)) {
            GalleryImageRealmProxy.insert(realm, (GalleryImage) object, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insert(realm, (ButtonInfo) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insert(realm, (ChatRequest_Chatcell) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (ChatRequest_Chatcell_CellFrom) object, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (ChatRequest_Chatcell_CellTo) object, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insert(realm, (ChatRequest_Guardian) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insert(realm, (ChatRequest_SendMsg) object, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (ChatRequest_SendMsg_Button) object, cache);
        } else if (clazz.equals(ChatShellInfo.class)) {
            ChatShellInfoRealmProxy.insert(realm, (ChatShellInfo) object, cache);
        } else if (clazz.equals(CustomInfo.class)) {
            CustomInfoRealmProxy.insert(realm, (CustomInfo) object, cache);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            BlogCommentInfoRealmProxy.insert(realm, (BlogCommentInfo) object, cache);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.insert(realm, (BlogLabelInfo) object, cache);
        } else if (clazz.equals(BlogItem.class)) {
            BlogItemRealmProxy.insert(realm, (BlogItem) object, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insert(realm, (DynamicModel) object, cache);
        } else if (clazz.equals(BlogList.class)) {
            DynamicResultRealmProxy.insert(realm, (BlogList) object, cache);
        } else if (clazz.equals(Category.class)) {
            CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(FloatAd.class)) {
            FloatAdInfoProxy.insert(realm, (FloatAd) object, cache);
        } else if (clazz.equals(FlowerPopInfo.class)) {
            FlowerPopInfoRealmProxy.insert(realm, (FlowerPopInfo) object, cache);
        } else if (clazz.equals(LiveUser.class)) {
            FriendProxy.insert(realm, (LiveUser) object, cache);
        } else if (clazz.equals(Gift.class)) {
            GiftRealmProxy.insert(realm, (Gift) object, cache);
        } else if (clazz.equals(GiftInMsg.class)) {
            GiftInMsgRealmProxy.insert(realm, (GiftInMsg) object, cache);
        } else if (clazz.equals(GiftReward.class)) {
            GiftRewardRealmProxy.insert(realm, (GiftReward) object, cache);
        } else if (clazz.equals(CoinItem.class)) {
            CoinItemRealmProxy.insert(realm, (CoinItem) object, cache);
        } else if (clazz.equals(IconInfo.class)) {
            IconInfoRealmProxy.insert(realm, (IconInfo) object, cache);
        } else if (clazz.equals(AppConfig.class)) {
            InitConfigRealmProxy.insert(realm, (AppConfig) object, cache);
        } else if (clazz.equals(DomainInfo.class)) {
            InitConfigDomainResultProxy.insert(realm, (DomainInfo) object, cache);
        } else if (clazz.equals(BeautyConfig.class)) {
            BeautyConfigRealmProxy.insert(realm, (BeautyConfig) object, cache);
        } else if (clazz.equals(BeianInfo.class)) {
            BeianRealmProxy.insert(realm, (BeianInfo) object, cache);
        } else if (clazz.equals(GlobalConfig.class)) {
            InitConfigConfigRealmProxy.insert(realm, (GlobalConfig) object, cache);
        } else if (clazz.equals(VideoInfo.class)) {
            VideoInfoRealmProxy.insert(realm, (VideoInfo) object, cache);
        } else if (clazz.equals(ShotConfig.class)) {
            InitConfigConfigPronRealmProxy.insert(realm, (ShotConfig) object, cache);
        } else if (clazz.equals(NoticeInfo.class)) {
            NoticeInfoRealmProxy.insert(realm, (NoticeInfo) object, cache);
        } else if (clazz.equals(TagInfo.class)) {
            TagInfoRealmProxy.insert(realm, (TagInfo) object, cache);
        } else if (clazz.equals(ProductItem.class)) {
            ProductItemRealmProxy.insert(realm, (ProductItem) object, cache);
        } else if (clazz.equals(InitConfig_Screenshot.class)) {
            InitConfig_ScreenshotRealmProxy.insert(realm, (InitConfig_Screenshot) object, cache);
        } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
            InitConfig_SearchTopMenuRealmProxy.insert(realm, (InitConfig_SearchTopMenu) object, cache);
        } else if (clazz.equals(GridBlock.class)) {
            InitConfigTabRealmProxy.insert(realm, (GridBlock) object, cache);
        } else if (clazz.equals(UpgradeInfo.class)) {
            InitConfigUpgradeProxy.insert(realm, (UpgradeInfo) object, cache);
        } else if (clazz.equals(IdNameItem.class)) {
            IdNameItemRealmProxy.insert(realm, (IdNameItem) object, cache);
        } else if (clazz.equals(NameValueItem.class)) {
            NameValueItemRealmProxy.insert(realm, (NameValueItem) object, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insert(realm, (AnchorInfo) object, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) object, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insert(realm, (PkUserInfo) object, cache);
        } else if (clazz.equals(UserAccount.class)) {
            LoginInfoRealmProxy.insert(realm, (UserAccount) object, cache);
        } else if (clazz.equals(Badge.class)) {
            MedalModelRealmProxy.insert(realm, (Badge) object, cache);
        } else if (clazz.equals(RealmMedalInfo.class)) {
            MedalsInfoRealmProxy.insert(realm, (RealmMedalInfo) object, cache);
        } else if (clazz.equals(RealmMenuItem.class)) {
            MenuEntityRealmProxy.insert(realm, (RealmMenuItem) object, cache);
        } else if (clazz.equals(ComMsgExtData.class)) {
            ComMsgExtDataRealmProxy.insert(realm, (ComMsgExtData) object, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) object, cache);
        } else if (clazz.equals(MessageRecord.class)) {
            MessageRecordRealmProxy.insert(realm, (MessageRecord) object, cache);
        } else if (clazz.equals(MessageEntry.class)) {
            MessageEntryRealmProxy.insert(realm, (MessageEntry) object, cache);
        } else if (clazz.equals(RealmSimpleItem.class)) {
            MsgToFriendNumCacheRealmProxy.insert(realm, (RealmSimpleItem) object, cache);
        } else if (clazz.equals(RealmWalletInfo.class)) {
            RealmWalletInfoRealmProxy.insert(realm, (RealmWalletInfo) object, cache);
        } else if (clazz.equals(RealmWithdrawMethod.class)) {
            RealmWithdrawMethodRealmProxy.insert(realm, (RealmWithdrawMethod) object, cache);
        } else if (clazz.equals(SysNotice.class)) {
            SysNoticeRealmProxy.insert(realm, (SysNotice) object, cache);
        } else if (clazz.equals(PayOption.class)) {
            PayOptionRealmProxy.insert(realm, (PayOption) object, cache);
        } else if (clazz.equals(SimpleUserInfo.class)) {
            SimpleUserInfoRealmProxy.insert(realm, (SimpleUserInfo) object, cache);
        } else if (clazz.equals(MediaPost.class)) {
            PlistRealmProxy.insert(realm, (MediaPost) object, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insert(realm, (Product) object, cache);
        } else if (clazz.equals(ProductList.class)) {
            ProductListRealmProxy.insert(realm, (ProductList) object, cache);
        } else if (clazz.equals(ChatSession.class)) {
            RecentHeaderInfoRealmProxy.insert(realm, (ChatSession) object, cache);
        } else if (clazz.equals(ConversationItem.class)) {
            RecentTopInfoRealmProxy.insert(realm, (ConversationItem) object, cache);
        } else if (clazz.equals(HomePage.class)) {
            HomePageRealmProxy.insert(realm, (HomePage) object, cache);
        } else if (clazz.equals(HomeResponse.class)) {
            HomeResponseRealmProxy.insert(realm, (HomeResponse) object, cache);
        } else if (clazz.equals(SearchTopMenu.class)) {
            SearchTopMenuRealmProxy.insert(realm, (SearchTopMenu) object, cache);
        } else if (clazz.equals(SearchTopMenuIcon.class)) {
            SearchTopMenuIconRealmProxy.insert(realm, (SearchTopMenuIcon) object, cache);
        } else if (clazz.equals(RealmUserConfig.class)) {
            RealmUserConfigRealmProxy.insert(realm, (RealmUserConfig) object, cache);
        } else if (clazz.equals(RealmChatMessage.class)) {
            RealmChatMessageRealmProxy.insert(realm, (RealmChatMessage) object, cache);
        } else if (clazz.equals(Top_tips.class)) {
            Top_tipsRealmProxy.insert(realm, (Top_tips) object, cache);
        } else if (clazz.equals(ResponseInfo.class)) {
            ResponseInfoRealmProxy.insert(realm, (ResponseInfo) object, cache);
        } else if (clazz.equals(ItemList.class)) {
            ItemListRealmProxy.insert(realm, (ItemList) object, cache);
        } else if (clazz.equals(ProfileInfo.class)) {
            ProfileInfoRealmProxy.insert(realm, (ProfileInfo) object, cache);
        } else if (clazz.equals(UserFlower.class)) {
            UserFlowerRealmProxy.insert(realm, (UserFlower) object, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            UserInfo2RealmProxy.insert(realm, (UserInfo2) object, cache);
        } else if (clazz.equals(GrowingBadge.class)) {
            GrowingBadgeRealmProxy.insert(realm, (GrowingBadge) object, cache);
        } else if (clazz.equals(GuardianInfo.class)) {
            GuardianInfoRealmProxy.insert(realm, (GuardianInfo) object, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            ImageInfoRealmProxy.insert(realm, (ImageInfo) object, cache);
        } else if (clazz.equals(UserStats.class)) {
            UserStatsRealmProxy.insert(realm, (UserStats) object, cache);
        } else if (clazz.equals(LiveRoom.class)) {
            LiveRoomRealmProxy.insert(realm, (LiveRoom) object, cache);
        } else if (clazz.equals(NestedModelA.class)) {
            NestedModelARealmProxy.insert(realm, (NestedModelA) object, cache);
        } else if (clazz.equals(UserRole.class)) {
            UserRoleRealmProxy.insert(realm, (UserRole) object, cache);
        } else if (clazz.equals(UserProfile.class)) {
            UserProfileRealmProxy.insert(realm, (UserProfile) object, cache);
        } else if (clazz.equals(UserTag.class)) {
            UserTagRealmProxy.insert(realm, (UserTag) object, cache);
        } else if (clazz.equals(TagGroup.class)) {
            TagGroupRealmProxy.insert(realm, (TagGroup) object, cache);
        } else if (clazz.equals(ImageInfo2.class)) {
            ImageInfo2RealmProxy.insert(realm, (ImageInfo2) object, cache);
        } else {
            // Nothing is written for such an object: the test fails before any proxy is called, so
            // realm is left as it was and cache is unchanged.
            throw io.realm.internal.RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }



    /**
     * Writes every object in objects, choosing the proxy from the first element's model class. The
     * first element goes through the proxy's single-object insert; if more remain, the same
     * iterator, already past that element, goes to the proxy's iterator-taking method, so no
     * element is written twice. All elements share one cache. The class of later elements is never
     * checked here, so the collection has to hold a single model class. Example: [a, b, c] of
     * Gallery sends a to GalleryRealmProxy.insert, then b and c to GalleryRealmProxy.insertList.
     */
    @Override
    public void insert(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        // The iterator is taken once and serves both steps below; the first call to next consumes
        // the first element, so the later proxy call sees only the rest.
        Iterator<? extends io.realm.RealmModel> iterator = objects.iterator();
        // Sized to the collection: for 10 objects HashMap(10) rounds up to 16 buckets and resizes
        // after 12 entries, so an ordinary batch fits without a rehash, and if the proxies record
        // more entries than elements the map simply grows. It is built before the empty check, so
        // an empty collection allocates it and drops it.
        java.util.HashMap<io.realm.RealmModel, java.lang.Long> cache = new java.util.HashMap<io.realm.RealmModel, java.lang.Long>(objects.size());
        // An empty collection returns here, before next is called, so there is no
        // NoSuchElementException and no proxy is touched.
        if (!iterator.hasNext()) {
            return;
        }

        // The element read here is consumed from the shared iterator, and its model class, found
        // just below, decides the proxy for every element that follows it.
        io.realm.RealmModel firstObj = iterator.next();
        Class clazz;

        // Managed objects are proxy subclasses; route by the model class they extend
        if (firstObj instanceof RealmObjectProxy) {
            clazz = firstObj.getClass().getSuperclass();
        } else {
            clazz = firstObj.getClass();
        }

        // Each branch casts firstObj to its model class before the call; the cast succeeds because
        // clazz is either firstObj's own class or its direct superclass.
        if (clazz.equals(app.model.Gallery.class)) {
            GalleryRealmProxy.insert(realm, (app.model.Gallery) firstObj, cache);
        } else if (clazz.equals(app.model.GalleryImage.class)) {
            GalleryImageRealmProxy.insert(realm, (app.model.GalleryImage) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
            ButtonInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.ButtonInfo) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insert(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insert(realm, (com.dalretec.modellib.data.model.ChatRequest_Guardian) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insert(realm, (com.dalretec.modellib.data.model.ChatRequest_SendMsg) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
            ChatShellInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.ChatShellInfo) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.CustomInfo.class)) {
            CustomInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.CustomInfo) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
            BlogCommentInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.dynamic.BlogCommentInfo) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.dynamic.BlogLabelInfo) firstObj, cache);
        } else if (clazz.equals(BlogItem.class)) {
            BlogItemRealmProxy.insert(realm, (BlogItem) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
            DynamicModelRealmProxy.insert(realm, (com.dalretec.modellib.data.model.dynamic.DynamicModel) firstObj, cache);
        } else if (clazz.equals(BlogList.class)) {
            DynamicResultRealmProxy.insert(realm, (BlogList) firstObj, cache);
        } else if (clazz.equals(app.model.Category.class)) {
            CategoryRealmProxy.insert(realm, (app.model.Category) firstObj, cache);
        } else if (clazz.equals(app.model.FloatAd.class)) {
            FloatAdInfoProxy.insert(realm, (app.model.FloatAd) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
            FlowerPopInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.FlowerPopInfo) firstObj, cache);
        } else if (clazz.equals(app.model.LiveUser.class)) {
            FriendProxy.insert(realm, (app.model.LiveUser) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
            GiftRealmProxy.insert(realm, (com.dalretec.modellib.data.model.gift.Gift) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
            GiftInMsgRealmProxy.insert(realm, (com.dalretec.modellib.data.model.gift.GiftInMsg) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
            GiftRewardRealmProxy.insert(realm, (com.dalretec.modellib.data.model.gift.GiftReward) firstObj, cache);
        } else if (clazz.equals(CoinItem.class)) {
            CoinItemRealmProxy.insert(realm, (CoinItem) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
            IconInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.IconInfo) firstObj, cache);
        } else if (clazz.equals(app.model.AppConfig.class)) {
            InitConfigRealmProxy.insert(realm, (app.model.AppConfig) firstObj, cache);
        } else if (clazz.equals(app.model.DomainInfo.class)) {
            InitConfigDomainResultProxy.insert(realm, (app.model.DomainInfo) firstObj, cache);
        } else if (clazz.equals(app.model.BeautyConfig.class)) {
            BeautyConfigRealmProxy.insert(realm, (app.model.BeautyConfig) firstObj, cache);
        } else if (clazz.equals(app.model.BeianInfo.class)) {
            BeianRealmProxy.insert(realm, (app.model.BeianInfo) firstObj, cache);
        } else if (clazz.equals(app.model.GlobalConfig.class)) {
            InitConfigConfigRealmProxy.insert(realm, (app.model.GlobalConfig) firstObj, cache);
        } else if (clazz.equals(app.model.VideoInfo.class)) {
            VideoInfoRealmProxy.insert(realm, (app.model.VideoInfo) firstObj, cache);
        } else if (clazz.equals(app.model.ShotConfig.class)) {
            InitConfigConfigPronRealmProxy.insert(realm, (app.model.ShotConfig) firstObj, cache);
        } else if (clazz.equals(app.model.NoticeInfo.class)) {
            NoticeInfoRealmProxy.insert(realm, (app.model.NoticeInfo) firstObj, cache);
        } else if (clazz.equals(app.model.TagInfo.class)) {
            TagInfoRealmProxy.insert(realm, (app.model.TagInfo) firstObj, cache);
        } else if (clazz.equals(app.model.ProductItem.class)) {
            ProductItemRealmProxy.insert(realm, (app.model.ProductItem) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
            InitConfig_ScreenshotRealmProxy.insert(realm, (com.dalretec.modellib.data.model.InitConfig_Screenshot) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
            InitConfig_SearchTopMenuRealmProxy.insert(realm, (com.dalretec.modellib.data.model.InitConfig_SearchTopMenu) firstObj, cache);
        } else if (clazz.equals(app.model.GridBlock.class)) {
            InitConfigTabRealmProxy.insert(realm, (app.model.GridBlock) firstObj, cache);
        } else if (clazz.equals(app.model.UpgradeInfo.class)) {
            InitConfigUpgradeProxy.insert(realm, (app.model.UpgradeInfo) firstObj, cache);
        } else if (clazz.equals(app.model.IdNameItem.class)) {
            IdNameItemRealmProxy.insert(realm, (app.model.IdNameItem) firstObj, cache);
        } else if (clazz.equals(app.model.NameValueItem.class)) {
            NameValueItemRealmProxy.insert(realm, (app.model.NameValueItem) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
            AnchorInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.live.AnchorInfo) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.live.LiveAdInfo) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
            PkUserInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.live.PkUserInfo) firstObj, cache);
        } else if (clazz.equals(app.model.UserAccount.class)) {
            LoginInfoRealmProxy.insert(realm, (app.model.UserAccount) firstObj, cache);
        } else if (clazz.equals(app.model.Badge.class)) {
            MedalModelRealmProxy.insert(realm, (app.model.Badge) firstObj, cache);
        } else if (clazz.equals(app.model.RealmMedalInfo.class)) {
            MedalsInfoRealmProxy.insert(realm, (app.model.RealmMedalInfo) firstObj, cache);
        } else if (clazz.equals(app.model.RealmMenuItem.class)) {
            MenuEntityRealmProxy.insert(realm, (app.model.RealmMenuItem) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
            ComMsgExtDataRealmProxy.insert(realm, (com.dalretec.modellib.data.model.msg.ComMsgExtData) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.msg.SendMsgBtnInfo) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.msg.SendMsgInfo) firstObj, cache);
        } else if (clazz.equals(MessageRecord.class)) {
            MessageRecordRealmProxy.insert(realm, (MessageRecord) firstObj, cache);
        } else if (clazz.equals(MessageEntry.class)) {
            MessageEntryRealmProxy.insert(realm, (MessageEntry) firstObj, cache);
        } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
            MsgToFriendNumCacheRealmProxy.insert(realm, (app.model.RealmSimpleItem) firstObj, cache);
        } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
            RealmWalletInfoRealmProxy.insert(realm, (app.model.RealmWalletInfo) firstObj, cache);
        } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
            RealmWithdrawMethodRealmProxy.insert(realm, (app.model.RealmWithdrawMethod) firstObj, cache);
        } else if (clazz.equals(app.model.SysNotice.class)) {
            SysNoticeRealmProxy.insert(realm, (app.model.SysNotice) firstObj, cache);
        } else if (clazz.equals(app.model.PayOption.class)) {
            PayOptionRealmProxy.insert(realm, (app.model.PayOption) firstObj, cache);
        } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
            SimpleUserInfoRealmProxy.insert(realm, (app.model.SimpleUserInfo) firstObj, cache);
        } else if (clazz.equals(app.model.MediaPost.class)) {
            PlistRealmProxy.insert(realm, (app.model.MediaPost) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            ProductRealmProxy.insert(realm, (com.dalretec.modellib.data.model.Product) firstObj, cache);
        } else if (clazz.equals(app.model.ProductList.class)) {
            ProductListRealmProxy.insert(realm, (app.model.ProductList) firstObj, cache);
        } else if (clazz.equals(app.model.ChatSession.class)) {
            RecentHeaderInfoRealmProxy.insert(realm, (app.model.ChatSession) firstObj, cache);
        } else if (clazz.equals(app.model.ConversationItem.class)) {
            RecentTopInfoRealmProxy.insert(realm, (app.model.ConversationItem) firstObj, cache);
        } else if (clazz.equals(app.model.HomePage.class)) {
            HomePageRealmProxy.insert(realm, (app.model.HomePage) firstObj, cache);
        } else if (clazz.equals(app.model.HomeResponse.class)) {
            HomeResponseRealmProxy.insert(realm, (app.model.HomeResponse) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
            SearchTopMenuRealmProxy.insert(realm, (com.dalretec.modellib.data.model.SearchTopMenu) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
            SearchTopMenuIconRealmProxy.insert(realm, (com.dalretec.modellib.data.model.SearchTopMenuIcon) firstObj, cache);
        } else if (clazz.equals(app.model.RealmUserConfig.class)) {
            RealmUserConfigRealmProxy.insert(realm, (app.model.RealmUserConfig) firstObj, cache);
        } else if (clazz.equals(app.model.RealmChatMessage.class)) {
            RealmChatMessageRealmProxy.insert(realm, (app.model.RealmChatMessage) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
            Top_tipsRealmProxy.insert(realm, (com.dalretec.modellib.data.model.Top_tips) firstObj, cache);
        } else if (clazz.equals(app.model.ResponseInfo.class)) {
            ResponseInfoRealmProxy.insert(realm, (app.model.ResponseInfo) firstObj, cache);
        } else if (clazz.equals(app.model.ItemList.class)) {
            ItemListRealmProxy.insert(realm, (app.model.ItemList) firstObj, cache);
        } else if (clazz.equals(app.model.ProfileInfo.class)) {
            ProfileInfoRealmProxy.insert(realm, (app.model.ProfileInfo) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
            UserFlowerRealmProxy.insert(realm, (com.dalretec.modellib.data.model.UserFlower) firstObj, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            UserInfo2RealmProxy.insert(realm, (UserInfo2) firstObj, cache);
        } else if (clazz.equals(app.model.GrowingBadge.class)) {
            GrowingBadgeRealmProxy.insert(realm, (app.model.GrowingBadge) firstObj, cache);
        } else if (clazz.equals(app.model.GuardianInfo.class)) {
            GuardianInfoRealmProxy.insert(realm, (app.model.GuardianInfo) firstObj, cache);
        } else if (clazz.equals(app.model.ImageInfo.class)) {
            ImageInfoRealmProxy.insert(realm, (app.model.ImageInfo) firstObj, cache);
        } else if (clazz.equals(app.model.UserStats.class)) {
            UserStatsRealmProxy.insert(realm, (app.model.UserStats) firstObj, cache);
        } else if (clazz.equals(LiveRoom.class)) {
            LiveRoomRealmProxy.insert(realm, (LiveRoom) firstObj, cache);
        } else if (clazz.equals(app.model.NestedModelA.class)) {
            NestedModelARealmProxy.insert(realm, (app.model.NestedModelA) firstObj, cache);
        } else if (clazz.equals(app.model.UserRole.class)) {
            UserRoleRealmProxy.insert(realm, (app.model.UserRole) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
            UserProfileRealmProxy.insert(realm, (com.dalretec.modellib.data.model.UserProfile) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
            UserTagRealmProxy.insert(realm, (com.dalretec.modellib.data.model.UserTag) firstObj, cache);
        } else if (clazz.equals(app.model.TagGroup.class)) {
            TagGroupRealmProxy.insert(realm, (app.model.TagGroup) firstObj, cache);
        } else if (clazz.equals(app.model.ImageInfo2.class)) {
            ImageInfo2RealmProxy.insert(realm, (app.model.ImageInfo2) firstObj, cache);
        } else {
            // An unlisted first element stops the whole call here, before any element is written,
            // because the first element's proxy call is the first write this method makes.
            throw getMissingProxyClassException(clazz);
        }
        // A one-element collection ends at this test: hasNext is false and no remainder method
        // runs. Otherwise the remainder goes to the proxy picked by the same clazz, with the
        // iterator positioned just past the first element and the same cache, which already holds
        // whatever the first call recorded.
        if (iterator.hasNext()) {
            // Only a clazz that matched the first chain gets this far, so the throw at the end of
            // this chain is reached only for a class listed in the first chain but not in this
            // one.
            if (clazz.equals(app.model.Gallery.class)) {
                GalleryRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.GalleryImage.class)) {
                GalleryImageRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
                ButtonInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
                ChatRequest_ChatcellRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
                ChatRequest_Chatcell_CellFromRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
                ChatRequest_Chatcell_CellToRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
                ChatRequest_GuardianRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
                ChatRequest_SendMsgRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
                ChatRequest_SendMsg_ButtonRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
                ChatShellInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.CustomInfo.class)) {
                CustomInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
                BlogCommentInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
                BlogLabelInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(BlogItem.class)) {
                BlogItemRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
                DynamicModelRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(BlogList.class)) {
                DynamicResultRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(app.model.Category.class)) {
                CategoryRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.FloatAd.class)) {
                FloatAdInfoProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
                FlowerPopInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.LiveUser.class)) {
                // The remaining LiveUser objects go to FriendProxy.insertList, the same proxy that
                // wrote the first one, so the whole collection is stored through one proxy.
                FriendProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
                GiftRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
                GiftInMsgRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
                GiftRewardRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(CoinItem.class)) {
                CoinItemRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
                IconInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.AppConfig.class)) {
                InitConfigRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(app.model.DomainInfo.class)) {
                InitConfigDomainResultProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.BeautyConfig.class)) {
                BeautyConfigRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.BeianInfo.class)) {
                BeianRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.GlobalConfig.class)) {
                InitConfigConfigRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.VideoInfo.class)) {
                VideoInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ShotConfig.class)) {
                InitConfigConfigPronRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.NoticeInfo.class)) {
                NoticeInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.TagInfo.class)) {
                TagInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ProductItem.class)) {
                ProductItemRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
                InitConfig_ScreenshotRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
                InitConfig_SearchTopMenuRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.GridBlock.class)) {
                InitConfigTabRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.UpgradeInfo.class)) {
                InitConfigUpgradeProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.IdNameItem.class)) {
                IdNameItemRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.NameValueItem.class)) {
                NameValueItemRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
                AnchorInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
                LiveAdInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
                PkUserInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.UserAccount.class)) {
                LoginInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.Badge.class)) {
                MedalModelRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmMedalInfo.class)) {
                MedalsInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmMenuItem.class)) {
                MenuEntityRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
                ComMsgExtDataRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(MessageRecord.class)) {
                MessageRecordRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(MessageEntry.class)) {
                MessageEntryRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
                MsgToFriendNumCacheRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
                RealmWalletInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
                RealmWithdrawMethodRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.SysNotice.class)) {
                SysNoticeRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.PayOption.class)) {
                PayOptionRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
                SimpleUserInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.MediaPost.class)) {
                PlistRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
                ProductRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ProductList.class)) {
                ProductListRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ChatSession.class)) {
                RecentHeaderInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ConversationItem.class)) {
                RecentTopInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.HomePage.class)) {
                HomePageRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.HomeResponse.class)) {
                HomeResponseRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
                SearchTopMenuRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
                SearchTopMenuIconRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmUserConfig.class)) {
                RealmUserConfigRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmChatMessage.class)) {
                RealmChatMessageRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
                Top_tipsRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ResponseInfo.class)) {
                ResponseInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ItemList.class)) {
                ItemListRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ProfileInfo.class)) {
                ProfileInfoRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
                UserFlowerRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(UserInfo2.class)) {
                UserInfo2RealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.GrowingBadge.class)) {
                GrowingBadgeRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.GuardianInfo.class)) {
                GuardianInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ImageInfo.class)) {
                ImageInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.UserStats.class)) {
                UserStatsRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(LiveRoom.class)) {
                LiveRoomRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.NestedModelA.class)) {
                NestedModelARealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.UserRole.class)) {
                UserRoleRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
                UserProfileRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
                UserTagRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.TagGroup.class)) {
                TagGroupRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ImageInfo2.class)) {
                ImageInfo2RealmProxy.insertList(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
        }
    }



    /**
     * Writes object through the paired proxy's insertOrUpdate, which, unlike insert, may update a
     * stored object rather than add a new one; like insert it returns nothing. cache is passed
     * through unchanged, so a caller that shares one map across several calls also shares what the
     * proxies recorded in it.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxy subclasses, so dispatch on the model class they extend.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Exactly one test can succeed for a given clazz, since each names a different class; a
        // managed HomeResponse, for example, resolves to HomeResponse and reaches only the
        // HomeResponseRealmProxy branch.
        if (clazz.equals(app.model.Gallery.class)) {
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
            DynamicResultRealmProxy.insertOrUpdate(realm, (BlogList) object, cache);
        } else if (clazz.equals(app.model.Category.class)) {
            CategoryRealmProxy.insertOrUpdate(realm, (app.model.Category) object, cache);
        } else if (clazz.equals(app.model.FloatAd.class)) {
            FloatAdInfoProxy.insertOrUpdate(realm, (app.model.FloatAd) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
            FlowerPopInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.FlowerPopInfo) object, cache);
        } else if (clazz.equals(app.model.LiveUser.class)) {
            // LiveUser is written by FriendProxy here too, the same pairing as in insert, so a
            // LiveUser handled by insert and later by insertOrUpdate goes through one proxy both
            // times.
            FriendProxy.insertOrUpdate(realm, (app.model.LiveUser) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
            GiftRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.gift.Gift) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
            GiftInMsgRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.gift.GiftInMsg) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
            GiftRewardRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.gift.GiftReward) object, cache);
        } else if (clazz.equals(app.model.CoinItem.class)) {
            CoinItemRealmProxy.insertOrUpdate(realm, (app.model.CoinItem) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
            IconInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.IconInfo) object, cache);
        } else if (clazz.equals(app.model.AppConfig.class)) {
            InitConfigRealmProxy.insertOrUpdate(realm, (app.model.AppConfig) object, cache);
        } else if (clazz.equals(app.model.DomainInfo.class)) {
            InitConfigDomainResultProxy.insertOrUpdate(realm, (app.model.DomainInfo) object, cache);
        } else if (clazz.equals(app.model.BeautyConfig.class)) {
            BeautyConfigRealmProxy.insertOrUpdate(realm, (app.model.BeautyConfig) object, cache);
        } else if (clazz.equals(app.model.BeianInfo.class)) {
            BeianRealmProxy.insertOrUpdate(realm, (app.model.BeianInfo) object, cache);
        } else if (clazz.equals(app.model.GlobalConfig.class)) {
            InitConfigConfigRealmProxy.insertOrUpdate(realm, (app.model.GlobalConfig) object, cache);
        } else if (clazz.equals(app.model.VideoInfo.class)) {
            VideoInfoRealmProxy.insertOrUpdate(realm, (app.model.VideoInfo) object, cache);
        } else if (clazz.equals(app.model.ShotConfig.class)) {
            InitConfigConfigPronRealmProxy.insertOrUpdate(realm, (app.model.ShotConfig) object, cache);
        } else if (clazz.equals(app.model.NoticeInfo.class)) {
            NoticeInfoRealmProxy.insertOrUpdate(realm, (app.model.NoticeInfo) object, cache);
        } else if (clazz.equals(app.model.TagInfo.class)) {
            TagInfoRealmProxy.insertOrUpdate(realm, (app.model.TagInfo) object, cache);
        } else if (clazz.equals(app.model.ProductItem.class)) {
            ProductItemRealmProxy.insertOrUpdate(realm, (app.model.ProductItem) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
            InitConfig_ScreenshotRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.InitConfig_Screenshot) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
            InitConfig_SearchTopMenuRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.InitConfig_SearchTopMenu) object, cache);
        } else if (clazz.equals(app.model.GridBlock.class)) {
            InitConfigTabRealmProxy.insertOrUpdate(realm, (app.model.GridBlock) object, cache);
        } else if (clazz.equals(app.model.UpgradeInfo.class)) {
            InitConfigUpgradeProxy.insertOrUpdate(realm, (app.model.UpgradeInfo) object, cache);
        } else if (clazz.equals(app.model.IdNameItem.class)) {
            IdNameItemRealmProxy.insertOrUpdate(realm, (app.model.IdNameItem) object, cache);
        } else if (clazz.equals(app.model.NameValueItem.class)) {
            NameValueItemRealmProxy.insertOrUpdate(realm, (app.model.NameValueItem) object, cache);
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
            MenuEntityRealmProxy.insertOrUpdate(realm, (app.model.RealmMenuItem) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
            ComMsgExtDataRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.msg.ComMsgExtData) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.msg.SendMsgBtnInfo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.msg.SendMsgInfo) object, cache);
        } else if (clazz.equals(MessageRecord.class)) {
            MessageRecordRealmProxy.insertOrUpdate(realm, (MessageRecord) object, cache);
        } else if (clazz.equals(MessageEntry.class)) {
            MessageEntryRealmProxy.insertOrUpdate(realm, (MessageEntry) object, cache);
        } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
            MsgToFriendNumCacheRealmProxy.insertOrUpdate(realm, (app.model.RealmSimpleItem) object, cache);
        } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
            RealmWalletInfoRealmProxy.insertOrUpdate(realm, (app.model.RealmWalletInfo) object, cache);
        } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
            RealmWithdrawMethodRealmProxy.insertOrUpdate(realm, (app.model.RealmWithdrawMethod) object, cache);
        } else if (clazz.equals(app.model.SysNotice.class)) {
            SysNoticeRealmProxy.insertOrUpdate(realm, (app.model.SysNotice) object, cache);
        } else if (clazz.equals(app.model.PayOption.class)) {
            PayOptionRealmProxy.insertOrUpdate(realm, (app.model.PayOption) object, cache);
        } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
            SimpleUserInfoRealmProxy.insertOrUpdate(realm, (app.model.SimpleUserInfo) object, cache);
        } else if (clazz.equals(app.model.MediaPost.class)) {
            PlistRealmProxy.insertOrUpdate(realm, (app.model.MediaPost) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            ProductRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.Product) object, cache);
        } else if (clazz.equals(app.model.ProductList.class)) {
            ProductListRealmProxy.insertOrUpdate(realm, (app.model.ProductList) object, cache);
        } else if (clazz.equals(app.model.ChatSession.class)) {
            RecentHeaderInfoRealmProxy.insertOrUpdate(realm, (app.model.ChatSession) object, cache);
        } else if (clazz.equals(app.model.ConversationItem.class)) {
            RecentTopInfoRealmProxy.insertOrUpdate(realm, (app.model.ConversationItem) object, cache);
        } else if (clazz.equals(app.model.HomePage.class)) {
            HomePageRealmProxy.insertOrUpdate(realm, (app.model.HomePage) object, cache);
        } else if (clazz.equals(app.model.HomeResponse.class)) {
            // HomeResponse is paired with HomeResponseRealmProxy. Check this branch before renaming
            // either class.
            HomeResponseRealmProxy.insertOrUpdate(realm, (app.model.HomeResponse) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
            SearchTopMenuRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.SearchTopMenu) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
            SearchTopMenuIconRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.SearchTopMenuIcon) object, cache);
        } else if (clazz.equals(app.model.RealmUserConfig.class)) {
            RealmUserConfigRealmProxy.insertOrUpdate(realm, (app.model.RealmUserConfig) object, cache);
        } else if (clazz.equals(app.model.RealmChatMessage.class)) {
            RealmChatMessageRealmProxy.insertOrUpdate(realm, (app.model.RealmChatMessage) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
            Top_tipsRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.Top_tips) object, cache);
        } else if (clazz.equals(app.model.ResponseInfo.class)) {
            ResponseInfoRealmProxy.insertOrUpdate(realm, (app.model.ResponseInfo) object, cache);
        } else if (clazz.equals(app.model.ItemList.class)) {
            // ItemList is handed to insertOrUpdate as a single object, in the same way as the other
            // branches.
            ItemListRealmProxy.insertOrUpdate(realm, (app.model.ItemList) object, cache);
        } else if (clazz.equals(app.model.ProfileInfo.class)) {
            ProfileInfoRealmProxy.insertOrUpdate(realm, (app.model.ProfileInfo) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
            UserFlowerRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.UserFlower) object, cache);
        } else if (clazz.equals(UserInfo2.class)) {
            UserInfo2RealmProxy.insertOrUpdate(realm, (UserInfo2) object, cache);
        } else if (clazz.equals(app.model.GrowingBadge.class)) {
            GrowingBadgeRealmProxy.insertOrUpdate(realm, (app.model.GrowingBadge) object, cache);
        } else if (clazz.equals(app.model.GuardianInfo.class)) {
            GuardianInfoRealmProxy.insertOrUpdate(realm, (app.model.GuardianInfo) object, cache);
        } else if (clazz.equals(app.model.ImageInfo.class)) {
            ImageInfoRealmProxy.insertOrUpdate(realm, (app.model.ImageInfo) object, cache);
        } else if (clazz.equals(app.model.UserStats.class)) {
            UserStatsRealmProxy.insertOrUpdate(realm, (app.model.UserStats) object, cache);
        } else if (clazz.equals(LiveRoom.class)) {
            LiveRoomRealmProxy.insertOrUpdate(realm, (LiveRoom) object, cache);
        } else if (clazz.equals(NestedModelA.class)) {
            NestedModelARealmProxy.insertOrUpdate(realm, (NestedModelA) object, cache);
        } else if (clazz.equals(app.model.UserRole.class)) {
            UserRoleRealmProxy.insertOrUpdate(realm, (app.model.UserRole) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
            UserProfileRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.UserProfile) object, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
            UserTagRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.UserTag) object, cache);
        } else if (clazz.equals(app.model.TagGroup.class)) {
            TagGroupRealmProxy.insertOrUpdate(realm, (app.model.TagGroup) object, cache);
        } else if (clazz.equals(ImageInfo2.class)) {
            ImageInfo2RealmProxy.insertOrUpdate(realm, (ImageInfo2) object, cache);
        } else {
            // Reached for an object whose class has no branch; because the test comes before any
            // proxy call, nothing has been written for it.
            throw getMissingProxyClassException(clazz);
        }
    }



    /**
     * Writes every object in objects through insertOrUpdate, using the proxy chosen by the first
     * element's model class. The first element goes alone through the proxy's single-object
     * method; any others then go, through the same iterator and cache, to the proxy's
     * iterator-taking method. An empty collection does nothing and returns without error. Later
     * elements are not checked against the first one's class, so a mixed collection sends them all
     * to the first element's proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Only one pass is made over objects: the iterator taken here serves both the first
        // element and the remainder.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if but used only inside it; for an empty collection it stays null
        // and is never read.
        RealmModel object = null;
        // Capacity follows the collection size: 20 objects give HashMap(20), 32 buckets and room
        // for 24 entries before a resize. The map is local to this call and starts empty each
        // time.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips the whole block, so the method ends with nothing written and
        // no exception; the if does the job of the early return in insert.
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of the object
            object = iterator.next();
            Class clazz;
            if (object instanceof io.realm.internal.RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }

            // Example: for [x, y] where x is an unmanaged Badge, clazz is Badge.class, x goes to
            // MedalModelRealmProxy.insertOrUpdate, and y, whatever its class, goes to
            // MedalModelRealmProxy.insertOrUpdateList.
            if (clazz.equals(app.model.Gallery.class)) {
                io.realm.GalleryRealmProxy.insertOrUpdate(realm, (app.model.Gallery) object, cache);
            } else if (clazz.equals(app.model.GalleryImage.class)) {
                io.realm.GalleryImageRealmProxy.insertOrUpdate(realm, (app.model.GalleryImage) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
                io.realm.ButtonInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ButtonInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
                io.realm.ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
                io.realm.ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
                io.realm.ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
                io.realm.ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_Guardian) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
                io.realm.ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_SendMsg) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
                io.realm.ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
                io.realm.ChatShellInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.ChatShellInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.CustomInfo.class)) {
                io.realm.CustomInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.CustomInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
                io.realm.BlogCommentInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.dynamic.BlogCommentInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
                io.realm.BlogLabelInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.dynamic.BlogLabelInfo) object, cache);
            } else if (clazz.equals(BlogItem.class)) {
                io.realm.BlogItemRealmProxy.insertOrUpdate(realm, (BlogItem) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
                io.realm.DynamicModelRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.dynamic.DynamicModel) object, cache);
            } else if (clazz.equals(BlogList.class)) {
                io.realm.DynamicResultRealmProxy.insertOrUpdate(realm, (BlogList) object, cache);
            } else if (clazz.equals(app.model.Category.class)) {
                io.realm.CategoryRealmProxy.insertOrUpdate(realm, (app.model.Category) object, cache);
            } else if (clazz.equals(app.model.FloatAd.class)) {
                io.realm.FloatAdInfoProxy.insertOrUpdate(realm, (app.model.FloatAd) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
                io.realm.FlowerPopInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.FlowerPopInfo) object, cache);
            } else if (clazz.equals(app.model.LiveUser.class)) {
                io.realm.FriendProxy.insertOrUpdate(realm, (app.model.LiveUser) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
                io.realm.GiftRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.gift.Gift) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
                io.realm.GiftInMsgRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.gift.GiftInMsg) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
                io.realm.GiftRewardRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.gift.GiftReward) object, cache);
            } else if (clazz.equals(app.model.CoinItem.class)) {
                io.realm.CoinItemRealmProxy.insertOrUpdate(realm, (app.model.CoinItem) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
                io.realm.IconInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.IconInfo) object, cache);
            } else if (clazz.equals(app.model.AppConfig.class)) {
                io.realm.InitConfigRealmProxy.insertOrUpdate(realm, (app.model.AppConfig) object, cache);
            } else if (clazz.equals(app.model.DomainInfo.class)) {
                io.realm.InitConfigDomainResultProxy.insertOrUpdate(realm, (app.model.DomainInfo) object, cache);
            } else if (clazz.equals(app.model.BeautyConfig.class)) {
                io.realm.BeautyConfigRealmProxy.insertOrUpdate(realm, (app.model.BeautyConfig) object, cache);
            } else if (clazz.equals(app.model.BeianInfo.class)) {
                io.realm.BeianRealmProxy.insertOrUpdate(realm, (app.model.BeianInfo) object, cache);
            } else if (clazz.equals(app.model.GlobalConfig.class)) {
                io.realm.InitConfigConfigRealmProxy.insertOrUpdate(realm, (app.model.GlobalConfig) object, cache);
            } else if (clazz.equals(app.model.VideoInfo.class)) {
                io.realm.VideoInfoRealmProxy.insertOrUpdate(realm, (app.model.VideoInfo) object, cache);
            } else if (clazz.equals(app.model.ShotConfig.class)) {
                io.realm.InitConfigConfigPronRealmProxy.insertOrUpdate(realm, (app.model.ShotConfig) object, cache);
            } else if (clazz.equals(app.model.NoticeInfo.class)) {
                io.realm.NoticeInfoRealmProxy.insertOrUpdate(realm, (app.model.NoticeInfo) object, cache);
            } else if (clazz.equals(app.model.TagInfo.class)) {
                io.realm.TagInfoRealmProxy.insertOrUpdate(realm, (app.model.TagInfo) object, cache);
            } else if (clazz.equals(app.model.ProductItem.class)) {
                io.realm.ProductItemRealmProxy.insertOrUpdate(realm, (app.model.ProductItem) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
                io.realm.InitConfig_ScreenshotRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.InitConfig_Screenshot) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
                io.realm.InitConfig_SearchTopMenuRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.InitConfig_SearchTopMenu) object, cache);
            } else if (clazz.equals(app.model.GridBlock.class)) {
                io.realm.InitConfigTabRealmProxy.insertOrUpdate(realm, (app.model.GridBlock) object, cache);
            } else if (clazz.equals(app.model.UpgradeInfo.class)) {
                io.realm.InitConfigUpgradeProxy.insertOrUpdate(realm, (app.model.UpgradeInfo) object, cache);
            } else if (clazz.equals(app.model.IdNameItem.class)) {
                io.realm.IdNameItemRealmProxy.insertOrUpdate(realm, (app.model.IdNameItem) object, cache);
            } else if (clazz.equals(app.model.NameValueItem.class)) {
                io.realm.NameValueItemRealmProxy.insertOrUpdate(realm, (app.model.NameValueItem) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
                io.realm.AnchorInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.live.AnchorInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
                io.realm.LiveAdInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.live.LiveAdInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
                io.realm.PkUserInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.live.PkUserInfo) object, cache);
            } else if (clazz.equals(app.model.UserAccount.class)) {
                io.realm.LoginInfoRealmProxy.insertOrUpdate(realm, (app.model.UserAccount) object, cache);
            } else if (clazz.equals(app.model.Badge.class)) {
                io.realm.MedalModelRealmProxy.insertOrUpdate(realm, (app.model.Badge) object, cache);
            } else if (clazz.equals(app.model.RealmMedalInfo.class)) {
                io.realm.MedalsInfoRealmProxy.insertOrUpdate(realm, (app.model.RealmMedalInfo) object, cache);
            } else if (clazz.equals(app.model.RealmMenuItem.class)) {
                io.realm.MenuEntityRealmProxy.insertOrUpdate(realm, (app.model.RealmMenuItem) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
                io.realm.ComMsgExtDataRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.msg.ComMsgExtData) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
                io.realm.SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.msg.SendMsgBtnInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
                io.realm.SendMsgInfoRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.msg.SendMsgInfo) object, cache);
            } else if (clazz.equals(message.MessageRecord.class)) {
                io.realm.MessageRecordRealmProxy.insertOrUpdate(realm, (message.MessageRecord) object, cache);
            } else if (clazz.equals(message.MessageEntry.class)) {
                io.realm.MessageEntryRealmProxy.insertOrUpdate(realm, (message.MessageEntry) object, cache);
            } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
                io.realm.MsgToFriendNumCacheRealmProxy.insertOrUpdate(realm, (app.model.RealmSimpleItem) object, cache);
            } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
                io.realm.RealmWalletInfoRealmProxy.insertOrUpdate(realm, (app.model.RealmWalletInfo) object, cache);
            } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
                io.realm.RealmWithdrawMethodRealmProxy.insertOrUpdate(realm, (app.model.RealmWithdrawMethod) object, cache);
            } else if (clazz.equals(app.model.SysNotice.class)) {
                io.realm.SysNoticeRealmProxy.insertOrUpdate(realm, (app.model.SysNotice) object, cache);
            } else if (clazz.equals(app.model.PayOption.class)) {
                io.realm.PayOptionRealmProxy.insertOrUpdate(realm, (app.model.PayOption) object, cache);
            } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
                io.realm.SimpleUserInfoRealmProxy.insertOrUpdate(realm, (app.model.SimpleUserInfo) object, cache);
            } else if (clazz.equals(app.model.MediaPost.class)) {
                io.realm.PlistRealmProxy.insertOrUpdate(realm, (app.model.MediaPost) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
                io.realm.ProductRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.Product) object, cache);
            } else if (clazz.equals(app.model.ProductList.class)) {
                io.realm.ProductListRealmProxy.insertOrUpdate(realm, (app.model.ProductList) object, cache);
            } else if (clazz.equals(app.model.ChatSession.class)) {
                io.realm.RecentHeaderInfoRealmProxy.insertOrUpdate(realm, (app.model.ChatSession) object, cache);
            } else if (clazz.equals(app.model.ConversationItem.class)) {
                io.realm.RecentTopInfoRealmProxy.insertOrUpdate(realm, (app.model.ConversationItem) object, cache);
            } else if (clazz.equals(app.model.HomePage.class)) {
                io.realm.HomePageRealmProxy.insertOrUpdate(realm, (app.model.HomePage) object, cache);
            } else if (clazz.equals(app.model.HomeResponse.class)) {
                io.realm.HomeResponseRealmProxy.insertOrUpdate(realm, (app.model.HomeResponse) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
                io.realm.SearchTopMenuRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.SearchTopMenu) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
                io.realm.SearchTopMenuIconRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.SearchTopMenuIcon) object, cache);
            } else if (clazz.equals(app.model.RealmUserConfig.class)) {
                io.realm.RealmUserConfigRealmProxy.insertOrUpdate(realm, (app.model.RealmUserConfig) object, cache);
            } else if (clazz.equals(app.model.RealmChatMessage.class)) {
                io.realm.RealmChatMessageRealmProxy.insertOrUpdate(realm, (app.model.RealmChatMessage) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
                io.realm.Top_tipsRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.Top_tips) object, cache);
            } else if (clazz.equals(app.model.ResponseInfo.class)) {
                io.realm.ResponseInfoRealmProxy.insertOrUpdate(realm, (app.model.ResponseInfo) object, cache);
            } else if (clazz.equals(app.model.ItemList.class)) {
                io.realm.ItemListRealmProxy.insertOrUpdate(realm, (app.model.ItemList) object, cache);
            } else if (clazz.equals(app.model.ProfileInfo.class)) {
                io.realm.ProfileInfoRealmProxy.insertOrUpdate(realm, (app.model.ProfileInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
                io.realm.UserFlowerRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.UserFlower) object, cache);
            } else if (clazz.equals(UserInfo2.class)) {
                io.realm.UserInfo2RealmProxy.insertOrUpdate(realm, (UserInfo2) object, cache);
            } else if (clazz.equals(app.model.GrowingBadge.class)) {
                io.realm.GrowingBadgeRealmProxy.insertOrUpdate(realm, (app.model.GrowingBadge) object, cache);
            } else if (clazz.equals(app.model.GuardianInfo.class)) {
                io.realm.GuardianInfoRealmProxy.insertOrUpdate(realm, (app.model.GuardianInfo) object, cache);
            } else if (clazz.equals(app.model.ImageInfo.class)) {
                io.realm.ImageInfoRealmProxy.insertOrUpdate(realm, (app.model.ImageInfo) object, cache);
            } else if (clazz.equals(app.model.UserStats.class)) {
                io.realm.UserStatsRealmProxy.insertOrUpdate(realm, (app.model.UserStats) object, cache);
            } else if (clazz.equals(LiveRoom.class)) {
                io.realm.LiveRoomRealmProxy.insertOrUpdate(realm, (LiveRoom) object, cache);
            } else if (clazz.equals(NestedModelA.class)) {
                io.realm.NestedModelARealmProxy.insertOrUpdate(realm, (NestedModelA) object, cache);
            } else if (clazz.equals(app.model.UserRole.class)) {
                io.realm.UserRoleRealmProxy.insertOrUpdate(realm, (app.model.UserRole) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
                io.realm.UserProfileRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.UserProfile) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
                io.realm.UserTagRealmProxy.insertOrUpdate(realm, (com.dalretec.modellib.data.model.UserTag) object, cache);
            } else if (clazz.equals(app.model.TagGroup.class)) {
                io.realm.TagGroupRealmProxy.insertOrUpdate(realm, (app.model.TagGroup) object, cache);
            } else if (clazz.equals(ImageInfo2.class)) {
                io.realm.ImageInfo2RealmProxy.insertOrUpdate(realm, (ImageInfo2) object, cache);
            } else {
                // An unlisted first element throws before anything is written, since the first
                // proxy call is the only write before the remainder; the whole collection is left
                // unwritten.
                throw getMissingProxyClassException(clazz);
            }
            // With one element the method ends here. Otherwise the iterator, already past the
            // first element, and the cache filled by the first call go together to the remainder
            // method, so the first element is not written a second time.
            if (iterator.hasNext()) {
                // Only a clazz that matched the chain above reaches this one, so its closing throw
                // fires only for a class listed above but not here.
                if (clazz.equals(app.model.Gallery.class)) {
                    io.realm.GalleryRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.GalleryImage.class)) {
                    io.realm.GalleryImageRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
                    io.realm.ButtonInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
                    io.realm.ChatRequest_ChatcellRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
                    io.realm.ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
                    io.realm.ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
                    io.realm.ChatRequest_GuardianRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
                    io.realm.ChatRequest_SendMsgRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
                    io.realm.ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
                    io.realm.ChatShellInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.CustomInfo.class)) {
                    io.realm.CustomInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
                    io.realm.BlogCommentInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
                    io.realm.BlogLabelInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(BlogItem.class)) {
                    io.realm.BlogItemRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
                    io.realm.DynamicModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(BlogList.class)) {
                    io.realm.DynamicResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.model.Category.class)) {
                    io.realm.CategoryRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.FloatAd.class)) {
                    io.realm.FloatAdInfoProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
                    io.realm.FlowerPopInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.LiveUser.class)) {
                    io.realm.FriendProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
                    io.realm.GiftRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
                    io.realm.GiftInMsgRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
                    io.realm.GiftRewardRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.CoinItem.class)) {
                    io.realm.CoinItemRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
                    io.realm.IconInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.AppConfig.class)) {
                    io.realm.InitConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(app.model.DomainInfo.class)) {
                    io.realm.InitConfigDomainResultProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.BeautyConfig.class)) {
                    io.realm.BeautyConfigRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.BeianInfo.class)) {
                    io.realm.BeianRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.GlobalConfig.class)) {
                    io.realm.InitConfigConfigRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.VideoInfo.class)) {
                    io.realm.VideoInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.ShotConfig.class)) {
                    io.realm.InitConfigConfigPronRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.NoticeInfo.class)) {
                    io.realm.NoticeInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.TagInfo.class)) {
                    io.realm.TagInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.ProductItem.class)) {
                    io.realm.ProductItemRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
                    io.realm.InitConfig_ScreenshotRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
                    io.realm.InitConfig_SearchTopMenuRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.GridBlock.class)) {
                    io.realm.InitConfigTabRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.UpgradeInfo.class)) {
                    io.realm.InitConfigUpgradeProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.IdNameItem.class)) {
                    io.realm.IdNameItemRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.NameValueItem.class)) {
                    io.realm.NameValueItemRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
                    io.realm.AnchorInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
                    io.realm.LiveAdInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
                    io.realm.PkUserInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.UserAccount.class)) {
                    io.realm.LoginInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.Badge.class)) {
                    io.realm.MedalModelRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmMedalInfo.class)) {
                    io.realm.MedalsInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmMenuItem.class)) {
                    io.realm.MenuEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
                    io.realm.ComMsgExtDataRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
                    io.realm.SendMsgBtnInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
                    io.realm.SendMsgInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(message.MessageRecord.class)) {
                    io.realm.MessageRecordRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(message.MessageEntry.class)) {
                    io.realm.MessageEntryRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
                    io.realm.MsgToFriendNumCacheRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
                    io.realm.RealmWalletInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
                    io.realm.RealmWithdrawMethodRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.SysNotice.class)) {
                    io.realm.SysNoticeRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.PayOption.class)) {
                    io.realm.PayOptionRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
                    io.realm.SimpleUserInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.MediaPost.class)) {
                    io.realm.PlistRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
                    io.realm.ProductRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.ProductList.class)) {
                    io.realm.ProductListRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.ChatSession.class)) {
                    io.realm.RecentHeaderInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.ConversationItem.class)) {
                    io.realm.RecentTopInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.HomePage.class)) {
                    io.realm.HomePageRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.HomeResponse.class)) {
                    io.realm.HomeResponseRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
                    io.realm.SearchTopMenuRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
                    io.realm.SearchTopMenuIconRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmUserConfig.class)) {
                    io.realm.RealmUserConfigRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmChatMessage.class)) {
                    io.realm.RealmChatMessageRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
                    io.realm.Top_tipsRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.ResponseInfo.class)) {
                    io.realm.ResponseInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.ItemList.class)) {
                    io.realm.ItemListRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.ProfileInfo.class)) {
                    io.realm.ProfileInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
                    io.realm.UserFlowerRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(UserInfo2.class)) {
                    io.realm.UserInfo2RealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.GrowingBadge.class)) {
                    io.realm.GrowingBadgeRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.GuardianInfo.class)) {
                    io.realm.GuardianInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.ImageInfo.class)) {
                    io.realm.ImageInfoRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.UserStats.class)) {
                    io.realm.UserStatsRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(LiveRoom.class)) {
                    io.realm.LiveRoomRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(NestedModelA.class)) {
                    io.realm.NestedModelARealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.UserRole.class)) {
                    io.realm.UserRoleRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
                    io.realm.UserProfileRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
                    io.realm.UserTagRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(app.model.TagGroup.class)) {
                    io.realm.TagGroupRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(ImageInfo2.class)) {
                    io.realm.ImageInfo2RealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }



    // Binds the thread's object context to the given realm row, then creates the proxy for the model class.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // objectContext is fetched once from BaseRealm.objectContext, which keeps a separate
        // context for each thread, and is filled, used and cleared within this call. baseRealm
        // arrives as Object and is cast to BaseRealm when the context is set; a value of another
        // type throws ClassCastException inside the try, so the context is still cleared.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after the context is fetched sits inside this try, so whatever fails from
        // here on, a cast, checkClass or the final throw, the finally block clears the context
        // before the exception leaves.
        try {
            // Fills the context before the proxy is constructed below, so the row, column info,
            // acceptDefaultValue and excludeFields are in place while the constructor runs; after
            // the finally clears them they reach nothing else.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass comes after set here, unlike the other hooks where it is the first
            // statement; a rejection still passes through the finally, so the context never stays
            // filled after a failed call.
            checkClass(clazz);

            if (clazz.equals(Gallery.class)) {
                // clazz.cast checks at runtime that the proxy is an instance of the requested model
                // class, so a mispaired proxy throws ClassCastException here instead of returning a
                // wrong type.
                return clazz.cast(new GalleryRealmProxy());
            } else if (clazz.equals(GalleryImage.class)) {
                return clazz.cast(new GalleryImageRealmProxy());
            } else if (clazz.equals(ButtonInfo.class)) {
                return clazz.cast(new ButtonInfoRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                return clazz.cast(new ChatRequest_ChatcellRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                return clazz.cast(new ChatRequest_Chatcell_CellFromRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                return clazz.cast(new ChatRequest_Chatcell_CellToRealmProxy());
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                return clazz.cast(new ChatRequest_GuardianRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                return clazz.cast(new ChatRequest_SendMsgRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                return clazz.cast(new ChatRequest_SendMsg_ButtonRealmProxy());
            } else if (clazz.equals(ChatShellInfo.class)) {
                return clazz.cast(new ChatShellInfoRealmProxy());
            } else if (clazz.equals(CustomInfo.class)) {
                return clazz.cast(new CustomInfoRealmProxy());
            } else if (clazz.equals(BlogCommentInfo.class)) {
                return clazz.cast(new BlogCommentInfoRealmProxy());
            } else if (clazz.equals(BlogLabelInfo.class)) {
                return clazz.cast(new BlogLabelInfoRealmProxy());
            } else if (clazz.equals(BlogItem.class)) {
                return clazz.cast(new BlogItemRealmProxy());
            } else if (clazz.equals(DynamicModel.class)) {
                return clazz.cast(new DynamicModelRealmProxy());
            } else if (clazz.equals(BlogList.class)) {
                return clazz.cast(new DynamicResultRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new CategoryRealmProxy());
            } else if (clazz.equals(FloatAd.class)) {
                return clazz.cast(new FloatAdInfoProxy());
            } else if (clazz.equals(FlowerPopInfo.class)) {
                return clazz.cast(new FlowerPopInfoRealmProxy());
            } else if (clazz.equals(LiveUser.class)) {
                // A LiveUser request constructs a FriendProxy, and clazz.cast then requires that
                // object to be a LiveUser; a FriendProxy that did not extend LiveUser would fail
                // here with ClassCastException.
                return clazz.cast(new FriendProxy());
            } else if (clazz.equals(Gift.class)) {
                return clazz.cast(new GiftRealmProxy());
            } else if (clazz.equals(GiftInMsg.class)) {
                return clazz.cast(new GiftInMsgRealmProxy());
            } else if (clazz.equals(GiftReward.class)) {
                return clazz.cast(new GiftRewardRealmProxy());
            } else if (clazz.equals(CoinItem.class)) {
                return clazz.cast(new CoinItemRealmProxy());
            } else if (clazz.equals(IconInfo.class)) {
                return clazz.cast(new IconInfoRealmProxy());
            } else if (clazz.equals(AppConfig.class)) {
                return clazz.cast(new InitConfigRealmProxy());
            } else if (clazz.equals(DomainInfo.class)) {
                return clazz.cast(new InitConfigDomainResultProxy());
            } else if (clazz.equals(BeautyConfig.class)) {
                return clazz.cast(new BeautyConfigRealmProxy());
            } else if (clazz.equals(BeianInfo.class)) {
                return clazz.cast(new BeianRealmProxy());
            } else if (clazz.equals(GlobalConfig.class)) {
                return clazz.cast(new InitConfigConfigRealmProxy());
            } else if (clazz.equals(VideoInfo.class)) {
                return clazz.cast(new VideoInfoRealmProxy());
            } else if (clazz.equals(ShotConfig.class)) {
                return clazz.cast(new InitConfigConfigPronRealmProxy());
            } else if (clazz.equals(NoticeInfo.class)) {
                return clazz.cast(new NoticeInfoRealmProxy());
            } else if (clazz.equals(TagInfo.class)) {
                return clazz.cast(new TagInfoRealmProxy());
            } else if (clazz.equals(ProductItem.class)) {
                return clazz.cast(new ProductItemRealmProxy());
            } else if (clazz.equals(InitConfig_Screenshot.class)) {
                return clazz.cast(new InitConfig_ScreenshotRealmProxy());
            } else if (clazz.equals(InitConfig_SearchTopMenu.class)) {
                return clazz.cast(new InitConfig_SearchTopMenuRealmProxy());
            } else if (clazz.equals(GridBlock.class)) {
                return clazz.cast(new InitConfigTabRealmProxy());
            } else if (clazz.equals(UpgradeInfo.class)) {
                return clazz.cast(new InitConfigUpgradeProxy());
            } else if (clazz.equals(IdNameItem.class)) {
                return clazz.cast(new IdNameItemRealmProxy());
            } else if (clazz.equals(NameValueItem.class)) {
                return clazz.cast(new NameValueItemRealmProxy());
            } else if (clazz.equals(AnchorInfo.class)) {
                return clazz.cast(new AnchorInfoRealmProxy());
            } else if (clazz.equals(LiveAdInfo.class)) {
                return clazz.cast(new LiveAdInfoRealmProxy());
            } else if (clazz.equals(PkUserInfo.class)) {
                return clazz.cast(new PkUserInfoRealmProxy());
            } else if (clazz.equals(UserAccount.class)) {
                return clazz.cast(new LoginInfoRealmProxy());
            } else if (clazz.equals(Badge.class)) {
                return clazz.cast(new MedalModelRealmProxy());
            } else if (clazz.equals(RealmMedalInfo.class)) {
                return clazz.cast(new MedalsInfoRealmProxy());
            } else if (clazz.equals(RealmMenuItem.class)) {
                return clazz.cast(new MenuEntityRealmProxy());
            } else if (clazz.equals(ComMsgExtData.class)) {
                return clazz.cast(new ComMsgExtDataRealmProxy());
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                return clazz.cast(new SendMsgBtnInfoRealmProxy());
            } else if (clazz.equals(SendMsgInfo.class)) {
                return clazz.cast(new SendMsgInfoRealmProxy());
            } else if (clazz.equals(MessageRecord.class)) {
                return clazz.cast(new MessageRecordRealmProxy());
            } else if (clazz.equals(MessageEntry.class)) {
                return clazz.cast(new MessageEntryRealmProxy());
            } else if (clazz.equals(RealmSimpleItem.class)) {
                return clazz.cast(new MsgToFriendNumCacheRealmProxy());
            } else if (clazz.equals(RealmWalletInfo.class)) {
                return clazz.cast(new RealmWalletInfoRealmProxy());
            } else if (clazz.equals(RealmWithdrawMethod.class)) {
                return clazz.cast(new RealmWithdrawMethodRealmProxy());
            } else if (clazz.equals(SysNotice.class)) {
                return clazz.cast(new SysNoticeRealmProxy());
            } else if (clazz.equals(PayOption.class)) {
                return clazz.cast(new PayOptionRealmProxy());
            } else if (clazz.equals(SimpleUserInfo.class)) {
                return clazz.cast(new SimpleUserInfoRealmProxy());
            } else if (clazz.equals(MediaPost.class)) {
                return clazz.cast(new PlistRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new ProductRealmProxy());
            } else if (clazz.equals(ProductList.class)) {
                return clazz.cast(new ProductListRealmProxy());
            } else if (clazz.equals(ChatSession.class)) {
                return clazz.cast(new RecentHeaderInfoRealmProxy());
            } else if (clazz.equals(ConversationItem.class)) {
                return clazz.cast(new RecentTopInfoRealmProxy());
            } else if (clazz.equals(HomePage.class)) {
                return clazz.cast(new HomePageRealmProxy());
            } else if (clazz.equals(HomeResponse.class)) {
                return clazz.cast(new HomeResponseRealmProxy());
            } else if (clazz.equals(SearchTopMenu.class)) {
                return clazz.cast(new SearchTopMenuRealmProxy());
            } else if (clazz.equals(SearchTopMenuIcon.class)) {
                return clazz.cast(new SearchTopMenuIconRealmProxy());
            } else if (clazz.equals(RealmUserConfig.class)) {
                return clazz.cast(new RealmUserConfigRealmProxy());
            } else if (clazz.equals(RealmChatMessage.class)) {
                return clazz.cast(new RealmChatMessageRealmProxy());
            } else if (clazz.equals(Top_tips.class)) {
                return clazz.cast(new Top_tipsRealmProxy());
            } else if (clazz.equals(ResponseInfo.class)) {
                return clazz.cast(new ResponseInfoRealmProxy());
            } else if (clazz.equals(ItemList.class)) {
                return clazz.cast(new ItemListRealmProxy());
            } else if (clazz.equals(ProfileInfo.class)) {
                return clazz.cast(new ProfileInfoRealmProxy());
            } else if (clazz.equals(UserFlower.class)) {
                return clazz.cast(new UserFlowerRealmProxy());
            } else if (clazz.equals(UserInfo2.class)) {
                return clazz.cast(new UserInfo2RealmProxy());
            } else if (clazz.equals(GrowingBadge.class)) {
                return clazz.cast(new GrowingBadgeRealmProxy());
            } else if (clazz.equals(GuardianInfo.class)) {
                return clazz.cast(new GuardianInfoRealmProxy());
            } else if (clazz.equals(ImageInfo.class)) {
                return clazz.cast(new ImageInfoRealmProxy());
            } else if (clazz.equals(UserStats.class)) {
                return clazz.cast(new UserStatsRealmProxy());
            } else if (clazz.equals(LiveRoom.class)) {
                return clazz.cast(new LiveRoomRealmProxy());
            } else if (clazz.equals(NestedModelA.class)) {
                return clazz.cast(new NestedModelARealmProxy());
            } else if (clazz.equals(UserRole.class)) {
                return clazz.cast(new UserRoleRealmProxy());
            } else if (clazz.equals(UserProfile.class)) {
                return clazz.cast(new UserProfileRealmProxy());
            } else if (clazz.equals(UserTag.class)) {
                return clazz.cast(new UserTagRealmProxy());
            } else if (clazz.equals(TagGroup.class)) {
                return clazz.cast(new TagGroupRealmProxy());
            } else if (clazz.equals(ImageInfo2.class)) {
                return clazz.cast(new ImageInfo2RealmProxy());
            } else {
                // An unlisted class throws here with the context still filled; the finally below
                // clears it on the way out.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, normal or exceptional, so the thread's context never carries one
            // call's row and column info into the next. On a successful return it runs after the
            // proxy is constructed, so the context is empty again by the time the caller receives
            // the proxy.
            objectContext.clear();
        }
    }

    /**
     * Reports true unconditionally; no field or argument affects the answer, and nothing in this
     * class reads it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
