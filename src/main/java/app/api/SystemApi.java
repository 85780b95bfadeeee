/*
 * Declares the system-level Retrofit endpoints: device registration, app configuration, upgrade
 * checks, menu loading, third-party OAuth2 token and user-info calls, and raw file downloads. The
 * three OAuth2 methods return their model types directly, not wrapped in ResponseData. downloadUrl
 * takes a full URL at call time and delivers the body as a Flowable.
 */
package app.api;

import com.dalretec.modellib.data.model.WXUserInfo;

import okhttp3.ResponseBody;

import app.model.AppConfig;
import app.model.MenuList;
import app.model.ShareInfo2;
import app.model.UpgradeInfo;
import app.model.WxToken;

import net.melsatia.ResponseData;
import net.melsatia.Singleton;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Single;
import io.reactivex.Flowable;

public interface SystemApi {
    @FormUrlEncoded
    @POST("https://api.example/sys/init/abc.php")
    Single<ResponseData<Singleton>> initDevice(
            @Field("device") String device,
            @Field("sign") String sign);

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WxToken> getWxAccessToken(
            @Query("appid") String appid,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grant_type);

    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WxToken> refreshWxToken(
            @Query("appid") String appid,
            @Query("refresh_token") String refresh_token,
            @Query("grant_type") String grant_type
    );

    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWxUserInfo(
            @Query("access_token") String access_token,
            @Query("openid") String openid);

    @GET("https://api.example/sys/init.php")
    Single<ResponseData<AppConfig>> init();

    @GET("http://203.0.113.2/bkdm.php")
    Single<ResponseData<ShareInfo2>> getBkdmConfig();//通过get方法获取

    /**
     * This POST declares no fields or body, so Retrofit sends it with an empty request body.
     */
    @POST("https://api.example/sys/ext/getAndroidMenu")
    Single<ResponseData<MenuList>> getAndroidMenu();

    @GET("https://api.example/sys/ext/get_new.php")
    Single<ResponseData<UpgradeInfo>> getExtNew();

    @Streaming
    @GET
    Flowable<ResponseBody> downloadUrl(@Url String url);
}
