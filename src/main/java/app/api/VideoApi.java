/*
 * Declares, as Retrofit calls, the one-to-one call flow: creating a session, checking it, joining
 * video or audio rooms, saving call records, uploading a verification video or session files, and
 * fetching a call token. Each method returns a Single that emits one ResponseData result or an
 * error; five of them return a JoinInfo payload, while getCallToken returns a raw, untyped Map
 * whose value types the caller must check and cast. The interface holds no state, so any ordering
 * between createSession, verifyCdr, saveCallRecord and cloneTalkRecord is left to the callers and
 * the server.
 */
package app.api;

import com.dalretec.modellib.data.model.JoinInfo;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.model.ProfileResponse;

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

public interface VideoApi {

    /**
     * 保存通话流水
     *
     * @param called_userid 被叫方用户id
     * @param caller_userid 主叫方用户id
     * @param channelid     频道id
     * @param talk_time     通话时间
     */
    @FormUrlEncoded
    @POST("https://api.example/video/cdr.php")
    Single<ResponseData<Singleton>> saveCallRecord(@Field("called_userid") String called_userid,
                                                 @Field("caller_userid") String caller_userid,
                                                 @Field("channelid") String channelid,
                                                 @Field("status") String status,
                                                 @Field("type") String type,
                                                 @Field("hang_up") String hang_up,
                                                 @Field("talk_time") String talk_time,
                                                 @Field("hang_up_user") String hang_up_user,
                                                 @Field("sign") String sign);

    /**
     * 验证视频
     */
    @Multipart
    @POST("https://api.example/video/videoverify.php")
    Single<ResponseData<Singleton>> uploadVideoVerify(@Part MultipartBody.Part file);

    /**
     * 进入房间
     */
    @FormUrlEncoded
    @POST("https://api.example/video/join.php")
    Single<ResponseData<JoinInfo>> getJoinInfo(@Field("userid") String userid);

    /**
     * 上传文件到指定地址
     */
    @Multipart
    @POST
    Single<ResponseData<Singleton>> uploadSessionFile(@Url String url,
                                                    @Part MultipartBody.Part filePart,
                                                    @Part("channelid") RequestBody channelid,
                                                    @Part("streamsid") RequestBody streamsid,
                                                    @Part("club_roomid") RequestBody talkid,
                                                    @Part("s") RequestBody type);

    /**
     * 获取呼叫需要的的token
     */
    @GET("https://api.example/video/cdr/get_token")
    Single<ResponseData<Map>> getCallToken(@Query("uid") String uid);



    /**
     * 进入1v1房间检测
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session/cdr_verify.php")
    Single<ResponseData<JoinInfo>> verifyCdr(@Field("caller_userid") String caller_userid,
                                           @Field("called_userid") String called_userid,
                                           @Field("channelid") String channelid,
                                           @Field("streamtype") String streamtype,
                                           @Field("sign") String sign);

    /**
     * 带cid的房间检测
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session/cdr_verify.php")
    Single<ResponseData<JoinInfo>> verifyCdrWithCid(@Field("caller_userid") String caller_userid,
                                                  @Field("called_userid") String called_userid,
                                                  @Field("channelid") String channelid,
                                                  @Field("streamtype") String streamtype,
                                                  @Field("sign") String sign,
                                                  @Field("cid") String cid);

    /**
     * 主叫保存回调接口
     *
     * @param called_userid   被叫方用户id
     * @param caller_userid   主叫方用户id
     * @param cdr_id          流水id
     * @param start_call_time 开始呼叫时间
     * @param call_times      实际呼叫时长
     */
    @FormUrlEncoded
    @POST("https://api.example/video/cdr/talk_clone.php")
    Single<ResponseData<ProfileResponse>> cloneTalkRecord(@Field("called_userid") String called_userid,
                                                        @Field("caller_userid") String caller_userid,
                                                        @Field("cdr_id") String cdr_id,
                                                        @Field("start_call_time") String start_call_time,
                                                        @Field("call_times") String call_times);

    /**
     * 创建 session
     */
    @FormUrlEncoded
    @POST("https://api.example/video/session.php")
    Single<ResponseData<JoinInfo>> createSession(@Field("caller_userid") String caller_userid,
                                               @Field("called_userid") String called_userid,
                                               @Field("channelid") String channelid,
                                               @Field("streamtype") String streamtype,
                                               @Field("sign") String sign);

    /**
     * 进入语音房间
     */
    @FormUrlEncoded
    @POST("https://api.example/video/joinaudio.php")
    Single<ResponseData<JoinInfo>> joinAudio(@Field("userid") String userid);
}
