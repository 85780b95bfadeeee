/*
 * Declares the app's Retrofit HTTP endpoints for nearby users, blogs, clubs (called 派对 in the
 * comments), live and voice rooms, chat requests, moderation staff and face checks. Every
 * annotation carries an absolute URL, which Retrofit uses in place of the base URL. Each method
 * therefore maps one call to one request and returns an RxJava Single wrapping the shared
 * ResponseData envelope. Some paths are reached by more than one method with different parameter
 * sets, for example blogs.php, blogs/add.php, club/create_club.php, club/update_club.php,
 * club/update_notice.php and live/add_voice.php. In those cases the method chosen decides which
 * keys and which body encoding the server receives.
 */
package app.api;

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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import net.melsatia.ResponseData;
import net.melsatia.Singleton;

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
import app.model.LiveUser;
import app.model.MenuGroup;
import app.model.MessageList;
import app.model.PayData;
import app.model.SearchHistory;
import app.model.TitledItem;
import app.model.UserInfo3;
import app.model.UserProfile2;

import app.session.ClubSessionData;
import app.club.session.InviteChoiceResult;
import app.model.NoticeInfo;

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

import app.blog.model.BlogDetail;
import app.blog.model.BlogInfo;
import app.blog.model.BlogList;
import app.blog.model.NewBlogs;

import app.chat.model.ChatMessageResult;

import io.reactivex.Single;

public interface NearbyApi {
    /**
     * 上传博客媒体文件(图片/视频)
     */
    @Multipart
    @POST("https://api.example/nearby/blogs/upload.php")
    Single<ResponseData<Map<String, String>>> uploadBlogMedia(
            @Part MultipartBody.Part file
    );

    /**
     * 发布博客(带 custom_id)
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/add.php")
    Single<ResponseData<Singleton>> addBlogWithLock(
            @Field("description") String description,
            @Field("pictures") String pictures,
            @Field("video_url") String videoUrl,
            @Field("locked") int locked,
            @Field("custom_id") String customId
    );

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/followlist.php")
    Single<ResponseData<List<UserInfo3>>> getFollowList(
            @Field("offset") int offset,
            @Field("limit") int limit
    );

    /**
     * 锁定/解锁派对位置
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/location_lock.php")
    Single<ResponseData<Singleton>> lockClubLocation(
            @Field("roomid") String roomId,
            @Field("location") int location,
            @Field("is_lock") int isLock,
            @Field("s") String s
    );

    /**
     * 安全菜单
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitymenu.php")
    Single<ResponseData<MenuGroup>> getSecurityMenu(
            @Field("roomid") String roomId,
            @Field("userid") String userId,
            @Field("scene") String scene
    );

    /**
     * 创建派对(带图片上传)
     */
    @Multipart
    @POST("https://api.example/nearby/club/create_club.php")
    Single<ResponseData<CreateClubResult>> createClubWithCover(
            @Part("room_name") RequestBody roomName,
            @Part MultipartBody.Part cover
    );

    /**
     * 发布博客
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/add.php")
    Single<ResponseData<Singleton>> addBlog(
            @Field("description") String description,
            @Field("pictures") String pictures,
            @Field("video_url") String videoUrl,
            @Field("locked") int locked
    );

    /**
     * 搭讪(accost)
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost.php")
    Single<ResponseData<Object>> accostUser(
            @Field("userid") String userId,
            @Field("timestamp") String timestamp,
            @Field("sign") String sign
    );

    /**
     * 派对(群)发送消息
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_send.php")
    Single<ResponseData<ClubSendResult>> sendClubMessage(
            @Field("roomid") String roomId,
            @Field("content") String content,
            @Field("timestamp") String timestamp,
            @Field("danmu") int danmu,
            @Field("forcepushlist") String forcePushList,
            @Field("s") String s
    );

    /**
     * 系统打招呼语列表
     */
    @GET("https://api.example/nearby/fullscreen/say_hello.php")
    Single<ResponseData<MessageList>> getSayHello();

    /**
     * 派对申请列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/connect_applys.php")
    Single<ResponseData<List<ClubConnectApplyItem>>> getConnectApplies(
            @Field("roomid") String roomId
    );

    /**
     * 开播前检查
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/initcheck.php")
    Single<ResponseData<LiveInitResult>> checkLiveInit(
            @Field("category") String category,
            @Field("party_roomid") String partyRoomId
    );

    /**
     * 踢出语音
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/kickout_voice.php")
    Single<ResponseData<Singleton>> kickOutVoice(
            @Field("roomid") String roomId,
            @Field("voice_id") String voiceId,
            @Field("channelid") String channelId,
            @Field("streams_id") String streamsId,
            @Field("userid") String userId
    );

    /**
     * 派对详情
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club.php")
    Single<ResponseData<ClubDetail>> getClubDetail(
            @Field("roomid") String roomId,
            @Field("timestamp") String timestamp,
            @Field("s") String s
    );

    /**
     * 发表博客评论
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/add_comments.php")
    Single<ResponseData<Singleton>> addBlogComment(
            @Field("blogid") String blogId,
            @Field("replyto_id") String replyToId,
            @Field("content") String content
    );

    /**
     * 断开连麦
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_disconnect.php")
    Single<ResponseData<Singleton>> disconnectClubSeat(
            @Field("roomid") String roomId,
            @Field("connect_id") String connectId
    );

    /**
     * 获取博客评论列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/comments.php")
    Single<ResponseData<List<BlogCommentInfo>>> getBlogComments(
            @Field("blogid") String blogId,
            @Field("offset") int offset,
            @Field("limit") int limit
    );

    /**
     * 聊天室发送消息
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatroom/send.php")
    Single<ResponseData<ChatMessageResult>> sendChatRoomMessage(
            @Field("roomid") String roomId,
            @Field("content") String content,
            @Field("timestamp") String timestamp,
            @Field("danmu") int danmu,
            @Field("forcepushlist") String forcePushList,
            @Field("s") String s
    );

    /**
     * Social blogs list (tab-based).
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs.php")
    Single<ResponseData<BlogList>> getBlogList(
            @Field("tab") String tab,
            @Field("offset") int offset,
            @Field("limit") int limit,
            @Field("custom_id") String customId
    );

    /**
     * 添加关注
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/addfollow.php")
    Single<ResponseData<Map<String, Integer>>> addFollow(
            @Field("userid") String userId,
            @Field("roomid") String roomId
    );

    /**
     * 切换麦克风/视频状态
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/toggle.php")
    Single<ResponseData<Singleton>> toggleLiveMedia(
            @Field("voice_id") String voiceId,
            @Field("stream_id") String streamId,
            @Field("isaudio") String isAudio,
            @Field("isvideo") String isVideo,
            @Field("s") String s
    );

    /**
     * 派对信息（基础）
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_club_info.php")
    Single<ResponseData<ClubInfo2>> getClubInfo(
            @Field("roomid") String roomId
    );

    /**
     * 获取指定用户的博客列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs.php")
    Single<ResponseData<BlogList>> getUserBlogs(
            @Field("tab") String tab,
            @Field("userid") String userId,
            @Field("offset") int offset,
            @Field("limit") int limit
    );

    /**
     * 点赞博客
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/praise.php")
    Single<ResponseData<Singleton>> praiseBlog(
            @Field("blogid") String blogId
    );

    /**
     * 删除博客
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/delete.php")
    Single<ResponseData<Singleton>> deleteBlog(
            @Field("blogid") String blogId
    );

    /**
     * 解冻用户
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/unfreeze_user.php")
    Single<ResponseData<Singleton>> unfreezeUser(
            @Field("userid") String userId
    );

    /**
     * 举报用户(带图片)
     */
    @Multipart
    @POST("https://api.example/nearby/report.php")
    Single<ResponseData<Singleton>> reportUser(
            @Part("userid") RequestBody userId,
            @Part("type") RequestBody type,
            @Part("content") RequestBody content,
            @Part MultipartBody.Part picture
    );

    /**
     * 房间贡献榜
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/roomrank.php")
    Single<ResponseData<VoiceSeatListResponse>> getRoomRank(
            @Field("type") String type,
            @Field("offset") int offset,
            @Field("limit") int limit,
            @Field("stream_id") String streamId,
            @Field("userid") String userId,
            @Field("isroom") int isroom
    );

    /**
     * 搜索顶部推荐
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/search/index_top.php")
    Single<ResponseData<List<LiveUser>>> getSearchTop(
            @Field("offset") int offset,
            @Field("tab") String tab,
            @Field("limit") int limit
    );

    /**
     * 禁用
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/disabled.php")
    Single<ResponseData<Singleton>> disableUser(
            @Field("streams_id") String streamsId,
            @Field("roomid") String roomId,
            @Field("s") String s
    );

    /**
     * 申请连麦
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/connect_ask.php")
    Single<ResponseData<Singleton>> requestClubConnect(
            @Field("roomid") String roomId,
            @Field("connect_type") String connectType,
            @Field("location") String location
    );

    /**
     * 派对当前状态 (get_party.php)
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_party.php")
    Single<ResponseData<UserStatusResult>> getParty(
            @Field("roomid") String roomId
    );

    /**
     * 冻结操作(冻结用户)
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/freeze_action.php")
    Single<ResponseData<Singleton>> freezeAction(
            @Field("userid") String userId,
            @Field("scene") int scene,
            @Field("roomid") String roomId
    );

    /**
     * 聊天通知
     */
    @GET("https://api.example/nearby/chatrequest/get_notice.php")
    Single<ResponseData<List<TitledItem>>> getChatNotice();

    /**
     * 登录人脸验证
     */
    @GET("https://api.example/user/face_detection/login_face_verify")
    Single<ResponseData<Object>> verifyLoginFace(
            @Query("img_url_a") String imgUrl
    );

    /**
     * 视频房间信息
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/video_room.php")
    Single<ResponseData<ChatMessageResult>> getVideoRoom(
            @Field("live_category") String category,
            @Field("live_userid") String liveUserId,
            @Field("userid") String userId
    );

    /**
     * 为用户资料添加备注
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatrequest/update_remark")
    Single<ResponseData<Object>> updateRemark(
            @Field("toid") String toId,
            @Field("remark_name") String remarkName
    );

    /**
     * 人脸比较
     */
    @FormUrlEncoded
    @POST("https://api.example/user/face_detection/compare_face")
    Single<ResponseData<Object>> compareFace(
            @Field("img_url_a") String imgUrlA,
            @Field("img_url_b") String imgUrlB
    );

    /**
     * 博客标签列表(不带自定义)
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs.php")
    Single<ResponseData<BlogList>> getBlogTab(
            @Field("tab") String tab,
            @Field("offset") int offset,
            @Field("limit") int limit
    );

    /**
     * 博客 Banner(轮播图)
     */
    @GET("https://api.example/nearby/blogs/blogs_banner")
    Single<ResponseData<List<ImageLink>>> getBlogBanners();

    /**
     * 派对邀请详情
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/view_invite.php")
    Single<ResponseData<ClubInviteDetail>> getClubInvite(
            @Field("invite_id") String inviteId
    );

    /**
     * 连麦用户
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_connect.php")
    Single<ResponseData<ConnectResult>> connectClub(
            @Field("roomid") String roomId,
            @Field("connect_type") String connectType,
            @Field("location") String location
    );

    /**
     * 派对邀请列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/invite_list.php")
    Single<ResponseData<ClubInviteList>> getClubInviteList(
            @Field("roomid") String roomId
    );

    /**
     * 拉黑用户
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blocked.php")
    Single<ResponseData<Singleton>> blockUser(
            @Field("userid") String userId
    );

    /**
     * 修改派对信息(名称/公告)
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/update_club.php")
    Single<ResponseData<Singleton>> updateClub(
            @Field("roomid") String roomId,
            @Field("room_name") String roomName,
            @Field("notice") String notice
    );

    /**
     * 一键回复邀约消息
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatrequest/one_click_reply")
    Single<ResponseData<PayData>> oneClickReply(
            @Field("userids") String userIds,
            @Field("content") String content,
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("scene") String scene
    );

    /**
     * 房间详情页推荐
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/liveroomrecommend.php")
    Single<ResponseData<AnchorDetailResponse>> getLiveRoomRecommend(
            @Field("roomid") String roomId,
            @Field("streams_id") String streamsId
    );

    /**
     * 保存语音连麦
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/save_voice.php")
    Single<ResponseData<Singleton>> saveVoice(
            @Field("live_category") String category,
            @Field("channelid") String channelId,
            @Field("live_userid") String liveUserId,
            @Field("userid") String userId,
            @Field("streams_id") String streamsId,
            @Field("uid") int uid,
            @Field("is_video_voice") int isVideoVoice,
            @Field("sign") String sign
    );

    /**
     * 离开派对
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/quit_club.php")
    Single<ResponseData<Singleton>> quitClub(
            @Field("roomid") String roomId
    );

    /**
     * 锁定/解锁直播位置
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/location_lock.php")
    Single<ResponseData<Singleton>> lockLiveLocation(
            @Field("stream_id") String streamId,
            @Field("location") int location,
            @Field("is_lock") int isLock,
            @Field("s") String s
    );

    /**
     * 视频审核列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/video_review")
    Single<ResponseData<List<UserVideoEntity>>> getVideoReview(
            @Field("offset") String offset,
            @Field("limit") String limit,
            @Field("tag") String tag
    );

    /**
     * 邀请用户加入派对
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/invite_club.php")
    Single<ResponseData<Singleton>> inviteToClub(
            @Field("roomid") String roomId,
            @Field("userids") String userIds
    );

    /**
     * 获取聊天请求列表
     */
    @GET("https://api.example/nearby/chatrequest.php")
    Single<ResponseData<ChatRequest>> getChatRequest(
            @Query("userid") String userId
    );

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/delfollow.php")
    Single<ResponseData<Singleton>> removeFollow(
            @Field("userid") String userId
    );

    /**
     * 直播间发送消息
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatroom/live_send.php")
    Single<ResponseData<ChatMessageResult>> sendLiveMessage(
            @Field("roomid") String roomId,
            @Field("content") String content,
            @Field("timestamp") String timestamp,
            @Field("danmu") int danmu,
            @Field("s") String s
    );

    @GET("https://api.example/nearby/blogs/custom_tab")
    Single<ResponseData<List<HistoryItem>>> getCustomTabs();

    /**
     * 踢出派对
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/kick_club.php")
    Single<ResponseData<Singleton>> kickClubMember(
            @Field("roomid") String roomId,
            @Field("userids") String userIds
    );

    /**
     * 禁封直播间
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/shut_down.php")
    Single<ResponseData<Singleton>> shutDownLive(
            @Field("streams_id") String streamsId,
            @Field("roomid") String roomId,
            @Field("s") String s
    );

    /**
     * 解锁博客
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/unlock.php")
    Single<ResponseData<BlogDetail>> unlockBlog(
            @Field("blogid") String blogId
    );

    /**
     * 创建派对
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/create_club.php")
    Single<ResponseData<CreateClubResult>> createClub(
            @Field("room_name") String roomName
    );

    /**
     * 添加安全员
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/add.php")
    Single<ResponseData<Singleton>> addSecurityStaff(
            @Field("userid") String userId
    );

    /**
     * 进入聊天房间
     */
    @GET("https://api.example/nearby/chatroom/init.php")
    Single<ResponseData<ChatRequest>> initChatRoom(
            @Query("roomid") String roomId,
            @Query("timestamp") String timestamp,
            @Query("s") String s
    );

    /**
     * 派对成员列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/get_member_list.php")
    Single<ResponseData<List<MsgUserInfo>>> getClubMembers(
            @Field("roomid") String roomId
    );

    /**
     * 提交搜索条件
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/search.php")
    Single<ResponseData<HomeResponse>> searchUsers(
            @Field("tab") String tab,
            @Field("gender") int gender,
            @Field("verified") int verified,
            @Field("longitude") float longitude,
            @Field("latitude") float latitude,
            @Field("offset") int offset,
            @Field("timestamp") int timestamp,
            @Field("limit") int limit
    );

    /**
     * 直播列表 livelist.php
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/livelist.php")
    Single<ResponseData<LiveRoomListResponse>> getLiveList(
            @Field("tab") String tab,
            @Field("offset") String offset,
            @Field("limit") String limit,
            @Field("timestamp") String timestamp
    );

    /**
     * 派对修改公告(form-data)
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_notice.php")
    Single<ResponseData<Singleton>> updateClubNotice(
            @Part("roomid") RequestBody roomId,
            @Part("title") RequestBody title,
            @Part("descript") RequestBody descript
    );

    /**
     * 全屏页信息
     */
    @GET("https://api.example/nearby/fullscreen.php")
    Single<ResponseData<FullscreenAd>> getFullscreenInfo();

    /**
     * 离开派对（v2）
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/quit_club2.php")
    Single<ResponseData<Singleton>> quitClubV2(
            @Field("roomid") String roomId
    );

    /**
     * 观众/在线用户列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/onlineusers.php")
    Single<ResponseData<VoiceSeatsWrapper>> getOnlineUsers(
            @Field("offset") int offset,
            @Field("limit") int limit,
            @Field("roomid") String roomId,
            @Field("streams_id") String streamsId
    );

    /**
     * 获取离开 APP 时的推荐列表
     */
    @GET("https://api.example/user/viewinfo/leave_app_recommend")
    Single<ResponseData<List<LeaveRecommendInfo>>> getLeaveRecommendations();

    @POST("https://api.example/nearby/chatrequest/del_notice.php")
    Single<ResponseData<Object>> deleteChatNotice();

    /**
     * 冻结用户
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/freeze_user.php")
    Single<ResponseData<Singleton>> freezeUser(
            @Field("userid") String userId,
            @Field("scene") int scene,
            @Field("roomid") String roomId,
            @Field("s") String s
    );

    /**
     * 加入直播房间
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/joinroom.php")
    Single<ResponseData<LiveRoomResult>> joinLiveRoom(
            @Field("roomid") String roomId,
            @Field("streams_id") String streamsId,
            @Field("category") String category
    );

    /**
     * 取消连麦申请
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/cancel_ask")
    Single<ResponseData<Singleton>> cancelClubAsk(
            @Field("roomid") String roomId,
            @Field("connect_type") String connectType
    );

    /**
     * 上麦
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/upjoinroom.php")
    Single<ResponseData<Singleton>> upJoinLiveRoom(
            @Field("uid") int uid,
            @Field("streams_id") String streamsId
    );

    /**
     * 实名认证
     */
    @Multipart
    @POST("https://api.example/nearby/live/realnameauth.php")
    Single<ResponseData<Singleton>> verifyRealName(
            @Part("truename") RequestBody trueName,
            @Part("idnumber") RequestBody idNumber,
            @Part MultipartBody.Part imgOn,
            @Part MultipartBody.Part imgDown
    );

    /**
     * 关闭直播
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/endbroadcast.php")
    Single<ResponseData<UserDetailResponse>> endBroadcast(
            @Field("roomid") String roomId,
            @Field("streams_id") String streamsId
    );

    /**
     * 踢出直播间
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/kickout.php")
    Single<ResponseData<Singleton>> kickOutUser(
            @Field("roomid") String roomId,
            @Field("streams_id") String streamsId,
            @Field("userid") String userId
    );

    /**
     * 解除派对成员绑定
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_member_unbind.php")
    Single<ResponseData<Singleton>> unbindClubMember(
            @Field("roomid") String roomId,
            @Field("userid") String userId
    );

    /**
     * 派对用会话数据
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_session_data.php")
    Single<ResponseData<ClubSessionData>> getClubSessionData(
            @Field("roomid") String roomId
    );

    /**
     * A parameterless GET on blogs/more_custom_tab whose payload is decoded as a single
     * SearchHistory object rather than a list. Like getCustomTabs it takes no paging arguments, so
     * each subscription fetches whatever the server returns in full.
     */
    @GET("https://api.example/nearby/blogs/more_custom_tab")
    Single<ResponseData<SearchHistory>> getMoreCustomTabs();

    /**
     * 开始直播
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/start.php")
    Single<ResponseData<StartLiveResult>> startLive(
            @Field("roomname") String roomName,
            @Field("party_roomid") String partyRoomId,
            @Field("category") String category
    );

    /**
     * 用户博客详情
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/detail.php")
    Single<ResponseData<BlogDetail>> getBlogDetail(
            @Field("blogid") String blogId
    );

    /**
     * 解散派对
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/disband_club.php")
    Single<ResponseData<Singleton>> disbandClub(
            @Field("roomid") String roomId
    );

    /**
     * 封禁派对成员
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_member_ban.php")
    Single<ResponseData<Singleton>> banClubMember(
            @Field("roomid") String roomId,
            @Field("userid") String userId
    );

    /**
     * 添加用户为麦位
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/add_voice.php")
    Single<ResponseData<Singleton>> addVoice(
            @Field("live_category") String category,
            @Field("location") int location,
            @Field("channelid") String channelId,
            @Field("live_userid") String liveUserId,
            @Field("userid") String userId,
            @Field("voice_id") String voiceId,
            @Field("is_video_voice") int isVideoVoice,
            @Field("isaudio") int isAudio,
            @Field("isvideo") int isVideo,
            @Field("sign") String sign
    );

    /**
     * 派对中添加语音频道位置（设置麦位）
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/add_voice.php")
    Single<ResponseData<Singleton>> addVoiceChannel(
            @Field("live_category") String liveCategory,
            @Field("channelid") String channelId,
            @Field("location") int principal,
            @Field("live_userid") String personId,
            @Field("userid") String userId,
            @Field("voice_id") String voiceId,
            @Field("sign") String sign
    );

    /**
     * 连麦列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/connect.php")
    Single<ResponseData<VoiceSeatListResponse>> getConnectList(
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    /**
     * 切换音视频状态
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/av_on_off.php")
    Single<ResponseData<Singleton>> toggleConnectAv(
            @Field("roomid") String roomId,
            @Field("connect_id") String connectId,
            @Field("audio_status") String audioStatus,
            @Field("vedio_status") String videoStatus
    );

    /**
     * 处理申请(同意/拒绝)
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/deal_ask.php")
    Single<ResponseData<Singleton>> dealClubAsk(
            @Field("roomid") String roomId,
            @Field("connect_type") String connectType,
            @Field("userid") String userId,
            @Field("deal") String deal
    );

    /**
     * 直播语音房间
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/live_voice_room.php")
    Single<ResponseData<Singleton>> getLiveVoiceRoom(
            @Field("live_category") String liveCategory,
            @Field("live_userid") String liveUserId,
            @Field("userid") String userId,
            @Field("location") int location,
            @Field("is_video_voice") int isVideoVoice
    );

    /**
     * 移除安全员
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/del.php")
    Single<ResponseData<Singleton>> removeSecurityStaff(
            @Field("userid") String userId
    );

    /**
     * 删除粉丝
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/delfuns.php")
    Single<ResponseData<Singleton>> removeFan(
            @Field("userid") String userId
    );

    /**
     * 取消视频连线
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/cancel_video.php")
    Single<ResponseData<Singleton>> cancelVideo(
            @Field("live_userid") String liveUserId,
            @Field("is_video_voice") int isVideoVoice,
            @Field("userid") String userId,
            @Field("cancel") int cancel
    );

    /**
     * 获取人脸识别签名信息
     */
    @GET("https://api.example/user/face_detection/sign")
    Single<ResponseData<FaceSignInfo>> getFaceSignInfo();

    /**
     * 会话数据
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/sessiondata.php")
    Single<ResponseData<LiveRoomResult>> getLiveSessionData(
            @Field("roomid") String roomId,
            @Field("streams_id") String streamsId,
            @Field("category") String category
    );

    /**
     * 粉丝列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/funs.php")
    Single<ResponseData<List<UserProfile2>>> getFans(
            @Field("keyword") String keyword,
            @Field("offset") int offset,
            @Field("limit") int limit,
            @Field("lasttime") int lasttime
    );

    /**
     * 允许/禁止说话
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/live/ban_speak.php")
    Single<ResponseData<Singleton>> banSpeak(
            @Field("voice_id") String voiceId,
            @Field("stream_id") String streamId,
            @Field("ban_speak") int banSpeak,
            @Field("s") String s
    );

    /**
     * 警告用户
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/warning.php")
    Single<ResponseData<Singleton>> warnUser(
            @Field("streams_id") String streamsId,
            @Field("roomid") String roomId,
            @Field("userid") String userId,
            @Field("message") String message,
            @Field("s") String s
    );

    /**
     * 新动态
     */
    @GET("https://api.example/nearby/blogs/new_blogs")
    Single<ResponseData<NewBlogs>> getNewBlogs();

    /**
     * 新评论列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/new_comments.php")
    Single<ResponseData<List<BlogInfo>>> getNewComments(
            @Field("offset") int offset,
            @Field("limit") int limit
    );

    /**
     * 取消拉黑
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/unblock.php")
    Single<ResponseData<Singleton>> unblockUser(
            @Field("userid") String userId
    );

    /**
     * 私聊消息发送
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/chatrequest/send.php")
    Single<ResponseData<ChatMessageResult>> sendChatMessage(
            @Field("userid") String userId,
            @Field("content") String content,
            @Field("timestamp") String timestamp,
            @Field("sign") String sign,
            @Field("msgtype") String msgType
    );

    /**
     * 派对列表(聊天)
     */
    @GET("https://api.example/nearby/club/club_list.php")
    Single<ResponseData<List<ClubListItem>>> getClubList();

    /**
     * The blog id is posted under the key "blog_id", while every other blog endpoint in this
     * interface uses "blogid". Copying a key from a neighbouring method would therefore send a
     * parameter this path does not read. The path also has no ".php" suffix, unlike most blog
     * endpoints. The response payload is typed as Object, so any result data has to be read
     * without a typed model.
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/blogs/send_flowers")
    Single<ResponseData<Object>> sendFlowers(
            @Field("blog_id") String blogId
    );

    /**
     * 选择操作(派对邀请)
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/choose_club.php")
    Single<ResponseData<InviteChoiceResult>> chooseClubInvite(
            @Field("inviteid") String inviteId,
            @Field("status") String status
    );

    /**
     * 人脸录入：上传图片
     */
    @Multipart
    @POST("https://api.example/user/face_detection/update_img")
    Single<ResponseData<Map<String, String>>> uploadFaceImage(
            @Part MultipartBody.Part file,
            @Part("type") RequestBody type
    );

    /**
     * 聊天室列表
     */
    @GET("https://api.example/nearby/chatroom/rooms.php")
    Single<ResponseData<HomePage>> getChatRooms();

    /**
     * 派对贡献榜
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/club_rank.php")
    Single<ResponseData<VoiceSeatListResponse>> getClubRank(
            @Field("roomid") String roomId,
            @Field("rank_type") String rankType,
            @Field("limit") int limit,
            @Field("offset") int offset
    );

    /**
     * 修改派对信息(头像)
     */
    @Multipart
    @POST("https://api.example/nearby/club/update_club.php")
    Single<ResponseData<Singleton>> updateClubCover(
            @Part("roomid") RequestBody roomId,
            @Part MultipartBody.Part cover
    );

    /**
     * 解冻操作(解冻群成员)
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/securitystaff/unfreeze_action.php")
    Single<ResponseData<Singleton>> unfreezeAction(
            @Field("userid") String userId,
            @Field("roomid") String roomId
    );

    /**
     * 自动发送消息列表
     */
    @GET("https://api.example/nearby/chatrequest/auto_send_msg")
    Single<ResponseData<List<String>>> getAutoSendMessages();

    /**
     * 修改派对公告（带文件）
     */

    @Multipart
    @POST("https://api.example/nearby/club/update_notice.php")
    Single<ResponseData<Singleton>> updateClubNoticeWithFile(
            @Part("roomid") RequestBody roomId,
            @Part("title") RequestBody title,
            @Part("descript") RequestBody descript,
            @Part MultipartBody.Part file
    );

    /**
     * Parameterless GET under the same fullscreen path family as getFullscreenInfo and
     * getSayHello. Its payload is decoded as ErrorDialogInfo, so the response must match that
     * model's shape. The caller decides what to do with the result, since this method only
     * describes the request.
     */
    @GET("https://api.example/nearby/fullscreen/avatar_not.php")
    Single<ResponseData<ErrorDialogInfo>> getAvatarNotice();

    /**
     * 活跃成员列表
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/active_users.php")
    Single<ResponseData<List<MsgUserInfo>>> getActiveUsers(
            @Field("roomid") String roomId
    );

    /**
     * 派对公告
     */
    @FormUrlEncoded
    @POST("https://api.example/nearby/club/view_notice.php")
    Single<ResponseData<NoticeInfo>> getClubNotice(
            @Field("roomid") String roomId
    );

    /**
     * 安全员列表
     */
    @GET("https://api.example/nearby/securitystaff.php")
    Single<ResponseData<VoiceSeatListResponse>> getSecurityStaff();
}
