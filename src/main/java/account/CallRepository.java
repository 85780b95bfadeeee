/*
 * Builds RxJava Singles for the call and upload requests of VideoApi, each made with
 * ApiGenerator.createApi and composed with the RetryTransformer for its response type. File
 * uploads wrap the file as an octet-stream multipart part and put a name or dimension string into
 * one of three optional form fields, chosen by an index or flag; the last field always carries a
 * name or signature. uploadImage and uploadScreenshot first rewrite a local JPEG through
 * ByteCodec.encode, sign the encoded bytes with RequestHelper.signBytes, upload the file through
 * upload, and delete it after a successful response. The call-session methods sign a fixed subset
 * of their arguments with RequestHelper.signSortedArgs before sending.
 */
package account;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.net.ApiGenerator;

import app.api.VideoApi;
import app.model.ProfileResponse;
import app.model.UserInfo2;
import net.melsatia.RetryTransformer;
import net.melsatia.Singleton;
import app.analytics.RequestHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.AppContext;

import app.util.ByteCodec;

import io.reactivex.SingleEmitter;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;

public class CallRepository {

    /**
     * Holds String constants only; as interface fields they are implicitly public, static and
     * final, so they are read as CallEndReason.SUCCESS and so on.
     */
    public interface CallEndReason {
        String SUCCESS        = "success";
        String TIMEOUT        = "timeout";
        String REJECT         = "reject";
        String CALLER_HANGUP = "caller_hangup";
    }


    /**
     * Sends file as the "stream" part and puts dim into exactly one of the three middle form
     * fields of uploadSessionFile, chosen by i, leaving the other two null; fileName always goes
     * in the last field. i of 0 picks the first field, 1 the second, and any other value, such as
     * 2 or -1, falls to the third. Nothing is sent until the returned Single is subscribed.
     */
    public static Single<Singleton> uploadFile(final String url, final File file, final String dim, final String fileName, final int i) {
        // The body reads from the file on disk when the request is written, so the file has to
        // exist at that moment; uploadImage and uploadScreenshot delete their file only in
        // doOnSuccess.
        RequestBody part = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part streamPart = MultipartBody.Part.createFormData("stream", file.getName(), part);
        if (i == 0) {
            return ApiGenerator.createApi(VideoApi.class)
                    .uploadSessionFile(
                            url,
                            streamPart,
                            RequestBody.create(MultipartBody.FORM, dim),
                            null,
                            null,
                            RequestBody.create(MultipartBody.FORM, fileName)
                    )
                    .compose(RetryTransformer.getOrCreate(Singleton.class));
        } else if (i == 1) {
            return ApiGenerator.createApi(VideoApi.class)
                    .uploadSessionFile(
                            url,
                            streamPart,
                            null,
                            RequestBody.create(MultipartBody.FORM, dim),
                            null,
                            RequestBody.create(MultipartBody.FORM, fileName)
                    )
                    .compose(RetryTransformer.getOrCreate(Singleton.class));
        } else {
            return ApiGenerator.createApi(VideoApi.class)
                    .uploadSessionFile(
                            url,
                            streamPart,
                            null,
                            null,
                            RequestBody.create(MultipartBody.FORM, dim),
                            RequestBody.create(MultipartBody.FORM, fileName)
                    )
                    .compose(RetryTransformer.getOrCreate(Singleton.class));
        }
    }

    /**
     * Same call as uploadFile but with a raw Single return type; uploadImage and uploadScreenshot
     * reach uploadFile through this method, passing their file name as dim and a signature as
     * fileName.
     */
    public static Single upload(final String url, final File file, final String dim, final String fileName, final int i) {
        return uploadFile(url, file, dim, fileName, i);
    }

    /**
     * Two-way variant of uploadFile: isFirst true puts fileName in the third optional field and
     * false puts it in the first, while remoteFileName always fills the last field. The true case
     * sends the same field layout as uploadFileLast.
     */
    public static Single<Singleton> uploadFileByFlag(final String url, final File image, final String fileName, final String remoteFileName, final boolean isFirst) {
        RequestBody part = RequestBody.create(MediaType.parse("application/octet-stream"), image);
        MultipartBody.Part streamPart = MultipartBody.Part.createFormData("stream", image.getName(), part);
        if (isFirst) {
            return ApiGenerator.createApi(VideoApi.class)
                    .uploadSessionFile(
                            url,
                            streamPart,
                            null,
                            null,
                            RequestBody.create(MultipartBody.FORM, fileName),
                            RequestBody.create(MultipartBody.FORM, remoteFileName)
                    )
                    .compose(RetryTransformer.getOrCreate(Singleton.class));
        } else {
            return ApiGenerator.createApi(VideoApi.class)
                    .uploadSessionFile(
                            url,
                            streamPart,
                            RequestBody.create(MultipartBody.FORM, fileName),
                            null,
                            null,
                            RequestBody.create(MultipartBody.FORM, remoteFileName)
                    )
                    .compose(RetryTransformer.getOrCreate(Singleton.class));
        }
    }

    /**
     * Delegates with slot 0, so the name lands in the first optional form field of
     * uploadSessionFile.
     */
    public static Single<Singleton> uploadImage(final String url, final String filepath, final String fileName) {
        return uploadImage(url, filepath, fileName, 0);
    }

    /**
     * An empty path or a file that does not exist gives an error Single at once; these checks run
     * at call time, while decoding, rewriting and uploading happen only on subscription. slot is
     * passed through upload to uploadFile and selects which form field receives fileName.
     */
    public static Single<Singleton> uploadImage(final String url, final String filepath, final String fileName, final int slot) {
        if (TextUtils.isEmpty(filepath)) {
            return Single.error(new Throwable());
        }
        final File origFile = new File(filepath);
        if (!origFile.exists()) {
            return Single.error(new Throwable());
        }

        // No scheduler is applied here, so the bitmap decoding and file I/O run on the subscribing
        // thread or on whatever scheduler the caller adds with subscribeOn.
        return Single.create(new SingleOnSubscribe<byte[]>() {
            @Override
            public void subscribe(SingleEmitter<byte[]> e) throws Exception {
                BitmapFactory.Options o = new BitmapFactory.Options();
                // The first pass reads only the image bounds into o.outWidth and o.outHeight
                // without allocating pixels, so the target height can be computed before the full
                // decode.
                o.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(origFile.getPath(), o);

                // scale to a width of 320, keeping the aspect ratio
                int targetW = 320;
                // Float arithmetic keeps the ratio before truncation: a 1280x960 image gives 320 /
                // 1280 * 960 = 240, so the result is 320x240; a 960x1280 image gives 426.67,
                // truncated to 426.
                int targetH = (int) (1.0f * targetW / o.outWidth * o.outHeight);

                // The second decode reuses the same options with bounds-only mode switched off, so
                // it returns the full bitmap.
                o.inJustDecodeBounds = false;
                Bitmap origBmp = BitmapFactory.decodeFile(origFile.getPath(), o);

                // Passing false turns filtering off, so the resize samples pixels without
                // smoothing.
                Bitmap scaledBmp = Bitmap.createScaledBitmap(origBmp, targetW, targetH, false);

                // The file at filepath is overwritten with the scaled JPEG at quality 100; from
                // here on origFile holds the processed image, not the source.
                FileOutputStream fos0 = new FileOutputStream(origFile);
                scaledBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos0);
                fos0.close();
                // recycle frees the scaled bitmap's pixel memory once it has been written.
                scaledBmp.recycle();

                // Reads the scaled JPEG back in 2048-byte chunks; read returns -1 at end of file,
                // which ends the loop.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                FileInputStream fis = new FileInputStream(origFile);
                byte[] buf = new byte[2048];
                int len = 0;
                while ((len = fis.read(buf)) != -1) {
                    baos.write(buf, 0, len);
                }
                fis.close();

                byte[] fileBytes = baos.toByteArray();
                baos.close();
                // The encoded bytes are written back over the same file, so the uploaded stream
                // part and the bytes given to signBytes are identical.
                byte[] processedBytes = ByteCodec.encode(fileBytes, RequestHelper.libCode);
                ByteArrayInputStream bais = new ByteArrayInputStream(processedBytes);
                FileOutputStream fos2 = new FileOutputStream(origFile);

                while ((len = bais.read(buf)) != -1) {
                    fos2.write(buf, 0, len);
                }
                bais.close();
                fos2.close();


                // Emits the encoded bytes, which flatMap uses only to compute the signature; the
                // upload itself streams the file.
                e.onSuccess(processedBytes);
            }
        }).flatMap(new Function<byte[], SingleSource<Singleton>>() {
            @Override
            public SingleSource<Singleton> apply(byte[] bytes) throws Exception {
                // fileName goes in the dim position and the signature of the encoded bytes in the
                // fileName position of upload, so uploadFile puts fileName in the field chosen by
                // slot and the signature in the last form field.
                return upload(url, origFile, fileName, RequestHelper.signBytes(bytes, fileName), slot)
                        .doOnSuccess(new Consumer<Singleton>() {
                            @Override
                            public void accept(Singleton response) throws Exception {
                                // The processed file is removed only after a successful upload; on
                                // an error it stays on disk.
                                if (origFile.exists()) {
                                    origFile.delete();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Fixed form of uploadFileByFlag with isFirst true: fileName in the third optional field and
     * remoteFileName in the last.
     */
    public static Single<Singleton> uploadFileLast(final String url, final File file, final String fileName, final String remoteFileName) {
        RequestBody part = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part streamPart = MultipartBody.Part.createFormData("stream", file.getName(), part);
        return ApiGenerator.createApi(VideoApi.class)
                .uploadSessionFile(
                        url,
                        streamPart,
                        null,
                        null,
                        RequestBody.create(MultipartBody.FORM, fileName),
                        RequestBody.create(MultipartBody.FORM, remoteFileName)
                )
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }

    /**
     * Unlike the session uploads, the file is sent under the form name "image" to
     * uploadVideoVerify, with no other fields.
     */
    public static Single<Singleton> uploadVerifyImage(File file) {
        RequestBody part = RequestBody.create(
                MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part streamPart = MultipartBody.Part.createFormData("image", file.getName(), part);

        return ApiGenerator.createApi(VideoApi.class)
                .uploadVideoVerify(streamPart)
                .compose(RetryTransformer.getOrCreate(Singleton.class))
                .doOnSuccess(new Consumer<Singleton>() {
                    @Override
                    public void accept(Singleton response) throws Exception {
                        // After a successful upload the cached user info, if any, gets
                        // setVideoVerified(2) and setVideoVerifyTip(0) and is stored again through
                        // RemoteApi.cacheUserInfo, so readers of that cache see the change without
                        // another request; with no cached info nothing is written.
                        UserInfo2 wNStreamBean = RemoteApi.getCachedUserInfo();
                        if (wNStreamBean != null) {
                            wNStreamBean.setVideoVerified(2);
                            wNStreamBean.setVideoVerifyTip(0);

                            RemoteApi.cacheUserInfo(wNStreamBean);
                        }
                    }
                });
    }

    /**
     * The signature covers only called_userid, channelid and status; callerUserId, type, hangUp
     * and talkTime are sent but left out of it, and the argument before sign is always null.
     */
    public static Single<Singleton> saveCallRecord(final String calledUserId, final String callerUserId, final String channelId,
                                               final String status, final String type, final String hangUp, final String talkTime) {
        final String sign = RequestHelper.signSortedArgs(
                "called_userid", calledUserId,
                "channelid", channelId,
                "status", status);
        return ApiGenerator.createApi(VideoApi.class)
                .saveCallRecord(
                        calledUserId,
                        callerUserId,
                        channelId,
                        status,
                        type,
                        hangUp,
                        talkTime,
                        null, sign)
                .compose(RetryTransformer.getOrCreate(Singleton.class));
    }


    /**
     * The signature covers caller_userid, channelid and called_userid; streamType is sent but not
     * signed.
     */
    public static Single<JoinInfo> createSession(final String callerUserId, final String calledUserId, final String channelId, final String streamType) {
        final String sign = RequestHelper.signSortedArgs(
                "caller_userid", callerUserId,
                "channelid", channelId,
                "called_userid", calledUserId);
        return ApiGenerator.createApi(VideoApi.class).createSession(callerUserId, calledUserId, channelId, streamType, sign).compose(RetryTransformer.getOrCreate(JoinInfo.class));
    }

    /**
     * Fetches JoinInfo for a user id with no signature.
     */
    public static Single<JoinInfo> getJoinInfo(final String userId) {
        return ApiGenerator.createApi(VideoApi.class)
                .getJoinInfo(userId)
                .compose(RetryTransformer.getOrCreate(JoinInfo.class));
    }

    /**
     * Shares its return type with getJoinInfo but goes to the joinAudio request, keyed by session
     * id.
     */
    public static Single<JoinInfo> queryJoinInfo(final String sessionId) {
        return ApiGenerator.createApi(VideoApi.class)
                .joinAudio(sessionId)
                .compose(RetryTransformer.getOrCreate(JoinInfo.class));
    }

    /**
     * The response is converted with the raw Map class, so its keys and values arrive untyped.
     */
    public static Single<Map> getCallToken(final String sessionId) {
        return ApiGenerator.createApi(VideoApi.class)
                .getCallToken(sessionId)
                .compose(RetryTransformer.getOrCreate(Map.class));
    }

    /**
     * Sent without a signature; the result goes through the ProfileResponse transformer.
     */
    public static Single<ProfileResponse> cloneTalkRecord(final String calledUserId, final String callerUserId, final String cdrId, final String startCallTime, final String callTimes) {
        return ApiGenerator.createApi(VideoApi.class)
                .cloneTalkRecord(calledUserId, callerUserId, cdrId, startCallTime, callTimes)
                .compose(RetryTransformer.getOrCreate(ProfileResponse.class));
    }

    /**
     * Signs the same three keys as createSession; callerLocalIp is sent unsigned.
     */
    public static Single<JoinInfo> verifyCdr(
            final String callerUserId, final String calledUserId, final String channelid, final String callerLocalIp) {
        final String sign = RequestHelper.signSortedArgs(
                "caller_userid", callerUserId,
                "channelid", channelid,
                "called_userid", calledUserId
        );
        return ApiGenerator.createApi(VideoApi.class).verifyCdr(
                callerUserId, calledUserId, channelid, callerLocalIp, sign)
                .compose(RetryTransformer.getOrCreate(JoinInfo.class));
    }

    /**
     * Same as verifyCdr with cid added both to the signed pairs and to the request.
     */
    public static Single<JoinInfo> verifyCdrWithCid(
            final String callerUserId,
            final String calledUserId,
            final String channelid,
            final String callerLocalIp,
            final String cid) {
        final String sign = RequestHelper.signSortedArgs(
                "caller_userid", callerUserId,
                "channelid", channelid,
                "called_userid", calledUserId,
                "cid", cid
        );

        return ApiGenerator.createApi(VideoApi.class).verifyCdrWithCid(
                callerUserId, calledUserId, channelid, callerLocalIp, sign, cid)
                .compose(RetryTransformer.getOrCreate(JoinInfo.class));
    }

    /**
     * A null bitmap gives an error Single at once. The screenshot always goes to shotScreen.jpg in
     * an image folder under the app's external cache directory, and any earlier copy is deleted at
     * call time, before subscription.
     */
    public static Single<Singleton> uploadScreenshot(final String url, final Bitmap bmp, final String fileName, final int slot) {
        if (bmp == null) {
            return Single.error(new Throwable());
        }
        // mkdirs creates the folder together with any missing parent folders.
        File dataDir = new File(AppContext.getApplication().getExternalCacheDir(), "/image");
        if (!dataDir.exists()) {
            dataDir.mkdirs();
        }
        final File shotScreen = new File(dataDir, "shotScreen.jpg");
        if (shotScreen.exists()) {
            shotScreen.delete();
        }

        return Single.create(new SingleOnSubscribe<byte[]>() {
            @Override
            public void subscribe(SingleEmitter<byte[]> e) throws Exception {
                // Writes the bitmap as a JPEG at quality 100; unlike uploadImage, no scaling is
                // applied, so the full bitmap size is kept.
                FileOutputStream fos = new FileOutputStream(shotScreen);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();
                fos.close();

                // read the written file back into a byte array
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                FileInputStream fis = new FileInputStream(shotScreen);
                byte[] buf = new byte[2048];
                int len = 0;
                while ((len = fis.read(buf)) != -1) {
                    baos.write(buf, 0, len);
                }
                fis.close();
                // encode
                byte[] fileBytes = baos.toByteArray();
                baos.close();
                // Same encode-and-overwrite step as in uploadImage, so the file sent and the
                // signed bytes match.
                byte[] processedBytes = ByteCodec.encode(fileBytes, RequestHelper.libCode);
                ByteArrayInputStream bais = new ByteArrayInputStream(processedBytes);
                FileOutputStream fos2 = new FileOutputStream(shotScreen);
                while ((len = bais.read(buf)) != -1) {
                    fos2.write(buf, 0, len);
                }
                bais.close();
                fos2.close();


                e.onSuccess(processedBytes);
            }
        }).flatMap(new Function<byte[], SingleSource<Singleton>>() {
            @Override
            public SingleSource<Singleton> apply(byte[] bytes) throws Exception {
                // Argument order matches uploadImage: fileName fills the field chosen by slot and
                // the signature of the encoded bytes fills the last field.
                return upload(url, shotScreen, fileName, RequestHelper.signBytes(bytes, fileName), slot)
                        .doOnSuccess(new Consumer<Singleton>() {
                            @Override
                            public void accept(Singleton response) throws Exception {
                                // Deleted only after success; on failure the encoded file stays
                                // until the next call to this method removes it.
                                if (shotScreen.exists()) {
                                    shotScreen.delete();
                                }
                            }
                        });
            }
        });
    }
}
