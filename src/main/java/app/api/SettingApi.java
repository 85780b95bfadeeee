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

import yf.e0_2;

/**
 * Each set*Fee call sends a single cid query; the matching *FeeRate call returns the
 * List<Category> for that fee.
 */
public interface SettingApi {
    @GET("https://api.example/setting/setvideofee.php")
    e0_2<ResponseData<Singleton>> setVideoFee(@Query("cid") String cid
    );

    @GET("https://api.example/setting/videofeerate.php")
    e0_2<ResponseData<List<Category>>> getVideoFeeRate();

    @GET("https://api.example/setting/setchatfee.php")
    e0_2<ResponseData<Singleton>> setChatFee(
            @Query("cid") String cid);

    @GET("https://api.example/setting/chatfeerate.php")
    e0_2<ResponseData<List<Category>>> getChatFeeRate();

    @GET("https://api.example/setting/setaudiofee.php")
    e0_2<ResponseData<Singleton>> setAudioFee(
            @Query("cid") String cid);

    @GET("https://api.example/setting/audiofeerate.php")
    e0_2<ResponseData<List<Category>>> getAudioFeeRate();


    /**
     * Both get overloads hit the same get.php. A null unload is omitted from the query, so it
     * matches the no-arg call.
     */
    @GET("https://api.example/setting/get.php")
    e0_2<ResponseData<RealmUserConfig>> get(@Query("unload") String unload
    );


    @GET("https://api.example/setting/get.php")
    e0_2<ResponseData<RealmUserConfig>> get(
    );

    // 设置对方打招呼
    @FormUrlEncoded
    @POST("https://api.example/setting/setprivacy/set_say_hello")
    e0_2<ResponseData<Object>> setSayHello(@Field("is_say_hello") String configArray
    );


    /**
     * These are Integer, not int, so a null leaves that field out of the form and only the
     * non-null settings are sent.
     */
    @FormUrlEncoded
    @POST("https://api.example/setting/set.php")
    e0_2<ResponseData<Singleton>> setSettings(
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
    e0_2<ResponseData<Singleton>> sendFeedback(
            @Field("contact") String contact
            , @Field("info") String info);

    @GET("https://api.example/user/login/junior")
    e0_2<ResponseData<Singleton>> loginJunior(
            @Query("userid") String userid,
            @Query("passwd") String passwd,
            @Query("scene") String scene
    );

}
