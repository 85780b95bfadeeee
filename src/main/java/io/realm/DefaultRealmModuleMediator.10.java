package io.realm;
import app.blog.BlogItem;
import app.blog.model.BlogList;
import app.live.model.LiveRoom;

import io.realm.annotations.RealmModule;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Routes a batch of model objects to a per-class handler by comparing Class objects. Both chains
 * below must list the same model classes. If a class appears only in the first chain, its first
 * object is handed on and the call then fails at the second chain's final else.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Dispatch uses the class of the first element only. The remaining elements go to that same
     * class's handler without being inspected here. An empty collection does nothing beyond
     * allocating the map. A null collection fails at the iterator call. A null first element fails
     * at getClass with a NullPointerException before any handler runs.
     */
    @Override
    public void q(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both phases. The first element is consumed below, so the
        // second phase receives only the elements after it. Recreating the iterator for the second
        // phase would hand the first object over a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The same map is passed to the first-object call and to the rest call, so whatever is
        // recorded for the first object stays visible while the rest are handled. It is sized from
        // the whole collection. For example, 50 objects give a 64-slot table, which grows once it
        // holds more than 48 entries at the default 0.75 load factor. Keys are compared with the
        // models' own equals and hashCode.
        Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of the object
            object = iterator.next();
            Class clazz;
            // A RealmObjectProxy instance's runtime class extends its model class, so the
            // superclass is compared instead. Without this step no branch would match such an
            // instance, and the final else would throw. Only one level is stepped up, so a class
            // deriving further from a proxy would not match.
            if (object instanceof io.realm.internal.RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                // Plain instances are matched on their exact runtime class.
                clazz = object.getClass();
            }

            // Matching uses equals on Class objects, not isAssignableFrom. A subclass of a listed
            // model therefore never falls into its parent's branch. Because each class appears
            // once, branch order does not change which handler runs.
            if (clazz.equals(app.model.Gallery.class)) {
                io.realm.b_2.re(realm, (app.model.Gallery) object, cache);
            } else if (clazz.equals(app.model.GalleryImage.class)) {
                io.realm.d_2.re(realm, (app.model.GalleryImage) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
                io.realm.ButtonInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.ButtonInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
                io.realm.ChatRequest_ChatcellRealmProxy.re(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
                io.realm.ChatRequest_Chatcell_CellFromRealmProxy.re(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
                io.realm.ChatRequest_Chatcell_CellToRealmProxy.re(realm, (com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
                io.realm.ChatRequest_GuardianRealmProxy.re(realm, (com.dalretec.modellib.data.model.ChatRequest_Guardian) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
                io.realm.ChatRequest_SendMsgRealmProxy.re(realm, (com.dalretec.modellib.data.model.ChatRequest_SendMsg) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
                io.realm.ChatRequest_SendMsg_ButtonRealmProxy.re(realm, (com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
                io.realm.ChatShellInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.ChatShellInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.CustomInfo.class)) {
                io.realm.CustomInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.CustomInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
                io.realm.BlogCommentInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.dynamic.BlogCommentInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
                io.realm.BlogLabelInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.dynamic.BlogLabelInfo) object, cache);
            } else if (clazz.equals(BlogItem.class)) {
                io.realm.y_2.re(realm, (BlogItem) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
                io.realm.DynamicModelRealmProxy.re(realm, (com.dalretec.modellib.data.model.dynamic.DynamicModel) object, cache);
            } else if (clazz.equals(BlogList.class)) {
                io.realm.d0_2.re(realm, (BlogList) object, cache);
            } else if (clazz.equals(app.model.Category.class)) {
                io.realm.f0_2.re(realm, (app.model.Category) object, cache);
            } else if (clazz.equals(app.model.FloatAd.class)) {
                io.realm.h0_2.re(realm, (app.model.FloatAd) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
                // Not every class uses the re/se method names. This class uses ve here and we in
                // the second chain; others use te/ue, se/te or Fe/Ge. When adding or editing a
                // branch, copy the exact names used for that class instead of assuming a pattern.
                io.realm.FlowerPopInfoRealmProxy.ve(realm, (com.dalretec.modellib.data.model.FlowerPopInfo) object, cache);
            } else if (clazz.equals(app.model.LiveUser.class)) {
                io.realm.l0_2.re(realm, (app.model.LiveUser) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
                io.realm.GiftRealmProxy.re(realm, (com.dalretec.modellib.data.model.gift.Gift) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
                io.realm.GiftInMsgRealmProxy.te(realm, (com.dalretec.modellib.data.model.gift.GiftInMsg) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
                io.realm.GiftRewardRealmProxy.re(realm, (com.dalretec.modellib.data.model.gift.GiftReward) object, cache);
            } else if (clazz.equals(app.model.CoinItem.class)) {
                io.realm.q0_2.se(realm, (app.model.CoinItem) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
                io.realm.IconInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.IconInfo) object, cache);
            } else if (clazz.equals(app.model.AppConfig.class)) {
                io.realm.x0_2.se(realm, (app.model.AppConfig) object, cache);
            } else if (clazz.equals(app.model.DomainInfo.class)) {
                io.realm.v0_2.re(realm, (app.model.DomainInfo) object, cache);
            } else if (clazz.equals(app.model.BeautyConfig.class)) {
                io.realm.z0_2.re(realm, (app.model.BeautyConfig) object, cache);
            } else if (clazz.equals(app.model.BeianInfo.class)) {
                io.realm.b1_2.re(realm, (app.model.BeianInfo) object, cache);
            } else if (clazz.equals(app.model.GlobalConfig.class)) {
                io.realm.d1_2.re(realm, (app.model.GlobalConfig) object, cache);
            } else if (clazz.equals(app.model.VideoInfo.class)) {
                io.realm.f1_2.re(realm, (app.model.VideoInfo) object, cache);
            } else if (clazz.equals(app.model.ShotConfig.class)) {
                io.realm.h1_2.re(realm, (app.model.ShotConfig) object, cache);
            } else if (clazz.equals(app.model.NoticeInfo.class)) {
                io.realm.j1_2.re(realm, (app.model.NoticeInfo) object, cache);
            } else if (clazz.equals(app.model.TagInfo.class)) {
                io.realm.l1_2.re(realm, (app.model.TagInfo) object, cache);
            } else if (clazz.equals(app.model.ProductItem.class)) {
                io.realm.n1_2.re(realm, (app.model.ProductItem) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
                io.realm.InitConfig_ScreenshotRealmProxy.re(realm, (com.dalretec.modellib.data.model.InitConfig_Screenshot) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
                io.realm.InitConfig_SearchTopMenuRealmProxy.re(realm, (com.dalretec.modellib.data.model.InitConfig_SearchTopMenu) object, cache);
            } else if (clazz.equals(app.model.GridBlock.class)) {
                io.realm.r1_2.re(realm, (app.model.GridBlock) object, cache);
            } else if (clazz.equals(app.model.UpgradeInfo.class)) {
                io.realm.t1_2.re(realm, (app.model.UpgradeInfo) object, cache);
            } else if (clazz.equals(app.model.IdNameItem.class)) {
                io.realm.v1_2.re(realm, (app.model.IdNameItem) object, cache);
            } else if (clazz.equals(app.model.NameValueItem.class)) {
                io.realm.x1_2.re(realm, (app.model.NameValueItem) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
                io.realm.AnchorInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.live.AnchorInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
                io.realm.LiveAdInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.live.LiveAdInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
                io.realm.PkUserInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.live.PkUserInfo) object, cache);
            } else if (clazz.equals(app.model.UserAccount.class)) {
                io.realm.a2_2.re(realm, (app.model.UserAccount) object, cache);
            } else if (clazz.equals(app.model.Badge.class)) {
                io.realm.e2_2.re(realm, (app.model.Badge) object, cache);
            } else if (clazz.equals(app.model.RealmMedalInfo.class)) {
                io.realm.g2_2.re(realm, (app.model.RealmMedalInfo) object, cache);
            } else if (clazz.equals(app.model.RealmMenuItem.class)) {
                io.realm.i2_2.Fe(realm, (app.model.RealmMenuItem) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
                io.realm.ComMsgExtDataRealmProxy.re(realm, (com.dalretec.modellib.data.model.msg.ComMsgExtData) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
                io.realm.SendMsgBtnInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.msg.SendMsgBtnInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
                io.realm.SendMsgInfoRealmProxy.re(realm, (com.dalretec.modellib.data.model.msg.SendMsgInfo) object, cache);
            } else if (clazz.equals(message.MessageRecord.class)) {
                io.realm.s4_2.re(realm, (message.MessageRecord) object, cache);
            } else if (clazz.equals(message.MessageEntry.class)) {
                io.realm.w4_2.re(realm, (message.MessageEntry) object, cache);
            } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
                io.realm.k2_2.re(realm, (app.model.RealmSimpleItem) object, cache);
            } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
                io.realm.p2_2.re(realm, (app.model.RealmWalletInfo) object, cache);
            } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
                io.realm.r2_2.re(realm, (app.model.RealmWithdrawMethod) object, cache);
            } else if (clazz.equals(app.model.SysNotice.class)) {
                io.realm.t2_2.re(realm, (app.model.SysNotice) object, cache);
            } else if (clazz.equals(app.model.PayOption.class)) {
                io.realm.a3_2.se(realm, (app.model.PayOption) object, cache);
            } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
                io.realm.d3_2.re(realm, (app.model.SimpleUserInfo) object, cache);
            } else if (clazz.equals(app.model.MediaPost.class)) {
                io.realm.f3_2.re(realm, (app.model.MediaPost) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
                io.realm.ProductRealmProxy.se(realm, (com.dalretec.modellib.data.model.Product) object, cache);
            } else if (clazz.equals(app.model.ProductList.class)) {
                io.realm.k3_2.re(realm, (app.model.ProductList) object, cache);
            } else if (clazz.equals(app.model.ChatSession.class)) {
                io.realm.c4_2.se(realm, (app.model.ChatSession) object, cache);
            } else if (clazz.equals(app.model.ConversationItem.class)) {
                io.realm.e4_2.re(realm, (app.model.ConversationItem) object, cache);
            } else if (clazz.equals(app.model.HomePage.class)) {
                io.realm.g4_2.re(realm, (app.model.HomePage) object, cache);
            } else if (clazz.equals(app.model.HomeResponse.class)) {
                io.realm.j4_2.re(realm, (app.model.HomeResponse) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
                io.realm.SearchTopMenuRealmProxy.re(realm, (com.dalretec.modellib.data.model.SearchTopMenu) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
                io.realm.SearchTopMenuIconRealmProxy.re(realm, (com.dalretec.modellib.data.model.SearchTopMenuIcon) object, cache);
            } else if (clazz.equals(app.model.RealmUserConfig.class)) {
                io.realm.q4_2.re(realm, (app.model.RealmUserConfig) object, cache);
            } else if (clazz.equals(app.model.RealmChatMessage.class)) {
                io.realm.u4_2.re(realm, (app.model.RealmChatMessage) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
                io.realm.Top_tipsRealmProxy.re(realm, (com.dalretec.modellib.data.model.Top_tips) object, cache);
            } else if (clazz.equals(app.model.ResponseInfo.class)) {
                io.realm.z4_2.re(realm, (app.model.ResponseInfo) object, cache);
            } else if (clazz.equals(app.model.ItemList.class)) {
                io.realm.b5_2.re(realm, (app.model.ItemList) object, cache);
            } else if (clazz.equals(app.model.ProfileInfo.class)) {
                io.realm.d5_2.re(realm, (app.model.ProfileInfo) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
                io.realm.UserFlowerRealmProxy.se(realm, (com.dalretec.modellib.data.model.UserFlower) object, cache);
            } else if (clazz.equals(model.UserBrief.class)) {
                io.realm.g5_2.re(realm, (model.UserBrief) object, cache);
            } else if (clazz.equals(app.model.GrowingBadge.class)) {
                io.realm.i5_2.re(realm, (app.model.GrowingBadge) object, cache);
            } else if (clazz.equals(app.model.GuardianInfo.class)) {
                io.realm.k5_2.re(realm, (app.model.GuardianInfo) object, cache);
            } else if (clazz.equals(app.model.ImageInfo.class)) {
                io.realm.m5_2.re(realm, (app.model.ImageInfo) object, cache);
            } else if (clazz.equals(app.model.UserStats.class)) {
                io.realm.o5_2.re(realm, (app.model.UserStats) object, cache);
            } else if (clazz.equals(LiveRoom.class)) {
                io.realm.q5_2.re(realm, (LiveRoom) object, cache);
            } else if (clazz.equals(model.UserRelation.class)) {
                io.realm.s5_2.re(realm, (model.UserRelation) object, cache);
            } else if (clazz.equals(app.model.UserRole.class)) {
                io.realm.u5_2.re(realm, (app.model.UserRole) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
                io.realm.UserProfileRealmProxy.re(realm, (com.dalretec.modellib.data.model.UserProfile) object, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
                io.realm.UserTagRealmProxy.re(realm, (com.dalretec.modellib.data.model.UserTag) object, cache);
            } else if (clazz.equals(app.model.TagGroup.class)) {
                io.realm.y5_2.re(realm, (app.model.TagGroup) object, cache);
            } else if (clazz.equals(model.TagImage.class)) {
                io.realm.a6_2.re(realm, (model.TagImage) object, cache);
            } else {
                // Reached for a model class not listed above. The throw happens before anything is
                // passed to a handler, so the map is still empty and no element has been handed
                // on.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. The second chain runs only when at least one
            // more element remains.
            if (iterator.hasNext()) {
                // Dispatch repeats on the class found for the first element. Later elements are
                // not checked against it here, so in a mixed collection every later element goes
                // to the first element's handler.
                if (clazz.equals(app.model.Gallery.class)) {
                    io.realm.b_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.GalleryImage.class)) {
                    io.realm.d_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ButtonInfo.class)) {
                    io.realm.ButtonInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell.class)) {
                    io.realm.ChatRequest_ChatcellRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom.class)) {
                    io.realm.ChatRequest_Chatcell_CellFromRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo.class)) {
                    io.realm.ChatRequest_Chatcell_CellToRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_Guardian.class)) {
                    io.realm.ChatRequest_GuardianRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg.class)) {
                    io.realm.ChatRequest_SendMsgRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button.class)) {
                    io.realm.ChatRequest_SendMsg_ButtonRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.ChatShellInfo.class)) {
                    io.realm.ChatShellInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.CustomInfo.class)) {
                    io.realm.CustomInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogCommentInfo.class)) {
                    io.realm.BlogCommentInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.BlogLabelInfo.class)) {
                    io.realm.BlogLabelInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(BlogItem.class)) {
                    io.realm.y_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
                    io.realm.DynamicModelRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(BlogList.class)) {
                    io.realm.d0_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.Category.class)) {
                    io.realm.f0_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.FloatAd.class)) {
                    io.realm.h0_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
                    io.realm.FlowerPopInfoRealmProxy.we(realm, iterator, cache);
                } else if (clazz.equals(app.model.LiveUser.class)) {
                    io.realm.l0_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
                    io.realm.GiftRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
                    io.realm.GiftInMsgRealmProxy.ue(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
                    io.realm.GiftRewardRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.CoinItem.class)) {
                    io.realm.q0_2.te(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
                    io.realm.IconInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.AppConfig.class)) {
                    io.realm.x0_2.te(realm, iterator, cache);
                } else if (clazz.equals(app.model.DomainInfo.class)) {
                    io.realm.v0_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.BeautyConfig.class)) {
                    io.realm.z0_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.BeianInfo.class)) {
                    io.realm.b1_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.GlobalConfig.class)) {
                    io.realm.d1_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.VideoInfo.class)) {
                    io.realm.f1_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.ShotConfig.class)) {
                    io.realm.h1_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.NoticeInfo.class)) {
                    io.realm.j1_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.TagInfo.class)) {
                    io.realm.l1_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.ProductItem.class)) {
                    io.realm.n1_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
                    io.realm.InitConfig_ScreenshotRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
                    io.realm.InitConfig_SearchTopMenuRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.GridBlock.class)) {
                    io.realm.r1_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.UpgradeInfo.class)) {
                    io.realm.t1_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.IdNameItem.class)) {
                    io.realm.v1_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.NameValueItem.class)) {
                    io.realm.x1_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.live.AnchorInfo.class)) {
                    io.realm.AnchorInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.live.LiveAdInfo.class)) {
                    io.realm.LiveAdInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.live.PkUserInfo.class)) {
                    io.realm.PkUserInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.UserAccount.class)) {
                    io.realm.a2_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.Badge.class)) {
                    io.realm.e2_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmMedalInfo.class)) {
                    io.realm.g2_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmMenuItem.class)) {
                    io.realm.i2_2.Ge(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
                    io.realm.ComMsgExtDataRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
                    io.realm.SendMsgBtnInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
                    io.realm.SendMsgInfoRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(message.MessageRecord.class)) {
                    io.realm.s4_2.se(realm, iterator, cache);
                } else if (clazz.equals(message.MessageEntry.class)) {
                    io.realm.w4_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
                    io.realm.k2_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
                    io.realm.p2_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
                    io.realm.r2_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.SysNotice.class)) {
                    io.realm.t2_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.PayOption.class)) {
                    io.realm.a3_2.te(realm, iterator, cache);
                } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
                    io.realm.d3_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.MediaPost.class)) {
                    io.realm.f3_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
                    io.realm.ProductRealmProxy.te(realm, iterator, cache);
                } else if (clazz.equals(app.model.ProductList.class)) {
                    io.realm.k3_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.ChatSession.class)) {
                    io.realm.c4_2.te(realm, iterator, cache);
                } else if (clazz.equals(app.model.ConversationItem.class)) {
                    io.realm.e4_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.HomePage.class)) {
                    io.realm.g4_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.HomeResponse.class)) {
                    io.realm.j4_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
                    io.realm.SearchTopMenuRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
                    io.realm.SearchTopMenuIconRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmUserConfig.class)) {
                    io.realm.q4_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.RealmChatMessage.class)) {
                    io.realm.u4_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
                    io.realm.Top_tipsRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.ResponseInfo.class)) {
                    io.realm.z4_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.ItemList.class)) {
                    io.realm.b5_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.ProfileInfo.class)) {
                    io.realm.d5_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserFlower.class)) {
                    io.realm.UserFlowerRealmProxy.te(realm, iterator, cache);
                } else if (clazz.equals(model.UserBrief.class)) {
                    io.realm.g5_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.GrowingBadge.class)) {
                    io.realm.i5_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.GuardianInfo.class)) {
                    io.realm.k5_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.ImageInfo.class)) {
                    io.realm.m5_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.UserStats.class)) {
                    io.realm.o5_2.se(realm, iterator, cache);
                } else if (clazz.equals(LiveRoom.class)) {
                    io.realm.q5_2.se(realm, iterator, cache);
                } else if (clazz.equals(model.UserRelation.class)) {
                    io.realm.s5_2.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.UserRole.class)) {
                    io.realm.u5_2.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserProfile.class)) {
                    io.realm.UserProfileRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(com.dalretec.modellib.data.model.UserTag.class)) {
                    io.realm.UserTagRealmProxy.se(realm, iterator, cache);
                } else if (clazz.equals(app.model.TagGroup.class)) {
                    io.realm.y5_2.se(realm, iterator, cache);
                } else if (clazz.equals(model.TagImage.class)) {
                    io.realm.a6_2.se(realm, iterator, cache);
                } else {
                    // Reachable only if the two chains list different classes, because any class
                    // missing from the first chain has already thrown above. By this point the
                    // first object has already been passed to its handler.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
