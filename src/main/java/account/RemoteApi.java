/*
 * Static gateway to the user-related HTTP endpoints. Each method builds a UserApi proxy with
 * ApiGenerator.createApi, calls one endpoint, and passes the result through
 * RetryTransformer.getOrCreate with the expected response type. It hands the caller an RxJava 2
 * Single, or a Flowable made from one. Login, verification, call-report and red-packet calls first
 * build their arguments: some encode fields with RequestHelper.encryptToBase64, and these calls
 * sign the exact values they send with RequestHelper.signSortedArgs. On success some calls write
 * results back to shared local state: accounts, users and config go through UserDataManager, and
 * banner galleries go to the default Realm, which loadCachedByPosition reads before the network
 * copy arrives.
 */
package account;
import io.reactivex.functions.Action;

import android.content.ContentResolver;
import android.net.Uri;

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
import com.dalretec.modellib.net.ApiGenerator;

import app.analytics.GiftResourceLoader;
import app.analytics.RequestHelper;
import app.api.UserApi;
import app.config.UserDataManager;
import app.AppContext;
import app.gift.GiftTab;
import app.model.AppConfig;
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

import com.google.gson.reflect.TypeToken;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.realm.Realm;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

import net.melsatia.RetryTransformer;
import net.melsatia.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

/**
 * 请求服务器的Api
 */
public class RemoteApi {

    /**
     * A TypeToken for List<MsgUserInfo> is passed instead of a raw List.class, so the element type
     * survives erasure and reaches the transformer. toFlowable then gives callers a stream of one
     * list or an error.
     */
    public static Flowable<List<MsgUserInfo>> getFollowList(String offset, String user_id) {
        return ApiGenerator.createApi(UserApi.class)
                .getFollowList(offset, user_id)
                .compose(RetryTransformer.getOrCreate(new TypeToken<List<MsgUserInfo>>() {
                }.getType()))
                .toFlowable();
    }
    /**
     * 通过第三方平台信息登录
     */
    public static Single<UserAccount> thirdPartyLogin(
            String devicetoken,
            String type,
            String openid,
            String unionid,
            String name,
            int gender,
            String iconurl
    ) {
        // Device info is computed once and held, so the very same string goes into the signature
        // and into the request.
        String device = RequestHelper.encryptDeviceInfo();
        // The signature is built from name/value pairs, while the request below sends the same
        // eight values in a different positional order. Adding, renaming or re-encoding any
        // parameter therefore means changing both calls together, or the signed and sent values
        // will differ.
        String sign = RequestHelper.signSortedArgs(
                "devicetoken", devicetoken,
                "gender", gender,
                "iconurl", iconurl,
                "name", name,
                "device", device,
                "openid", openid,
                "unionid", unionid,
                "type", type
        );
        return ApiGenerator.createApi(UserApi.class)
                .loginByOpenId(type, openid, unionid, name, gender, iconurl, devicetoken, device, sign)
                .compose(RetryTransformer.getOrCreate(UserAccount.class));
    }

    /**
     * 获取验证码
     */
    public static Single<Singleton> getCodeByType(int type, String mobile) {
        // The area code is the fixed string 0086 here and in the other mobile-based calls, so no
        // other prefix can be sent through these methods.
        String udid = RequestHelper.encryptDeviceInfo();
        String areacode = "0086";
        // Only the encoded mobile is signed and sent; the raw number is passed nowhere else.
        String encryptMobile = RequestHelper.encryptToBase64(mobile);

        String sign = RequestHelper.signSortedArgs(
                "areacode", areacode,
                "mobile", encryptMobile,
                "type", type,
                "udid", udid);
        // The trailing "1" is sent but is not part of the signature. The same constant is appended
        // by the other verify-code, register and password-login calls below.
        return ApiGenerator.createApi(UserApi.class)
                .requestVerifyCode(type, areacode, encryptMobile, udid, sign, "1")
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    /**
     * Both area code and mobile are encoded, but unlike the login calls no device info or
     * signature is attached. The request goes to the resetPasswordByLogin endpoint.
     */
    public static Single<Singleton> checkPhone(String areacode, String mobile) {
        String encryptedAreacode = RequestHelper.encryptToBase64(areacode);
        String encryptedMobile = RequestHelper.encryptToBase64(mobile);

        return ApiGenerator.createApi(UserApi.class)
                .resetPasswordByLogin(encryptedAreacode, encryptedMobile)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    /**
     * 验证码登录
     */
    public static Flowable<Singleton> verifyCodeLogin(String code, String verifyCode, String password) {
        // The code parameter is encoded and sent in the mobile slot, verifyCode in the verify-code
        // slot and password as passwd_one. The parameter names alone do not show this mapping, so
        // go by these assignments when calling it.
        String encodeString = RequestHelper.encryptToBase64(password);
        String encodeMobile = RequestHelper.encryptToBase64(code);
        String encryptedVerifyCode = RequestHelper.encryptToBase64(verifyCode);
        String areacode = "0086";

        String sign = RequestHelper.signSortedArgs(
                "areacode", areacode,
                "mobile", encodeMobile,
                "verifycode", encryptedVerifyCode,
                "passwd_one", encodeString);
        // The request goes to the resetPassword endpoint. The four encoded values are signed and
        // the trailing "1" is not. The Single is converted so callers receive a Flowable.
        return ApiGenerator.createApi(UserApi.class)
                .resetPassword(areacode, encodeMobile, encryptedVerifyCode, encodeString, sign, "1")
                .compose(RetryTransformer.getOrCreate(Singleton.class))
                .toFlowable();
    }

    /**
     * 自动注册
     */
    public static Single<UserAccount> registerByCode(String mobile, String verifycode, String devicetoken) {
        // Mobile and verify code are encoded, while the device token is signed and sent as given.
        // Device info is sent but, unlike in loginWithPassword, it is left out of the signature.
        String encryptedVerifyCode = RequestHelper.encryptToBase64(verifycode);
        String device = RequestHelper.encryptDeviceInfo();
        String encodeMobile = RequestHelper.encryptToBase64(mobile);
        String areacode = "0086";

        String sign = RequestHelper.signSortedArgs(
                "areacode", areacode,
                "mobile", encodeMobile,
                "verifycode", encryptedVerifyCode,
                "devicetoken", devicetoken);
        // The request goes to loginByCode. The returned account is not cached here, unlike in
        // quickLogin, so callers wanting it stored must call cacheLoginUser.
        return ApiGenerator.createApi(UserApi.class)
                .loginByCode(areacode, encodeMobile, encryptedVerifyCode, devicetoken, device, sign, "1")
                .compose(RetryTransformer.getOrCreate(UserAccount.class));
    }

    /**
     * 使用 userId 和 password 登录，成功后缓存登录用户
     */
    public static Single<UserAccount> quickLogin(String userId, String password) {
        // Logs in by user id: the mobile field is the encoding of an empty string, and the device
        // token is an empty string in both the signature and the request.
        String device = RequestHelper.encryptDeviceInfo();
        String areaCode = "0086";
        String encryptedMobile = RequestHelper.encryptToBase64("");
        // The password is signed and sent exactly as passed, whereas loginWithPassword encodes it
        // first. Callers of the two methods therefore hand over different forms of the same
        // credential.
        String sign = RequestHelper.signSortedArgs(
                "areacode", areaCode,
                "mobile", encryptedMobile,
                "userid", userId,
                "password", password,
                "device", device,
                "devicetoken", "");

        return ApiGenerator.createApi(UserApi.class)
                .loginByPassword(areaCode, encryptedMobile, userId, password, "", device, sign, "1")
                .compose(RetryTransformer.getOrCreate(UserAccount.class))
                .doOnSuccess(new Consumer<UserAccount>() {
                    @Override
                    public void accept(UserAccount userAccount) throws Exception {
                        // Caching inside doOnSuccess runs before downstream subscribers get the
                        // account, so they can read it from UserDataManager straight away. An
                        // exception thrown while caching turns the success into an error.
                        cacheLoginUser(userAccount);
                    }
                });
    }

    /**
     * 重置密码
     */
    public static Single<UserAccount> resetPassword(String mobile, String verifyCode, String password, String devicetoken) {
        // Password, mobile and verify code are all encoded before signing; the device token is
        // not.
        String encryptedPassWord = RequestHelper.encryptToBase64(password);
        String encryptedMobile = RequestHelper.encryptToBase64(mobile);
        String encryptedVerifyCode = RequestHelper.encryptToBase64(verifyCode);
        String areaCode = "0086";

        String sign = RequestHelper.signSortedArgs(
                "areacode", areaCode,
                "mobile", encryptedMobile,
                "verifycode", encryptedVerifyCode,
                "password", encryptedPassWord,
                "devicetoken", devicetoken);

        // The request goes to the register endpoint with the encoded password. The resulting
        // account is returned without being cached.
        return ApiGenerator.createApi(UserApi.class)
                .register(areaCode, encryptedMobile, encryptedVerifyCode, devicetoken, encryptedPassWord, sign, "1")
                .compose(RetryTransformer.getOrCreate(UserAccount.class));
    }

    /**
     * 登录账号
     */
    public static Single<UserAccount> loginWithPassword(String mobile, String userId, String password, String devicetoken) {
        String device = RequestHelper.encryptDeviceInfo();
        String encryptedPassword = RequestHelper.encryptToBase64(password);
        String areaCode = "0086";
        String encryptedMobile = RequestHelper.encryptToBase64(mobile);
        String sign = RequestHelper.signSortedArgs(
                "areacode", areaCode, // 国家区号
                "mobile", encryptedMobile, // 号码加密
                "userid", userId,
                "password", encryptedPassword, // 密码加密
                "device", device, // 设备类型
                "devicetoken", devicetoken); // 设备标识

        // Unlike quickLogin, the caller supplies both the mobile and the device token, the
        // password is encoded, and nothing is cached on success.
        return ApiGenerator.createApi(UserApi.class)
                .loginByPassword(areaCode, encryptedMobile, userId, encryptedPassword, devicetoken, device, sign, "1")
                .compose(RetryTransformer.getOrCreate(UserAccount.class));
    }

    /**
     * 根据已登录的令牌换取新的登录授权数据
     */
    public static Single<UserAccount> loginByToken(String logintoken, String devicetoken) {
        // No password is involved: the previous login token, the device token and the device info
        // are signed together and sent with that signature.
        final String device = RequestHelper.encryptDeviceInfo();
        String sign = RequestHelper.signSortedArgs(
                "logintoken", logintoken,
                "devicetoken", devicetoken,
                "device", device);
        return ApiGenerator.createApi(UserApi.class)
                .loginByToken(logintoken, devicetoken, device, sign)
                .compose(RetryTransformer.getOrCreate(UserAccount.class));
    }

    /**
     * The single argument is sent unsigned, as in most calls below that carry no credentials.
     */
    public static Single<Singleton> markSayHelloRead(String user_id) {
        return ApiGenerator.createApi(UserApi.class)
                .markSayHelloRead(user_id)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    /**
     * 获取静态配置接口
     */
    public static Single<PromptInfo> getCallNoFaceTip() {
        return ApiGenerator.createApi(UserApi.class)
                .getCallNoFaceTip()
                .compose(RetryTransformer.getOrCreate(PromptInfo.class));
    }

    /**
     * 编辑个人信息，成功后更新本地缓存的用户
     */
    public static Single<UserUpdateResp> updateUserInfo(final String nick, final String city,
                                                     final Integer gender, String avatar_id,
                                                     String occupation, String intro,
                                                     String birthday) {
        // The fourth positional argument is null in this call. Occupation, intro and birthday
        // reach the server but are not copied into the cached user afterwards.
        return ApiGenerator.createApi(UserApi.class)
                .updateProfileWithNickname(nick, city, gender, null, avatar_id, occupation, intro, birthday)
                .compose(RetryTransformer.getOrCreate(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override // 更新用户缓存
                    public void accept(UserUpdateResp data) throws Exception {
                        // With a cached user, nickname, city, gender and avatar are overwritten
                        // from this method's arguments rather than from the response, then saved
                        // together with the response's config. Without a cached user, only the
                        // config is stored.
                        UserInfo2 u = getCachedUserInfo();
                        if (null != u) {
                            u.setNickname(nick);
                            u.setCity(city);
                            u.setGender(gender);
                            u.setAvatar(avatar_id);
                            u.setAvatar(avatar_id);
                            saveUser(u, data.config);
                        } else {
                            RemoteApi.cacheConfig(data.config);
                        }
                    }
                });
    }

    /**
     * 修改昵称
     */
    public static Single<UserUpdateResp> updateNickname(String nickname) {
        // updateProfile takes its fields by position: nickname first, birthday second, signtext
        // fourth, iconurl (the avatar) fifth and devicetoken sixth, while the third (gender) and
        // seventh (invite) are always null in these calls.
        return ApiGenerator.createApi(UserApi.class)
                .updateProfile(nickname, null, null, null, null, null, null)
                .compose(RetryTransformer.getOrCreate(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(final UserUpdateResp data) throws Exception {
                    }
                });
    }

    /**
     * 修改生日
     */
    public static Single<UserUpdateResp> updateBirthday(final String birthday) {

        // The birthday goes in the second positional field of updateProfile, and every other field
        // is null.
        return ApiGenerator.createApi(UserApi.class)
                .updateProfile(null, birthday, null, null, null, null, null)
                .compose(RetryTransformer.getOrCreate(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(final UserUpdateResp data) throws Exception {
                        // Only the birthday on the cached user changes. If nothing is cached, the
                        // response is left unused.
                        UserInfo2 u = RemoteApi.getCachedUserInfo();
                        if (null != u) {
                            u.setBirthday(birthday);
                            RemoteApi.cacheUserInfo(u);
                        }
                    }
                });
    }

    /**
     * 修改个签
     */
    public static Single<UserUpdateResp> updateSignText(String signText) {
        // The sign text is the fourth positional field, and the rest are null. The success handler
        // does nothing, so the cached user keeps its old sign text.
        return ApiGenerator.createApi(UserApi.class)
                .updateProfile(null, null, null, signText, null, null, null)
                .compose(RetryTransformer.getOrCreate(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp data) throws Exception {
                    }
                });
    }

    /**
     * 修改头像
     */
    public static Single<UserUpdateResp> updateAvatar(String iconUrl) {
        // The new avatar URL is the fifth positional field. The cached user's avatar is not
        // touched on success.
        return ApiGenerator.createApi(UserApi.class)
                .updateProfile(null, null, null, null, iconUrl, null, null)
                .compose(RetryTransformer.getOrCreate(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp data) throws Exception {
                    }
                });
    }

    /**
     * 更新推送令牌
     */
    public static Single<UserUpdateResp> updateDeviceToken(String deviceToken) {
        // The push token is the sixth positional field, sent with all profile fields null. Nothing
        // local changes afterwards.
        return ApiGenerator.createApi(UserApi.class)
                .updateProfile(null, null, null, null, null, deviceToken, null)
                .compose(RetryTransformer.getOrCreate(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp data) throws Exception {
                    }
                });
    }

    /**
     * Nickname and sign text are sent through the updateVideoPictures endpoint. On success a
     * cached user, if one exists, gets both values and is saved again through cacheUserInfo, which
     * passes no config.
     */
    public static Single<UserUpdateResp> updateNickAndSign(String nick, String sign) {
        return ApiGenerator.createApi(UserApi.class)
                .updateVideoPictures(nick, sign)
                .compose(RetryTransformer.getOrCreate(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp data) throws Exception {
                        UserInfo2 u = RemoteApi.getCachedUserInfo();
                        if (null != u) {
                            u.setNickname(nick);
                            u.setSignText(sign);
                            RemoteApi.cacheUserInfo(u);
                        }
                    }
                });
    }

    /**
     * Nickname, avatar id and birthday are sent to updateBodyInfo. Unlike updateUserInfo, the
     * success handler leaves the local cache as it was.
     */
    public static Single<UserUpdateResp> updateUserBrief(final String nick,
                                                      String avatar_id,
                                                      String birthday) {
        return ApiGenerator.createApi(UserApi.class)
                .updateBodyInfo(nick, avatar_id, birthday)
                .compose(RetryTransformer.getOrCreate(UserUpdateResp.class))
                .doOnSuccess(new Consumer<UserUpdateResp>() {
                    @Override
                    public void accept(UserUpdateResp data) throws Exception {
                    }
                });
    }

    /**
     * 上传头像
     */
    public static Single<String> uploadAvatar(String localPath) {
        File file = new File(localPath);
        Uri uri = Uri.fromFile(file);
        ContentResolver cR = AppContext.getApplication().getContentResolver();
        String mime = cR.getType(uri);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse(mime != null ? mime : "image/*"),
                file);
        // The server receives the file under the multipart field "image" with the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image",
                file.getName(),
                requestFile);
        // The reply is decoded as a string map and only its iconurl entry is returned. If that key
        // is absent the mapper returns null, which RxJava 2 reports as a NullPointerException
        // error on the Single.
        return ApiGenerator.createApi(UserApi.class)
                .updateAccostImage(body)
                .compose(RetryTransformer.getOrCreate(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> d) throws Exception {
                        return d.get("iconurl");
                    }
                });
    }

    /**
     * Builds the request exactly as uploadAvatar does, but posts to uploadDatingImage and reads
     * the result from the iconurl_l key instead. The same null-key rule applies.
     */
    public static Single<String> uploadAvatarLarge(String localPath) {
        File file = new File(localPath);
        Uri uri = Uri.fromFile(file);
        ContentResolver cR = AppContext.getApplication().getContentResolver();
        String mime = cR.getType(uri);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse(mime != null ? mime : "image/*"),
                file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image",
                file.getName(),
                requestFile);
        return ApiGenerator.createApi(UserApi.class)
                .uploadDatingImage(body)
                .compose(RetryTransformer.getOrCreate(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> d) throws Exception {
                        return d.get("iconurl_l");
                    }
                });
    }

    /**
     * 上传视频
     */
    public static Single<String> uploadVideo(String localPath) {
        File file = new File(localPath);
        Uri uri = Uri.fromFile(file);
        ContentResolver cR = AppContext.getApplication().getContentResolver();
        String mime = cR.getType(uri);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse(mime != null ? mime : "video/*"),
                file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("video",
                file.getName(),
                requestFile);
        return ApiGenerator.createApi(UserApi.class)
                .uploadImageVideo(body)
                .compose(RetryTransformer.getOrCreate(new TypeToken<Map<String, String>>() {
                }.getType()))
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> d) throws Exception {
                        return d.get("iconurl");
                    }
                });
    }

    /**
     * This and the cache helpers below delegate to the UserDataManager singleton, so they share
     * one store with every other caller of that manager.
     */
    public static void cacheLoginUser(UserAccount account) {
        UserDataManager.getInstance().saveAccount(account);
    }

    public static void cacheConfig(AppConfig config) {
        UserDataManager.getInstance().saveConfig(config);
    }

    /**
     * Stores user and config in one call. cacheUserInfo reuses this with a null config.
     */
    public static void saveUser(UserInfo2 user, AppConfig config) {
        UserDataManager.getInstance().saveUser(user, config);
    }

    public static UserAccount getCurrentUserCache() {
        return UserDataManager.getInstance().getAccount();
    }

    public static UserInfo2 getCachedUserInfo() {
        return UserDataManager.getInstance().getUserInfo();
    }

    public static void clearUserCache() {
        UserDataManager.getInstance().clear();
    }

    /**
     * The profile-update callbacks above pass the cached user, after changing it, back through
     * here.
     */
    public static void cacheUserInfo(UserInfo2 user) {
        saveUser(user, null);
    }

    /**
     * 发现列表广告栏
     */
    public static Flowable<UserStatus> getMenuExtension() {
        // A TypeToken of a non-generic type gives the same Type as UserStatus.class. The explicit
        // type argument only fixes the transformer's generic result type.
        return ApiGenerator.createApi(UserApi.class)
                .getMenuExtension()
                .compose(RetryTransformer.<UserStatus>getOrCreate(new TypeToken<UserStatus>() {
                }.getType()))
                .toFlowable();
    }

    public static Flowable<RoomRateInfo> getNewSupeiIndex() {
        return ApiGenerator.createApi(UserApi.class)
                .getNewSupeiIndex()
                .compose(RetryTransformer.getOrCreate(RoomRateInfo.class))
                .toFlowable();
    }

    /**
     * 获取广告列表
     */
    public static Flowable<RoomRateInfo> getSupeiInfo(String id) {
        return ApiGenerator.createApi(UserApi.class)
                .getSupeiInfo(id)
                .compose(RetryTransformer.getOrCreate(RoomRateInfo.class))
                .toFlowable();
    }

    /**
     * 云信id与user_id对应表查询
     */
    public static Flowable<Map<String, String>> dealSupei(String offset, String source, String users) {
        // Raw Map.class is passed, so the key and value types of the result are not checked at
        // runtime. A value that is not a String would fail only where a caller reads it as one.
        return ApiGenerator.createApi(UserApi.class)
                .dealSupei(offset, source, users)
                .compose(RetryTransformer.getOrCreate(Map.class))
                .toFlowable();
    }

    /**
     * 获取聊天消息花费的代币
     */
    public static Single<ListResponse> setDatingAlbum(String type) {
        return ApiGenerator.createApi(UserApi.class)
                .setDatingAlbum(type)
                .compose(RetryTransformer.getOrCreate(ListResponse.class));
    }

    /**
     * Room id, command and id are sent unsigned, and the result is decoded as FeeResponse.
     */
    public static Single<FeeResponse> startSupei(String roomId, String cmd, String supeiId) {
        return ApiGenerator.createApi(UserApi.class)
                .startSupei(roomId, cmd, supeiId)
                .compose(RetryTransformer.getOrCreate(FeeResponse.class));
    }

    /**
     * 获取关注关系
     */
    public static Flowable<Singleton> quitSupei(String sources, String offset, String page) {
        // Arguments are forwarded in the same order as declared, and the result is decoded as
        // Singleton.
        return ApiGenerator.createApi(UserApi.class)
                .quitSupei(sources, offset, page)
                .compose(RetryTransformer.getOrCreate(Singleton.class))
                .toFlowable();
    }

    public static Flowable<RandomBoxPrizeResult> openRandomBox(String value) {
        return ApiGenerator.createApi(UserApi.class)
                .openRandomBox(value)
                .compose(RetryTransformer.getOrCreate(RandomBoxPrizeResult.class))
                .toFlowable();
    }

    /**
     * Uses a TypeToken, equivalent here to RandomBoxCheckInfo.class, while openRandomBox above
     * passes the class directly.
     */
    public static Flowable<RandomBoxCheckInfo> checkRandomBox(String id) {
        return ApiGenerator.createApi(UserApi.class)
                .checkRandomBox(id)
                .compose(RetryTransformer.getOrCreate(new TypeToken<RandomBoxCheckInfo>() {
                }.getType()))
                .toFlowable();
    }

    /**
     * 创建云信群组
     */
    public static Single<UserInfo2> getGroupInfo(String creator,
                                              String tname,
                                              String members) {
        // Reuses the getUserDetail endpoint with the literal "group" as its last argument and null
        // as the second. The reply is decoded into UserInfo2 even for this group request.
        return ApiGenerator.createApi(UserApi.class)
                .getUserDetail(creator, null, tname, members, "group")
                .compose(RetryTransformer.getOrCreate(UserInfo2.class));
    }

    /**
     * 获取服务器时间
     */
    public static Flowable<String> getTouziToken() {
        // Decoded as a plain String, then converted so the caller gets a one-item Flowable or an
        // error.
        return ApiGenerator.createApi(UserApi.class)
                .getTouziToken()
                .compose(RetryTransformer.getOrCreate(String.class))
                .toFlowable();
    }

    /**
     * The value is sent as the first of getUserBrief's two parameters with the second null.
     * getUserBriefByName does the reverse, so exactly one of the two is filled per request.
     */
    public static Single<UserInfo2> getUserBrief(String lastNick) {
        return ApiGenerator.createApi(UserApi.class)
                .getUserBrief(lastNick,null)
                .compose(RetryTransformer.getOrCreate(UserInfo2.class));
    }

    public static Single<UserInfo2> getUserBriefByName(String lastSign) {
        return ApiGenerator.createApi(UserApi.class)
                .getUserBrief(null,lastSign)
                .compose(RetryTransformer.getOrCreate(UserInfo2.class));
    }

    public static Single<UserInfo2> getUserInfoAndSave(String userId) {
        // The user id is passed as getUserBrief's first field. An exception from caching or from
        // GiftResourceLoader.load fails the returned Single even though the request succeeded.
        return RemoteApi.getUserBrief(userId).doOnSuccess(new Consumer<UserInfo2>() {
            @Override
            public void accept(UserInfo2 userInfo2) throws Exception {
                RemoteApi.cacheUserInfo(userInfo2);
                // 用户信息保存后再加载资源
                GiftResourceLoader.load();
            }
        });
    }
    public static Single<Map<String, String>> addSayHello(String caller_userid,
                                                           String called_userid,
                                                           String channelid,
                                                           long timestamp) {
        // Arguments are forwarded in a different order from this method's signature: the timestamp
        // goes before channelid.
        return ApiGenerator.createApi(UserApi.class)
                .addSayHello(caller_userid, called_userid, timestamp, channelid)
                .compose(RetryTransformer.getOrCreate(Map.class));
    }

    public static Single<GiftItem> getGuardInfo(String user_id
    ) {
        return ApiGenerator.createApi(UserApi.class)
                .getGuardInfo(user_id)
                .compose(RetryTransformer.getOrCreate(GiftItem.class));
    }

    public static Single<Map<String, String>> checkIdCard(
            String callerUserId,
            String calledUserId,
            String channelId) {
        // Three ids are sent unsigned, and the reply is decoded as a raw Map with unchecked value
        // types.
        return ApiGenerator.createApi(UserApi.class)
                .checkIdCard(callerUserId, calledUserId, channelId)
                .compose(RetryTransformer.getOrCreate(Map.class));
    }

    public static Single<Singleton> analyzeFace(
            String channelid
    ) {
        return ApiGenerator.createApi(UserApi.class)
                .analyzeFace(channelid)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    public static Single<Singleton> deleteSayHello(
            String userId
    ) {
        return ApiGenerator.createApi(UserApi.class)
                .deleteSayHello(userId)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    public static Single<Singleton> deleteQingmi(
            String userId
    ) {
        return ApiGenerator.createApi(UserApi.class)
                .deleteQingmi(userId)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    public static Single<Singleton> sendCallNotice(
            String calledUserId,
            String channelId,
            String timestamp) {
        // The caller supplies the timestamp as a string, and that same string is both signed and
        // sent. Reformatting it between the two would make them differ.
        String sign = RequestHelper.signSortedArgs(
                "called_userid", calledUserId,
                "channelid", channelId,
                "timestamp", timestamp);
        return ApiGenerator.createApi(UserApi.class)
                .sendCallNotice(calledUserId, channelId, timestamp, sign)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    public static Single<Singleton> reportCallNoIncome(
            String callerUserId,
            String calledUserId,
            String channelId,
            String timestamp) {
        // All four values are signed under their request names, and the signature is appended as
        // the fifth argument.
        String sign = RequestHelper.signSortedArgs(
                "caller_userid", callerUserId,
                "called_userid", calledUserId,
                "channelid", channelId,
                "timestamp", timestamp);
        return ApiGenerator.createApi(UserApi.class)
                .reportCallNoIncome(callerUserId, calledUserId, channelId, timestamp, sign)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    public static Single<Singleton> removeFollow(
            String channelid
    ) {
        return ApiGenerator.createApi(UserApi.class)
                .removeFollow(channelid)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    /**
     * The value is sent unsigned, as in removeFollow above.
     */
    public static Single<Singleton> addFollow(String value) {
        return ApiGenerator.createApi(UserApi.class)
                .addFollow(value)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    public static Single<Singleton> addLabel(String first, String second) {
        return ApiGenerator.createApi(UserApi.class)
                .addLabel(first, second)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    public static Single<WxBindResult> lookUpWeChat(String value) {
        return ApiGenerator.createApi(UserApi.class)
                .lookUpWeChat(value)
                .compose(RetryTransformer.getOrCreate(WxBindResult.class));
    }

    public static Flowable<NoticeTaskList> getNoticeTaskList(String first, String second, String third) {
        return ApiGenerator.createApi(UserApi.class)
                .getNoticeTask()
                .compose(RetryTransformer.getOrCreate(NoticeTaskList.class))
                .toFlowable();
    }

    /**
     * The value is forwarded as the label query. The no-argument overload below sends null in its
     * place, and both decode to a raw List with unchecked element types.
     */
    public static Single<List<IdNameItem>> getLabels(String value) {
        return ApiGenerator.createApi(UserApi.class)
                .getLabels(value)
                .compose(RetryTransformer.getOrCreate(List.class));
    }

    /**
     * The index-text endpoint is called with the fixed string "1".
     */
    public static Flowable<FastTextBean> getFastTextList() {
        return ApiGenerator.createApi(UserApi.class)
                .getSupeiIndexText("1")
                .compose(RetryTransformer.getOrCreate(FastTextBean.class))
                .toFlowable();
    }

    // cached 为 true 时先发出本地缓存，再发出网络数据
    public static Flowable<Gallery> loadCachedByPosition(final int pos, boolean cached) {
        // concat subscribes to the network request only after the cache stream completes. The
        // cache stream emits at most one Gallery and turns its errors into completion, so a
        // missing or failed cache still lets the network result through. Example: cached=true with
        // a stored row gives two emissions, cache then network; with no row, only the network one.
        return cached ? Flowable.concat(queryRealmByPos(pos),fetchPosition(pos).toFlowable()) : fetchPosition(pos).toFlowable();
    }

    // 请求网络数据，并替换本地数据库中同一位置的旧数据
    public static Single<Gallery> fetchPosition(final int position) {
        // On success the fresh Gallery replaces the stored one for the same position, so the next
        // cached read returns this response.
        return ApiGenerator.createApi(UserApi.class)
            .getBanner(position)
            .compose(RetryTransformer.getOrCreate(Gallery.class))
            .doOnSuccess(new Consumer<Gallery>() {
                @Override
                public void accept(final Gallery gallery) throws Exception {
                    // Realm instances belong to the thread that opened them, so a new one is
                    // opened on the emitting thread, used for one transaction and closed.
                    Realm realm = Realm.getDefaultInstance();
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The existing row for this position is deleted first, so a later
                            // equalTo("pos") lookup finds the new Gallery and not an older one.
                            Gallery oldBundle = realm.where(Gallery.class).equalTo("pos", position).findFirst();
                            if(oldBundle != null) {
                                oldBundle.deleteFromRealm();
                            }
                            // pos is set from the request argument before inserting, because later
                            // reads match rows on this field.
                            gallery.setPos(position);
                            realm.insertOrUpdate(gallery);
                        }
                    });
                    realm.close();
                }
            });
    }

    // 读取本地数据库中指定位置的缓存，结束或取消时关闭 Realm
    public static Flowable<Gallery> queryRealmByPos(final int pos) {
        // A one-element array holds the Realm so the anonymous callbacks below can both close it
        // and clear the reference. The null check then stops a second close when both terminate
        // and cancel fire.
        final Realm[] holder = {Realm.getDefaultInstance()};
        // findFirstAsync returns an object that is not loaded until the query finishes, and
        // asFlowable emits it on each change. The filter waits for the first loaded emission, and
        // firstOrError stops listening after it. As with any Realm async query, the calling thread
        // needs a Looper.
        return holder[0].where(Gallery.class).equalTo("pos",pos).findFirstAsync()
                .<Gallery>asFlowable()
                .filter(new Predicate<Gallery>() {
                    @Override
                    public boolean test(Gallery gallery) throws Exception {
                        return gallery.isLoaded();
                    }
                })
                .firstOrError()
                .toFlowable()
                .flatMap(new Function<Gallery, Publisher<Gallery>>() {
                    @Override
                    public Publisher<Gallery> apply(Gallery mapped) throws Exception {
                        // When no row matches, the loaded result is not valid, so nothing is
                        // emitted and the stream just completes.
                        if (mapped.isValid()) {
                            // copyFromRealm detaches the Gallery, so the caller can keep using it
                            // after the Realm is closed below.
                            return Flowable.just(holder[0].copyFromRealm(mapped));
                        }
                        return Flowable.empty();
                    }
                })
                .onErrorResumeNext(Flowable.empty())
                .doOnTerminate(new Action() {
                    // Closes the Realm when the stream completes. Errors have already been turned
                    // into completion above, so this also covers the failure case.
                    @Override public void run() throws Exception {
                        if (holder[0] != null) {
                            holder[0].close();
                            holder[0] = null;
                        }
                    }
                })
                .doOnCancel(new Action() {
                    // Closes the Realm when the subscriber disposes before completion, for example
                    // when concat's consumer is cancelled early.
                    @Override public void run() throws Exception {
                        if (holder[0] != null) {
                            holder[0].close();
                            holder[0] = null;
                        }
                    }
                });
    }

    /**
     * 获取最近联系人
     */
    public static Single<List<UserRecentInfo>> getRecentUsers(String offset, String souce) {
        // Raw List.class is passed, so elements are not checked against UserRecentInfo at runtime.
        // The same holds for the list calls below that use List.class.
        return ApiGenerator.createApi(UserApi.class)
                .getRecentUsers(offset, souce)
                .compose(RetryTransformer.getOrCreate(List.class));
    }

    public static Single<List<CallRecordEntity>> getCallRecords(String offset, String souce){
        return ApiGenerator.createApi(UserApi.class)
                .getCallLogs(offset, souce)
                .compose(RetryTransformer.getOrCreate(List.class));
    }

    /**
     * Calls getFollowListByScene with the literal scene "client".
     */
    public static Single<List<LiveUser>> getClientList(){
        return ApiGenerator.createApi(UserApi.class)
                .getFollowListByScene("client")
                .compose(RetryTransformer.getOrCreate(List.class));
    }

    public static Single<List<String>> getProfessions(){
        return ApiGenerator.createApi(UserApi.class)
                .getProfessions()
                .compose(RetryTransformer.getOrCreate(List.class));
    }

    public static Single<List<IdNameItem>> getLabels(){
        return ApiGenerator.createApi(UserApi.class)
                .getLabels(null)
                .compose(RetryTransformer.getOrCreate(List.class));
    }

    /**
     * The third argument is the fixed string "1". The TypeToken keeps List<LiveUser> as the decode
     * type, unlike the raw List.class calls above.
     */
    public static Flowable<List<LiveUser>> getFollowingList(String nick,String type,String realLink){
        return ApiGenerator.createApi(UserApi.class)
                .getFollowingList(nick,type,"1",realLink)
                .compose(RetryTransformer.getOrCreate(new TypeToken<List<LiveUser>>(){}.getType()))
                .toFlowable();
    }
    /**
     * Returns the reply as a raw string map, the same decode type as addSayHello and checkIdCard.
     */
    public static Single<Map<String, String>> getRandomNickname(String user_id) {
        return ApiGenerator.createApi(UserApi.class)
                .getRandomNickname(user_id)
                .compose(RetryTransformer.getOrCreate(Map.class));
    }

    /**
     * 获取红包详情
     */
    public static Single<RechargeTip> getRedPacket(String redpacket_id) {
        // Milliseconds are converted to whole seconds by integer division, e.g. 1234567890123
        // becomes 1234567890. The timestamp is held once so the signed and sent values match.
        long timestamp = System.currentTimeMillis() / 1000L;
        String sign = RequestHelper.signSortedArgs(
                "redpacket_id", redpacket_id,
                "timestamp", timestamp
        );

        return ApiGenerator.createApi(UserApi.class)
                .getRedPacket(redpacket_id, timestamp, sign)
                .compose(RetryTransformer.getOrCreate(RechargeTip.class));
    }
    /**
     * The timestamp is supplied by the caller as a string rather than computed as in getRedPacket.
     * It is signed and sent unchanged.
     */
    public static Flowable<FollowResult> getRedPacketDetails(String redpacket_id,String timestamp) {
        String sign = RequestHelper.signSortedArgs(
                "redpacket_id", redpacket_id,
                "timestamp", timestamp
        );

        return ApiGenerator.createApi(UserApi.class)
                .getRedPacketDetails(redpacket_id, timestamp, sign)
                .compose(RetryTransformer.getOrCreate(FollowResult.class))
                .toFlowable();
    }

    /**
     * 抢红包
     */
    public static Single<RechargeTip> grabRedPacket(String type,String source) {
        // This is the same seconds conversion as in getRedPacket. The value is computed once
        // so that the signed and sent timestamps are identical.
        long timestamp = System.currentTimeMillis() / 1000L;
        // The type argument is signed under the name redpacket_id and sent in that slot. source is
        // sent but is not part of the signature.
        String sign = RequestHelper.signSortedArgs(
                "redpacket_id", type,
                "timestamp", timestamp
        );

        return ApiGenerator.createApi(UserApi.class)
                .openRedPacket(type, timestamp, sign,source)
                .compose(RetryTransformer.getOrCreate(RechargeTip.class));
    }
    /**
     * Raw List decode; the elements are not checked as SetSayHelloInfo at runtime.
     */
    public static Single<List<SetSayHelloInfo>> getAutoSayHelloList(String user_id) {
        return ApiGenerator.createApi(UserApi.class)
                .getAutoSayHelloList(user_id)
                .compose(RetryTransformer.getOrCreate(List.class));
    }

    public static Single<Singleton> deleteAutoSayHello(String user_id) {
        return ApiGenerator.createApi(UserApi.class)
                .deleteAutoSayHello(user_id)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    public static Single<Map<String, String>> uploadVideoFile(File file) {
        // The part is typed application/octet-stream whatever the file holds, unlike uploadVideo,
        // which asks the ContentResolver for a type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("video", file.getName(), requestFile);
        return ApiGenerator.createApi(UserApi.class)
                .updateAccostVideoFile(body)
                .compose(RetryTransformer.getOrCreate(Map.class));
    }

    public static Single<Map<String, String>> uploadVideoRaw(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("video", file.getName(), requestFile);
        // Same body as uploadVideoFile but posted to updateAccostVideo, and the reply map is
        // passed on unchanged.
        return ApiGenerator.createApi(UserApi.class)
                .updateAccostVideo(body)
                .compose(RetryTransformer.getOrCreate(Map.class))
                .doOnSuccess(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> data) throws Exception {
                    }
                });
    }

    /**
     * 上传图片
     */
    public static Single<Map<String, String>> uploadImage(File file){
        // Sends the file under the "image" field as octet-stream. The reply map is returned as is,
        // without picking out a key the way uploadAvatar does.
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"),file);
        MultipartBody.Part media = MultipartBody.Part.createFormData("image",file.getName(),requestFile);
        return ApiGenerator.createApi(UserApi.class).uploadImage(media)
                .compose(RetryTransformer.getOrCreate(Map.class));
    }

    public static Single<List<FullLanguge>> getSayHelloList(String user_id) {
        return ApiGenerator.createApi(UserApi.class)
                .getSayHelloList(user_id)
                .compose(RetryTransformer.getOrCreate(List.class));
    }
    /**
     * Decoded as a plain String and returned as a Single, unlike getTouziToken, which converts to
     * a Flowable.
     */
    public static Single<String> getFishingToken() {
        return ApiGenerator.createApi(UserApi.class).getFishingToken()
                .compose(RetryTransformer.getOrCreate(String.class));
    }
    /**
     * This call skips RetryTransformer and sets its own threads: the request runs on the io
     * scheduler and results are delivered on the Android main thread.
     */
    public static Flowable<Singleton> fetchUrl(String user_id) {
        return ApiGenerator.createApi(UserApi.class).fetchUrl(user_id).
                        subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwarded unsigned in a different order from the signature: user id, password, time in
     * seconds, then device token. The password is sent as given.
     */
    public static Single<Map<String, String>> addAutoSayHello(String userId, String password, String devicetoken, long timeSec) {
        return ApiGenerator.createApi(UserApi.class).addAutoSayHello(userId, password, timeSec, devicetoken)
                .compose(RetryTransformer.getOrCreate(Map.class));
    }
    /**
     * Fields in an interface are implicitly public static final, so these four ints act as shared
     * constants.
     */
    public interface Status {
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
    }

    /**
     * Diamond amount, type, count and users are sent unsigned, unlike the red-packet read and grab
     * calls, which sign a timestamp.
     */
    public static Single<RedPacketInfo> sendRedPacket(String diamond, String type, String num,String users) {
        return ApiGenerator.createApi(UserApi.class).sendRedPacket(diamond,type,num,users)
                .compose(RetryTransformer.getOrCreate(RedPacketInfo.class));
    }

}
