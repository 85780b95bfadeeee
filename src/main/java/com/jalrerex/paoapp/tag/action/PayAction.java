/*
 * Starts a payment chosen by the "paymode" query parameter. WeChat pay with ready arguments goes
 * straight to the WeChat pay entry screen, and Alipay pays with a signed string through
 * AlipayTask. Other modes ask PrePayPresenter to request payment details from payUrl. The class is
 * attached as the presenter's PlayerStateView, so results come back through onPlayReady, onTipMsg
 * and showPlayError. showPlayError either launches a WeChat mini program when an xcxid was given
 * or opens the returned url in an external app. The Alipay branch, onPlayReady and showPlayError
 * each post a PauseEvent on EventBus.
 */
package com.jalrerex.paoapp.tag.action;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jalrerex.paoapp.mvp.presenter.PrePayPresenter;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.callback.PlayerStateView;
import org.greenrobot.eventbus.EventBus;
import event.PauseEvent;
import app.launcher.Navigator;
import pay.AlipayTask;
import app.util.JsonUtils;
import app.util.ToastUtil;

public class PayAction extends BaseAction implements PlayerStateView {
  public static final String ALIPAY = "alipay";
  public static final String WX_PAY = "wxpay";
  public PrePayPresenter payPresenter;
  public String payUrl;
  public String referer;
  public String payMode;
  public String alipaySign;

  public String method;
  public String head;
  public String body;


  public String xcxId;
  public String xcxPath;
  public String wxpayArgs;
  public String goCoin;

  public PayAction(Activity activity, String payUrl, String referer, String payMode, String alipaySign, String body, String method, String head, String xcxId, String xcxPath, String wxpayArgs, String goCoin) {
    super(activity);
    this.payUrl = payUrl;
    this.referer = referer;
    this.payMode = payMode;
    this.alipaySign = alipaySign;
    this.body = body;
    this.method = method;
    this.head = head;

    this.xcxId = xcxId;
    this.xcxPath = xcxPath;

    this.wxpayArgs = wxpayArgs;
    this.goCoin = goCoin;

    // Attaching in the constructor lets the presenter call back into this object for requests made
    // later in execute.
    payPresenter = new PrePayPresenter();
    payPresenter.attachView(this);
  }

  public static PayAction fromUri(Activity activity, Uri data) {
    String payUrl = data.getQueryParameter("url");
    String referer = data.getQueryParameter("referer");
    String payMode = data.getQueryParameter("paymode");
    String sign = data.getQueryParameter("alipay_sign");

    String body = data.getQueryParameter("body");
    String method = data.getQueryParameter("method");
    String head = data.getQueryParameter("head");

    String xcxId = data.getQueryParameter("xcxid");
    String xcxPath = data.getQueryParameter("xcxpath");

    String wxpayArgs = data.getQueryParameter("wxpay_args");
    String goCoin = data.getQueryParameter("gocoin");

    return new PayAction(activity, payUrl, referer, payMode, sign, body, method, head, xcxId, xcxPath, wxpayArgs, goCoin);
  }

  @Override
  public void execute() {
    // For paymode=wxpay with wxpay_args set, the JSON is parsed into WxpayArgs and the presenter
    // is skipped. For paymode=wxpay without wxpay_args, control goes to requestWxApi below.
    // paymode=alipay uses alipay_sign. Any other value, including null, goes to
    // requestWxApiWithParams with head, body and method.
    if (WX_PAY.equals(payMode) && !TextUtils.isEmpty(wxpayArgs)) {
      WxpayArgs wxPayArgs = JsonUtils.fromJson(wxpayArgs, WxpayArgs.class);
      Navigator.startWxPayEntry(activity, wxPayArgs, goCoin);
    } else {
      if (ALIPAY.equals(payMode)) {
        AlipayTask alipayTask = new AlipayTask(activity);
        alipayTask.pay(alipaySign);
        // The PauseEvent is posted right after pay is called, without waiting for the Alipay
        // result.
        EventBus.getDefault().post(new PauseEvent());
      } else if (WX_PAY.equals(payMode)) {
        payPresenter.requestWxApi(payUrl, referer, payMode);
      } else {
        payPresenter.requestWxApiWithParams(payUrl, referer, payMode, head, body, method);
      }
    }
  }


  @Override
  public void onPlayReady() {
    EventBus.getDefault().post(new PauseEvent());
  }

  @Override
  public void onTipMsg(String msg) {
    ToastUtil.showToast(msg);
  }

  @Override
  public void showPlayError(final String url) {
    // Returns early on an empty url, or when the activity is null or finishing, because both
    // routes below start UI from that activity.
    if (TextUtils.isEmpty(url) || activity == null || activity.isFinishing()) return;
    // runOnUiThread lets this callback arrive on any thread, while the toast, dialog and activity
    // start below still run on the UI thread.
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // A non-empty xcxid picks the mini program route, and the url is then not opened at all.
        if (!TextUtils.isEmpty(getUserName(PayAction.this))) {
          IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
          api.registerApp("YOUR_WECHAT_APP_ID");

          WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
          req.userName = getUserName(PayAction.this);  // 填小程序原始id
          req.path = getMiniPath(PayAction.this);      //拉起小程序页面的可带参路径，不填默认拉起小程序首页
          req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
          // A false return from sendReq means the request was not handed to WeChat, so the user
          // gets a launch-failed toast.
          if (!api.sendReq(req)) {
            ToastUtil.showToast("启动微信失败");
          }
        } else {
          try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
          } catch (Exception e) {
            String msg = "无法启动支付";
            if (url.startsWith("weixin://")) {
              msg = "无法打开微信客户端，请检查是否已安装微信";
            } else if (url.startsWith("alipays://")) {
              msg = "无法打开支付宝客户端，请检查是否已安装支付宝";
            }
            showErrorDialog(PayAction.this, activity, msg);
          }
        }
        // Posted on either route, including after the failure dialog.
        EventBus.getDefault().post(new PauseEvent());
      }
    });
  }

  /**
   * Returns the xcxid query parameter, which is used as the mini program's user name.
   */
  public static String getUserName(PayAction payAction) {
    return payAction.xcxId;
  }

  public static String getMiniPath(PayAction payAction) {
    return payAction.xcxPath;
  }

  /**
   * Shows an alert with one button that only dismisses it. context must be able to host a dialog,
   * such as a live Activity.
   */
  public final void showMessageDialog(Context context, String msg) {
    new AlertDialog.Builder(context)
        .setMessage(msg)
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        })
        .show();
  }

  /**
   * Static wrapper that calls showMessageDialog on the given instance. The Runnable in
   * showPlayError uses it with PayAction.this.
   */
  public static void showErrorDialog(PayAction payAction, Context context, String msg) {
    payAction.showMessageDialog(context, msg);
  }

  /**
   * Overload for a string resource id, shown through ToastUtil.showToastRes.
   */
  @Override
  public void onTipMsg(int msg) {
    ToastUtil.showToastRes(msg);
  }
}
