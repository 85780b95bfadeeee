/*
 * Wraps the app's server calls as static methods that return RxJava Single or Flowable results.
 * Most methods get a NearbyApi proxy from ApiGenerator.createApi, call one endpoint, and compose
 * the result with the transformer that RetryTransformer.getOrCreate returns for the expected
 * response class, or for a Gson TypeToken type when the result is generic. Some methods then
 * convert the result to a Flowable. Several calls first build a sign with RequestHelper, and
 * chat-style calls encode their text before signing it; file uploads wrap a local file as a
 * multipart part named "image". Blog tabs and home video lists also use the default Realm as a
 * cache: the network loaders replace the row whose tab equals the location when page or second is
 * 0, and the cached loaders read that row back, so both sides must use the same tab value.
 */
package account;
import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import org.reactivestreams.Publisher;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import app.analytics.RequestHelper;
import app.api.NearbyApi;
import app.live.model.AnchorDetailResponse;
import app.live.model.LiveRoomListResponse;
import app.live.model.UserDetailResponse;
import app.live.model.VoiceSeatListResponse;
import app.live.model.VoiceSeatsWrapper;

import app.model.FullscreenAd;
import app.model.HistoryItem;
import app.model.HomePage;
import app.model.HomeResponse;
import app.model.ImageLink;
import app.model.MessageList;
import app.model.PayData;
import app.model.SearchHistory;
import app.model.MenuGroup;
import app.model.TitledItem;
import app.model.LiveUser;

import app.AppContext;

import app.blog.model.BlogDetail;
import app.blog.model.BlogInfo;
import app.blog.model.BlogList;
import app.blog.model.NewBlogs;

import app.chat.model.ChatMessageResult;

import app.bean.club.ClubConnectApplyItem;
import app.club.model.ClubDetail;
import app.bean.club.ClubInfo2;
import app.club.model.ClubInviteDetail;
import app.club.model.ClubInviteList;
import app.club.model.ClubListItem;
import app.bean.club.ClubSendResult;
import app.club.model.ConnectResult;
import app.club.model.CreateClubResult;
import app.club.model.UserStatusResult;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.FaceSignInfo;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserVideoEntity;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;
import com.dalretec.modellib.data.model.live.LiveInitResult;
import com.dalretec.modellib.data.model.live.LiveRoomResult;
import com.dalretec.modellib.data.model.live.StartLiveResult;
import com.dalretec.modellib.net.ApiGenerator;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.Map;

import net.melsatia.RetryTransformer;
import net.melsatia.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.session.ClubSessionData;
import app.club.session.InviteChoiceResult;
import app.model.NoticeInfo;

import io.reactivex.Single;
import io.reactivex.Flowable;

/**
 * Domain-specific api call
 */
public class ServerApi {
    /**
     * Ranked voice-seat list for a live user. The endpoint gets liveUserId, type, a fixed page
     * size of 20 and then page, in that order, so callers page by changing page only.
     */
    public static Single<VoiceSeatListResponse> getClubRank(String liveUserId, String type, int page) {
        // ApiGenerator.createApi is called again on every invocation and nothing here keeps the
        // proxy; the transformer is keyed by VoiceSeatListResponse.class to match the Single's
        // element type.
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubRank(liveUserId, type, 20, page)
                .compose(RetryTransformer.<VoiceSeatListResponse>getOrCreate(VoiceSeatListResponse.class));
    }

    /**
     * Delegates to getLiveVoiceRoom with size 0. What a size of 0 means is left to the server.
     */
    public static Single<Singleton> getLiveVoiceRoom(String liveUserId, String channelId, String channelIndex, int page) {
        return getLiveVoiceRoom(liveUserId, channelId, channelIndex, page, 0);
    }

    /**
     * The endpoint's Single is composed with the transformer first and only then turned into a
     * Flowable, so the stream emits at most one ClubSessionData and then completes, or it fails.
     */
    public static Flowable<ClubSessionData> getClubSessionData(String liveUserId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubSessionData(liveUserId)
                .compose(RetryTransformer.<ClubSessionData>getOrCreate(ClubSessionData.class))
                .toFlowable();
    }

    /**
     * Full form of getLiveVoiceRoom, with size passed straight through. The result is typed as
     * Singleton, the same type that enterClubChatRoom builds with Singleton.getInstance(), so no
     * room data comes back through this method.
     */
    public static Single<Singleton> getLiveVoiceRoom(String liveUserId, String channelId, String channelIndex, int page, int size) {
        return ApiGenerator.createApi(NearbyApi.class).getLiveVoiceRoom(liveUserId, channelId, channelIndex, page, size)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Same shape as getClubSessionData: the Single is composed with the transformer, then
     * converted to a Flowable with a single item.
     */
    public static Flowable<Singleton> unbindClubMember(String channelId, String fromUserId) {
        return ApiGenerator.createApi(NearbyApi.class).unbindClubMember(channelId, fromUserId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * Shortcut for saveVoice with a null streamId and both healthStatus and videoValid at 0.
     */
    public static Single<Singleton> saveVoice(String channelId, String liveUserId, String fromUserId, String userId) {
        return saveVoice(channelId, liveUserId, fromUserId, userId, null, 0, 0);
    }

    /**
     * Picks one of two endpoints. A non-empty imagePath sends the three ids with an "image" file
     * part to updateClubNoticeWithFile; otherwise the ids alone go to updateClubNotice.
     */
    public static Single<Singleton> updateClubNotice(String fromUserId, String praisedUserId, String channelId, String imagePath) {
        // TextUtils.isEmpty is true for both null and "", so either one takes the text-only branch
        // below and no File is made.
        if (!TextUtils.isEmpty(imagePath)) {
            // The path is not checked here; okhttp reads the File only when the request body is
            // written, so a missing file shows up as a request failure and not at this point.
            File file = new File(imagePath);
            // Always labelled application/octet-stream, whatever the file holds, whereas
            // uploadBlogMedia asks the ContentResolver for a type.
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // The form field is "image" and the filename sent is File.getName, the last path
            // segment; for example "/data/x/notice.png" is sent as "notice.png".
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);

            // Each id becomes its own form-data body, so it travels as a separate multipart field
            // beside the image part, in the order fromUserId, praisedUserId, channelId.
            return ApiGenerator.createApi(NearbyApi.class).updateClubNoticeWithFile((RequestBody.create(MultipartBody.FORM, fromUserId)),
                    RequestBody.create(MultipartBody.FORM, praisedUserId),
                    RequestBody.create(MultipartBody.FORM, channelId),
                    imagePart)
                    .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
        }
        // Same three form fields as above with no image part.
        return ApiGenerator.createApi(NearbyApi.class).updateClubNotice((RequestBody.create(MultipartBody.FORM, fromUserId)),
                RequestBody.create(MultipartBody.FORM, praisedUserId),
                RequestBody.create(MultipartBody.FORM, channelId))
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Full form of saveVoice. The sign covers only liveUserId, channelId and fromUserId under the
     * keys "live_userid", "channelid" and "userid"; userId, streamId, healthStatus and videoValid
     * are sent without being signed.
     */
    public static Single<Singleton> saveVoice(String channelId, String liveUserId, String fromUserId, String userId, String streamId, int healthStatus, int videoValid) {
        // RequestHelper.sign takes keys and values in turn (key, value, key, value), so adding a
        // signed field means adding a pair here as well as the argument in the request.
        String sign = RequestHelper.sign("live_userid", liveUserId, "channelid", channelId, "userid", fromUserId);
        // userId is the first argument to the endpoint, and the sign comes last, after the values
        // it covers.
        return ApiGenerator.createApi(NearbyApi.class).saveVoice(userId, channelId, liveUserId, fromUserId, streamId, healthStatus, videoValid, sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Creates a club from userId alone, without a cover; createClubWithCover is the multipart
     * variant.
     */
    public static Single<CreateClubResult> createClub(String userId) {
        return ApiGenerator.createApi(NearbyApi.class).createClub(userId)
                .compose(RetryTransformer.<CreateClubResult>getOrCreate(CreateClubResult.class));
    }

    /**
     * Shortcut for cancelVideo with type 0, a null value and canChat 1.
     */
    public static Single<Singleton> cancelVideo(String channelId) {
        return cancelVideo(channelId, 0, null, 1);
    }

    /**
     * Unlike updateClubNotice, the image is always sent here. imagePath is not checked, so a null
     * path throws NullPointerException from the File constructor before any request is built.
     */
    public static Single<CreateClubResult> createClubWithCover(String clubName, String imagePath) {
        File file = new File(imagePath);
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Same "image" part as in updateClubNotice, again using File.getName for the filename.
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);
        // clubName is sent as a form-data field before the image part.
        return ApiGenerator.createApi(NearbyApi.class).createClubWithCover((RequestBody.create(MultipartBody.FORM, clubName)), imagePart)
                .compose(RetryTransformer.<CreateClubResult>getOrCreate(CreateClubResult.class));
    }

    /**
     * value may be null, as the one-argument cancelVideo passes it.
     */
    public static Single<Singleton> cancelVideo(String channelId, int type, String value, int canChat) {
        // type, value and canChat pass straight through, with no sign; the one-argument overload
        // fills them with 0, null and 1.
        return ApiGenerator.createApi(NearbyApi.class).cancelVideo(channelId, type, value, canChat)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Flowable result built the same way as unbindClubMember: compose the Single with the
     * transformer, then convert it.
     */
    public static Flowable<Singleton> disbandClub(String id) {
        return ApiGenerator.createApi(NearbyApi.class).disbandClub(id)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * All five strings are sent unsigned, in the order the method takes them.
     */
    public static Single<Singleton> kickOutVoice(String action, String channelId, String userId, String anchorId, String liveUserId) {
        return ApiGenerator.createApi(NearbyApi.class).kickOutVoice(action, channelId, userId, anchorId, liveUserId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * pos goes out as an int after the three ids; addBlogWithLock makes the same call with a lock
     * value added at the end.
     */
    public static Single<Singleton> addBlog(String userId, String notifyId, String channelId, int pos) {
        return ApiGenerator.createApi(NearbyApi.class).addBlog(userId, notifyId, channelId, pos)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Page size is fixed at 20, as in getClubRank.
     */
    public static Single<VoiceSeatListResponse> getConnectList(int page) {
        // Only paging is sent, a fixed 20 and then page; there is no user or channel id in this
        // request.
        return ApiGenerator.createApi(NearbyApi.class).getConnectList(20, page)
                .compose(RetryTransformer.<VoiceSeatListResponse>getOrCreate(VoiceSeatListResponse.class));
    }

    /**
     * Same arguments as addBlog with lock appended, all unsigned.
     */
    public static Single<Singleton> addBlogWithLock(String userId, String notifyId, String channelId, int pos, String lock) {
        return ApiGenerator.createApi(NearbyApi.class).addBlogWithLock(userId, notifyId, channelId, pos, lock)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * The sign pairs "stream_id" with channelId, "location" with location and "is_lock" with
     * isLock; for example lockLiveLocation("c1", 3, 1) signs stream_id c1, location 3, is_lock 1,
     * and the request then carries the same three values followed by the sign.
     */
    public static Single<Singleton> lockLiveLocation(String channelId, int location, int isLock) {
        // The ints are given to sign as ints; how they become text is left to RequestHelper.
        String sign = RequestHelper.sign("stream_id", channelId, "location", location, "is_lock", isLock);
        return ApiGenerator.createApi(NearbyApi.class)
                .lockLiveLocation(channelId, location, isLock, sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * A single id is the only argument, and the result is a plain Singleton.
     */
    public static Single<Singleton> deleteBlog(String userId) {
        return ApiGenerator.createApi(NearbyApi.class).deleteBlog(userId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * All three strings pass through unchanged. No clock is read here, so the caller supplies both
     * lastTime and timestamp.
     */
    public static Single<ChatMessageResult> getVideoRoom(String lastTime, String msgType, String timestamp) {
        return ApiGenerator.createApi(NearbyApi.class).getVideoRoom(lastTime, msgType, timestamp)
                .compose(RetryTransformer.<ChatMessageResult>getOrCreate(ChatMessageResult.class));
    }

    /**
     * Detail lookup by id; unlockBlog returns the same BlogDetail type for its call.
     */
    public static Single<BlogDetail> getBlogDetail(String id) {
        return ApiGenerator.createApi(NearbyApi.class).getBlogDetail(id)
                .compose(RetryTransformer.<BlogDetail>getOrCreate(BlogDetail.class));
    }

    /**
     * channelId is signed under "voice_id" and liveUserId under "stream_id", the same two keys
     * that toggleLiveMedia uses, with isBanSpeak signed as "ban_speak".
     */
    public static Single<Singleton> banSpeak(String channelId, String liveUserId, int isBanSpeak) {
        String sign = RequestHelper.sign("voice_id", channelId, "stream_id", liveUserId, "ban_speak", isBanSpeak);
        return ApiGenerator.createApi(NearbyApi.class).banSpeak(channelId, liveUserId, isBanSpeak, sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Takes only the blog id, with no sign.
     */
    public static Single<Singleton> praiseBlog(String blogId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .praiseBlog(blogId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Shortcut for addVoice with bottmWidth, bottmHeight and bva all 0.
     */
    public static Single<Singleton> addVoice(String fromUserId, String liveUserId, String streamId, String userId, String channelId, int location) {
        return addVoice(fromUserId, liveUserId, streamId, userId, channelId, location, 0, 0, 0);
    }

    /**
     * Returns BlogDetail rather than Singleton, the same type that getBlogDetail yields.
     */
    public static Single<BlogDetail> unlockBlog(String id) {
        return ApiGenerator.createApi(NearbyApi.class).unlockBlog(id)
                .compose(RetryTransformer.<BlogDetail>getOrCreate(BlogDetail.class));
    }

    /**
     * The sign uses the keys "location", "channelid", "live_userid" and "userid" with bottmWidth,
     * liveUserId, streamId and userId as their values; channelId, location, bottmHeight, bva and
     * fromUserId are sent but not signed.
     */
    public static Single<Singleton> addVoice(String fromUserId, String liveUserId, String streamId, String userId, String channelId, int location, int bottmWidth, int bottmHeight, int bva) {
        String sign = RequestHelper.sign("location", bottmWidth, "channelid", liveUserId, "live_userid", streamId, "userid", userId);
        // The endpoint takes its arguments in a different order from this method: bottmWidth comes
        // second, right after fromUserId, then the ids, location, bottmHeight, bva and the sign
        // last.
        return ApiGenerator.createApi(NearbyApi.class).addVoice(fromUserId, bottmWidth, liveUserId, streamId, userId, channelId, location, bottmHeight, bva, sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * The result is typed Object and the transformer is keyed by Object.class, so no model class
     * is named for this response.
     */
    public static Single<Object> compareFace(String id, String modifyName) {
        return ApiGenerator.createApi(NearbyApi.class).compareFace(id, modifyName)
                .compose(RetryTransformer.<Object>getOrCreate(Object.class));
    }

    /**
     * type and page are converted to strings before sending, and the timestamp counts seconds
     * rather than milliseconds.
     */
    public static Single<LiveRoomListResponse> getLiveList(String userId, int type, int page) {
        // Integer division by 1000 drops the milliseconds; for example 12345678 ms becomes
        // "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        return ApiGenerator.createApi(NearbyApi.class)
                .getLiveList(userId, String.valueOf(type), String.valueOf(page), timestamp)
                .compose(RetryTransformer.<LiveRoomListResponse>getOrCreate(LiveRoomListResponse.class));
    }

    /**
     * Takes no arguments; the endpoint is called as is.
     */
    public static Single<FaceSignInfo> getFaceSignInfo() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getFaceSignInfo()
                .compose(RetryTransformer.<FaceSignInfo>getOrCreate(FaceSignInfo.class));
    }

    /**
     * No page number is sent. The endpoint receives level, a fixed 20, regionCode and sort, in
     * that order.
     */
    public static Single<VoiceSeatsWrapper> getOnlineUsers(int level, String regionCode, String sort) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getOnlineUsers(level, 20, regionCode, sort)
                .compose(RetryTransformer.<VoiceSeatsWrapper>getOrCreate(VoiceSeatsWrapper.class));
    }

    /**
     * Only userId is signed, through signValues, which takes bare values with no keys; label and
     * modifyName are sent but not signed.
     */
    public static Single<Singleton> freezeUser(String userId, int label, String modifyName) {
        String sign = RequestHelper.signValues(userId);
        return ApiGenerator.createApi(NearbyApi.class)
                .freezeUser(userId, label, modifyName, sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * This method takes sort before page, but the endpoint receives liveUserId, page, a fixed 20,
     * regionCode, sort and level in that order.
     */
    public static Single<VoiceSeatListResponse> getRoomRank(String liveUserId, String sort, int page, String regionCode, int level) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getRoomRank(liveUserId, page, 20, regionCode, sort, level)
                .compose(RetryTransformer.<VoiceSeatListResponse>getOrCreate(VoiceSeatListResponse.class));
    }

    /**
     * All three values pass through unsigned.
     */
    public static Single<Singleton> freezeAction(String notifyId, int praiseType, String modifyName) {
        return ApiGenerator.createApi(NearbyApi.class).freezeAction(notifyId, praiseType, modifyName)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * All four values are given to signValues in the same order in which they are sent, and the
     * sign is appended last.
     */
    public static Single<Singleton> warnUser(String id, String description, String modifyName, String splashImage) {
        String sign = RequestHelper.signValues(id, description, modifyName, splashImage);
        return ApiGenerator.createApi(NearbyApi.class).warnUser(id, description, modifyName, splashImage, sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * ids is one string; if several ids are meant, joining them is up to the caller.
     */
    public static Single<Object> verifyLoginFace(String ids) {
        return ApiGenerator.createApi(NearbyApi.class).verifyLoginFace(ids)
                .compose(RetryTransformer.<Object>getOrCreate(Object.class));
    }

    /**
     * Calls the endpoint named getFullscreenInfo; the transformer is keyed by FullscreenAd.class.
     */
    public static Single<FullscreenAd> getFullscreenAd() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getFullscreenInfo()
                .compose(RetryTransformer.<FullscreenAd>getOrCreate(FullscreenAd.class));
    }

    /**
     * Takes no arguments and returns ErrorDialogInfo.
     */
    public static Single<ErrorDialogInfo> getAvatarNotice() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getAvatarNotice()
                .compose(RetryTransformer.<ErrorDialogInfo>getOrCreate(ErrorDialogInfo.class));
    }

    /**
     * The three ids pass straight through to the endpoint.
     */
    public static Single<MenuGroup> getSecurityMenu(String userId, String giftId, String ids) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getSecurityMenu(userId, giftId, ids)
                .compose(RetryTransformer.<MenuGroup>getOrCreate(MenuGroup.class));
    }

    /**
     * A generic List type can't be expressed as a Class, so an anonymous Gson TypeToken subclass
     * captures List<ImageLink>, and its getType() is what keys the transformer.
     */
    public static Single<List<ImageLink>> getBlogBanners() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getBlogBanners()
                .compose(RetryTransformer.<List<ImageLink>>getOrCreate(new TypeToken<List<ImageLink>>() {
                }.getType()));
    }

    /**
     * The caller builds both image parts; only imageType and uniqueNo are wrapped here, as
     * form-data fields sent ahead of the images.
     */
    public static Single<Singleton> verifyRealName(String imageType, String uniqueNo, MultipartBody.Part imageFront, MultipartBody.Part imageBack) {
        return ApiGenerator.createApi(NearbyApi.class).verifyRealName((RequestBody.create(MultipartBody.FORM, imageType)),
                RequestBody.create(MultipartBody.FORM, uniqueNo),
                imageFront,
                imageBack)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Same TypeToken approach as getBlogBanners, for List<ClubListItem>.
     */
    public static Single<List<ClubListItem>> getClubList() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubList()
                .compose(RetryTransformer.<List<ClubListItem>>getOrCreate(new TypeToken<List<ClubListItem>>() {
                }.getType()));
    }

    /**
     * A Flowable with a single item, converted only after the transformer has been applied.
     */
    public static Flowable<ClubInviteDetail> getClubInvite(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubInvite(id)
                .compose(RetryTransformer.<ClubInviteDetail>getOrCreate(ClubInviteDetail.class))
                .toFlowable();
    }

    /**
     * Looked up by channelId, with the result typed as ClubInfo2.
     */
    public static Single<ClubInfo2> getClubInfo(String channelId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubInfo(channelId)
                .compose(RetryTransformer.<ClubInfo2>getOrCreate(ClubInfo2.class));
    }

    /**
     * quitClub and quitClubV2 take the same argument and produce the same result shape, but call
     * different endpoints.
     */
    public static Flowable<Singleton> quitClub(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .quitClub(id)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * The result is typed UserStatusResult.
     */
    public static Single<UserStatusResult> getParty(String channelId) {
        return ApiGenerator.createApi(NearbyApi.class).getParty(channelId)
                .compose(RetryTransformer.<UserStatusResult>getOrCreate(UserStatusResult.class));
    }

    /**
     * Same shape as quitClub, against the V2 endpoint.
     */
    public static Flowable<Singleton> quitClubV2(String id) {
        return ApiGenerator.createApi(NearbyApi.class).quitClubV2(id)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * Forwards to getBlogList. No local cache is read or written on this path.
     */
    public static Flowable<BlogList> loadBlogList(String location, int page, int oldClick, String userId) {
        return getBlogList(location, page, oldClick, userId);
    }

    /**
     * The three ids pass through unchanged; joinLiveRoom returns the same LiveRoomResult type.
     */
    public static Single<LiveRoomResult> getLiveSessionData(String channelId, String streamId, String shareId) {
        return ApiGenerator.createApi(NearbyApi.class).getLiveSessionData(channelId, streamId, shareId)
                .compose(RetryTransformer.<LiveRoomResult>getOrCreate(LiveRoomResult.class));
    }

    /**
     * The flag withCached selects the path. When set, the locally stored list for location and
     * the network load are both handed to Flowable.concat. When clear, only the network load is returned.
     */
    public static Flowable<BlogList> loadBlogTab(String location, int page, int oldClick, boolean withCached) {
        // Flowable.concat subscribes to its sources one at a time, so a stored list is emitted
        // first and the network request begins only after the cached source has completed.
        if (withCached) {
            // loadCachedBlogTab completes empty when nothing valid is stored and also when it
            // fails, so concat goes on to the network load either way. oldClick is what getBlogTab
            // receives as its count argument.
            return Flowable.concat(loadCachedBlogTab(location), getBlogTab(location, page, oldClick));
        } else {
            // The local read is skipped, but getBlogTab still writes a page 0 result to Realm.
            return getBlogTab(location, page, oldClick);
        }
    }

    /**
     * location is sent as its decimal string, for example 7 as "7"; userId and userMessage also
     * become form-data fields, and imagePart is built by the caller.
     */
    public static Single<Singleton> reportUser(String userId, int location, String userMessage, MultipartBody.Part imagePart) {
        return ApiGenerator.createApi(NearbyApi.class).reportUser((RequestBody.create(MultipartBody.FORM, userId)),
                RequestBody.create(MultipartBody.FORM, String.valueOf(location)),
                RequestBody.create(MultipartBody.FORM, userMessage),
                imagePart)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Reads the list stored under tab == type. It pairs with getBlogTab, which writes that
     * row.
     */
    public static Flowable<BlogList> loadCachedBlogTab(String type) {
        // A one-element array is used because the anonymous callbacks below can only capture
        // effectively final locals, and they need to both read the Realm and clear the reference.
        final Realm[] holder = new Realm[1];
        // The Realm is opened when this method is called, not when the Flowable is subscribed;
        // only the doOnTerminate and doOnCancel callbacks below close it.
        holder[0] = Realm.getDefaultInstance();
        // findFirstAsync returns a placeholder right away, before the query has run, and
        // asFlowable emits that placeholder and emits again once the query finishes.
        return ((BlogList) holder[0].where(BlogList.class).equalTo("tab", type).findFirstAsync())
                .<BlogList>asFlowable()
                .filter(new Predicate<BlogList>() {
                    @Override
                    public boolean test(BlogList blog) throws Exception {
                        // isLoaded is false until the async query has run, so placeholders are
                        // dropped; firstOrError then takes the first loaded result and ends the
                        // stream, so later changes to the row are not followed.
                        return blog.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<BlogList, Publisher<BlogList>>() {
                    @Override
                    public Publisher<BlogList> apply(final BlogList blog) throws Exception {
                        // After loading, a query that matched no row gives an object that is not
                        // valid; in that case the stream completes without emitting, so "nothing
                        // stored" and "stored" differ only in whether an item arrives.
                        if (blog.isValid()) {
                            // copyFromRealm makes an unmanaged copy that stays usable after the
                            // Realm is closed by the callbacks below; the managed object would
                            // not.
                            return Flowable.just((BlogList) holder[0].copyFromRealm(blog));
                        } else {
                            // An empty result lets concat in loadBlogTab go straight on to the
                            // network source.
                            return Flowable.empty();
                        }
                    }
                })
                .onErrorResumeNext(Flowable.empty())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doOnTerminate runs on completion, including the empty completion that
                        // onErrorResumeNext substitutes for any error, so a stream that finishes
                        // always reaches this close.
                        if (holder[0] != null) {
                            holder[0].close();
                            // Clearing the slot makes whichever callback runs second a no-op, so
                            // close is called at most once.
                            holder[0] = null;
                        }
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Covers a subscriber that disposes before the query finishes; without
                        // this, the Realm opened at call time would stay open.
                        if (holder[0] != null) {
                            holder[0].close();
                            holder[0] = null;
                        }
                    }
                });
    }

    /**
     * Builds its own seconds-based timestamp, and signs userId under "roomid" together with that
     * timestamp.
     */
    public static Single<ChatRequest> initChatRoom(String userId) {
        // Same seconds rounding as in getLiveList.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The same timestamp string is signed and sent, so the two always match.
        String sign = RequestHelper.sign("roomid", userId, "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class).initChatRoom(userId, timestamp, sign)
                .compose(RetryTransformer.<ChatRequest>getOrCreate(ChatRequest.class));
    }

    /**
     * Reports entering a club room through the chat room entry (init.php). Callers only need to
     * know that it went through, so the entry data is reduced to a Singleton.
     */
    public static Flowable<Singleton> enterClubChatRoom(String teamId) {
        // An error from initChatRoom still reaches the subscriber unchanged; only a successful
        // result is replaced.
        return initChatRoom(teamId)
                .map(new Function<ChatRequest, Singleton>() {
                    @Override
                    public Singleton apply(ChatRequest chatRequest) {
                        // The ChatRequest is dropped, and every success becomes
                        // Singleton.getInstance().
                        return Singleton.getInstance();
                    }
                })
                .toFlowable();
    }

    /**
     * The three strings pass through unsigned.
     */
    public static Single<Singleton> addBlogComment(String id, String roomId, String identifier) {
        return ApiGenerator.createApi(NearbyApi.class).addBlogComment(id, roomId, identifier)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * count is the third endpoint argument, and loadBlogTab fills it with its oldClick. location
     * and page are final because the callback below reads them.
     */
    public static Flowable<BlogList> getBlogTab(final String location, final int page, int count) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getBlogTab(location, page, count)
                .compose(RetryTransformer.<BlogList>getOrCreate(BlogList.class))
                .doOnSuccess(new Consumer<BlogList>() {
                    // doOnSuccess runs before the item is handed downstream, so a page 0 result is
                    // already stored by the time the subscriber sees it; the write runs on
                    // whatever thread emits the result.
                    @Override
                    public void accept(final BlogList blog) throws Exception {
                        // Only page 0 is stored, so this path never puts a later page into the
                        // cached tab row.
                        if (page == 0) {
                            // The tab is set before saving because loadCachedBlogTab looks the row
                            // up by its "tab" field.
                            blog.setTab(location);
                            // A separate Realm is opened for this write and closed right after the
                            // transaction. It is not the instance held by loadCachedBlogTab.
                            Realm realm = Realm.getDefaultInstance();
                            // executeTransaction commits when the block returns normally; if the
                            // block throws, the transaction is cancelled and the exception
                            // propagates, and the Single then signals an error.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Any earlier row for this tab is deleted before the new one
                                    // is inserted, so writes from this method keep one row per
                                    // tab.
                                    BlogList old = realm.where(BlogList.class).equalTo("tab", location).findFirst();
                                    if (old != null) old.deleteFromRealm();
                                    // insertOrUpdate copies blog into Realm without making it
                                    // managed, so the object passed downstream is still the
                                    // detached one from the network.
                                    realm.insertOrUpdate(blog);
                                }
                            });
                            realm.close();
                        }
                    }
                })
                .toFlowable();
    }

    /**
     * content is replaced by its encoded form before signing, so the sign and the request carry
     * the same encoded text.
     */
    public static Single<ChatMessageResult> sendChatMessage(String id, String content, String timestamp, String type) {
        content = RequestHelper.encodeContent(content);
        // timestamp comes from the caller; type is sent after the sign and is not signed.
        String sign = RequestHelper.sign("userId", id, "content", content, "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class).sendChatMessage(id, content, timestamp, sign, type)
                .compose(RetryTransformer.<ChatMessageResult>getOrCreate(ChatMessageResult.class));
    }

    /**
     * The timestamp here is an int, unlike the String timestamps that the other calls take.
     */
    public static Single<Singleton> upJoinLiveRoom(int timestamp, String type) {
        return ApiGenerator.createApi(NearbyApi.class).upJoinLiveRoom(timestamp, type)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Network-only list load. Unlike getBlogTab, nothing is stored in Realm.
     */
    public static Flowable<BlogList> getBlogList(String location, int page, int oldClick, String userId) {
        // All four values are sent, and the result is composed with the transformer before being
        // converted to a Flowable.
        return ApiGenerator.createApi(NearbyApi.class)
                .getBlogList(location, page, oldClick, userId)
                .compose(RetryTransformer.<BlogList>getOrCreate(BlogList.class))
                .toFlowable();
    }

    /**
     * Flowable with a single item; both ids are sent unsigned.
     */
    public static Flowable<Singleton> inviteToClub(String id, String connectId) {
        return ApiGenerator.createApi(NearbyApi.class).inviteToClub(id, connectId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * The sign covers "voice_id", "stream_id", "isaudio" and "isvideo". The two flags are signed
     * as ints but sent as their strings, for example 1 as "1".
     */
    public static Single<Singleton> toggleLiveMedia(String channelId, String liveUserId, int isAudio, int isVideo) {
        String sign = RequestHelper.sign("voice_id", channelId, "stream_id", liveUserId, "isaudio", isAudio, "isvideo", isVideo);
        return ApiGenerator.createApi(NearbyApi.class).toggleLiveMedia(channelId, liveUserId, String.valueOf(isAudio), String.valueOf(isVideo), sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * When justCached is set, the cached HomeResponse for type and the network load are both
     * handed to Flowable.concat. Otherwise only the network load is used. The local is a raw Flowable, hence the
     * suppression on the method.
     */
    @SuppressWarnings("rawtypes")
    public static Flowable<HomeResponse> loadVideoChannel(String type, int minAge, int maxAge, float distanceRate, float max, int second, int min, int messageType, final boolean justCached) {
        // Declared raw so that both branches can be assigned to it; returning it as
        // Flowable<HomeResponse> is an unchecked conversion.
        Flowable loadLocal;
        if (justCached) {
            // Same concat order as loadBlogTab: the cached HomeResponse for type comes first, and
            // the network request starts after it completes.
            loadLocal = Flowable.concat(loadVideoCached(type), loadVideoNet(type, minAge, maxAge, distanceRate, max, second, min, messageType));
        } else {
            // Even without the cache read, loadVideoNet still stores the result when second is 0.
            loadLocal = loadVideoNet(type, minAge, maxAge, distanceRate, max, second, min, messageType);
        }
        return loadLocal;
    }

    /**
     * This timestamp is in milliseconds, unlike the second-based one in initChatRoom. The same
     * long is signed and then sent as its string. userName is encoded before signing, so the
     * signed and the sent text match.
     */
    public static Single<ClubSendResult> sendClubMessage(String id, int channelId, String userId, String userName) {
        // Milliseconds, so the value is 1000 times larger than the seconds timestamps that
        // initChatRoom and getLiveList send.
        long timestamp = System.currentTimeMillis();
        userName = RequestHelper.encodeContent(userName);
        // The long itself is signed, and String.valueOf of the same long is sent, so they match.
        String sign = RequestHelper.sign("roomid", id, "timestamp", timestamp, "content", userName);
        // channelId is an int and is sent unsigned, like userId.
        return ApiGenerator.createApi(NearbyApi.class).sendClubMessage(id, userName, String.valueOf(timestamp), channelId, userId, sign)
                .compose(RetryTransformer.<ClubSendResult>getOrCreate(ClubSendResult.class));
    }

    /**
     * The keys "location", "channelid", "live_userid" and "userid" are signed with state,
     * channelId, liveUserId and streamId; userId and replyId are sent but not signed.
     */
    public static Single<Singleton> addVoiceChannel(String userId, String channelId, int state, String liveUserId, String streamId, String replyId) {
        String sign = RequestHelper.sign("location", state, "channelid", channelId, "live_userid", liveUserId, "userid", streamId);
        return ApiGenerator.createApi(NearbyApi.class).addVoiceChannel(userId, channelId, state, liveUserId, streamId, replyId, sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Cached reader for HomeResponse, built like loadCachedBlogTab; location is matched against
     * the stored "tab" field that loadVideoNet sets.
     */
    public static Flowable<HomeResponse> loadVideoCached(String location) {
        // Same cleanup scheme as loadCachedBlogTab: the one-element array is cleared by whichever
        // cleanup callback runs first, so the Realm is closed once.
        final Realm[] holder = new Realm[1];
        holder[0] = Realm.getDefaultInstance();
        // An async lookup that first yields an unloaded placeholder and then the loaded result.
        return ((HomeResponse) holder[0].where(HomeResponse.class).equalTo("tab", location).findFirstAsync())
                .<HomeResponse>asFlowable()
                .filter(new Predicate<HomeResponse>() {
                    @Override
                    public boolean test(HomeResponse home) throws Exception {
                        // Drops placeholders so that firstOrError takes the first finished lookup.
                        return home.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<HomeResponse, Publisher<HomeResponse>>() {
                    @Override
                    public Publisher<HomeResponse> apply(final HomeResponse home) throws Exception {
                        // A loaded but invalid result means no row matched, and the stream then
                        // completes empty.
                        if (home.isValid()) {
                            // The detached copy outlives the Realm closed below.
                            return Flowable.just((HomeResponse) holder[0].copyFromRealm(home));
                        } else {
                            return Flowable.empty();
                        }
                    }
                })
                .onErrorResumeNext(Flowable.empty())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Also reached after the empty completion that replaces any error.
                        if (holder[0] != null) {
                            holder[0].close();
                            holder[0] = null;
                        }
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Closes the Realm when a subscriber disposes before the lookup ends.
                        if (holder[0] != null) {
                            holder[0].close();
                            holder[0] = null;
                        }
                    }
                });
    }

    /**
     * The result is typed Object, like compareFace.
     */
    public static Single<Object> sendFlowers(String userId) {
        return ApiGenerator.createApi(NearbyApi.class).sendFlowers(userId)
                .compose(RetryTransformer.<Object>getOrCreate(Object.class));
    }

    /**
     * A single id, unsigned.
     */
    public static Single<Singleton> blockUser(String userId) {
        return ApiGenerator.createApi(NearbyApi.class).blockUser(userId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Writes to Realm only when second is 0, the same rule getBlogTab applies to page 0.
     * Other values pass through without touching the local store.
     */
    public static Flowable<HomeResponse> loadVideoNet(final String location, int minAge, int maxAge, float distance, float max, final int second, int min, int messageType) {
        // The endpoint is searchUsers, and the eight filters go to it in the order this method
        // takes them.
        return ApiGenerator.createApi(NearbyApi.class)
                .searchUsers(location, minAge, maxAge, distance, max, second, min, messageType)
                .compose(RetryTransformer.<HomeResponse>getOrCreate(HomeResponse.class))
                .doOnSuccess(new Consumer<HomeResponse>() {
                    @Override
                    public void accept(final HomeResponse home) throws Exception {
                        // second decides whether the result is stored. For example, second 0 with
                        // location "near" replaces the row with tab "near"; second 1 leaves Realm
                        // untouched.
                        if (second == 0) {
                            // The tab is set before inserting, so loadVideoCached("near") finds
                            // the row written here for "near".
                            home.setTab(location);
                            // A separate Realm is opened for each write and closed after the
                            // transaction; it is not the instance held by loadVideoCached.
                            Realm realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // The old row for this tab is deleted first, leaving one row
                                    // per tab from this writer.
                                    HomeResponse old = realm.where(HomeResponse.class).equalTo("tab", location).findFirst();
                                    if (old != null) old.deleteFromRealm();
                                    // An unmanaged insert; home stays detached for subscribers.
                                    realm.insertOrUpdate(home);
                                }
                            });
                            realm.close();
                        }
                    }
                })
                .toFlowable();
    }

    /**
     * The sign pairs id with "userId" and fromUserId with "timestamp"; no clock value is read
     * here.
     */
    public static Single<Object> accostUser(String id, String fromUserId) {
        String sign = RequestHelper.sign("userId", id, "timestamp", fromUserId);
        return ApiGenerator.createApi(NearbyApi.class).accostUser(id, fromUserId, sign)
                .compose(RetryTransformer.<Object>getOrCreate(Object.class));
    }

    /**
     * page and limit pass through unchanged, and the list type is captured with a TypeToken.
     */
    public static Single<List<BlogCommentInfo>> getBlogComments(String blogId, int page, int limit) {
        return ApiGenerator.createApi(NearbyApi.class).getBlogComments(blogId, page, limit)
                .compose(RetryTransformer.<List<BlogCommentInfo>>getOrCreate(new TypeToken<List<BlogCommentInfo>>() {
                }.getType()));
    }

    /**
     * The list type is fixed to "dbt"; the three-argument getSearchTop takes it as a parameter
     * instead. NearbyApi.getSearchTop receives second, then the type, then min.
     */
    public static Flowable<List<LiveUser>> getSearchTop(int second, int min) {
        // The type string is fixed here and passed as the middle argument, between second and min.
        return ApiGenerator.createApi(NearbyApi.class)
                .getSearchTop(second, "dbt", min)
                .compose(RetryTransformer.<List<LiveUser>>getOrCreate(new TypeToken<List<LiveUser>>() {
                }.getType()))
                .toFlowable();
    }

    public static Single<ChatMessageResult> sendLiveMessage(String id, String content, boolean connected, String timestamp) {
        // The content is encoded before signing, as in sendChatMessage. connected goes out as 1 or
        // 0.
        content = RequestHelper.encodeContent(content);
        // The key order is roomid, content, timestamp; connected is not part of the sign.
        String sign = RequestHelper.sign("roomid", id, "content", content, "timestamp", timestamp);
        // For example, connected true is sent as 1 and false as 0, after the timestamp and before
        // the sign.
        return ApiGenerator.createApi(NearbyApi.class).sendLiveMessage(id, content, timestamp, connected ? 1 : 0, sign)
                .compose(RetryTransformer.<ChatMessageResult>getOrCreate(ChatMessageResult.class));
    }

    /**
     * Takes no arguments and returns NewBlogs.
     */
    public static Single<NewBlogs> getNewBlogs() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getNewBlogs()
                .compose(RetryTransformer.<NewBlogs>getOrCreate(NewBlogs.class));
    }

    /**
     * The caller supplies type, which is last here but goes in the middle of the endpoint call.
     */
    public static Flowable<List<LiveUser>> getSearchTop(int second, int min, String type) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getSearchTop(second, type, min)
                .compose(RetryTransformer.<List<LiveUser>>getOrCreate(new TypeToken<List<LiveUser>>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * Unlike sendChatMessage, content is not encoded before signing here; sceneId is signed under
     * "scene" and sent after the sign.
     */
    public static Single<PayData> oneClickReply(String id, String content, String timestamp, String sceneId) {
        String sign = RequestHelper.sign("userId", id, "content", content, "timestamp", timestamp, "scene", sceneId);
        // For a non-generic class, TypeToken<PayData>.getType() is just PayData, so this keys the
        // same as PayData.class would.
        return ApiGenerator.createApi(NearbyApi.class).oneClickReply(id, content, timestamp, sign, sceneId)
                .compose(RetryTransformer.<PayData>getOrCreate(new TypeToken<PayData>() {
                }.getType()));
    }

    /**
     * second and min pass through, and the result is a TypeToken-typed List<BlogInfo>.
     */
    public static Single<List<BlogInfo>> getNewComments(int second, int min) {
        return ApiGenerator.createApi(NearbyApi.class).getNewComments(second, min)
                .compose(RetryTransformer.<List<BlogInfo>>getOrCreate(new TypeToken<List<BlogInfo>>() {
                }.getType()));
    }

    /**
     * Takes no arguments and returns MessageList.
     */
    public static Single<MessageList> getSayHello() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getSayHello()
                .compose(RetryTransformer.<MessageList>getOrCreate(MessageList.class));
    }

    /**
     * Same encode-then-sign order as sendLiveMessage. pos and userId are sent but are not part of
     * the sign.
     */
    public static Single<ChatMessageResult> sendChatRoomMessage(String id, int pos, String userId, String content, String timestamp) {
        content = RequestHelper.encodeContent(content);
        String sign = RequestHelper.sign("roomid", id, "content", content, "timestamp", timestamp);
        // pos and userId follow the timestamp in the endpoint call, and the sign comes last.
        return ApiGenerator.createApi(NearbyApi.class).sendChatRoomMessage(id, content, timestamp, pos, userId, sign)
                .compose(RetryTransformer.<ChatMessageResult>getOrCreate(ChatMessageResult.class));
    }

    /**
     * Uploads one local file and returns only the URL string taken from the response map.
     */
    public static Single<String> uploadBlogMedia(String filePath) {
        File file = new File(filePath);
        // A file: Uri is built so that the ContentResolver can be asked for a MIME type.
        Uri uri = Uri.fromFile(file);
        ContentResolver cR = AppContext.getApplication().getContentResolver();
        // getType can return null, which the check below handles.
        String type = cR.getType(uri);
        if (type == null) {
            type = "image/*";
        }
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse(type), file);
        // The same "image" field name as the other uploads, with File.getName as the filename.
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);
        // The response is read as a String-to-String map through a TypeToken.
        return ApiGenerator.createApi(NearbyApi.class).uploadBlogMedia(imagePart)
                .compose(RetryTransformer.<Map<String, String>>getOrCreate(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> result) throws Exception {
                        // Only "iconurl" is kept; if that key is missing, get returns null and
                        // RxJava's map turns a null result into an error.
                        return result.get("iconurl");
                    }
                });
    }

    /**
     * Takes no arguments; the result is a TypeToken-typed List<String>.
     */
    public static Single<List<String>> getAutoSendMessages() {
        return ApiGenerator.createApi(NearbyApi.class).getAutoSendMessages()
                .compose(RetryTransformer.<List<String>>getOrCreate(new TypeToken<List<String>>() {
                }.getType()));
    }

    /**
     * Both strings pass through unsigned, and the result is an Object.
     */
    public static Single<Object> updateRemark(String userId, String fullList) {
        return ApiGenerator.createApi(NearbyApi.class).updateRemark(userId, fullList)
                .compose(RetryTransformer.<Object>getOrCreate(Object.class));
    }

    /**
     * The transformer is keyed by ChatRequest.class, the same type that initChatRoom returns.
     */
    public static Single<ChatRequest> getChatRequest(String id) {
        return ApiGenerator.createApi(NearbyApi.class).getChatRequest(id)
                .compose(RetryTransformer.<ChatRequest>getOrCreate(ChatRequest.class))
                .doOnSuccess(new Consumer<ChatRequest>() {
                    @Override
                    public void accept(final ChatRequest request) throws Exception {
                    }
                });
    }

    /**
     * The result is a TypeToken-typed List<HistoryItem>.
     */
    public static Single<List<HistoryItem>> getCustomTabs() {
        return ApiGenerator.createApi(NearbyApi.class).getCustomTabs()
                .compose(RetryTransformer.<List<HistoryItem>>getOrCreate(new TypeToken<List<HistoryItem>>() {
                }.getType()));
    }

    /**
     * The three ids pass through, and the result is StartLiveResult.
     */
    public static Single<StartLiveResult> startLive(String id, String friendId, String broadcastId) {
        return ApiGenerator.createApi(NearbyApi.class).startLive(id, friendId, broadcastId)
                .compose(RetryTransformer.<StartLiveResult>getOrCreate(StartLiveResult.class));
    }

    /**
     * Object keyed through a TypeToken, which resolves to Object itself.
     */
    public static Single<Object> deleteChatNotice() {
        return ApiGenerator.createApi(NearbyApi.class).deleteChatNotice()
                .compose(RetryTransformer.<Object>getOrCreate(new TypeToken<Object>() {
                }.getType()));
    }

    /**
     * The three strings pass through, and the result is a TypeToken-typed List<UserVideoEntity>.
     */
    public static Single<List<UserVideoEntity>> getVideoReview(String id, String label, String locationName) {
        return ApiGenerator.createApi(NearbyApi.class).getVideoReview(id, label, locationName)
                .compose(RetryTransformer.<List<UserVideoEntity>>getOrCreate(new TypeToken<List<UserVideoEntity>>() {
                }.getType()));
    }

    /**
     * A single id with no sign; the counterpart of blockUser.
     */
    public static Single<Singleton> unblockUser(String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .unblockUser(userId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * All four strings are sent unsigned, with freezeIp last; the result is a Flowable with a
     * single item.
     */
    public static Flowable<Singleton> toggleConnectAv(String userId, String channelId, String value, String freezeIp) {
        return ApiGenerator.createApi(NearbyApi.class)
                .toggleConnectAv(userId, channelId, value, freezeIp)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * Calls the endpoint named getLeaveRecommendations.
     */
    public static Single<List<LeaveRecommendInfo>> getLeaveRecommend() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getLeaveRecommendations()
                .compose(RetryTransformer.<List<LeaveRecommendInfo>>getOrCreate(new TypeToken<List<LeaveRecommendInfo>>() {
                }.getType()));
    }

    /**
     * A single id, unsigned.
     */
    public static Single<Singleton> unfreezeUser(String id) {
        return ApiGenerator.createApi(NearbyApi.class).unfreezeUser(id)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * name is the only argument, and the list is delivered as a Flowable with a single item.
     */
    public static Flowable<List<MsgUserInfo>> getActiveUsers(String name) {
        return ApiGenerator.createApi(NearbyApi.class).getActiveUsers(name)
                .compose(RetryTransformer.<List<MsgUserInfo>>getOrCreate(new TypeToken<List<MsgUserInfo>>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * SearchHistory keyed through a TypeToken, which is the plain class.
     */
    public static Single<SearchHistory> getMoreCustomTabs() {
        return ApiGenerator.createApi(NearbyApi.class).getMoreCustomTabs()
                .compose(RetryTransformer.<SearchHistory>getOrCreate(new TypeToken<SearchHistory>() {
                }.getType()));
    }

    /**
     * Both values pass through unsigned.
     */
    public static Single<Singleton> unfreezeAction(String id, String value) {
        return ApiGenerator.createApi(NearbyApi.class).unfreezeAction(id, value)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Takes no arguments and returns HomePage.
     */
    public static Single<HomePage> getChatRooms() {
        return ApiGenerator.createApi(NearbyApi.class).getChatRooms()
                .compose(RetryTransformer.<HomePage>getOrCreate(HomePage.class));
    }

    /**
     * A Flowable with a single ClubInviteList.
     */
    public static Flowable<ClubInviteList> getClubInviteList(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubInviteList(id)
                .compose(RetryTransformer.<ClubInviteList>getOrCreate(ClubInviteList.class))
                .toFlowable();
    }

    /**
     * address is used as a local file path and becomes the "image" part; name goes as a form-data
     * field ahead of it.
     */
    public static Flowable<Singleton> updateClubCover(String name, String address) {
        File file = new File(address);
        // Labelled application/octet-stream, the same as the other cover and notice uploads.
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part cover = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);
        return ApiGenerator.createApi(NearbyApi.class).updateClubCover((RequestBody.create(MultipartBody.FORM, name)), cover)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * The three values pass through, and the result is ConnectResult.
     */
    public static Flowable<ConnectResult> connectClub(String streamId, String type, String broadcastId) {
        return ApiGenerator.createApi(NearbyApi.class).connectClub(streamId, type, broadcastId)
                .compose(RetryTransformer.<ConnectResult>getOrCreate(ConnectResult.class))
                .toFlowable();
    }

    /**
     * The result is a TypeToken-typed List<TitledItem>.
     */
    public static Single<List<TitledItem>> getChatNotice() {
        return ApiGenerator.createApi(NearbyApi.class).getChatNotice()
                .compose(RetryTransformer.<List<TitledItem>>getOrCreate(new TypeToken<List<TitledItem>>() {
                }.getType()));
    }

    /**
     * Same arguments as connectClub, but to a different endpoint, with a Singleton result.
     */
    public static Flowable<Singleton> updateClub(String streamId, String type, String broadcastId) {
        return ApiGenerator.createApi(NearbyApi.class).updateClub(streamId, type, broadcastId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * Both strings are sent unsigned.
     */
    public static Flowable<Singleton> disconnectClubSeat(String action, String channelId) {
        return ApiGenerator.createApi(NearbyApi.class).disconnectClubSeat(action, channelId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * A milliseconds timestamp, as in sendClubMessage; the long is signed and its string is sent.
     */
    public static Single<ClubDetail> getClubDetail(String id) {
        long timestamp = System.currentTimeMillis();
        // id is signed under "roomid", together with "timestamp".
        String sign = RequestHelper.sign("roomid", id, "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class).getClubDetail(id, String.valueOf(timestamp), sign)
                .compose(RetryTransformer.<ClubDetail>getOrCreate(ClubDetail.class));
    }

    /**
     * Same upload steps as uploadBlogMedia, but channelId is added as a form field and the "img_url"
     * entry is read instead.
     */
    public static Single<String> uploadFaceImage(String filePath, String channelId) {
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        ContentResolver cR = AppContext.getApplication().getContentResolver();
        String type = cR.getType(uri);
        if (type == null) {
            type = "image/*";
        }
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse(type), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);
        // channelId goes as a form-data field after the image part.
        return ApiGenerator.createApi(NearbyApi.class).uploadFaceImage(imagePart, RequestBody.create(MultipartBody.FORM, channelId))
                .compose(RetryTransformer.<Map<String, String>>getOrCreate(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> result) throws Exception {
                        // A missing "img_url" gives null, which map turns into an error.
                        return result.get("img_url");
                    }
                });
    }

    /**
     * The sign comes from the caller and is not computed here.
     */
    public static Flowable<InviteChoiceResult> chooseClubInvite(String channelId, String sign) {
        return ApiGenerator.createApi(NearbyApi.class).chooseClubInvite(channelId, sign)
                .compose(RetryTransformer.<InviteChoiceResult>getOrCreate(InviteChoiceResult.class))
                .toFlowable();
    }

    /**
     * timestamp and enterState are supplied by the caller; the result is LiveRoomResult.
     */
    public static Single<LiveRoomResult> joinLiveRoom(String id, String timestamp, String enterState) {
        return ApiGenerator.createApi(NearbyApi.class).joinLiveRoom(id, timestamp, enterState)
                .compose(RetryTransformer.<LiveRoomResult>getOrCreate(LiveRoomResult.class));
    }

    /**
     * Both values pass through, and the result is a Flowable with a single item.
     */
    public static Flowable<Singleton> kickClubMember(String channelId, String value) {
        return ApiGenerator.createApi(NearbyApi.class).kickClubMember(channelId, value)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * A single id, unsigned.
     */
    public static Single<Singleton> addSecurityStaff(String id) {
        return ApiGenerator.createApi(NearbyApi.class).addSecurityStaff(id)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * The result is a TypeToken-typed List<ClubConnectApplyItem>.
     */
    public static Single<List<ClubConnectApplyItem>> getConnectApplies(String type) {
        return ApiGenerator.createApi(NearbyApi.class).getConnectApplies(type)
                .compose(RetryTransformer.<List<ClubConnectApplyItem>>getOrCreate(new TypeToken<List<ClubConnectApplyItem>>() {
                }.getType()));
    }

    /**
     * Ending returns UserDetailResponse rather than Singleton.
     */
    public static Single<UserDetailResponse> endBroadcast(String channelId, String streamId) {
        return ApiGenerator.createApi(NearbyApi.class).endBroadcast(channelId, streamId)
                .compose(RetryTransformer.<UserDetailResponse>getOrCreate(UserDetailResponse.class));
    }

    /**
     * Both strings pass through unsigned.
     */
    public static Single<Singleton> cancelClubAsk(String id, String type) {
        return ApiGenerator.createApi(NearbyApi.class).cancelClubAsk(id, type)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * The result is AnchorDetailResponse.
     */
    public static Single<AnchorDetailResponse> getLiveRoomRecommend(String type, String locationName) {
        return ApiGenerator.createApi(NearbyApi.class).getLiveRoomRecommend(type, locationName)
                .compose(RetryTransformer.<AnchorDetailResponse>getOrCreate(AnchorDetailResponse.class));
    }

    /**
     * All four strings go out as given, and timestamp comes from the caller.
     */
    public static Single<Singleton> dealClubAsk(String approvedId, String timestamp, String joinConnect, String leaveName) {
        return ApiGenerator.createApi(NearbyApi.class).dealClubAsk(approvedId, timestamp, joinConnect, leaveName)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * signValues receives streamsId then roomId, the same order in which shutDownLive takes them.
     */
    public static Single<Singleton> shutDownLive(String roomId, String streamsId) {
        String sign = RequestHelper.signValues(streamsId, roomId);
        // The endpoint also receives streamsId first and roomId second, the reverse of this
        // method's parameter order.
        return ApiGenerator.createApi(NearbyApi.class).shutDownLive(streamsId, roomId, sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * The parameter named second is what goes under "location" and the parameter named location
     * under "is_lock", both in the sign and in the request.
     */
    public static Single<Singleton> lockClubLocation(String id, int second, int location) {
        String sign = RequestHelper.sign("roomid", id, "location", second, "is_lock", location);
        return ApiGenerator.createApi(NearbyApi.class).lockClubLocation(id, second, location, sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Takes no arguments and returns VoiceSeatListResponse, like getClubRank.
     */
    public static Single<VoiceSeatListResponse> getSecurityStaff() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getSecurityStaff()
                .compose(RetryTransformer.<VoiceSeatListResponse>getOrCreate(VoiceSeatListResponse.class));
    }

    /**
     * All three strings pass through unsigned.
     */
    public static Single<Singleton> requestClubConnect(String timestamp, String itemId, String userId) {
        return ApiGenerator.createApi(NearbyApi.class).requestClubConnect(timestamp, itemId, userId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * The counterpart of addSecurityStaff, again with a single id.
     */
    public static Single<Singleton> removeSecurityStaff(String id) {
        return ApiGenerator.createApi(NearbyApi.class).removeSecurityStaff(id)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * The same TypeToken list type as getActiveUsers, delivered as a Flowable with a single item.
     */
    public static Flowable<List<MsgUserInfo>> getClubMembers(String id) {
        return ApiGenerator.createApi(NearbyApi.class).getClubMembers(id)
                .compose(RetryTransformer.<List<MsgUserInfo>>getOrCreate(new TypeToken<List<MsgUserInfo>>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * Same signing as shutDownLive: streamsId then roomId, matching the order the request sends.
     */
    public static Single<Singleton> disableUser(String roomId, String streamsId) {
        String sign = RequestHelper.signValues(streamsId, roomId);
        // The request order matches the sign: streamsId, roomId, then the sign.
        return ApiGenerator.createApi(NearbyApi.class).disableUser(streamsId, roomId, sign)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Both values are sent unsigned, and the result is a Flowable with a single item.
     */
    public static Flowable<Singleton> banClubMember(String channelId, String value) {
        return ApiGenerator.createApi(NearbyApi.class).banClubMember(channelId, value)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * id and timestamp pass through, and the result is LiveInitResult.
     */
    public static Single<LiveInitResult> checkLiveInit(String id, String timestamp) {
        return ApiGenerator.createApi(NearbyApi.class).checkLiveInit(id, timestamp)
                .compose(RetryTransformer.<LiveInitResult>getOrCreate(LiveInitResult.class));
    }

    /**
     * A single id, and the result is NoticeInfo.
     */
    public static Single<NoticeInfo> getClubNotice(String id) {
        return ApiGenerator.createApi(NearbyApi.class).getClubNotice(id)
                .compose(RetryTransformer.<NoticeInfo>getOrCreate(NoticeInfo.class));
    }

    /**
     * The three ids are sent in the order given, without a sign.
     */
    public static Single<Singleton> kickOutUser(String roomId, String streamsId, String userId) {
        return ApiGenerator.createApi(NearbyApi.class).kickOutUser(roomId, streamsId, userId)
                .compose(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }
}
