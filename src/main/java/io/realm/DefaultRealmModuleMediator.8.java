package io.realm;
import app.bean.ListItem;
import app.blog.model.BlogInfo;
import app.blog.model.BlogList;
import app.live.model.LiveRoom;
import app.model.UserInfo2;

import io.realm.internal.RealmObjectProxy;
import java.util.Iterator;

@io.realm.annotations.RealmModule()
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    @Override
    public void o(io.realm.Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        Iterator<? extends io.realm.RealmModel> iterator = objects.iterator();
        // The same map is passed to the single insert and to the batch insert, so whatever the
        // first call records stays visible while the rest are written. The initial capacity is the
        // element count, but with the default 0.75 load factor it can still resize once: 100
        // elements give a table of 128 with a threshold of 96.
        java.util.HashMap<io.realm.RealmModel, java.lang.Long> cache = new java.util.HashMap<io.realm.RealmModel, java.lang.Long>(objects.size());
        // The map is built before this check, so an empty collection still allocates it but never
        // touches the realm.
        if (!iterator.hasNext()) {
            return;
        }

        // Taking the first element here leaves the iterator on the second one. That is why the
        // batch calls below take the iterator rather than the collection, and why the first object
        // is not written twice.
        io.realm.RealmModel firstObj = iterator.next();
        Class clazz;

        // Managed objects are proxy subclasses; route by the model class they extend
        if (firstObj instanceof RealmObjectProxy) {
            // Only one level is stripped, so the proxy must extend the model class directly for
            // the equality checks below to match.
            clazz = firstObj.getClass().getSuperclass();
        } else {
            clazz = firstObj.getClass();
        }

        // Matching uses exact class equality, so an unmanaged instance of a subclass of a model
        // class matches no branch and ends in the exception. The casts hold because the object is
        // either the matched class itself or a proxy that extends it. Proxy names do not always
        // follow the model name (FloatAd goes to FloatAdInfoProxy, LiveUser to FriendProxy), so
        // take the pairing from this list, not from the names.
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
        } else if (clazz.equals(BlogInfo.class)) {
            BlogInfoRealmProxy.insert(realm, (BlogInfo) firstObj, cache);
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
        } else if (clazz.equals(model.GoodsListBean.class)) {
            GoodsListBeanRealmProxy.insert(realm, (model.GoodsListBean) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
            IconInfoRealmProxy.insert(realm, (com.dalretec.modellib.data.model.IconInfo) firstObj, cache);
        } else if (clazz.equals(app.model.AppConfig.class)) {
            InitConfigRealmProxy.insert(realm, (app.model.AppConfig) firstObj, cache);
        } else if (clazz.equals(app.model.DomainInfo.class)) {
            InitConfigDomainResultProxy.insert(realm, (app.model.DomainInfo) firstObj, cache);
        } else if (clazz.equals(app.model.BeautyConfig.class)) {
            InitConfigBeautyRealmProxy.insert(realm, (app.model.BeautyConfig) firstObj, cache);
        } else if (clazz.equals(app.model.BeianInfo.class)) {
            BeianRealmProxy.insert(realm, (app.model.BeianInfo) firstObj, cache);
        } else if (clazz.equals(app.model.GlobalConfig.class)) {
            InitConfigConfigRealmProxy.insert(realm, (app.model.GlobalConfig) firstObj, cache);
        } else if (clazz.equals(app.model.VideoInfo.class)) {
            LiveModeSecondaryRealmProxy.insert(realm, (app.model.VideoInfo) firstObj, cache);
        } else if (clazz.equals(app.model.ShotConfig.class)) {
            InitConfigConfigPronRealmProxy.insert(realm, (app.model.ShotConfig) firstObj, cache);
        } else if (clazz.equals(app.model.NoticeInfo.class)) {
            ExtInfoRealmProxy.insert(realm, (app.model.NoticeInfo) firstObj, cache);
        } else if (clazz.equals(app.model.TagInfo.class)) {
            InitConfigIconRealmProxy.insert(realm, (app.model.TagInfo) firstObj, cache);
        } else if (clazz.equals(app.model.ProductItem.class)) {
            InitConfigProductRealmProxy.insert(realm, (app.model.ProductItem) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
            InitConfig_ScreenshotRealmProxy.insert(realm, (com.dalretec.modellib.data.model.InitConfig_Screenshot) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
            InitConfig_SearchTopMenuRealmProxy.insert(realm, (com.dalretec.modellib.data.model.InitConfig_SearchTopMenu) firstObj, cache);
        } else if (clazz.equals(app.model.GridBlock.class)) {
            InitConfigTabRealmProxy.insert(realm, (app.model.GridBlock) firstObj, cache);
        } else if (clazz.equals(app.model.UpgradeInfo.class)) {
            InitConfigUpgradeProxy.insert(realm, (app.model.UpgradeInfo) firstObj, cache);
        } else if (clazz.equals(app.model.IdNameItem.class)) {
            LabelEntityRealmProxy.insert(realm, (app.model.IdNameItem) firstObj, cache);
        } else if (clazz.equals(app.model.NameValueItem.class)) {
            LabelInfoRealmProxy.insert(realm, (app.model.NameValueItem) firstObj, cache);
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
        } else if (clazz.equals(ListItem.class)) {
            ListItemRealmProxy.insert(realm, (ListItem) firstObj, cache);
        } else if (clazz.equals(content.DetailItem.class)) {
            DetailItemRealmProxy.insert(realm, (content.DetailItem) firstObj, cache);
        } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
            MsgToFriendNumCacheRealmProxy.insert(realm, (app.model.RealmSimpleItem) firstObj, cache);
        } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
            MyAccountRealmProxy.insert(realm, (app.model.RealmWalletInfo) firstObj, cache);
        } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
            MyAccountWithdrawRealmProxy.insert(realm, (app.model.RealmWithdrawMethod) firstObj, cache);
        } else if (clazz.equals(app.model.SysNotice.class)) {
            NoticeConfigRealmProxy.insert(realm, (app.model.SysNotice) firstObj, cache);
        } else if (clazz.equals(app.model.PayOption.class)) {
            PayListBeanRealmProxy.insert(realm, (app.model.PayOption) firstObj, cache);
        } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
            SimpleUserInfoRealmProxy.insert(realm, (app.model.SimpleUserInfo) firstObj, cache);
        } else if (clazz.equals(app.model.MediaPost.class)) {
            PlistRealmProxy.insert(realm, (app.model.MediaPost) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
            ProductRealmProxy.insert(realm, (com.dalretec.modellib.data.model.Product) firstObj, cache);
        } else if (clazz.equals(app.model.ProductList.class)) {
            QuickListResultRealmProxy.insert(realm, (app.model.ProductList) firstObj, cache);
        } else if (clazz.equals(app.model.ChatSession.class)) {
            RecentHeaderInfoRealmProxy.insert(realm, (app.model.ChatSession) firstObj, cache);
        } else if (clazz.equals(app.model.ConversationItem.class)) {
            RecentTopInfoRealmProxy.insert(realm, (app.model.ConversationItem) firstObj, cache);
        } else if (clazz.equals(app.model.HomePage.class)) {
            RecentTopResultRealmProxy.insert(realm, (app.model.HomePage) firstObj, cache);
        } else if (clazz.equals(app.model.HomeResponse.class)) {
            SearchResultProxy.insert(realm, (app.model.HomeResponse) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
            SearchTopMenuRealmProxy.insert(realm, (com.dalretec.modellib.data.model.SearchTopMenu) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
            SearchTopMenuIconRealmProxy.insert(realm, (com.dalretec.modellib.data.model.SearchTopMenuIcon) firstObj, cache);
        } else if (clazz.equals(app.model.RealmUserConfig.class)) {
            SystemSettingsRealmProxy.insert(realm, (app.model.RealmUserConfig) firstObj, cache);
        } else if (clazz.equals(app.model.RealmChatMessage.class)) {
            TeamMsgContentRealmProxy.insert(realm, (app.model.RealmChatMessage) firstObj, cache);
        } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
            Top_tipsRealmProxy.insert(realm, (com.dalretec.modellib.data.model.Top_tips) firstObj, cache);
        } else if (clazz.equals(app.model.ResponseInfo.class)) {
            ResponseInfoRealmProxy.insert(realm, (app.model.ResponseInfo) firstObj, cache);
        } else if (clazz.equals(app.model.ItemList.class)) {
            UserAlbumInfoRealmProxy.insert(realm, (app.model.ItemList) firstObj, cache);
        } else if (clazz.equals(app.model.ProfileInfo.class)) {
            UserExtensionRealmProxy.insert(realm, (app.model.ProfileInfo) firstObj, cache);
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
            UserInfoGuardstatProxy.insert(realm, (app.model.UserStats) firstObj, cache);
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
            // This runs before any insert, so an unrecognised class leaves the realm untouched by
            // this call.
            throw getMissingProxyClassException(clazz);
        }
        // A one-element collection ends after the single insert above and never reaches a batch
        // call.
        if (iterator.hasNext()) {
            // This chain repeats the one above for the remaining elements, and the two must list
            // the same model classes with the same proxy pairing. A class added to the first chain
            // only would have its first object written and then fall through to the exception
            // below.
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
            } else if (clazz.equals(BlogInfo.class)) {
                BlogInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.dynamic.DynamicModel.class)) {
                DynamicModelRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(BlogList.class)) {
                DynamicResultRealmProxy.insertIterator(realm, iterator, cache);
            } else if (clazz.equals(app.model.Category.class)) {
                CategoryRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.FloatAd.class)) {
                FloatAdInfoProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.FlowerPopInfo.class)) {
                FlowerPopInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.LiveUser.class)) {
                FriendProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.Gift.class)) {
                GiftRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftInMsg.class)) {
                GiftInMsgRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.gift.GiftReward.class)) {
                GiftRewardRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(model.GoodsListBean.class)) {
                GoodsListBeanRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.IconInfo.class)) {
                IconInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.AppConfig.class)) {
                InitConfigRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.DomainInfo.class)) {
                InitConfigDomainResultProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.BeautyConfig.class)) {
                InitConfigBeautyRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.BeianInfo.class)) {
                BeianRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.GlobalConfig.class)) {
                InitConfigConfigRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.VideoInfo.class)) {
                LiveModeSecondaryRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ShotConfig.class)) {
                InitConfigConfigPronRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.NoticeInfo.class)) {
                ExtInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.TagInfo.class)) {
                InitConfigIconRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ProductItem.class)) {
                InitConfigProductRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_Screenshot.class)) {
                InitConfig_ScreenshotRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.InitConfig_SearchTopMenu.class)) {
                InitConfig_SearchTopMenuRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.GridBlock.class)) {
                InitConfigTabRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.UpgradeInfo.class)) {
                InitConfigUpgradeProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.IdNameItem.class)) {
                LabelEntityRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(app.model.NameValueItem.class)) {
                LabelInfoRealmProxy.insertList(realm, iterator, cache);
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
                MedalsInfoRealmProxy.insertIterator(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmMenuItem.class)) {
                MenuEntityRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.ComMsgExtData.class)) {
                ComMsgExtDataRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.msg.SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(ListItem.class)) {
                ListItemRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(content.DetailItem.class)) {
                DetailItemRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmSimpleItem.class)) {
                MsgToFriendNumCacheRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmWalletInfo.class)) {
                MyAccountRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmWithdrawMethod.class)) {
                MyAccountWithdrawRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.SysNotice.class)) {
                NoticeConfigRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.PayOption.class)) {
                PayListBeanRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.SimpleUserInfo.class)) {
                SimpleUserInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.MediaPost.class)) {
                PlistRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Product.class)) {
                ProductRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ProductList.class)) {
                QuickListResultRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ChatSession.class)) {
                RecentHeaderInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ConversationItem.class)) {
                RecentTopInfoRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.HomePage.class)) {
                RecentTopResultRealmProxy.insertIterator(realm, iterator, cache);
            } else if (clazz.equals(app.model.HomeResponse.class)) {
                SearchResultProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenu.class)) {
                SearchTopMenuRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.SearchTopMenuIcon.class)) {
                SearchTopMenuIconRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmUserConfig.class)) {
                SystemSettingsRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.RealmChatMessage.class)) {
                TeamMsgContentRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(com.dalretec.modellib.data.model.Top_tips.class)) {
                Top_tipsRealmProxy.insertList(realm, iterator, cache);
            } else if (clazz.equals(app.model.ResponseInfo.class)) {
                ResponseInfoRealmProxy.insertIterator(realm, iterator, cache);
            } else if (clazz.equals(app.model.ItemList.class)) {
                UserAlbumInfoRealmProxy.insertIterator(realm, iterator, cache);
            } else if (clazz.equals(app.model.ProfileInfo.class)) {
                UserExtensionRealmProxy.insertList(realm, iterator, cache);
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
                UserInfoGuardstatProxy.insert(realm, iterator, cache);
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
                // By this point the first object has already been inserted, so throwing here
                // leaves that one object written.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

}
