/*
 * Turns channel and home-feed responses into typed ListItem rows for the GiftPanelView, checks the
 * cached verify status to switch gifting on or off, and sends an accost request whose reply is
 * stored as a local IM message or passed to the view. loadFeed zips three sources into one
 * SearchHomeData before it builds rows: the channel list, the merged gallery banners from
 * loadMergedItems and the top search users. The public anonymous flag is shared state that is read
 * while each row type is chosen, so set it before calling loadPage or loadFeed. Every subscription
 * made here is registered through addSubscribe, so the base presenter holds its Disposable.
 */
package com.jalrerex.paoapp.mvp.presenter;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.net.ApiError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import account.RemoteApi;
import account.ServerApi;
import account.UserRepository2;
import app.bean.ListItem;
import app.analytics.RequestHelper;
import app.base.BasePresenter;
import net.melsatia.SafeSubscriber;
import app.config.UserDataManager;
import app.live.model.SearchHomeData;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import app.model.Gallery;
import app.model.HomeResponse;
import app.model.LiveUser;
import app.model.RealmUserConfig;
import app.model.UserInfo2;
import io.reactivex.SingleObserver;
import io.reactivex.Flowable;
import app.callback.GiftPanelView;

public class ChatPresenter2 extends BasePresenter<GiftPanelView> {


    /**
     * Read each time a row type is picked: when true, rows that would be type 1 become type 3, and
     * type 2 rows are unaffected. A change only applies to lists built afterwards.
     */
    public boolean anonymous = false;

    public ChatPresenter2(GiftPanelView view) {
        super(view);
    }


    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }


    // Failed loads fall back to the Gallery.INSTANCE placeholder, which is left out of the result
    public final Flowable<List<Gallery>> loadMergedItems(boolean from, int page) {
        // The first source is read at position page * 10 and the second at page itself, so page 2
        // asks for positions 20 and 2, and page 0 asks for position 0 twice.
        Flowable<Gallery> obs1 = RemoteApi.loadCachedByPosition(page * 10, from).onErrorResumeNext(Flowable.just(Gallery.INSTANCE));
        Flowable<Gallery> obs2 = RemoteApi.loadCachedByPosition(page, from).onErrorResumeNext(Flowable.just(Gallery.INSTANCE));

        // zip pairs the n-th gallery of each source, so each emitted list holds zero, one or two
        // galleries, depending on which loads fell back to the placeholder.
        return Flowable.zip(obs1, obs2, new BiFunction<Gallery, Gallery, List<Gallery>>() {
            @Override
            public List<Gallery> apply(Gallery gallery, Gallery gallery2) throws Exception {
                List<Gallery> items = new ArrayList<>();
                if (gallery != Gallery.INSTANCE) {
                    items.add(gallery);
                }
                if (gallery2 != Gallery.INSTANCE) {
                    items.add(gallery2);
                }
                return items;
            }
        });
    }

    /**
     * Maps every user in one channel response to a row. The user's gender and real-verify flag go
     * into the request and also choose each row's type.
     */
    public void loadPage(String city, int channel, UserInfo2 config, int page) {
        addSubscribe(ServerApi.loadVideoChannel(city, config.getGender(), config.getIsRealVerifty(), 0.0f, 0.0f, channel, 0, 20, false)
                .subscribeWith(new SafeSubscriber<HomeResponse>() {
                    @Override
                    public void onSafeNext(HomeResponse homeResponse) {
                        super.onSafeNext(homeResponse);
                        // True for gender 2 when the real-verify flag is not 1. Row types then
                        // trace as follows: gender 1 or unverified gender 2 gives type 1 (3 if
                        // anonymous), while verified gender 2 or any other gender gives type 2.
                        boolean initial = (config.getIsRealVerifty() != 1 && (config.getGender() == 2));

                        List<ListItem> items = new ArrayList<>();
                        // A null response or a null list still calls showGiftList, with an empty
                        // list.
                        if (homeResponse != null && homeResponse.getList() != null) {
                            for (int i = 0; i < homeResponse.getList().size(); i++) {
                                ListItem item = new ListItem();
                                // Item type: 3 in anonymous mode, otherwise 1; 2 for the remaining cases
                                if (initial) {
                                    if (anonymous) {
                                        item.type = 3;
                                    } else {
                                        item.type = 1;
                                    }

                                } else {
                                    if (config.getGender() == 1) {
                                        if (anonymous) {
                                            item.type = 3;
                                        } else {
                                            item.type = 1;
                                        }
                                    } else {
                                        item.type = 2;
                                    }
                                }
                                item.user = homeResponse.getList().get(i);


                                items.add(item);
                            }
                        }
                        mView.showGiftList(items);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // The false flag sets this failure apart from a loadFeed failure, which
                        // passes true.
                        mView.showBalance(message, false);
                    }
                }));
    }


    public void checkVerifiedStatus() {
        addSubscribe(UserRepository2.getCachedInfo(false)
                .subscribeWith(new SafeSubscriber<RealmUserConfig>() {


                    @Override
                    public void onSafeNext(RealmUserConfig userConfig) {
                        super.onSafeNext(userConfig);
                        // Gifting is enabled only when the cached verify status equals the string
                        // "1". A null config, any other status or a load error all disable it.
                        if (userConfig == null || !"1".equals(userConfig.getVerifyStatus())) {


                            mView.setGiftEnabled(false);
                        } else {
                            mView.setGiftEnabled(true);
                        }

                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);

                        mView.setGiftEnabled(false);
                    }
                }));
    }

    /**
     * Requests the channel list, the gallery banners for bannerPage and the top search users
     * together, and zip emits only once all three have a value. Gallery failures fall back to
     * placeholders, but an error from the channel or top-user request ends the zip and goes to
     * onError.
     */
    public void loadFeed(String city, boolean start, UserInfo2 config, int page, int bannerPage, boolean bannerImage) {
        Flowable<HomeResponse> obs = ServerApi.loadVideoChannel(city, config.getGender(), config.getIsRealVerifty(), 0.0f, 0.0f, 0, 0, 20, start);
        Flowable<List<LiveUser>> obs2 = ServerApi.getSearchTop(0, 5);
        addSubscribe(Flowable.zip(obs, loadMergedItems(start, bannerPage), obs2, new Function3<HomeResponse, List<Gallery>, List<LiveUser>, SearchHomeData>() {
                    @Override
                    public SearchHomeData apply(HomeResponse homeResponse, List<Gallery> galleries, List<LiveUser> liveUsers) throws Exception {
                        SearchHomeData data = new SearchHomeData();
                        // With a null channel response, search and floatAd stay as SearchHomeData
                        // leaves them, while the banners and top users are still filled in.
                        if (homeResponse != null) {
                            data.search = homeResponse.getList();
                            data.floatAd = homeResponse.getFloatAd();
                        }

                        data.banner = galleries;
                        data.searchTop = liveUsers;
                        return data;
                    }
                }).subscribeWith(new SafeSubscriber<SearchHomeData>() {
                    @Override
                    public void onSafeNext(SearchHomeData searchHomeData) {
                        super.onSafeNext(searchHomeData);
                        boolean initial = (config.getIsRealVerifty() != 1 && (config.getGender() == 2));

                        List<ListItem> items = new ArrayList<>();
                        // A null result returns early without updating the view.
                        if (searchHomeData == null) {

                            return;
                        }
                        // banners collects "image" galleries that have at least one item, for the
                        // in-list banner row. htmlBanners collects "webview" galleries. A gallery
                        // with any other label goes into neither.
                        List<Gallery> banners = new ArrayList<>(),
                                htmlBanners = new ArrayList<>();
                        // Galleries are sorted and rows are built only when search is non-null;
                        // otherwise showGifts receives an empty row list.
                        if (searchHomeData.search != null) {
                            if (searchHomeData.banner != null) {
                                for (int i = 0; i < searchHomeData.banner.size(); i++) {
                                    Gallery gallery = searchHomeData.banner.get(i);
                                    if ("image".equals(gallery.getLabel())
                                            && gallery.getItems() != null && !gallery.getItems().isEmpty()) {
                                        banners.add(gallery);
                                    } else if ("webview".equals(gallery.getLabel())) {
                                        htmlBanners.add(gallery);
                                    }
                                }
                            }
                            for (int i = 0; i < searchHomeData.search.size(); i++) {
                                // The banner row, type 0, is added once before the first user, and
                                // only when bannerImage is set and at least one image gallery
                                // exists.
                                if (i == 0 && bannerImage && !banners.isEmpty()) {
                                    ListItem item = new ListItem();
                                    item.type = 0;
                                    item.banners = banners;
                                    items.add(item);
                                }
                                ListItem item = new ListItem();
                                // Same type rule as in loadPage: gender 1 or unverified gender 2
                                // gives type 1, or 3 when anonymous, and everyone else gets type
                                // 2.
                                if (initial) {

                                    if (anonymous) {
                                        item.type = 3;
                                    } else {
                                        item.type = 1;
                                    }
                                } else {
                                    if (config.getGender() == 1) {
                                        if (anonymous) {
                                            item.type = 3;
                                        } else {
                                            item.type = 1;
                                        }
                                    } else {
                                        item.type = 2;
                                    }
                                }

                                // The second slot shows the top list instead of a user unless a valid user is logged in on a non-vivo channel
                                if (i != 1 || (UserDataManager.getInstance().hasValidUser() && !"vivo".equalsIgnoreCase(RequestHelper.getChannel()))) {
                                    item.user = searchHomeData.search.get(i);
                                    items.add(item);
                                } else {
                                    // An empty top list adds no row for index 1, so that user is
                                    // dropped. For example, with five users and no valid user the
                                    // rows are user 0, the top list, then users 2 to 4; with an
                                    // empty top list they are user 0 and users 2 to 4.
                                    if (searchHomeData.searchTop.isEmpty()) {
                                        continue;
                                    }
                                    ListItem listItem = new ListItem();
                                    listItem.type = 4;
                                    listItem.topUsers = searchHomeData.searchTop;
                                    items.add(listItem);
                                }
                            }
                        }
                        // When bannerImage is true, the image galleries are already in the list,
                        // so the view gets only the webview ones. When it is false, the view gets
                        // every gallery loaded.
                        mView.showGifts(items, !bannerImage ? searchHomeData.banner : htmlBanners, searchHomeData.searchTop, searchHomeData.floatAd);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.showBalance(message, true);
                    }
                }));
    }


    /**
     * Calls the accost endpoint for sessionId, then acts on the info map in the reply. coin is
     * only passed through to showGiftOrder.
     */
    public void sendCustomTextMessage(final int coin, final String sessionId) {
        // The timestamp is in whole seconds: currentTimeMillis is divided by 1000, so 12,345 ms
        // becomes "12".
        ServerApi.accostUser(sessionId, String.valueOf(System.currentTimeMillis() / 1000))
                .subscribe(new SingleObserver<Object>() {
                    // The Disposable is tracked with the presenter's other subscriptions.
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The reply is read as an untyped map; without an "info" key, nothing
                        // reaches the view.
                        Map<String, Object> map = (Map<String, Object>) o;
                        if (map != null && map.containsKey("info")) {
                            Map<String, Object> info = (Map<String, Object>) map.get("info");
                            String type = (String) info.get("text_ext");
                            String msg = (String) info.get("msg");
                            // Any text_ext other than "shouye_audio", null included, becomes a
                            // locally saved text message. "shouye_audio" instead passes msg,
                            // duration and sessionId to the view.
                            if (!"shouye_audio".equals(type)) {
                                CommonTextMsg commonTextMsg = new CommonTextMsg<>();
                                commonTextMsg.text_ext = type;
                                commonTextMsg.msg = msg;

                                IMMessage nimMsg = createMessage(sessionId, commonTextMsg,
                                        SessionTypeEnum.P2P, null, null);
                                // enableUnreadCount is false, so this message does not add to the
                                // session's unread count.
                                CustomMessageConfig config = new CustomMessageConfig();
                                config.enableUnreadCount = false;
                                nimMsg.setConfig(config);

                                // Direction Out and status read make the saved message appear as
                                // already read and sent by the current user. It is then stored
                                // through saveMessageToLocal with false as the second argument.
                                nimMsg.setDirect(MsgDirectionEnum.Out);
                                nimMsg.setStatus(MsgStatusEnum.read);
                                NIMClient.getService(MsgService.class).saveMessageToLocal(nimMsg, false);
                                mView.showGiftOrder(null, null, null, coin);
                            } else {
                                String dura = (String) info.get("duration");
                                mView.showGiftOrder(msg, dura, sessionId, coin);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ApiError codes 200 and 205 reach the view, both through
                        // showGiftError. Code 205 also calls showGiftOrder with nulls, as a
                        // text-message success does. Any other error leaves the view unchanged.
                        if (e instanceof ApiError) {
                            ApiError error = (ApiError) e;
                            if (error.getCode() == 200 ||
                                    error.getCode() == 205) {
                                String msg = error.getErrorMessage();
                                mView.showGiftError(msg);
                                if (error.getCode() == 205) {
                                    mView.showGiftOrder(null, null, null, coin);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Passes the arguments to MessageBuilder.createCustomMessage in the order it takes them:
     * session id, session type, content, attachment, config.
     */
    @NonNull
    public static IMMessage createCustomMessage(String sessionId, MsgAttachment attachment,
                                                SessionTypeEnum sessionType, String content, CustomMessageConfig config) {
        return MessageBuilder.createCustomMessage(
                sessionId,
                sessionType,
                content,
                attachment,
                config
        );
    }

    /**
     * Delegates unchanged to createCustomMessage; sendCustomTextMessage calls it with null content
     * and null config.
     */
    public static IMMessage createMessage(String sessionId, MsgAttachment attachment,
                                          SessionTypeEnum sessionType, String content, CustomMessageConfig config) {
        return createCustomMessage(sessionId, attachment, sessionType, content, config);
    }
}
