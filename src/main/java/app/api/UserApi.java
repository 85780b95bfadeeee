/*
 * Declares, as a Retrofit service interface, the HTTP calls for accounts, logins, profile updates,
 * follow lists, greetings, red packets, uploads, call logs and related lookups; Retrofit generates
 * the implementation at runtime. Each method fixes an absolute URL and sends its arguments as form
 * fields, query parameters or multipart parts, so only the annotation strings reach the wire,
 * never the Java parameter names. Every method except fetchUrl returns a Single that emits one
 * ResponseData-wrapped body or an error, while fetchUrl delivers a bare Singleton through a
 * Flowable. The methods share no state, and several reuse one URL with different field sets.
 */
package app.api;

import com.dalretec.modellib.data.model.CallRecordEntity;
import com.dalretec.modellib.data.model.FastTextBean;
import com.dalretec.modellib.data.model.FullLanguge;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserRecentInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.msg.RandomBoxCheckInfo;
import com.dalretec.modellib.data.model.sayhello.SetSayHelloInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import app.model.FeeResponse;
import app.model.FollowResult;
import app.model.Gallery;
import app.model.GiftItem;
import app.model.IdNameItem;
import app.model.ListResponse;
import app.model.LiveUser;
import app.model.NoticeTaskList;
import app.model.PromptInfo;
import app.model.RechargeTip;
import app.model.RoomRateInfo;
import app.model.UserAccount;
import app.model.UserInfo2;
import app.model.UserStatus;
import app.model.WxBindResult;

import net.melsatia.ResponseData;
import net.melsatia.Singleton;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Single;
import io.reactivex.Flowable;

public interface UserApi {

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("https://api.example/user/register.php")
    Single<ResponseData<UserAccount>> register(@Field("areacode") String areacode,
                                             @Field("mobile") String mobile,
                                             @Field("verifycode") String verifycode,
                                             @Field("devicetoken") String devicetoken,
                                             @Field("password") String password,
                                             @Field("sign") String sign,
                                             @Field("encrypt") String encrypt);

    /**
     * 上传log
     */
    @Multipart
    @POST("https://api.example/user/upload/err_log.php")
    Single<ResponseData<Singleton>> uploadErrorLog(@Part MultipartBody.Part... partList);

    /**
     * 删除青秘会话列表
     */
    @FormUrlEncoded
    @POST("https://api.example/user/qingmi/delete")
    Single<ResponseData<Singleton>> deleteQingmi(@Field("userid") String userid);

    /**
     * 用户职业标签
     */
    @GET("https://api.example/user/viewinfo/get_profession")
    Single<ResponseData<List<String>>> getProfessions();

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("https://api.example/user/followlist/json.php")
    Single<ResponseData<List<LiveUser>>> getFollowingList(@Field("tab") String tab, @Field("offset") String offset, @Field("scene") String scene, @Field("limit") String limit);

    /**
     * 通话记录
     */
    @FormUrlEncoded
    @POST("https://api.example/user/user_call_log/get_call")
    Single<ResponseData<List<CallRecordEntity>>> getCallLogs(@Field("start_time") String start_time, @Field("classify") String classify);

    @GET("https://api.example/video/cdr/get_touzi")
    Single<ResponseData<String>> getTouziToken();


    /**
     * 数字招呼语列表
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/autosayhello_list")
    Single<ResponseData<List<SetSayHelloInfo>>> getAutoSayHelloList(@Field("mediatype") String mediatype);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("https://api.example/user/login.php")
    Single<ResponseData<UserAccount>> loginByPassword(@Field("areacode") String areacode,
                                                    @Field("mobile") String mobile,
                                                    @Field("userid") String userid,
                                                    @Field("password") String password,
                                                    @Field("devicetoken") String devicetoken,
                                                    @Field("device") String device,
                                                    @Field("sign") String sign,
                                                    @Field("encrypt") String encrypt);

    /**
     * 速配处理
     */
    @FormUrlEncoded
    @POST("https://api.example/user/supei/deal_supei")
    Single<ResponseData<Map<String, String>>> dealSupei(@Field("roomid") String roomid,
                                                      @Field("cmd") String cmd,
                                                      @Field("deal") String deal);

    /**
     * 获取标签列表
     *
     * @return 标签列表
     */
    @GET("https://api.example/user/viewinfo/get_label")
    Single<ResponseData<List<IdNameItem>>> getLabels(@Query("scene") String scene);


    /**
     * 搭讪删除
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_delete.php")
    Single<ResponseData<Singleton>> deleteSayHello(@Field("id") String id);

    /**
     * 发送红包
     */
    @FormUrlEncoded
    @POST("https://api.example/user/putpackets.php")
    Single<ResponseData<RedPacketInfo>> sendRedPacket(@Field("roomid") String roomid,
                                                    @Field("goldnum") String goldnum,
                                                    @Field("num") String num,
                                                    @Field("remark") String remark);

    /**
     * 抢红包
     */
    @FormUrlEncoded
    @POST("https://api.example/user/getredpacket/openpacket.php")
    Single<ResponseData<RechargeTip>> openRedPacket(@Field("redpacket_id") String redpacket_id,
                                                  @Field("timestamp") long timestamp,
                                                  @Field("sign") String sign,
                                                  @Field("scene") String scene);

    /**
     * 头像上传
     */
    @Multipart
    @POST("https://api.example/user/upload.php")
    Single<ResponseData<Map<String, String>>> uploadImage(@Part MultipartBody.Part avatar);

    /**
     * 验证码接口
     */
    @FormUrlEncoded
    @POST("https://api.example/user/verifycode.php")
    Single<ResponseData<Singleton>> requestVerifyCode(@Field("type") int type,
                                                    @Field("areacode") String areacode,
                                                    @Field("mobile") String mobile,
                                                    @Field("udid") String device_id,
                                                    @Field("sign") String sign,
                                                    @Field("encrypt") String encrypt);

    /**
     * 搭讪列表
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_list.php")
    Single<ResponseData<List<FullLanguge>>> getSayHelloList(@Field("mediatype") String mediatype);


    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("https://api.example/user/followlist/json.php")
    Single<ResponseData<List<MsgUserInfo>>> getFollowList(@Field("offset") String offset,
                                                        @Field("limit") String limit);

    /**
     * 开始速配
     */
    @GET("https://api.example/user/supei/start_supei.php")
    Single<ResponseData<FeeResponse>> startSupei(@Query("roomid") String roomID,
                                               @Query("cmd") String cmd,
                                               @Query("supei_id") String supei_id);

    /**
     * 退出速配
     */
    @FormUrlEncoded
    @POST("https://api.example/user/supei/quit_supei.php")
    Single<ResponseData<Singleton>> quitSupei(@Field("roomid") String roomID,
                                            @Field("cmd") String cmd,
                                            @Field("quit") String quit);


    /**
     * 添加搭讪
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/sayhello_add.php")
    Single<ResponseData<Map<String, String>>> addSayHello(@Field("content") String content,
                                                        @Field("mediatype") String mediatype,
                                                        @Field("filesize") long filesize,
                                                        @Field("url") String url);

    /**
     * 交友个人相册
     */
    @FormUrlEncoded
    @POST("https://api.example/user/dating_album_photo/set.php")
    Single<ResponseData<ListResponse>> setDatingAlbum(@Field("all_album") String all_album);


    /**
     * 验证码登录的接口
     */
    @FormUrlEncoded
    @POST("https://api.example/user/login/codelogin.php")
    Single<ResponseData<UserAccount>> loginByCode(@Field("areacode") String areacode,
                                                @Field("mobile") String mobile,
                                                @Field("verifycode") String verifycode,
                                                @Field("devicetoken") String devicetoken,
                                                @Field("device") String device,
                                                @Field("sign") String sign,
                                                @Field("encrypt") String encrypt);

    /**
     * 加关注
     */
    @GET("https://api.example/user/addfollow.php")
    Single<ResponseData<Singleton>> addFollow(@Query("userid") String userid);

    /**
     * 抢红包
     */
    @FormUrlEncoded
    @POST("https://api.example/user/getredpacket.php")
    Single<ResponseData<RechargeTip>> getRedPacket(@Field("redpacket_id") String redpacket_id,
                                                 @Field("timestamp") long timestamp,
                                                 @Field("sign") String sign);

    /**
     * 红包的抢购详情
     */
    @FormUrlEncoded
    @POST("https://api.example/user/getredpacket/getpacketdetails.php")
    Single<ResponseData<FollowResult>> getRedPacketDetails(@Field("redpacket_id") String redpacket_id,
                                                         @Field("timestamp") String timestamp,
                                                         @Field("sign") String sign);


    /**
     * 删关注
     */
    @GET("https://api.example/user/delfollow.php")
    Single<ResponseData<Singleton>> removeFollow(@Query("userid") String userid);


    /**
     * 数字招呼语添加图片
     */
    @Multipart
    @POST("https://api.example/user/accost/update_img")
    Single<ResponseData<Map<String, String>>> updateAccostImage(@Part MultipartBody.Part file);


    /**
     * 等待接听 没有接听
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session/call_no_income.php")
    Single<ResponseData<Singleton>> reportCallNoIncome(@Field("caller_userid") String caller_userid,
                                                     @Field("called_userid") String called_userid,
                                                     @Field("channelid") String channelid,
                                                     @Field("timestamp") String timestamp,
                                                     @Field("sign") String sign);

    /**
     * 守护检查
     */
    @GET("https://api.example/user/guardquery.php")
    Single<ResponseData<GiftItem>> getGuardInfo(@Query("userid") String userid);


    @GET("https://api.example/user/banner.php")
    Single<ResponseData<Gallery>> getBanner(@Query("pos") int pos);



    /**
     * 检测随机猜猜猜
     */
    @FormUrlEncoded
    @POST("https://api.example/user/box/boxIsOpen")
    Single<ResponseData<RandomBoxCheckInfo>> checkRandomBox(@Field("boxid") String boxid);

    /**
     * 上传图片或视频文件
     */
    @Multipart
    @POST("https://api.example/user/upload/image_video.php")
    Single<ResponseData<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part file);

    /**
     * 拉取指定地址的资源
     */
    @GET
    Flowable<Singleton> fetchUrl(@Url String url);

    @FormUrlEncoded
    @POST("https://api.example/user/accost/read_save.php")
    Single<ResponseData<Singleton>> markSayHelloRead(@Field("id") String id);


    /**
     * 返回视频 图片地址
     */
    @FormUrlEncoded
    @POST("https://api.example/user/update.php")
    Single<ResponseData<UserUpdateResp>> updateVideoPictures(@Field("video_pictures_url") String video_pictures_url,
                                                           @Field("image_video_url") String image_video_url);

    /**
     * 获取青秘列表
     */
    @FormUrlEncoded
    @POST("https://api.example/user/qingmi")
    Single<ResponseData<List<UserRecentInfo>>> getRecentUsers(@Field("offset") String offset,
                                                            @Field("limit") String limit);


    /**
     * 速配首页
     */
    @GET("https://api.example/user/supei/get_new_index")
    Single<ResponseData<RoomRateInfo>> getNewSupeiIndex();


    /**
     * 数字招呼语删除
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/autosayhello_delete")
    Single<ResponseData<Singleton>> deleteAutoSayHello(@Field("id") String id);


    /**
     * token登录
     */
    @FormUrlEncoded
    @POST("https://api.example/user/quicklogin.php")
    Single<ResponseData<UserAccount>> loginByToken(@Field("logintoken") String logintoken,
                                                 @Field("devicetoken") String devicetoken,
                                                 @Field("device") String device,
                                                 @Field("sign") String sign);

    /**
     * 基本资料
     */
    @FormUrlEncoded
    @POST("https://api.example/user/update.php")
    Single<ResponseData<UserUpdateResp>> updateProfileWithNickname(@Field("nickname") String nickname,
                                                                 @Field("birthday") String birthday,
                                                                 @Field("gender") Integer gender,
                                                                 @Field("signtext") String signtext,
                                                                 @Field("iconurl") String iconurl,
                                                                 @Field("devicetoken") String devicetoken,
                                                                 @Field("invite") String invite,
                                                                 @Field("nickname_status") String nickname_status);

    @FormUrlEncoded
    @POST("https://api.example/user/update.php")
    Single<ResponseData<UserUpdateResp>> updateBodyInfo(@Field("profession") String profession,
                                                      @Field("height") String height,
                                                      @Field("weight") String weight);

    /**
     * 交友上传文件
     */
    @Multipart
    @POST("https://api.example/user/dating_upload.php")
    Single<ResponseData<Map<String, String>>> uploadDatingImage(@Part MultipartBody.Part file);

    /**
     * 添加标签
     *
     * @return 结果
     */
    @FormUrlEncoded
    @POST("https://api.example/user/viewinfo/add_lebel")
    Single<ResponseData<Singleton>> addLabel(@Field("scene") String scene,
                                           @Field("id") String lebels);


    /**
     * 开启随机猜猜猜
     */
    @FormUrlEncoded
    @POST("https://api.example/user/box/openBoxApi")
    Single<ResponseData<RandomBoxPrizeResult>> openRandomBox(@Field("boxid") String boxid);

    /**
     * 按场景获取关注列表
     */
    @FormUrlEncoded
    @POST("https://api.example/user/followlist/viewlist")
    Single<ResponseData<List<LiveUser>>> getFollowListByScene(@Field("scene") String scene);


    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("https://api.example/user/dating_login/reset_passwd.php")
    Single<ResponseData<Singleton>> resetPassword(@Field("areacode") String areacode,
                                                @Field("mobile") String mobile,
                                                @Field("verifycode") String verifycode,
                                                @Field("passwd_one") String passwd_one,
                                                @Field("sign") String sign,
                                                @Field("encrypt") String encrypt);


    /**
     * 获取通知任务
     */
    @GET("https://api.example/user/user_call_log/notice_task")
    Single<ResponseData<NoticeTaskList>> getNoticeTask();


    /**
     * 数字招呼语更新视频
     */
    @Multipart
    @POST("https://api.example/user/accost/update_video")
    Single<ResponseData<Map<String, String>>> updateAccostVideo(@Part MultipartBody.Part file);


    /**
     * 速配房间
     */
    @GET("https://api.example/user/supei/supei.php")
    Single<ResponseData<RoomRateInfo>> getSupeiInfo(@Query("supei_id") String supei_id);


    /**
     * 发送呼叫通知给用户
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session/send_notice.php")
    Single<ResponseData<Singleton>> sendCallNotice(@Field("called_userid") String called_userid,
                                                 @Field("channelid") String channelid,
                                                 @Field("timestamp") String timestamp,
                                                 @Field("sign") String sign);

    /**
     * 查询微信
     */
    @FormUrlEncoded
    @POST("https://api.example/user/we_chat/look_up.php")
    Single<ResponseData<WxBindResult>> lookUpWeChat(@Field("userid") String userid);


    /**
     * Fishing Token
     */
    @GET("https://api.example/user/viewinfo/fishing_token")
    Single<ResponseData<String>> getFishingToken();


    /**
     * One of five methods returning a UserAccount payload, with register, loginByPassword,
     * loginByCode and loginByToken; like loginByToken it carries sign but no encrypt field,
     * whereas the other three send both. gender is a primitive int, so it is always written, for
     * example 1 becomes gender=1, and cannot be left out the way the nullable Integer gender of
     * updateProfile can. openid, unionid, name and iconurl are Strings that Retrofit URL-encodes
     * in the form body, so a name containing spaces or non-ASCII letters needs no escaping by the
     * caller.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/openid_login.php")
    Single<ResponseData<UserAccount>> loginByOpenId(@Field("type") String type,
                                                  @Field("openid") String openid,
                                                  @Field("unionid") String unionid,
                                                  @Field("name") String name,
                                                  @Field("gender") int gender,
                                                  @Field("iconurl") String iconurl,
                                                  @Field("devicetoken") String devicetoken,
                                                  @Field("device") String device,
                                                  @Field("sign") String sign);

    /**
     * 脸检测
     */
    @FormUrlEncoded
    @POST("https://api.example/user/face_detection/analyze")
    Single<ResponseData<Singleton>> analyzeFace(@Field("image") String image);

    /**
     * 菜单扩展
     */
    @GET("https://api.example/user/viewinfo/menu_extension")
    Single<ResponseData<UserStatus>> getMenuExtension();

    @FormUrlEncoded
    @POST("https://api.example/user/viewinfo.php")
    Single<ResponseData<UserInfo2>> getUserDetail(
            @Field("userid") String userid,
            @Field("username") String username,
            @Field("roomid") String roomID,
            @Field("club_roomid") String club_roomid,
            @Field("refer")String refer);

    /**
     * 速配房间文案
     */
    @GET("https://api.example/user/supei/supei_index_text")
    Single<ResponseData<FastTextBean>> getSupeiIndexText(@Query("scene") String scene);

    /**
     * Sends two password fields and nothing else: no mobile number, verification code, sign or
     * encrypt. resetPassword, by contrast, posts to a different reset URL with areacode, mobile,
     * verifycode, passwd_one, sign and encrypt. Both use the field name passwd_one, so the URL
     * decides which server path handles the request. Retrofit only transmits the two strings as
     * given, URL-encoded in the form body, so any check that passwd_one equals passwd_two happens
     * outside this declaration. The payload type is Singleton.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/login/reset_passwd.php")
    Single<ResponseData<Singleton>> resetPasswordByLogin(@Field("passwd_one") String passwd_one,
                                                       @Field("passwd_two") String passwd_two);


    /**
     * 身份证验证请求接口
     */
    @FormUrlEncoded
    @POST("https://api.example/user/we_chat/check_id_card.php")
    Single<ResponseData<Map<String, String>>> checkIdCard(@Field("name") String name,
                                                        @Field("id_card") String id_card,
                                                        @Field("image") String image);



    /**
     * 数字招呼语更新视频
     */
    @Multipart
    @POST("https://api.example/user/accost/update_video.php")
    Single<ResponseData<Map<String, String>>> updateAccostVideoFile(@Part MultipartBody.Part file);


    /**
     * 基本资料
     */
    @FormUrlEncoded
    @POST("https://api.example/user/update.php")
    Single<ResponseData<UserUpdateResp>> updateProfile(@Field("nickname") String nickname,
                                                     @Field("birthday") String birthday,
                                                     @Field("gender") Integer gender,
                                                     @Field("signtext") String signtext,
                                                     @Field("iconurl") String iconurl,
                                                     @Field("devicetoken") String devicetoken,
                                                     @Field("invite") String invite);

    /**
     * 用戶信息
     */
    @FormUrlEncoded
    @POST("https://api.example/user/viewinfo.php")
    Single<ResponseData<UserInfo2>> getUserBrief(@Field("userid") String userid,
                                               @Field("username") String username);



    /**
     * 通话无人脸提示
     */
    @GET("https://api.example/video/cdr/call_no_face_tip")
    Single<ResponseData<PromptInfo>> getCallNoFaceTip();



    /**
     * Mirrors addSayHello field for field (content, mediatype, filesize and url) but posts to a
     * separate URL, so swapping the two methods sends the same data to a different server path.
     * filesize is a primitive long written as its decimal string, so 2048 goes out as
     * filesize=2048 and can never be omitted, while the String fields drop out when null.
     * getAutoSayHelloList and deleteAutoSayHello use neighbouring URLs on the same path. The
     * result payload is a Map of strings.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/accost/autosayhello_add")
    Single<ResponseData<Map<String, String>>> addAutoSayHello(@Field("content") String content,
                                                            @Field("mediatype") String mediatype,
                                                            @Field("filesize") long filesize,
                                                            @Field("url") String url);

    /**
     * 获取随机昵称
     */
    @GET("https://api.example/user/register/rand_nickname")
    Single<ResponseData<Map<String,String>>> getRandomNickname(@Query("gender") String gender);


}
