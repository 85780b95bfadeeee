/*
 * Launch screen that picks a destination from agreement acceptance and cached account data, then
 * forwards after a short delay. onCreate exits early when the activity is not the task root or the
 * emulator check reports an emulator. Otherwise checkLaunchState sets nextPage and may initialise
 * SDKs, and skipTimer later calls navigateNext to open the chosen screen. nextPage and startTime
 * are shared between these steps.
 */
package com.jalrerex.paoapp.module;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.api.utils.JCollectionAuth;

import com.fuxing.jalrerex.R;
import com.jverifylib.JVerifyUtil;
import com.jalrerex.paoapp.nim.NimManager;
import com.netease.nim.rabbit.AvCallActivity;
import com.netease.yunxin.lite.util.ContextUtils;
import com.netease.yunxin.lite.util.emulator.EmulatorCheckUtil;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.net.ApiConfig;
import com.pingan.baselibs.utils.NetworkUtil;
import com.tencent.bugly.crashreport.CrashReport;

import screen.ScreenHelper;

import app.analytics.DomainSocketClient;

import account.DownloadRepository;
import account.RemoteApi;

import app.AppContext;

import app.model.UserInfo2;
import app.model.UserAccount;
import app.model.AppConfig;

import app.util.AppInfo;
import app.util.StatusBarHelper;

import net.melsatia.ResultObserver;

import app.launcher.Navigator;
import app.base.ActivityStack;

import service.ServiceHub;
import app.risk.SdkConfig;

public class StartActivity extends AppCompatActivity {

    /**
     * Route chosen by checkLaunchState and read by navigateNext: 0 is login, 1 is main and 2 is
     * complete info.
     */
    public int nextPage = 0;

    /**
     * Set in onCreate just before the timer starts. waitForNetwork compares against it to decide
     * whether a second has passed.
     */
    public long startTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, R.color.transparent);
        // The shared context holder is filled only when nothing has set it yet, so an existing
        // context is kept.
        if (ContextUtils.getContext() == null) {
            ContextUtils.setContext(this);
        }
        if (!isTaskRoot() || EmulatorCheckUtil.getSingleInstance().checkIsRunningInEmulator(this, 3)) {
            finish();
            return;
        }
        setContentView(R.layout.activity_start);
        checkLaunchState();
        // checkLaunchState may call finish when an AvCallActivity is on top, so the timer is not
        // started for a closing activity.
        if (isFinishing()) {
            return;
        }
        startTime = System.currentTimeMillis();
        skipTimer.start();
    }

    public static void initCrashReport(Application application) {
        String packageName = application.getPackageName();
        String processName = AppInfo.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // Crash reports upload only from the main process, or when the process name cannot be
        // read.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling keeps onFinish from navigating after the activity is gone.
        skipTimer.cancel();
        super.onDestroy();
    }

    public CountDownTimer skipTimer = new CountDownTimer(2 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            navigateNext();
        }
    };

    public final void initSdks() {
        // The config fetch does not block the rest of setup, and its errors are ignored.
        DownloadRepository.fetchRemoteConfig().subscribe(new ResultObserver<AppConfig>() {
            @Override
            public void onError(String message) {
            }
        });
        AppInfo.init(StartActivity.this);
        JVerifyUtil.init(this);

        //初始化bug日志
        initCrashReport(AppContext.getApplication());
        initCrashReport(AppContext.getApplication());
        SdkConfig.setEnabled(true);
        NimManager.initSdkOnce(StartActivity.this);
        BaseApplication.getInstance().resetState();
        ScreenHelper.adjustLayout(AppContext.getApplication());
        ServiceHub.getInstance().init(this);
    }

    public void checkLaunchState() {
        boolean needInitSdks = false;
        JCollectionAuth.setAuth(this, false);
        //读取缓存的url并赋值
        ApiConfig.url = PropertiesUtil.getInstance().getString(PropertiesUtil.SpKey.URL_DM, ApiConfig.url);
        UserInfo2 userInfo = RemoteApi.getCachedUserInfo();
        UserAccount currentUserCache = RemoteApi.getCurrentUserCache();
        boolean agreed = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
        // Without agreement, no cached account is examined and no SDK is initialised, so the user
        // goes to login.
        if (!agreed) {
            nextPage = 0;
            return;
        }
        if (currentUserCache == null) {
            nextPage = 0;
            if (null != userInfo) RemoteApi.clearUserCache();
            return;
        }
        if (userInfo != null) {
            // Status 1 is an account whose profile is still to be completed, as at login.
            if (userInfo.getStatus() != 1) {
                nextPage = 1;
            } else {
                // If a call screen is on top and still alive, this launcher closes without routing
                // and leaves the call in front.
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if (topActivity != null && !topActivity.isFinishing()) {
                    if (topActivity instanceof AvCallActivity) {
                        finish();
                        return;
                    }
                }
                nextPage = 2;
            }
            needInitSdks = true;
        } else {
            // With no cached profile, the account's own status decides. Status 1 resets the
            // agreement flag so that it must be accepted again, and routes to login.
            if (currentUserCache.getStatus() == 1) {
                PropertiesUtil.getInstance().putBoolean(PropertiesUtil.SpKey.AGREE_AGREEMENT, false);
                nextPage = 0;
            } else {
                nextPage = 1;
                needInitSdks = true;
            }
        }
        if (needInitSdks) {
            initSdks();
        }
    }

    public void waitForNetwork() {
        new Thread() {
            @Override
            public void run() {
                try {
                    boolean connectionStatus = NetworkUtil.isReachable("www." + ApiConfig.url);
                    long end = System.currentTimeMillis();
                    if (!connectionStatus) {
                        DomainSocketClient.getInstance().connect(new DomainSocketClient.ConnectListener() {
                            @Override
                            public void onConnected() {
                                waitForNetwork();
                            }
                        });
                    } else {
                        if (end - startTime < 1000) {
                            skipTimer.start();
                        } else {
                            navigateNext();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void navigateNext() {
        // The teenager mode setting is read at navigation time, not in checkLaunchState.
        boolean teenagerModeOpen = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEENAGER_MODE_OPEN, false);
        // Teenager mode opens its own screen with the type the login screens give it (1 profile
        // setup, 2 main) and returns without finish(), so this activity stays. Any other nextPage
        // value only finishes.
        switch (nextPage) {
            // Case 0 always goes to login and finishes, whatever the teenager setting.
            case 0:
                Navigator.startTpLogin(this);
                break;
            case 1:
                if (teenagerModeOpen) {
                    Navigator.startTeenagerModeClose(this, 2, null);
                    return;
                } else {
                    Navigator.startMainWithRedpacket(this, null);
                }
                break;
            case 2:
                if (teenagerModeOpen) {
                    Navigator.startTeenagerModeClose(this, 1, null);
                    return;
                } else {
                    Navigator.startCompleteInfoDefault(this);
                }
                break;
        }
        finish();
    }
}
