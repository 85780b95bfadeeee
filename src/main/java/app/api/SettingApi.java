/*
 * Declares the Retrofit endpoints for user settings: reading and setting the video, chat and audio
 * fees, reading and saving the user configuration, privacy flags, feedback, and a junior login.
 * Each method returns a Single that emits one parsed ResponseData or an error. Each fee setter
 * sends its cid as a query parameter, and each matching rate getter returns a list of Category.
 */
package app.api;

import java.util.List;

import app.model.Category;
import app.model.RealmUserConfig;

import net.melsatia.ResponseData;
import net.melsatia.Singleton;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface SettingApi {
    @GET("https://api.example/setting/setvideofee.php")
    Single<ResponseData<Singleton>> setVideoFee(@Query("cid") String cid
    );

    @GET("https://api.example/setting/videofeerate.php")
    Single<ResponseData<List<Category>>> getVideoFeeRate();

    @GET("https://api.example/setting/setchatfee.php")
    Single<ResponseData<Singleton>> setChatFee(
            @Query("cid") String cid);

    @GET("https://api.example/setting/chatfeerate.php")
    Single<ResponseData<List<Category>>> getChatFeeRate();

    @GET("https://api.example/setting/setaudiofee.php")
    Single<ResponseData<Singleton>> setAudioFee(
            @Query("cid") String cid);

    @GET("https://api.example/setting/audiofeerate.php")
    Single<ResponseData<List<Category>>> getAudioFeeRate();


    /**
     * Both overloads call the same get.php endpoint. This one adds the unload query parameter,
     * which Retrofit drops when it is null, so a null argument gives the same request as the
     * no-argument form.
     */
    @GET("https://api.example/setting/get.php")
    Single<ResponseData<RealmUserConfig>> get(@Query("unload") String unload
    );


    @GET("https://api.example/setting/get.php")
    Single<ResponseData<RealmUserConfig>> get(
    );

    // 设置对方打招呼
    @FormUrlEncoded
    @POST("https://api.example/setting/setprivacy/set_say_hello")
    Single<ResponseData<Object>> setSayHello(@Field("is_say_hello") String configArray
    );


    /**
     * The flags are boxed Integers, so a caller can pass null. Retrofit leaves a null field out of
     * the form body, so only the flags that are given are sent.
     */
    @FormUrlEncoded
    @POST("https://api.example/setting/set.php")
    Single<ResponseData<Singleton>> setSettings(
            @Field("msgaccept") Integer msgaccept,
            @Field("callaccept") Integer callaccept,
            @Field("msgcharge") Integer msgcharge,
            @Field("junior") Integer junior
    );

    /*
    参数	说明
    info	反馈内容
    contact	联系方式*/
    @FormUrlEncoded
    @POST("https://api.example/setting/feedback.php")
    Single<ResponseData<Singleton>> sendFeedback(
            @Field("contact") String contact
            , @Field("info") String info);

    /**
     * This is a GET, so userid and passwd are sent as query parameters in the request URL.
     */
    @GET("https://api.example/user/login/junior")
    Single<ResponseData<Singleton>> loginJunior(
            @Query("userid") String userid,
            @Query("passwd") String passwd,
            @Query("scene") String scene
    );

}
