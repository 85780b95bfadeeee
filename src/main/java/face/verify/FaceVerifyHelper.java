/*
 * Runs a face check and sends its image to the server. startVerify fetches sign info, copies it
 * into this helper's fields and an SDK input Bundle, and initSdk2 logs in to WbCloudFaceVerifySdk
 * and starts the check. On a successful check, saveBase64Image writes the returned image to the
 * cache directory on a worker thread and picks one of three upload paths by isCredentials and
 * needDumpInfo. Every path shows or dismisses the LoadingDialog, so setDialog must run first, and
 * context must be an Activity. Results are shown through toasts, RealVerifyAct.showVerifyResult,
 * MainActivity.setLeaveEnabled or a URI opened by UriRouter.
 */
package face.verify;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.jalrerex.paoapp.module.MainActivity;
import com.jalrerex.paoapp.module.face.RealVerifyAct;
import com.dalretec.modellib.data.model.FaceSignInfo;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import account.RemoteApi;
import account.ServerApi;

import net.melsatia.ResultObserver;

import app.dialog.LoadingDialog;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import app.tag.UriRouter;

import app.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.SingleSource;

// 人脸核身：拉取签名信息、启动 SDK、上传核身图片
public class FaceVerifyHelper {
    /**
     * Log tag, used in initSdk2 when the SDK login succeeds.
     */
    public static final String TAG = "Face检测";


    /**
     * startVerify overwrites these fields from FaceSignInfo before the SDK input is built;
     * initDefaults sets licence and idNo first.
     */
    public String licence = "";
    public String idNo = "";
    public String name = "";

    public String faceId = "";
    public String cardNo = "";
    public String phone = "";
    public String version = "1.0.0";



    /**
     * Only the three-argument create sets these; openUrl sends them to checkIdCard.
     */
    public String tokenId;
    public String tokenSecret;



    /**
     * Neither factory sets this; startVerify and every upload call show or dismiss on it without a
     * null check.
     */
    public LoadingDialog     dialog;
    /**
     * Cast to Activity for runOnUiThread and UriRouter; instanceof checks against MainActivity and
     * RealVerifyAct decide where results are shown.
     */
    public Context           context;



    /**
     * isCredentials stays false, so a successful check goes to verifyFaceImage when context is a
     * MainActivity and to uploadFaceFile otherwise.
     */
    public static FaceVerifyHelper create(Context context) {
        FaceVerifyHelper faceVerifyHelper = new FaceVerifyHelper();
        faceVerifyHelper.initDefaults();
        faceVerifyHelper.context = context;


        return faceVerifyHelper;
    }

    /**
     * True only after the three-argument create; it routes success to uploadFaceImage then
     * openUrl, and failures to toasts.
     */
    public boolean isCredentials = false;

    /**
     * Credential mode: the token pair travels with the checkIdCard request in openUrl.
     */
    public static FaceVerifyHelper create(Context context, String id, String secret) {
        FaceVerifyHelper faceVerifyHelper = new FaceVerifyHelper();
        faceVerifyHelper.initDefaults();
        faceVerifyHelper.context = context;
        faceVerifyHelper.tokenId = id;
        faceVerifyHelper.tokenSecret = secret;
        faceVerifyHelper.isCredentials = true;

        return faceVerifyHelper;
    }

    public void setDialog(LoadingDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * uploadFaceImage passes the string its upload returned as phone. On success a map with a
     * "url" key opens that URI; a null map or a missing key does nothing.
     */
    public void openUrl(String phone) {
        RemoteApi.checkIdCard(tokenId, tokenSecret, phone).subscribe(new ResultObserver<Map<String, String>>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                dialog.dismiss();
            }

            @Override
            public void onSuccess(Map<String, String> map) {
                if (null == map || !map.containsKey("url")) {
                    return;
                }
                UriRouter.handleUri((Activity) context, map.get("url"));
            }
        });
    }

    /**
     * Credential-mode upload with type "3". The dialog is shown through runOnUiThread because
     * saveBase64Image calls this from its worker thread.
     */
    public final void uploadFaceImage(final String imagePath) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        });
        ServerApi.uploadFaceImage(imagePath, "3").subscribe(new ResultObserver<String>() {

            @Override
            public void onSuccess(String url) {
                dialog.dismiss();
                // The temp image is deleted only on success; on error it stays until the next
                // face.jpg overwrites it.
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }
                openUrl(url);
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                // Outside credential mode an upload error only dismisses the dialog.
                if (isCredentials) {
                    ToastUtil.showToast("认证失败,请重试");
                }
            }
        });

    }


    /**
     * Used when needDumpInfo is true: uploads with type "1", then sends the uploaded value to
     * verifyLoginFace.
     */
    public final void verifyFaceImage(final String imagePath) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        });
        ServerApi.uploadFaceImage(imagePath, "1").flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                // zip waits for verifyLoginFace and the uploaded value, then discards both and
                // emits "". Only success or failure matters, and an error from either call reaches
                // onError.
                return Single.zip(ServerApi.verifyLoginFace(s), Single.just(s), new BiFunction<Object, String, String>() {
                    @Override
                    public String apply(Object o, String s) throws Exception {
                        return "";
                    }
                });
            }
        }).subscribe(new ResultObserver<String>() {


            @Override
            public void onSuccess(String s) {
                dialog.dismiss();
                // A passed check re-enables leaving when the host is MainActivity.
                if (context instanceof MainActivity)
                    ((MainActivity) context).setLeaveEnabled(true);
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }

            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                // Failure is reported to whichever host type context is; the temp file is kept.
                if (context instanceof RealVerifyAct)
                    ((RealVerifyAct) context).showVerifyResult(false);
                if (context instanceof MainActivity)
                    ((MainActivity) context).setLeaveEnabled(false);
            }
        });

    }


    /**
     * Plain upload with an empty type string; needDumpInfo is not read here.
     */
    public final void uploadFaceFile(final String imagePath, boolean needDumpInfo) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        });
        ServerApi.uploadFaceImage(imagePath, "").subscribe(new ResultObserver<String>() {
            @Override
            public void onSuccess(String s) {
                dialog.dismiss();
                // Only this path reports a positive result to RealVerifyAct.
                if (context instanceof RealVerifyAct)
                    ((RealVerifyAct) context).showVerifyResult(true);
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onError(String msg) {

                dialog.dismiss();
                if (context instanceof RealVerifyAct)
                    ((RealVerifyAct) context).showVerifyResult(false);
                if (context instanceof MainActivity)
                    ((MainActivity) context).setLeaveEnabled(false);
            }
        });

    }


    /**
     * Decoding and file writing run on a new thread. The chosen upload method then starts from
     * that thread, which is why each one posts dialog.show to the UI thread.
     */
    public void saveBase64Image(String imgStr, final boolean needDumpInfo) {
        // 对字节数组字符串进行Base64解码并生成图片
        Thread imageThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Base64解码
                    byte[] b = Base64.decode(imgStr, Base64.DEFAULT);
                    //转化为bitmap
                    Bitmap image = BitmapFactory.decodeByteArray(b, 0, b.length);
                    //创建文件夹,存放到应用私有缓存目录
                    File file = context.getCacheDir();
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    // Fixed file name, so each call overwrites the previous image in the cache
                    // directory.
                    File iconFile = new File(file, "/face.jpg");
                    FileOutputStream outputStream = new FileOutputStream(iconFile);
                    // JPEG at quality 100. If the bytes are not an image, decodeByteArray returns
                    // null, this call throws, and the catch below ends the flow with no upload and
                    // no result shown.
                    image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    // 凭证模式上传后打开链接；否则按是否需要核验选择上传方式
                    if (isCredentials) {
                        uploadFaceImage(iconFile.getPath());
                    } else if (needDumpInfo) {
                        // needDumpInfo is true only when initSdk2 saw a MainActivity context
                        // outside credential mode.
                        verifyFaceImage(iconFile.getPath());
                    } else {
                        uploadFaceFile(iconFile.getPath(), false);
                    }
                } catch (Exception e) {
                    // Decode, write or upload-start failures are only printed; no toast or result
                    // callback follows.
                    e.printStackTrace();
                }
            }
        });
        imageThread.start();
    }

    /**
     * The dialog shows before the request, and onSuccess or onError dismisses it. initSdk2 runs
     * inside map, so the SDK starts before onSuccess.
     */
    public void startVerify() {
        dialog.show();
        ServerApi.getFaceSignInfo().map(new Function<FaceSignInfo, Bundle>() {
            @Override
            public Bundle apply(FaceSignInfo s) throws Exception {
                // Each sign-info field goes into a differently named field here; InputData takes
                // them in this order after an empty first argument, in GRADE mode.
                name = s.orderId;
                idNo = s.wbAppId;
                version = s.version;
                faceId = s.nonceStr;
                phone = s.userId;
                cardNo = s.sign;
                licence = s.license;
                Bundle data = new Bundle();
                data.putSerializable("inputData",
                        new WbCloudFaceVerifySdk.InputData("", name,
                                idNo, version, faceId, phone, cardNo, FaceVerifyStatus.Mode.GRADE, licence));
                data.putBoolean("showSuccessPage", false); //是否显示sdk提供的成功页面
                data.putBoolean("showFailPage", false);  //是否显示sdk提供的失败页面
                data.putString("colorMode", "white");
                data.putBoolean("videoUpload", false); //是否上传录制的视频
                data.putBoolean("enableCloseEyes", true); //是否可以闭眼
                // A null or other isVoice value gives false, because the call is made on "1".
                data.putBoolean("playVoice", "1".equals(s.isVoice)); //是否开启交互语音
                data.putString("compareType", "none");
                //设置是否打开调试模式
                data.putBoolean("isEnableLog", true);
                initSdk2(data);
                return data;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Bundle>() {


            @Override
            public void onSuccess(Bundle bundle) {
                dialog.dismiss();

            }

            @Override
            public void onError(String msg) {
                // Errors from getFaceSignInfo and from the map step, including initSdk2 throwing,
                // all show the sign_error string.
                ToastUtil.showToastRes(com.fuxing.jalrerex.R.string.sign_error);
                dialog.dismiss();

            }
        });

    }

    /**
     * Only licence, idNo, name and faceId are reset; version, cardNo and phone keep their field
     * values.
     */
    public void initDefaults() {
        licence = "YOUR_FACE_SDK_LICENCE";
        idNo = "YOUR_APP_ID";
        name = "";

        faceId = "";
    }

    /**
     * Two stages: SDK login first, and only onLoginSuccess starts the face check.
     */
    public void initSdk2(Bundle data) {
        //初始化SDK
        WbCloudFaceVerifySdk.getInstance().initSdk(context, data, new WbCloudFaceVeirfyLoginListner() {

            @Override
            public void onLoginSuccess() {
                Log.i(TAG, "onLoginSuccess");
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(context, new WbCloudFaceVeirfyResultListener() {

                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // The SDK is released before the result is read, so every finish, pass or
                        // fail, releases it.
                        WbCloudFaceVerifySdk.getInstance().release();

                        // A null result or a failed one falls through to the failure block below.
                        if (result != null) {
                            if (result.isSuccess()) {
                                // 人脸核身成功
                                if (isCredentials) {
                                    saveBase64Image(result.getUserImageString(), false);
                                } else {
                                    // For example, a MainActivity host outside credential mode
                                    // gives needDumpInfo true, which leads to verifyFaceImage; a
                                    // RealVerifyAct host gives false, which leads to
                                    // uploadFaceFile.
                                    if (context instanceof MainActivity)
                                        saveBase64Image(result.getUserImageString(), true);
                                    else
                                        saveBase64Image(result.getUserImageString(), false);
                                }

                                // Return keeps a successful check out of the failure block below.
                                return;
                            } else {
                                result.getError();
                            }

                        }
                        // Credential mode only toasts; otherwise the host screen shows the failure
                        // or disables leaving.
                        if (isCredentials) {
                            ToastUtil.showToast("认证失败,请重试");
                        } else {
                            if (context instanceof RealVerifyAct)
                                ((RealVerifyAct) context).showVerifyResult(false);
                            if (context instanceof MainActivity)
                                ((MainActivity) context).setLeaveEnabled(false);
                        }
                    }
                });
            }


            @Override
            public void onLoginFailed(WbFaceError error) {
                // Login failure is reported like a failed check, but with a start-failure toast in
                // credential mode.
                if (isCredentials) {
                    ToastUtil.showToast("认证启动失败,请重试");
                } else {
                    if (context instanceof RealVerifyAct)
                        ((RealVerifyAct) context).showVerifyResult(false);
                    if (context instanceof MainActivity)
                        ((MainActivity) context).setLeaveEnabled(false);
                }
            }
        });
    }

}
