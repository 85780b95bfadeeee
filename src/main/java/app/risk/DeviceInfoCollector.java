/*
 * Builds the private_ request structure sent to the server and runs the native crypto step with a
 * time limit. buildPayload fills the timestamp, one data entry keyed by type, a fixed header,
 * package name and version, fields copied from config, an id map and stats read from LocalStore.
 * sendWithTimeout runs the crypto engine on a new thread and waits on a lock for at most the given
 * time. config must be set before either method is called, because both read it without a null
 * check.
 */
package app.risk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.tencent.turingcam.abstract_;
import com.tencent.turingcam.c_2;
import com.tencent.turingcam.private_;
import com.tencent.turingcam.strictfp_;
import com.tencent.turingcam.volatile_;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class DeviceInfoCollector {

    public static final String decodedValue = StringDecoder.decode(StringDecoder.ENCODED_STRING);

    public static DeviceInfoCollector instance = new DeviceInfoCollector();

    public abstract_ deviceInfo = null;

    public final private_ buildPayload(int dataType, byte[] data, String extra) {
        private_ request = new private_();
        request.a = System.currentTimeMillis();
        HashMap dataMap = new HashMap();
        dataMap.put(dataType, data);
        request.b = dataMap;
        request.c = 0;
        volatile_ header = new volatile_();
        header.a = 56;
        header.b = "56";
        header.c = "YOUR_APP_KEY";
        header.d = c_2.n("").append(c_2.a).toString();
        header.e = 2;
        request.d = header;
        // Package name and version are computed on the first call only and the same object is
        // reused after that.
        if (this.deviceInfo == null) {
            this.deviceInfo = new abstract_();
            Context context = c_2.A();
            abstract_ appInfo = this.deviceInfo;
            String packageName = context.getPackageName();
            if (packageName == null) {
                packageName = "";
            }
            appInfo.b = packageName;
            String pkgName = context.getPackageName();
            String versionName = "0.0.0";
            int versionCode;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES. If the lookup throws, the version
                // stays "0.0.0,0". Otherwise it reads like "1.2.0,12".
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 64);
                versionName = packageInfo.versionName;
                versionCode = packageInfo.versionCode;
            } catch (Throwable e) {
                versionCode = 0;
            }
            this.deviceInfo.a = String.format("%s,%d", versionName, versionCode);
        }
        request.e = this.deviceInfo;
        strictfp_ configInfo = new strictfp_();
        configInfo.h = config.getClientTag();
        configInfo.b = config.appId;
        configInfo.c = config.appKey;
        configInfo.d = config.channel;
        configInfo.e = config.uniqueId;
        configInfo.f = config.scene;
        request.f = configInfo;
        Map<Integer, String> extAppInfo = new HashMap<>();
        Context context = c_2.A();
        BaseInfo baseInfo = InfoProvider.collect(context);
        DeviceInfo info = (DeviceInfo) baseInfo;
        String id = info.primaryId;
        // Every id slot is stored as "" rather than null, so the map never holds null values.
        extAppInfo.put(1, id == null ? "" : id);
        config.prepare();
        String localId = c_2.X(context);
        extAppInfo.put(2, localId == null ? "" : localId);
        extAppInfo.put(6, TextUtils.isEmpty(config.openId) ? "" : config.openId);
        extAppInfo.put(4, extra == null ? "" : extra);
        String secondaryId = info.secondaryId;
        extAppInfo.put(3, secondaryId != null ? secondaryId : "");
        request.g = extAppInfo;
        HashMap statsMap = new HashMap();
        Map stsInfo = LocalStore.getAll(config.context);
        // Keys that are not integers make Integer.valueOf throw, and the entry is skipped. Keys 2
        // and 3 are then overwritten with the values stored under "602" and "702".
        for (String statKey : (Set<String>) stsInfo.keySet()) {
            try {
                statsMap.put(Integer.valueOf(statKey).intValue(), stsInfo.get(statKey));
            } catch (Throwable e) {
            }
        }
        statsMap.put(2, LocalStore.get(config.context, "602"));
        statsMap.put(3, LocalStore.get(config.context, "702"));
        request.h = statsMap;
        return request;
    }

    public SdkConfig config;

    public static SdkConfig getConfig(DeviceInfoCollector collector) {
        return collector.config;
    }

    /**
     * Returns code -10 if the worker has not finished within timeoutMillis, -100 if the engine
     * throws, and otherwise the engine's result. A timeout of 0 makes Object.wait block until the
     * worker notifies.
     */
    public final CryptoEngine.CryptoResult sendWithTimeout(byte[] data, long timeoutMillis) {
        Object lock = new Object();
        AtomicReference resultRef = new AtomicReference();
        AtomicBoolean timedOut = new AtomicBoolean(false);
        AtomicBoolean done = new AtomicBoolean(false);
        resultRef.set(CryptoEngine.CryptoResult.create(-10, new byte[0]));
        new Thread() {
            @Override // java.lang.Thread, java.lang.Runnable
            public void run() {
                CryptoEngine encoder = getConfig(DeviceInfoCollector.this).getCryptoEngine();
                CryptoEngine.CryptoResult result;
                try {
                    result = ((NativeCryptoEngine) encoder).execute(3, data, 8120, 18120);
                } catch (Throwable e) {
                    result = CryptoEngine.CryptoResult.create(-100, new byte[0]);
                }
                // Once the caller has given up, a late worker returns without publishing its
                // result.
                if (timedOut.get()) {
                    return;
                }
                resultRef.set(result);
                synchronized (lock) {
                    done.set(true);
                    lock.notify();
                }
            }
        }.start();
        synchronized (lock) {
            try {
                // done is set under the same lock, so a worker that finished before this check
                // does not cause a full timeout wait.
                if (!done.get()) {
                    lock.wait(timeoutMillis);
                }
            } catch (InterruptedException e) {
            }
        }
        // Set after the wait, whether it ended by notify, timeout or interrupt, so any worker
        // still running discards its result.
        timedOut.set(true);
        return (CryptoEngine.CryptoResult) resultRef.get();
    }
}
