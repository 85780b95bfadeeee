package account;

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
import app.model.SecurityMenu;
import app.model.TitledItem;
import app.model.TopSearchItem;

import base.AppContext;

import blog.BlogDetail;
import blog.BlogInfo;
import blog.BlogList;
import blog.NewBlogs;

import chat.ChatMessageResult;

import club.ClubConnectApplyItem;
import club.ClubDetail;
import club.ClubInfo2;
import club.ClubInviteDetail;
import club.ClubInviteList;
import club.ClubListItem;
import club.ClubSendResult;
import club.ConnectResult;
import club.CreateClubResult;
import club.UserStatusResult;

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

import eg.o_2;
import eg.r_2;

import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.Map;

import net.melsatia.RetryTransformer;
import net.melsatia.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import room.ClubSessionData;
import room.InviteChoiceResult;
import room.NoticeInfo;

import yf.e0_2;
import yf.i_2;

/**
 * Domain-specific api call
 */
public class ServerApi {
    /**
     * Page size is fixed at 20; callers choose only the page index.
     */
    public static e0_2<VoiceSeatListResponse> getPagedList(String liveUserId, String type, int page) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubRank(liveUserId, type, 20, page)
                .k(RetryTransformer.<VoiceSeatListResponse>getOrCreate(VoiceSeatListResponse.class));
    }

    /**
     * Delegates to getRecordsPageSized with size 0. What a size of 0 means is left to the server.
     */
    public static e0_2<Singleton> getRecordsPage(String liveUserId, String channelId, String channelIndex, int page) {
        return getRecordsPageSized(liveUserId, channelId, channelIndex, page, 0);
    }

    public static i_2<ClubSessionData> getLiveInfo(String liveUserId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubSessionData(liveUserId)
                .k(RetryTransformer.<ClubSessionData>getOrCreate(ClubSessionData.class))
                .b1();
    }

    public static e0_2<Singleton> getRecordsPageSized(String liveUserId, String channelId, String channelIndex, int page, int size) {
        return ApiGenerator.createApi(NearbyApi.class).getLiveVoiceRoom(liveUserId, channelId, channelIndex, page, size)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static i_2<Singleton> getPageDetail(String channelId, String fromUserId) {
        return ApiGenerator.createApi(NearbyApi.class).unbindClubMember(channelId, fromUserId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    /**
     * Shortcut for postLiveEnter with a null streamId and both healthStatus and videoValid at 0.
     */
    public static e0_2<Singleton> postRecord(String channelId, String liveUserId, String fromUserId, String userId) {
        return postLiveEnter(channelId, liveUserId, fromUserId, userId, null, 0, 0);
    }

    /**
     * An empty or null path (TextUtils.isEmpty treats both as empty) selects updateClubNotice with
     * no file part. Otherwise the file is attached as the "image" part.
     */
    public static e0_2<Singleton> uploadImageForm(String fromUserId, String praisedUserId, String channelId, String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            // The body reads the file when the request is written, not here. A missing or
            // unreadable file therefore shows up as a request error rather than at this line.
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", imagePath, fileRequestBody);

            return ApiGenerator.createApi(NearbyApi.class).updateClubNoticeWithFile((RequestBody.create(MultipartBody.FORM, fromUserId)),
                    RequestBody.create(MultipartBody.FORM, praisedUserId),
                    RequestBody.create(MultipartBody.FORM, channelId),
                    imagePart)
                    .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
        }
        return ApiGenerator.createApi(NearbyApi.class).updateClubNotice((RequestBody.create(MultipartBody.FORM, fromUserId)),
                RequestBody.create(MultipartBody.FORM, praisedUserId),
                RequestBody.create(MultipartBody.FORM, channelId))
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * The sign covers only live_userid, channelid and userid, the last taken from fromUserId.
     * userId, streamId, healthStatus and videoValid are sent but not signed. The arguments to sign
     * alternate key and value.
     */
    public static e0_2<Singleton> postLiveEnter(String channelId, String liveUserId, String fromUserId, String userId, String streamId, int healthStatus, int videoValid) {
        String sign = RequestHelper.sign("live_userid", liveUserId, "channelid", channelId, "userid", fromUserId);
        return ApiGenerator.createApi(NearbyApi.class).saveVoice(userId, channelId, liveUserId, fromUserId, streamId, healthStatus, videoValid, sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<CreateClubResult> getUserInfo(String userId) {
        return ApiGenerator.createApi(NearbyApi.class).createClub(userId)
                .k(RetryTransformer.<CreateClubResult>getOrCreate(CreateClubResult.class));
    }

    /**
     * Shortcut for getLiveStatusList with type 0, a null value and canChat 1.
     */
    public static e0_2<Singleton> getLiveRoomPage(String channelId) {
        return getLiveStatusList(channelId, 0, null, 1);
    }

    public static e0_2<CreateClubResult> uploadImageFile(String clubName, String imagePath) {
        // A null imagePath throws NullPointerException from new File before any request is built.
        // No emptiness check is made on this path.
        File file = new File(imagePath);
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part's filename is the bare file name, so "/sdcard/a/cover.jpg" is sent as
        // "cover.jpg".
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);
        return ApiGenerator.createApi(NearbyApi.class).createClubWithCover((RequestBody.create(MultipartBody.FORM, clubName)), imagePart)
                .k(RetryTransformer.<CreateClubResult>getOrCreate(CreateClubResult.class));
    }

    /**
     * value may be null, as getLiveRoomPage passes it.
     */
    public static e0_2<Singleton> getLiveStatusList(String channelId, int type, String value, int canChat) {
        return ApiGenerator.createApi(NearbyApi.class).cancelVideo(channelId, type, value, canChat)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static i_2<Singleton> getFeedDetail(String id) {
        return ApiGenerator.createApi(NearbyApi.class).disbandClub(id)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    /**
     * The five strings go to kickOutVoice in the order given. None of them is signed here.
     */
    public static e0_2<Singleton> postLiveSetting(String action, String channelId, String userId, String anchorId, String liveUserId) {
        return ApiGenerator.createApi(NearbyApi.class).kickOutVoice(action, channelId, userId, anchorId, liveUserId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<Singleton> postFollowAction(String userId, String notifyId, String channelId, int pos) {
        return ApiGenerator.createApi(NearbyApi.class).addBlog(userId, notifyId, channelId, pos)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Page size is fixed at 20, as in getPagedList.
     */
    public static e0_2<VoiceSeatListResponse> getRankList(int page) {
        return ApiGenerator.createApi(NearbyApi.class).getConnectList(20, page)
                .k(RetryTransformer.<VoiceSeatListResponse>getOrCreate(VoiceSeatListResponse.class));
    }

    public static e0_2<Singleton> postStreamAction(String userId, String notifyId, String channelId, int pos, String lock) {
        return ApiGenerator.createApi(NearbyApi.class).addBlogWithLock(userId, notifyId, channelId, pos, lock)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Signs the same three values that lockLiveLocation sends, so any change to channelId,
     * location or isLock must reach both calls.
     */
    public static e0_2<Singleton> postLockStream(String channelId, int location, int isLock) {
        String sign = RequestHelper.sign("stream_id", channelId, "location", location, "is_lock", isLock);
        return ApiGenerator.createApi(NearbyApi.class)
                .lockLiveLocation(channelId, location, isLock, sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<Singleton> deleteItem(String userId) {
        return ApiGenerator.createApi(NearbyApi.class).deleteBlog(userId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<ChatMessageResult> getChatHistory(String lastTime, String msgType, String timestamp) {
        return ApiGenerator.createApi(NearbyApi.class).getChatHistory(lastTime, msgType, timestamp)
                .k(RetryTransformer.<ChatMessageResult>getOrCreate(ChatMessageResult.class));
    }

    public static e0_2<BlogDetail> getSignInfo(String id) {
        return ApiGenerator.createApi(NearbyApi.class).getBlogDetail(id)
                .k(RetryTransformer.<BlogDetail>getOrCreate(BlogDetail.class));
    }

    /**
     * voice_id and stream_id are signed from channelId and liveUserId, together with ban_speak.
     * The same three values are sent and must stay in step with the sign call.
     */
    public static e0_2<Singleton> postBanSpeak(String channelId, String liveUserId, int isBanSpeak) {
        String sign = RequestHelper.sign("voice_id", channelId, "stream_id", liveUserId, "ban_speak", isBanSpeak);
        return ApiGenerator.createApi(NearbyApi.class).banSpeak(channelId, liveUserId, isBanSpeak, sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<Singleton> getAttachment(String blogId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .praiseBlog(blogId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Shortcut for postLiveEnterV2 with bottmWidth, bottmHeight and bva all 0.
     */
    public static e0_2<Singleton> postLiveStart(String fromUserId, String liveUserId, String streamId, String userId, String channelId, int location) {
        return postLiveEnterV2(fromUserId, liveUserId, streamId, userId, channelId, location, 0, 0, 0);
    }

    public static e0_2<BlogDetail> getBalance(String id) {
        return ApiGenerator.createApi(NearbyApi.class).unlockBlog(id)
                .k(RetryTransformer.<BlogDetail>getOrCreate(BlogDetail.class));
    }

    public static e0_2<Singleton> postLiveEnterV2(String fromUserId, String liveUserId, String streamId, String userId, String channelId, int location, int bottmWidth, int bottmHeight, int bva) {
        String sign = RequestHelper.sign("location", bottmWidth, "channelid", liveUserId, "live_userid", streamId, "userid", userId);
        return ApiGenerator.createApi(NearbyApi.class).addVoice(fromUserId, bottmWidth, liveUserId, streamId, userId, channelId, location, bottmHeight, bva, sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<Object> postComplaint(String id, String modifyName) {
        return ApiGenerator.createApi(NearbyApi.class).compareFace(id, modifyName)
                .k(RetryTransformer.<Object>getOrCreate(Object.class));
    }

    /**
     * The timestamp is whole seconds, for example 12,345,678 ms becomes "12345". type and page are
     * sent as strings, and no sign is computed.
     */
    public static e0_2<LiveRoomListResponse> getSignedToken(String userId, int type, int page) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        return ApiGenerator.createApi(NearbyApi.class)
                .getLiveList(userId, String.valueOf(type), String.valueOf(page), timestamp)
                .k(RetryTransformer.<LiveRoomListResponse>getOrCreate(LiveRoomListResponse.class));
    }

    public static e0_2<FaceSignInfo> getFaceSignInfo() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getFaceSignInfo()
                .k(RetryTransformer.<FaceSignInfo>getOrCreate(FaceSignInfo.class));
    }

    /**
     * Page size is fixed at 20. level, regionCode and sort pass through unchanged.
     */
    public static e0_2<VoiceSeatsWrapper> getMessageList(int level, String regionCode, String sort) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getOnlineUsers(level, 20, regionCode, sort)
                .k(RetryTransformer.<VoiceSeatsWrapper>getOrCreate(VoiceSeatsWrapper.class));
    }

    /**
     * signValues covers userId alone. label and modifyName are sent unsigned.
     */
    public static e0_2<Singleton> postReport(String userId, int label, String modifyName) {
        String sign = RequestHelper.signValues(userId);
        return ApiGenerator.createApi(NearbyApi.class)
                .freezeUser(userId, label, modifyName, sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Page size is fixed at 20. getRoomRank takes page before size, while getClubRank and
     * getConnectList take size first, so keep the argument order when editing.
     */
    public static e0_2<VoiceSeatListResponse> getRoomMembers(String liveUserId, String sort, int page, String regionCode, int level) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getRoomRank(liveUserId, page, 20, regionCode, sort, level)
                .k(RetryTransformer.<VoiceSeatListResponse>getOrCreate(VoiceSeatListResponse.class));
    }

    public static e0_2<Singleton> postReply(String notifyId, int praiseType, String modifyName) {
        return ApiGenerator.createApi(NearbyApi.class).freezeAction(notifyId, praiseType, modifyName)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * All four values are signed in the same order the request sends them.
     */
    public static e0_2<Singleton> postOrder(String id, String description, String modifyName, String splashImage) {
        String sign = RequestHelper.signValues(id, description, modifyName, splashImage);
        return ApiGenerator.createApi(NearbyApi.class).warnUser(id, description, modifyName, splashImage, sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<Object> postRead(String ids) {
        return ApiGenerator.createApi(NearbyApi.class).verifyLoginFace(ids)
                .k(RetryTransformer.<Object>getOrCreate(Object.class));
    }

    public static e0_2<FullscreenAd> getFullscreenAd() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getFullscreenInfo()
                .k(RetryTransformer.<FullscreenAd>getOrCreate(FullscreenAd.class));
    }

    public static e0_2<ErrorDialogInfo> getErrorDialog() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getAvatarNotice()
                .k(RetryTransformer.<ErrorDialogInfo>getOrCreate(ErrorDialogInfo.class));
    }

    public static e0_2<SecurityMenu> getGiftInfo(String userId, String giftId, String ids) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getSecurityMenu(userId, giftId, ids)
                .k(RetryTransformer.<SecurityMenu>getOrCreate(SecurityMenu.class));
    }

    /**
     * List<ImageLink> has no class literal, so the generic type is given to getOrCreate through an
     * anonymous subclass rather than a Class.
     */
    public static e0_2<List<ImageLink>> getCategoryList() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getBlogBanners()
                .k(RetryTransformer.<List<ImageLink>>getOrCreate(new c2.a_2<List<ImageLink>>() {
                }.getType()));
    }

    /**
     * Both image parts are built by the caller. Only imageType and uniqueNo are wrapped here as
     * form fields.
     */
    public static e0_2<Singleton> uploadImagePair(String imageType, String uniqueNo, MultipartBody.Part imageFront, MultipartBody.Part imageBack) {
        return ApiGenerator.createApi(NearbyApi.class).verifyRealName((RequestBody.create(MultipartBody.FORM, imageType)),
                RequestBody.create(MultipartBody.FORM, uniqueNo),
                imageFront,
                imageBack)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<List<ClubListItem>> getTagList() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubList()
                .k(RetryTransformer.<List<ClubListItem>>getOrCreate(new c2.a_2<List<ClubListItem>>() {
                }.getType()));
    }

    public static i_2<ClubInviteDetail> getUserCard(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubInvite(id)
                .k(RetryTransformer.<ClubInviteDetail>getOrCreate(ClubInviteDetail.class))
                .b1();
    }

    public static e0_2<ClubInfo2> getStreamInfo(String channelId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubInfo(channelId)
                .k(RetryTransformer.<ClubInfo2>getOrCreate(ClubInfo2.class));
    }

    public static i_2<Singleton> getRoomStatus(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .quitClub(id)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    public static e0_2<UserStatusResult> getCountry(String channelId) {
        return ApiGenerator.createApi(NearbyApi.class).getParty(channelId)
                .k(RetryTransformer.<UserStatusResult>getOrCreate(UserStatusResult.class));
    }

    public static i_2<Singleton> postClubAction(String id) {
        return ApiGenerator.createApi(NearbyApi.class).clubAction(id)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    /**
     * Forwards to getLiveChannelNet. No local cache is read or written on this path.
     */
    public static i_2<BlogList> getLiveChannel(String location, int page, int oldClick, String userId) {
        return getLiveChannelNet(location, page, oldClick, userId);
    }

    public static e0_2<LiveRoomResult> getLiveRoom(String channelId, String streamId, String shareId) {
        return ApiGenerator.createApi(NearbyApi.class).getLiveSessionData(channelId, streamId, shareId)
                .k(RetryTransformer.<LiveRoomResult>getOrCreate(LiveRoomResult.class));
    }

    /**
     * The flag named unused selects the path. When set, the locally stored list for location and
     * the network load are both handed to i_2.u0. When clear, only the network load is returned.
     */
    public static i_2<BlogList> getLiveChannelCached(String location, int page, int oldClick, boolean unused) {
        if (unused) {
            return i_2.u0(loadLocalLiveList(location), loadLiveChannel(location, page, oldClick));
        } else {
            return loadLiveChannel(location, page, oldClick);
        }
    }

    /**
     * location is sent as its decimal string, so 3 becomes "3".
     */
    public static e0_2<Singleton> uploadImageWithPart(String userId, int location, String userMessage, MultipartBody.Part imagePart) {
        return ApiGenerator.createApi(NearbyApi.class).reportUser((RequestBody.create(MultipartBody.FORM, userId)),
                RequestBody.create(MultipartBody.FORM, String.valueOf(location)),
                RequestBody.create(MultipartBody.FORM, userMessage),
                imagePart)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Reads the list stored under tab == type. It pairs with loadLiveChannel, which writes that
     * row.
     */
    public static i_2<BlogList> loadLocalLiveList(String type) {
        // A one-element array lets the anonymous callbacks below clear the reference, since Java
        // only lets them capture effectively final locals. The Realm opened here belongs to this
        // stream and is released by the cleanup callbacks, not by the caller.
        final Realm[] holder = new Realm[1];
        holder[0] = Realm.F0();
        return ((BlogList) holder[0].Y0(BlogList.class).J("tab", type).h0())
                .Pd()
                .L1(new r_2<BlogList>() {
                    @Override
                    public boolean test(BlogList blog) throws Exception {
                        return blog.gb();
                    }
                })
                .O1()
                .b1()
                .P1(new o_2<BlogList, mj.b_2<BlogList>>() {
                    @Override
                    public mj.b_2<BlogList> apply(final BlogList blog) throws Exception {
                        // An object that is no longer valid yields an empty result instead of
                        // being read through the Realm.
                        if (blog.isValid()) {
                            return i_2.S2((BlogList) holder[0].V(blog));
                        } else {
                            return i_2.I1();
                        }
                    }
                })
                .U3(i_2.I1())
                .E1(new eg.a_2() {
                    @Override
                    public void run() throws Exception {
                        // Both cleanup callbacks run this same check, so whichever fires first
                        // closes the Realm and nulls the slot, and the other then finds null and
                        // does not close it a second time.
                        if (holder[0] != null) {
                            holder[0].close();
                            holder[0] = null;
                        }
                    }
                })
                .u1(new eg.a_2() {
                    @Override
                    public void run() throws Exception {
                        if (holder[0] != null) {
                            holder[0].close();
                            holder[0] = null;
                        }
                    }
                });
    }

    /**
     * The timestamp is whole seconds, and the same string is both signed and sent. roomid in the
     * sign is the userId argument.
     */
    public static e0_2<ChatRequest> getChatRequest(String userId) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String sign = RequestHelper.sign("roomid", userId, "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class).initChatRoom(userId, timestamp, sign)
                .k(RetryTransformer.<ChatRequest>getOrCreate(ChatRequest.class));
    }

    public static e0_2<Singleton> postFollow(String id, String roomId, String identifier) {
        return ApiGenerator.createApi(NearbyApi.class).addBlogComment(id, roomId, identifier)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Writes to Realm only for page 0, so the row stored for a tab holds the first page. Later
     * pages pass through without touching the local store.
     */
    public static i_2<BlogList> loadLiveChannel(final String location, final int page, int count) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getBlogTab(location, page, count)
                .k(RetryTransformer.<BlogList>getOrCreate(BlogList.class))
                .N(new eg.g_2<BlogList>() {
                    @Override
                    public void accept(final BlogList blog) throws Exception {
                        if (page == 0) {
                            // The tab is set before saving because loadLocalLiveList looks the row
                            // up by its "tab" field.
                            blog.setTab(location);
                            // A separate Realm is opened for this write and closed right after the
                            // transaction. It is not the instance held by loadLocalLiveList.
                            Realm realm = Realm.F0();
                            realm.A0(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // The lookup of the old row runs inside the same transaction
                                    // as the write of the new one, so the old and new list are
                                    // swapped as one step.
                                    BlogList old = realm.Y0(BlogList.class).J("tab", location).g0();
                                    if (old != null) old.H3();
                                    realm.Q0(blog);
                                }
                            });
                            realm.close();
                        }
                    }
                })
                .b1();
    }

    public static e0_2<ChatMessageResult> postChatMessage(String id, String content, String timestamp, String type) {
        // The content is encoded before signing so the sign covers exactly the text that is sent.
        // Swapping these two lines would sign the raw text while the encoded text goes out.
        content = RequestHelper.encodeContent(content);
        String sign = RequestHelper.sign("userId", id, "content", content, "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class).sendChatMessage(id, content, timestamp, sign, type)
                .k(RetryTransformer.<ChatMessageResult>getOrCreate(ChatMessageResult.class));
    }

    public static e0_2<Singleton> getRequestByCode(int timestamp, String type) {
        return ApiGenerator.createApi(NearbyApi.class).upJoinLiveRoom(timestamp, type)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Network-only list load. Unlike loadLiveChannel, nothing is stored in Realm.
     */
    public static i_2<BlogList> getLiveChannelNet(String location, int page, int oldClick, String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getBlogList(location, page, oldClick, userId)
                .k(RetryTransformer.<BlogList>getOrCreate(BlogList.class))
                .b1();
    }

    public static i_2<Singleton> getLiveDetail(String id, String connectId) {
        return ApiGenerator.createApi(NearbyApi.class).inviteToClub(id, connectId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    /**
     * isAudio and isVideo are signed as ints but sent as their string forms. Both must come from
     * the same parameters.
     */
    public static e0_2<Singleton> postVoiceMute(String channelId, String liveUserId, int isAudio, int isVideo) {
        String sign = RequestHelper.sign("voice_id", channelId, "stream_id", liveUserId, "isaudio", isAudio, "isvideo", isVideo);
        return ApiGenerator.createApi(NearbyApi.class).toggleLiveMedia(channelId, liveUserId, String.valueOf(isAudio), String.valueOf(isVideo), sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * When justCached is set, the cached HomeResponse for type and the network load are both
     * handed to i_2.u0. Otherwise only the network load is used. The local is a raw i_2, hence the
     * suppression on the method.
     */
    @SuppressWarnings("rawtypes")
    public static i_2<HomeResponse> loadVideoChannel(String type, int minAge, int maxAge, float distanceRate, float max, int second, int min, int messageType, final boolean justCached) {
        i_2 loadLocal;
        if (justCached) {
            loadLocal = i_2.u0(loadVideoCached(type), loadVideoNet(type, minAge, maxAge, distanceRate, max, second, min, messageType));
        } else {
            loadLocal = loadVideoNet(type, minAge, maxAge, distanceRate, max, second, min, messageType);
        }
        return loadLocal;
    }

    /**
     * This timestamp is in milliseconds, unlike the second-based one in getChatRequest. The same
     * long is signed and then sent as its string. userName is encoded before signing, so the
     * signed and the sent text match.
     */
    public static e0_2<ClubSendResult> postRoomChat(String id, int channelId, String userId, String userName) {
        long timestamp = System.currentTimeMillis();
        userName = RequestHelper.encodeContent(userName);
        String sign = RequestHelper.sign("roomid", id, "timestamp", timestamp, "content", userName);
        return ApiGenerator.createApi(NearbyApi.class).sendClubMessage(id, userName, String.valueOf(timestamp), channelId, userId, sign)
                .k(RetryTransformer.<ClubSendResult>getOrCreate(ClubSendResult.class));
    }

    public static e0_2<Singleton> postLiveLocation(String userId, String channelId, int state, String liveUserId, String streamId, String replyId) {
        String sign = RequestHelper.sign("location", state, "channelid", channelId, "live_userid", liveUserId, "userid", streamId);
        return ApiGenerator.createApi(NearbyApi.class).addVoiceChannel(userId, channelId, state, liveUserId, streamId, replyId, sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Cached read of the HomeResponse row stored under tab == location by loadVideoNet.
     */
    public static i_2<HomeResponse> loadVideoCached(String location) {
        // Same cleanup scheme as loadLocalLiveList: the one-element array is cleared by whichever
        // cleanup callback runs first, so the Realm is closed once.
        final Realm[] holder = new Realm[1];
        holder[0] = Realm.F0();
        return ((HomeResponse) holder[0].Y0(HomeResponse.class).J("tab", location).h0())
                .Pd()
                .L1(new r_2<HomeResponse>() {
                    @Override
                    public boolean test(HomeResponse home) throws Exception {
                        return home.gb();
                    }
                })
                .O1()
                .b1()
                .P1(new o_2<HomeResponse, mj.b_2<HomeResponse>>() {
                    @Override
                    public mj.b_2<HomeResponse> apply(final HomeResponse home) throws Exception {
                        if (home.isValid()) {
                            return i_2.S2((HomeResponse) holder[0].V(home));
                        } else {
                            return i_2.I1();
                        }
                    }
                })
                .U3(i_2.I1())
                .E1(new eg.a_2() {
                    @Override
                    public void run() throws Exception {
                        if (holder[0] != null) {
                            holder[0].close();
                            holder[0] = null;
                        }
                    }
                })
                .u1(new eg.a_2() {
                    @Override
                    public void run() throws Exception {
                        if (holder[0] != null) {
                            holder[0].close();
                            holder[0] = null;
                        }
                    }
                });
    }

    public static e0_2<Object> deleteDynamic(String userId) {
        return ApiGenerator.createApi(NearbyApi.class).sendFlowers(userId)
                .k(RetryTransformer.<Object>getOrCreate(Object.class));
    }

    public static e0_2<Singleton> postUnfollow(String userId) {
        return ApiGenerator.createApi(NearbyApi.class).blockUser(userId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * Writes to Realm only when second is 0, the same rule loadLiveChannel applies to page 0.
     * Other values pass through without touching the local store.
     */
    public static i_2<HomeResponse> loadVideoNet(final String location, int minAge, int maxAge, float distance, float max, final int second, int min, int messageType) {
        return ApiGenerator.createApi(NearbyApi.class)
                .searchUsers(location, minAge, maxAge, distance, max, second, min, messageType)
                .k(RetryTransformer.<HomeResponse>getOrCreate(HomeResponse.class))
                .N(new eg.g_2<HomeResponse>() {
                    @Override
                    public void accept(final HomeResponse home) throws Exception {
                        if (second == 0) {
                            // The tab is set so loadVideoCached can find this row by its "tab"
                            // field.
                            home.setTab(location);
                            Realm realm = Realm.F0();
                            realm.A0(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    HomeResponse old = realm.Y0(HomeResponse.class).J("tab", location).g0();
                                    if (old != null) old.H3();
                                    realm.Q0(home);
                                }
                            });
                            realm.close();
                        }
                    }
                })
                .b1();
    }

    public static e0_2<Object> postRoomNotice(String id, String fromUserId) {
        String sign = RequestHelper.sign("userId", id, "timestamp", fromUserId);
        return ApiGenerator.createApi(NearbyApi.class).accostUser(id, fromUserId, sign)
                .k(RetryTransformer.<Object>getOrCreate(Object.class));
    }

    public static e0_2<List<BlogCommentInfo>> getBlogComments(String blogId, int page, int limit) {
        return ApiGenerator.createApi(NearbyApi.class).getBlogComments(blogId, page, limit)
                .k(RetryTransformer.<List<BlogCommentInfo>>getOrCreate(new c2.a_2<List<BlogCommentInfo>>() {
                }.getType()));
    }

    /**
     * The list type is fixed to "dbt"; getDbtListBy takes it as a parameter instead. getSearchTop
     * receives second, then the type, then min.
     */
    public static i_2<List<TopSearchItem>> getDbtList(int second, int min) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getSearchTop(second, "dbt", min)
                .k(RetryTransformer.<List<TopSearchItem>>getOrCreate(new c2.a_2<List<TopSearchItem>>() {
                }.getType()))
                .b1();
    }

    public static e0_2<ChatMessageResult> postLiveMessage(String id, String content, boolean connected, String timestamp) {
        // The content is encoded before signing, as in postChatMessage. connected goes out as 1 or
        // 0.
        content = RequestHelper.encodeContent(content);
        String sign = RequestHelper.sign("roomid", id, "content", content, "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class).sendLiveMessage(id, content, timestamp, connected ? 1 : 0, sign)
                .k(RetryTransformer.<ChatMessageResult>getOrCreate(ChatMessageResult.class));
    }

    public static e0_2<NewBlogs> getHomeConfig() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getNewBlogs()
                .k(RetryTransformer.<NewBlogs>getOrCreate(NewBlogs.class));
    }

    public static i_2<List<TopSearchItem>> getDbtListBy(int second, int min, String type) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getSearchTop(second, type, min)
                .k(RetryTransformer.<List<TopSearchItem>>getOrCreate(new c2.a_2<List<TopSearchItem>>() {
                }.getType()))
                .b1();
    }

    /**
     * Signs all four values sent, with sceneId under the scene key.
     */
    public static e0_2<PayData> postSceneMessage(String id, String content, String timestamp, String sceneId) {
        String sign = RequestHelper.sign("userId", id, "content", content, "timestamp", timestamp, "scene", sceneId);
        return ApiGenerator.createApi(NearbyApi.class).oneClickReply(id, content, timestamp, sign, sceneId)
                .k(RetryTransformer.<PayData>getOrCreate(new c2.a_2<PayData>() {
                }.getType()));
    }

    public static e0_2<List<BlogInfo>> getVoiceList(int second, int min) {
        return ApiGenerator.createApi(NearbyApi.class).getNewComments(second, min)
                .k(RetryTransformer.<List<BlogInfo>>getOrCreate(new c2.a_2<List<BlogInfo>>() {
                }.getType()));
    }

    public static e0_2<MessageList> getUserSettings() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getSayHello()
                .k(RetryTransformer.<MessageList>getOrCreate(MessageList.class));
    }

    /**
     * Same encode-then-sign order as postLiveMessage. pos and userId are sent but are not part of
     * the sign.
     */
    public static e0_2<ChatMessageResult> postStreamMessage(String id, int pos, String userId, String content, String timestamp) {
        content = RequestHelper.encodeContent(content);
        String sign = RequestHelper.sign("roomid", id, "content", content, "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class).sendChatRoomMessage(id, content, timestamp, pos, userId, sign)
                .k(RetryTransformer.<ChatMessageResult>getOrCreate(ChatMessageResult.class));
    }

    public static e0_2<String> uploadAvatar(String filePath) {
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        ContentResolver cR = AppContext.getContext().getContentResolver();
        String type = cR.getType(uri);
        if (type == null) {
            type = "image/*";
        }
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse(type), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);
        return ApiGenerator.createApi(NearbyApi.class).uploadBlogMedia(imagePart)
                .k(RetryTransformer.<Map<String, String>>getOrCreate(new c2.a_2<Map<String, String>>() {
                }.getType()))
                .j0(new o_2<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> result) throws Exception {
                        return result.get("iconurl");
                    }
                });
    }

    public static e0_2<List<String>> getTags() {
        return ApiGenerator.createApi(NearbyApi.class).getAutoSendMessages()
                .k(RetryTransformer.<List<String>>getOrCreate(new c2.a_2<List<String>>() {
                }.getType()));
    }

    public static e0_2<Object> postFeedback(String userId, String fullList) {
        return ApiGenerator.createApi(NearbyApi.class).updateRemark(userId, fullList)
                .k(RetryTransformer.<Object>getOrCreate(Object.class));
    }

    public static e0_2<ChatRequest> postChatRequest(String id) {
        return ApiGenerator.createApi(NearbyApi.class).getChatRequest(id)
                .k(RetryTransformer.<ChatRequest>getOrCreate(ChatRequest.class))
                .N(new eg.g_2<ChatRequest>() {
                    @Override
                    public void accept(final ChatRequest request) throws Exception {
                    }
                });
    }

    public static e0_2<List<HistoryItem>> getVideoList() {
        return ApiGenerator.createApi(NearbyApi.class).getCustomTabs()
                .k(RetryTransformer.<List<HistoryItem>>getOrCreate(new c2.a_2<List<HistoryItem>>() {
                }.getType()));
    }

    public static e0_2<StartLiveResult> startLive(String id, String friendId, String broadcastId) {
        return ApiGenerator.createApi(NearbyApi.class).startLive(id, friendId, broadcastId)
                .k(RetryTransformer.<StartLiveResult>getOrCreate(StartLiveResult.class));
    }

    public static e0_2<Object> getVersion() {
        return ApiGenerator.createApi(NearbyApi.class).deleteChatNotice()
                .k(RetryTransformer.<Object>getOrCreate(new c2.a_2<Object>() {
                }.getType()));
    }

    public static e0_2<List<UserVideoEntity>> getUserVideos(String id, String label, String locationName) {
        return ApiGenerator.createApi(NearbyApi.class).getVideoReview(id, label, locationName)
                .k(RetryTransformer.<List<UserVideoEntity>>getOrCreate(new c2.a_2<List<UserVideoEntity>>() {
                }.getType()));
    }

    public static e0_2<Singleton> getStreamState(String userId) {
        return ApiGenerator.createApi(NearbyApi.class)
                .unblockUser(userId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static i_2<Singleton> postRoomSetting(String userId, String channelId, String value, String freezeIp) {
        return ApiGenerator.createApi(NearbyApi.class)
                .toggleConnectAv(userId, channelId, value, freezeIp)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    public static e0_2<List<LeaveRecommendInfo>> getLeaveRecommend() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getLeaveRecommendations()
                .k(RetryTransformer.<List<LeaveRecommendInfo>>getOrCreate(new c2.a_2<List<BlogInfo>>() {
                }.getType()));
    }

    public static e0_2<Singleton> deleteMessage(String id) {
        return ApiGenerator.createApi(NearbyApi.class).unfreezeUser(id)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static i_2<List<MsgUserInfo>> getMsgUsers(String name) {
        return ApiGenerator.createApi(NearbyApi.class).getActiveUsers(name)
                .k(RetryTransformer.<List<MsgUserInfo>>getOrCreate(new c2.a_2<List<MsgUserInfo>>() {
                }.getType()))
                .b1();
    }

    public static e0_2<SearchHistory> getCoinInfo() {
        return ApiGenerator.createApi(NearbyApi.class).getMoreCustomTabs()
                .k(RetryTransformer.<SearchHistory>getOrCreate(new c2.a_2<SearchHistory>() {
                }.getType()));
    }

    public static e0_2<Singleton> postAction(String id, String value) {
        return ApiGenerator.createApi(NearbyApi.class).submitAction(id, value)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<HomePage> getAccountInfo() {
        return ApiGenerator.createApi(NearbyApi.class).getChatRooms()
                .k(RetryTransformer.<HomePage>getOrCreate(HomePage.class));
    }

    public static i_2<ClubInviteList> getTopicInfo(String id) {
        return ApiGenerator.createApi(NearbyApi.class)
                .getClubInviteList(id)
                .k(RetryTransformer.<ClubInviteList>getOrCreate(ClubInviteList.class))
                .b1();
    }

    /**
     * address is used as a file path. The cover goes out as the "image" part under its bare file
     * name.
     */
    public static i_2<Singleton> uploadCover(String name, String address) {
        File file = new File(address);
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part cover = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);
        return ApiGenerator.createApi(NearbyApi.class).updateClubCover((RequestBody.create(MultipartBody.FORM, name)), cover)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    public static i_2<ConnectResult> getStreamBanner(String streamId, String type, String broadcastId) {
        return ApiGenerator.createApi(NearbyApi.class).connectClub(streamId, type, broadcastId)
                .k(RetryTransformer.<ConnectResult>getOrCreate(ConnectResult.class))
                .b1();
    }

    public static e0_2<List<TitledItem>> getCategoryTree() {
        return ApiGenerator.createApi(NearbyApi.class).getChatNotice()
                .k(RetryTransformer.<List<TitledItem>>getOrCreate(new c2.a_2<List<TitledItem>>() {
                }.getType()));
    }

    public static i_2<Singleton> postMute(String streamId, String type, String broadcastId) {
        return ApiGenerator.createApi(NearbyApi.class).updateClub(streamId, type, broadcastId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    public static i_2<Singleton> postLiveLog(String action, String channelId) {
        return ApiGenerator.createApi(NearbyApi.class).disconnectClubSeat(action, channelId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    /**
     * The timestamp is in milliseconds. The same value is signed and then sent as its string.
     */
    public static e0_2<ClubDetail> getLiveSign(String id) {
        long timestamp = System.currentTimeMillis();
        String sign = RequestHelper.sign("roomid", id, "timestamp", timestamp);
        return ApiGenerator.createApi(NearbyApi.class).getClubDetail(id, String.valueOf(timestamp), sign)
                .k(RetryTransformer.<ClubDetail>getOrCreate(ClubDetail.class));
    }

    /**
     * Same upload steps as uploadAvatar, but channelId is added as a form field and the "img_url"
     * entry is read instead.
     */
    public static e0_2<String> uploadAvatarUrl(String filePath, String channelId) {
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        ContentResolver cR = AppContext.getContext().getContentResolver();
        String type = cR.getType(uri);
        if (type == null) {
            type = "image/*";
        }
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse(type), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", file.getName(), fileRequestBody);
        return ApiGenerator.createApi(NearbyApi.class).uploadFaceImage(imagePart, RequestBody.create(MultipartBody.FORM, channelId))
                .k(RetryTransformer.<Map<String, String>>getOrCreate(new c2.a_2<Map<String, String>>() {
                }.getType()))
                .j0(new o_2<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> result) throws Exception {
                        return result.get("img_url");
                    }
                });
    }

    /**
     * The sign is supplied by the caller and passed through unchanged. Nothing is signed here.
     */
    public static i_2<InviteChoiceResult> getLiveUser(String channelId, String sign) {
        return ApiGenerator.createApi(NearbyApi.class).chooseClubInvite(channelId, sign)
                .k(RetryTransformer.<InviteChoiceResult>getOrCreate(InviteChoiceResult.class))
                .b1();
    }

    public static e0_2<LiveRoomResult> startLiveRoom(String id, String timestamp, String enterState) {
        return ApiGenerator.createApi(NearbyApi.class).joinLiveRoom(id, timestamp, enterState)
                .k(RetryTransformer.<LiveRoomResult>getOrCreate(LiveRoomResult.class));
    }

    public static i_2<Singleton> postRequest(String channelId, String value) {
        return ApiGenerator.createApi(NearbyApi.class).kickClubMember(channelId, value)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    public static e0_2<Singleton> postAudioStop(String id) {
        return ApiGenerator.createApi(NearbyApi.class).addSecurityStaff(id)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<List<ClubConnectApplyItem>> getDynamicList(String type) {
        return ApiGenerator.createApi(NearbyApi.class).getConnectApplies(type)
                .k(RetryTransformer.<List<ClubConnectApplyItem>>getOrCreate(new c2.a_2<List<ClubConnectApplyItem>>() {
                }.getType()));
    }

    public static e0_2<UserDetailResponse> getInviteCode(String channelId, String streamId) {
        return ApiGenerator.createApi(NearbyApi.class).endBroadcast(channelId, streamId)
                .k(RetryTransformer.<UserDetailResponse>getOrCreate(UserDetailResponse.class));
    }

    public static e0_2<Singleton> postSetting(String id, String type) {
        return ApiGenerator.createApi(NearbyApi.class).cancelClubAsk(id, type)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<AnchorDetailResponse> getRoomSetting(String type, String locationName) {
        return ApiGenerator.createApi(NearbyApi.class).getLiveRoomRecommend(type, locationName)
                .k(RetryTransformer.<AnchorDetailResponse>getOrCreate(AnchorDetailResponse.class));
    }

    public static e0_2<Singleton> postCommentSetting(String approvedId, String timestamp, String joinConnect, String leaveName) {
        return ApiGenerator.createApi(NearbyApi.class).dealClubAsk(approvedId, timestamp, joinConnect, leaveName)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    /**
     * signValues receives timestamp then id, the same order in which shutDownLive takes them.
     */
    public static e0_2<Singleton> postRoomStatus(String id, String timestamp) {
        String sign = RequestHelper.signValues(timestamp, id);
        return ApiGenerator.createApi(NearbyApi.class).shutDownLive(timestamp, id, sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<Singleton> postLockRoom(String id, int second, int location) {
        String sign = RequestHelper.sign("roomid", id, "location", second, "is_lock", location);
        return ApiGenerator.createApi(NearbyApi.class).lockClubLocation(id, second, location, sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<VoiceSeatListResponse> getLiveLocation() {
        return ApiGenerator.createApi(NearbyApi.class)
                .getSecurityStaff()
                .k(RetryTransformer.<VoiceSeatListResponse>getOrCreate(VoiceSeatListResponse.class));
    }

    public static e0_2<Singleton> postMessageRead(String timestamp, String itemId, String userId) {
        return ApiGenerator.createApi(NearbyApi.class).requestClubConnect(timestamp, itemId, userId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static e0_2<Singleton> deleteAccount(String id) {
        return ApiGenerator.createApi(NearbyApi.class).removeSecurityStaff(id)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static i_2<List<MsgUserInfo>> getMembers(String id) {
        return ApiGenerator.createApi(NearbyApi.class).getClubMembers(id)
                .k(RetryTransformer.<List<MsgUserInfo>>getOrCreate(new c2.a_2<List<MsgUserInfo>>() {
                }.getType()))
                .b1();
    }

    /**
     * Same signing as postRoomStatus: timestamp then id, matching the order the request sends.
     */
    public static e0_2<Singleton> postRoomKick(String id, String timestamp) {
        String sign = RequestHelper.signValues(timestamp, id);
        return ApiGenerator.createApi(NearbyApi.class).getDisabledUsers(timestamp, id, sign)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }

    public static i_2<Singleton> postRoomLogin(String channelId, String value) {
        return ApiGenerator.createApi(NearbyApi.class).banClubMember(channelId, value)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class))
                .b1();
    }

    public static e0_2<LiveInitResult> startLiveInit(String id, String timestamp) {
        return ApiGenerator.createApi(NearbyApi.class).checkLiveInit(id, timestamp)
                .k(RetryTransformer.<LiveInitResult>getOrCreate(LiveInitResult.class));
    }

    public static e0_2<NoticeInfo> getRoomBanner(String id) {
        return ApiGenerator.createApi(NearbyApi.class).getClubNotice(id)
                .k(RetryTransformer.<NoticeInfo>getOrCreate(NoticeInfo.class));
    }

    public static e0_2<Singleton> postRoomClose(String id, String timestamp, String liveUserId) {
        return ApiGenerator.createApi(NearbyApi.class).kickOutUser(id, timestamp, liveUserId)
                .k(RetryTransformer.<Singleton>getOrCreate(Singleton.class));
    }
}
