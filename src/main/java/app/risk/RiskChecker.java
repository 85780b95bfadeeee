package app.risk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.tencent.turingcam.c_2;
import com.tencent.turingcam.default_;
import com.tencent.turingcam.ProcessInfo;
import com.tencent.turingcam.extends_;
import com.tencent.turingfd.sdk.mfa.TNative$aa;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps one cached DeviceInfo and decides when to serve it, block for a new one or refresh it in
 * the background on the handler's thread.
 */
public class RiskChecker {
    public static RiskChecker instance = new RiskChecker();

    /**
     * 30 min, the age limit used by the density check in fetchSignedResult.
     */
    public static long refreshIntervalMs = TimeUnit.MINUTES.toMillis(30);
    /**
     * Backoff bounds in seconds, indexed by the consecutive-failure counter. Each entry must be
     * larger than the one before it.
     */
    public static int[] backoffSteps = {
            0, 15, 30, 90, 240, 360, 600, 1200, 2400, 3200, 4800, 7200
    };

    private static final int STATE_VALID = 1;
    private static final int STATE_STALE_HARD = 2;
    private static final int STATE_STALE_SOFT = 3;

    public SdkConfig config;
    public Handler handler;
    public LocalStore store;
    public boolean busy = false;

    public final Object lock = new Object();
    public final AtomicReference<DeviceInfo> cachedResult = new AtomicReference<>(null);
    public final AtomicReference<Boolean> refreshFlag = new AtomicReference<>(Boolean.FALSE);

    /**
     * Static forwarders to the instance methods. RefreshHandler reaches the outer instance through
     * some of them.
     */
    public static NativeResponse callSendRequest(RiskChecker checker, Context context, byte[] data, int i, int i2) {
        return checker.sendRequest(context, data, i, i2);
    }

    public static DeviceInfo callFetchSignedResult(RiskChecker checker, Context context, boolean forceUpdate,
            boolean bypassBackoff, int i) {
        return checker.fetchSignedResult(context, forceUpdate, bypassBackoff, i);
    }

    public static void callCollectEnvironment(RiskChecker checker) {
        checker.collectEnvironment();
    }

    public static void callRefreshLoop(RiskChecker checker, Context context, boolean forceUpdate, int origin) {
        checker.refreshLoop(context, forceUpdate, origin);
    }

    public static void applyResult(RiskChecker checker, DeviceInfo result, boolean force) {
        checker.storeResult(result, force);
    }

    public static AtomicReference getRefreshFlag(RiskChecker checker) {
        return checker.refreshFlag;
    }

    public static DeviceInfo fetchResultWithRetry(RiskChecker checker, Context context, boolean isMain, int i) {
        return checker.getResult(context, isMain, i);
    }

    /**
     * State of a cached DeviceInfo entry.
     * Returns one of: STATE_VALID (usable as is), STATE_STALE_HARD (a new result must be fetched),
     * STATE_STALE_SOFT (expired, returned while a refresh runs in the background).
     */
    public final int checkCacheState(DeviceInfo info) {
        if (config.disabled) {
            return STATE_STALE_HARD;
        }
        // A non-zero code or an empty token always forces a new fetch, whatever the expiry says.
        if (info.code != 0 || TextUtils.isEmpty(info.token)) {
            return STATE_STALE_HARD;
        }
        // Seconds, matching expireTime, which queryServer sets as now/1000 plus ttl.
        long now = System.currentTimeMillis() / 1000;
        if (now >= info.expireTime) {
            // allowDegraded makes an expired entry block for a new fetch instead of being served
            // while a refresh runs.
            if (config.allowDegraded) {
                return STATE_STALE_HARD;
            }
            return STATE_STALE_SOFT;
        }
        long interval = store.getCheckInterval(c_2.A());
        long prev = store.getLong(c_2.A(), "108");
        // abs() also treats a clock moved backwards by at least the interval as due for a check.
        if (Math.abs(now - prev) >= interval) {
            if (config.allowDegraded) {
                return STATE_STALE_HARD;
            }
            return STATE_STALE_SOFT;
        }
        return STATE_VALID;
    }

    /**
     * Refresh the feature switches and return how long the refresh took (ms).
     */
    public final synchronized long syncTime(Context context, int flags, boolean forceUpdate) {
        // Stays 0 unless forceUpdate, so callers see 0 ms for non-forced syncs.
        long drift = 0L;
        if (forceUpdate) {
            try {
                long start = System.currentTimeMillis();
                LocalStore localStore = store;
                try {
                    String appId = config.getAppId();
                    boolean refreshed = FeatureSwitch.instance.refresh(context, flags, appId,
                            localStore.getLong(context, "501"), getCachedResult(context).token);
                    // A refresh that reports a change wipes the stored device entry.
                    if (refreshed) {
                        store.clearDevice(context);
                    }
                } catch (Throwable e) {
                    // Refresh errors are intentionally suppressed here
                }
                drift = System.currentTimeMillis() - start;
            } catch (Throwable e) {
                // Reached only if the timing code itself throws. It returns before setProbeFlags
                // and rebuild run.
                return drift;
            }
        }

        try {
            setProbeFlags(forceUpdate);
            FeatureSwitch.instance.rebuild(context);
        } catch (Throwable e) {
            // Degrade silently - caller handles via error code
        }

        return drift;
    }

    /**
     * Send a request through the crypto engine and return a NativeResponse.
     */
    public final NativeResponse sendRequest(Context context, byte[] data, int i, int i2) {
        NativeCryptoEngine engine = (NativeCryptoEngine) config.cryptoEngine();

        try {
            System.currentTimeMillis();
            CryptoEngine.CryptoResult result = engine.process(1, data, 0, 0);
            if (result.code != 0) {
                // Engine error codes are shifted down by 0x4E20 to keep them apart from other
                // codes. A thrown exception maps to -0x4E20 itself.
                return NativeResponse.withCode(result.code - 0x4E20);
            }
            return new NativeResponse(0, result.data, 0, 0);
        } catch (Throwable e) {
            return NativeResponse.withCode(-0x4E20);
        }

    }

    public final DeviceInfo getCachedResult(Context context) {
        DeviceInfo info;
        // Lazy load under cachedResult's monitor, so concurrent first calls load from the store
        // only once.
        synchronized (cachedResult) {
            info = cachedResult.get();
            if (info == null) {
                if (store != null) {
                    info = store.loadDevice(context);
                } else {
                    // Without a store, a code-1 placeholder is cached. checkCacheState treats it
                    // as hard-stale because its code is non-zero.
                    info = DeviceInfo.withCode(1);
                }
                cachedResult.set(info);
            }
        }
        return info;
    }

    /**
     * Query the risk server for device info.
     */
    public final DeviceInfo queryServer(Context context, boolean forceUpdate) {
        long syncDrift = syncTime(context, 1, forceUpdate);
        long now = System.currentTimeMillis();

        SharedPreferences prefs = context.getSharedPreferences(PrefsKeys.prefsName, Context.MODE_PRIVATE);
        int queryFailCount = prefs.getInt("301", 0);
        ApiResult buildResult;
        // After 10 or more recorded failures under "301", no request is built and -10005 is
        // returned.
        if (queryFailCount >= 10) {
            buildResult = ApiResult.withCode(-10005);
        } else {
            config.prepare();
            // Reset timing stats
            TimingStats.entries.clear();
            // Build request data map
            HashMap<String, String> requestData = new HashMap<>();
            String traceId = c_2.n("").append(com.tencent.turingcam.c_2.a).toString();
            requestData.put("1", traceId);
            requestData.put("101", config.getAppId());
            requestData.put("207", store.loadDevice(context).token);
            SdkConfig cfg = config;
            String userId = TextUtils.isEmpty(cfg.userId) ? "" : cfg.userId;
            requestData.put("209", userId);
            requestData.put("210", ChannelInfo.build(context, forceUpdate, 1,
                    true, config.physicalDisplay));
            // Feature switches
            requestData.put("2001", FeatureSwitch.instance.enabledSwitchKeys());
            FeatureSwitch features = FeatureSwitch.instance;
            int clientId = com.tencent.turingcam.c_2.a;
            if (clientId == 105668 || clientId == 105928) {
                if (!features.isEnabled(extends_.PKG_LIST.a)
                        && !features.isEnabled(extends_.FILES1.a)) {
                    requestData.put("1001", "2");
                }
            } else if (!forceUpdate) {
                requestData.put("1001", "1");
            }
            if (!features.isEnabled(extends_.OAID.a)) {
                requestData.put("2003", "0");
            } else {// OAID
                long t0 = System.currentTimeMillis();
                OaidCache.OaidCacheEntry entry;
                OaidResult oaid = OaidCache.cached;
                // A cached OAID with a non-zero status is reused without another lookup.
                if (oaid == null || oaid.status == 0) {
                    if (!OaidCache.entries.containsKey(OaidCache.key)) {
                        oaid = OaidResult.withCode(-10);
                    } else if ("main".equals(Thread.currentThread().getName())) {
                        oaid = OaidResult.withCode(-11);
                    } else {
                        entry = OaidCache.entries.get(OaidCache.key);
                        // The attempts counter runs 0..3 before incrementing, so at most four
                        // lookups are made for an entry.
                        if (entry != null && entry.attempts <= 3) {
                            entry.attempts += 1;
                            OaidCache.cached = entry.source.fetch(context);
                        }
                        oaid = OaidCache.cached;
                    }
                }
                requestData.put("100", oaid.value);
                TimingStats.record(20, System.currentTimeMillis() - t0);
                if (!features.isEnabled(10001)) {
                    requestData.put("2004", "0");
                }
            }

            if (features.isEnabled(extends_.IMEI.a)) {
                config.collectIdentifiers();
                String imei = null;
                if (TextUtils.isEmpty(imei)) {
                    imei = c_2.X(context);
                }
                long t1 = System.currentTimeMillis();
                requestData.put("260", imei == null ? "" : imei);
                TimingStats.record(21, System.currentTimeMillis() - t1);
            }

            if (features.isEnabled(extends_.DUAL_APP.a)) {
                // Dual-app detection
                String dualApp = DualAppChecker.checkDualApp(context);
                requestData.put("205", dualApp);
                TimingStats.record(8, Long.valueOf(DualAppChecker.lastDurationMs()));
            }

            if (!features.isEnabled(10002)) {
                requestData.put("2005", "0");
            }
            if (features.isEnabled(extends_.FRAMEWORK_RES.a)) {
                String components = this.store.getFrameworkRes(context);
                requestData.put("239", components);
            }
            if (features.isEnabled(extends_.INJECT.a)) {
                long t2 = System.currentTimeMillis();
                String injectResult = c_2.i(context);
                requestData.put("250", injectResult == null ? "" : injectResult);
                TimingStats.record(30, System.currentTimeMillis() - t2);
            }

            if (features.isEnabled(extends_.HOOK_FRAMEWORK.a)) {
                long t3 = System.currentTimeMillis();
                int hookCount = c_2.W(context);
                requestData.put("251", hookCount > 0 ? "1" : "0");
                TimingStats.record(31, System.currentTimeMillis() - t3);
            }

            if (features.isEnabled(extends_.SIMULATOR_LOCATION.a)) {
                // Mock / simulator location
                int simFlag;
                try {
                    int mockLocation = Settings.Secure.getInt(
                            context.getContentResolver(),
                            Settings.Secure.ALLOW_MOCK_LOCATION, 0);
                    simFlag = mockLocation != 0 ? 1 : 0;
                } catch (Throwable e) {
                    simFlag = 0;
                }
                requestData.put("252", simFlag != 0 ? "1" : "0");
            }

            if (features.isEnabled(extends_.USB_TYPE.a)) {
                requestData.put("253", c_2.n("").append(c_2.P(context)).toString());
            }

            if (features.isEnabled(extends_.CHARGE_STATE.a)) {
                requestData.put("254", c_2.n("").append(c_2.H(context)).toString());
            }

            if (features.isEnabled(extends_.BATTERY_LEVEL.a)) {
                requestData.put("255", c_2.n("").append(c_2.U(context)).toString());
            }

            if (features.isEnabled(extends_.RISK_PROCESS.a)) {
                long t4 = System.currentTimeMillis();
                List<default_> suspiciousProcs = RiskLists.processes;
                if (suspiciousProcs == null) {
                    // Three groups are built: the parent of this process, processes whose names
                    // match suspiciousNames, and root-owned binaries outside the usual system
                    // paths.
                    suspiciousProcs = new ArrayList<>();
                    List<ProcessInfo> allProcs = c_2.Q();
                    List<default_> tempProcs = new ArrayList<>();
                    int myPid = android.os.Process.myPid();
                    int parentPid = 0;
                    for (ProcessInfo p : allProcs) {
                        if (myPid == p.pid) {
                            parentPid = p.parentPid;
                        }
                    }
                    // Only recorded when this process has a known parent other than itself.
                    if (parentPid != 0 && myPid != parentPid) {
                        String parentName = "";
                        Iterator<ProcessInfo> iter = allProcs.iterator();
                        while (iter.hasNext()) {
                            ProcessInfo p = iter.next();
                            if (parentPid == p.pid) {
                                parentName = p.name;
                            }
                        }
                        if (!TextUtils.isEmpty(parentName)) {
                            default_ d = new default_();
                            d.a = RiskTags.prefix + RiskTags.suffix;
                            d.b = parentName;
                            tempProcs.add(d);
                        }
                    }
                    suspiciousProcs.addAll(tempProcs);

                    StringBuilder nameBuilder = new StringBuilder();
                    List<default_> nameProcs = new ArrayList<>();
                    Iterator<ProcessInfo> iter2 = allProcs.iterator();
                    while (iter2.hasNext()) {
                        ProcessInfo p = iter2.next();
                        Iterator<String> names = RiskLists.suspiciousNames.iterator();
                        while (names.hasNext()) {
                            String name = names.next();
                            // Every matching name appends the process again, so a process that
                            // matches two names appears twice.
                            boolean contains = p.name.contains(name);
                            if (contains) {
                                nameBuilder.append(p.name).append("_");
                            }
                        }
                    }
                    String nameStr = nameBuilder.toString();
                    if (!TextUtils.isEmpty(nameStr)) {
                        default_ d = new default_();
                        d.a = RiskTags.prefix + RiskTags.tagProcess;
                        // Drops the trailing "_". Example: "a_b_" becomes "a_b".
                        d.b = nameStr.substring(0, nameStr.length() - 1);
                        nameProcs.add(d);
                    }
                    suspiciousProcs.addAll(nameProcs);

                    List<default_> fileProcs = new ArrayList<>();
                    StringBuilder fileBuilder = new StringBuilder();
                    Set<String> uniqueFiles = new HashSet<>();
                    int count = 0;
                    Iterator<ProcessInfo> iter3 = allProcs.iterator();
                    while (iter3.hasNext()) {
                        ProcessInfo p = iter3.next();
                        if (p.uid == 0) {
                            if (p.name.startsWith("/") && !p.name.startsWith("/system") && !p.name.startsWith("/dev") && !p.name.startsWith("/sbin") && !p.name.startsWith("/init") && !p.name.startsWith("/vendor") && !p.name.startsWith("/bin") && !p.name.startsWith("/usr") && !p.name.contains("kinguser") && !p.name.endsWith("so")) {
                                Iterator<String> fileNames = RiskLists.suspiciousNames.iterator();
                                boolean nameMatch = false;
                                while (fileNames.hasNext()) {
                                    String name = fileNames.next();
                                    boolean contains = p.name.contains(name);
                                    if (contains) {
                                        nameMatch = true;
                                        break;
                                    }
                                }
                                if (!nameMatch) {
                                    Iterator<String> ignoredPaths = RiskLists.ignoredPaths.iterator();
                                    boolean ignored = false;
                                    while (ignoredPaths.hasNext()) {
                                        String ignored_path = ignoredPaths.next();
                                        boolean pathContains = p.name.contains(ignored_path);
                                        if (pathContains) {
                                            ignored = true;
                                            break;
                                        }
                                    }
                                    if (ignored) continue;
                                    uniqueFiles.add(p.name);
                                    // count is tested before the increment, so the loop stops
                                    // right after the ninth accepted path. The set may hold fewer
                                    // if names repeat.
                                    if (count++ >= 8) break;
                                }
                            }
                        }
                    }
                    if (uniqueFiles.size() > 0) {
                        Iterator<String> fileStrIter = uniqueFiles.iterator();
                        while (fileStrIter.hasNext()) {
                            String fileStr = fileStrIter.next();
                            fileBuilder.append(fileStr).append("_");
                        }
                        String fileStr = fileBuilder.toString();
                        default_ d = new default_();
                        d.a = RiskTags.prefix + RiskTags.tagFile;
                        d.b = fileStr.substring(0, fileStr.length() - 1);
                        fileProcs.add(d);
                    }
                    suspiciousProcs.addAll(fileProcs);
                }

                String procResult = "";
                // Only the first entry tagged with tagProcess is sent. The parent and file entries
                // are built but not put in the request.
                for (default_ item : suspiciousProcs) {
                    String tag = item.a;
                    boolean isTagMatch = tag.contains(RiskTags.tagProcess);
                    if (isTagMatch) {
                        procResult = item.b;
                        break;
                    }
                }
                requestData.put("256", procResult == null ? "" : procResult);
                TimingStats.record(32, System.currentTimeMillis() - t4);
            }

            if (features.isEnabled(extends_.PKG_SIGMD5.a)) {
                String sigMd5 = c_2.S(context);
                requestData.put("257", sigMd5 == null ? "" : sigMd5);
            }

            if (features.isEnabled(extends_.VPN.a)) {
                long t5 = System.currentTimeMillis();
                boolean vpnDetected = false;
                try {
                    Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                    if (interfaces != null) {
                        List<NetworkInterface> ifaces = Collections.list(interfaces);
                        Iterator<NetworkInterface> it = ifaces.iterator();
                        while (it.hasNext()) {
                            NetworkInterface iff = it.next();
                            if (iff.isUp() && !iff.getInterfaceAddresses().isEmpty()) {
                                String name = iff.getName();
                                // Matches names like "tun0" or "tun12", and only for interfaces
                                // that are up and have an address.
                                boolean tunMatch = name.matches("tun\\d+");
                                if (tunMatch) {
                                    vpnDetected = true;
                                    break;
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Interface enumeration failure ignored
                }
                requestData.put("258", vpnDetected ? "1" : "0");
                TimingStats.record(40, System.currentTimeMillis() - t5);
            }

            if (features.isEnabled(extends_.PROXY.a)) {
                long t6 = System.currentTimeMillis();
                boolean proxyDetected = false;
                try {
                    proxyDetected = c_2.D(context);
                } catch (Throwable e) {
                    // Proxy detection failure ignored
                }
                requestData.put("259", proxyDetected ? "1" : "0");
                TimingStats.record(41, System.currentTimeMillis() - t6);
            }

            if (features.isEnabled(extends_.TRACE_INFO.a)) {
                long t7 = System.currentTimeMillis();
                StringBuilder traceBuilder = new StringBuilder();
                int myPid2 = android.os.Process.myPid();
                ProcessInfo myProc = c_2.B(-1);
                String traceStr;
                if (myProc == null) {
                    traceStr = traceBuilder.toString();
                } else {
                    int parentPid = myProc.parentPid;
                    // The trace is left empty when the parent is unknown or is this process
                    // itself. Otherwise the format is "pid,state,uid,ppid,parentName", and
                    // parentName stays empty if the parent is not in the list.
                    if (parentPid == 0) {
                        traceStr = traceBuilder.toString();
                    } else if (parentPid == myPid2) {
                        traceStr = traceBuilder.toString();
                    } else {
                        traceBuilder.append(myPid2).append(",");
                        traceBuilder.append(myProc.state).append(",");
                        traceBuilder.append(myProc.uid).append(",");
                        traceBuilder.append(parentPid).append(",");
                        Iterator<ProcessInfo> procIter = c_2.Q().iterator();
                        while (procIter.hasNext()) {
                            ProcessInfo p2 = procIter.next();
                            if (p2.pid == parentPid) {
                                traceBuilder.append(p2.name);
                                break;
                            }
                        }
                        traceStr = traceBuilder.toString();                    
                    }
                }
                requestData.put("240", traceStr);
                TimingStats.record(42, System.currentTimeMillis() - t7);
            }

            requestData.put("403", c_2.n("").append(this.config.value403).toString());
            requestData.put("402", this.config.value402);
            requestData.put("404", this.config.value404);
            requestData.put("401", this.config.value401);
            requestData.put("405", this.config.value405);
            requestData.put("302", this.store.getKeyA(context));
            requestData.put("303", this.store.getKeyB(context));
            requestData.put("305", this.store.getKeyC(context));

            // Capture network type via ConnectivityManager
            StringBuilder netTypeBuilder = new StringBuilder();
            int networkType;
            try {
                ConnectivityManager cm2 = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                android.net.NetworkInfo netInfo = cm2.getActiveNetworkInfo();
                if (netInfo != null) {
                    android.net.NetworkInfo.State state = netInfo.getState();
                    boolean isConnected = state == android.net.NetworkInfo.State.CONNECTING
                            || state == android.net.NetworkInfo.State.CONNECTED;
                    if (isConnected) {
                        // 0 = Wi-Fi, 1 = mobile without proxy, 2 = mobile with a proxy host, -1 =
                        // other type, not connected or no network.
                        if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            networkType = 0;
                        } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            String apn = Proxy.getDefaultHost();
                            if (apn != null || Proxy.getHost(context) != null) {
                                networkType = 2;
                            } else {
                                networkType = 1;
                            }
                        } else {
                            networkType = -1;
                        }
                    } else {
                        networkType = -1;
                    }
                } else {
                    networkType = -1;
                }
            } catch (Throwable e) {
                // -2 marks a missing ACCESS_NETWORK_STATE permission, -3 any other failure.
                String message = e.getMessage();
                networkType = -3;
                if (message != null && message.contains("ACCESS_NETWORK_STATE")) {
                    networkType = -2;
                }
            }
            netTypeBuilder.append(networkType);
            requestData.put("308", netTypeBuilder.toString());

            requestData.put("309", this.store.getKeyD(context));
            requestData.put("310", this.store.getKeyE(context));

            SparseArray<Object> payload;
            try {
                payload = TNative$aa.a(c_2.I(), context, requestData, 1);
            } catch (Throwable e) {
                ErrorReporter.getInstance().report("2", Log.getStackTraceString(e));
                buildResult = ApiResult.withCode(-10006);
                return DeviceInfo.withCode(buildResult.code);
            }

            // Measured from after syncTime. Stored as "<ms>_<forced>", for example "350_1".
            long buildElapsed = System.currentTimeMillis() - now;
            store.putString(context, "201", buildElapsed + "_" + (forceUpdate ? 1 : 0));

            int respStatus = c_2.z(payload);
            byte[] respData = c_2.u(payload);

            StringBuilder timingBuilder = new StringBuilder();
            String existingTiming = c_2.g(payload, 2, String.class);
            StringBuilder finalTiming = timingBuilder.append(existingTiming == null ? "" : existingTiming).append(TimingStats.summary());
            String timingStr = finalTiming.toString();
            store.putString(context, "205", timingStr);
            store.putRiskSize(context, respData.length, forceUpdate ? 1 : 0);

            config.onQueryDone();

            if (respStatus != 0) {
                buildResult = ApiResult.withCode(respStatus);
                int code = buildResult.code;
                return DeviceInfo.withCode(code);
            }
            if (respData.length == 0) {
                buildResult = ApiResult.withCode(-10003);
                int code = buildResult.code;
                return DeviceInfo.withCode(code);
            }
            buildResult = new ApiResult(0, respData);
        }
        int statusCode = buildResult.code;
        if (statusCode != 0) {
            return DeviceInfo.withCode(statusCode);
        }
        long t1 = System.currentTimeMillis();
        NativeResponse nativeResp = sendRequest(context, buildResult.data, 8117, 18117);
        int reqMem = (int) c_2.L(context);
        long sendElapsed = System.currentTimeMillis() - t1;
        // Format "<reqMem>_<sendMs>_<syncDrift>_<forced>", for example "2048_120_35_0".
        String stats = reqMem + "_" + sendElapsed + "_" + syncDrift + "_" + (forceUpdate ? 1 : 0);
        store.putString(context, "202", stats);
        DeviceInfo deviceInfo;
        int respCode = nativeResp.code;
        if (respCode != 0) {
            int respCode2 = nativeResp.subCode;
            int respCode3 = nativeResp.detailCode;
            deviceInfo = new DeviceInfo(respCode, DeviceInfo.defaultMessage, respCode2, respCode3);
        } else {
            byte[] encryptedData = nativeResp.data;
            SparseArray<Object> sa;
            try {
                sa = TNative$aa.b(c_2.I(), encryptedData, 1);
            } catch (Throwable e) {
                return DeviceInfo.withCode(-10007);
            }
            int errorCode = c_2.z(sa);
            if (errorCode != 0) {
                return DeviceInfo.withCode(errorCode);
            }

            // Field 102 decides the outcome. Missing gives -30000. Negative values are shifted by
            // -30000, so -5 becomes -30005. Non-negative with an empty token gives expiry - 10010,
            // so 0 becomes -10010.
            Integer expiry = c_2.g(sa, 102, Integer.class);
            if (expiry == null) {
                deviceInfo = DeviceInfo.withCode(-30000);
            } else if (expiry < 0) {
                deviceInfo = DeviceInfo.withCode(expiry - 30000);
            } else {
                String token = c_2.g(sa, 101, String.class);
                if (token == null) token = "";
                if (TextUtils.isEmpty(token)) {
                    deviceInfo = DeviceInfo.withCode(expiry - 10010);
                } else {
                    String vtyp = c_2.g(sa, 104, String.class);
                    if (vtyp == null) vtyp = "";
                    String vca = c_2.g(sa, 105, String.class);
                    if (vca == null) vca = "";
                    String evk = c_2.g(sa, 106, String.class);
                    if (evk == null) evk = "";
                    Integer interval = c_2.g(sa, 107, Integer.class);
                    String links = c_2.g(sa, 108, String.class);
                    if (links == null) links = "";
                    String extra = c_2.g(sa, 150, String.class);
                    if (extra == null) extra = "";
                    // The server interval has a floor of 3600 s. Example: 7200 stays 7200, while
                    // 600 or a missing value becomes 3600.
                    int ttl = (interval != null && interval >= 3600) ? interval : 3600;
                    long exp = (System.currentTimeMillis() / 1000) + ttl;

                    DeviceInfo.RiskResultBuilder builder = DeviceInfo.builder(0);
                    builder.expireTime = exp;
                    builder.token = token;
                    builder.value104 = vtyp;
                    builder.value105 = vca;
                    builder.value106 = evk;
                    builder.value108 = links;
                    builder.extraInfo = new ExtraInfo(extra);
                    deviceInfo = new DeviceInfo(builder);

                    // Only a complete success is persisted, together with its ttl. Every failure
                    // path leaves the stored entry untouched.
                    store.saveDevice(context, deviceInfo);
                    store.saveInterval(context, ttl);
                }
            }
        }
        return deviceInfo;
    }

    /**
     * Check network connectivity and rate limiting,
     * then call queryServer() and record the outcome.
     */
    public final DeviceInfo fetchSignedResult(Context context, boolean forceUpdate, boolean bypassBackoff, int i) {
        DeviceInfo info;
        boolean connected;

        /* Check network connectivity via ConnectivityManager. */
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                connected = false;
            } else {
                NetworkInfo activeNet = cm.getActiveNetworkInfo();
                if (activeNet == null) {
                    connected = false;
                } else if (!activeNet.isConnected()) {
                    connected = false;
                } else {
                    connected = true;
                }
            }
        } catch (Throwable e) {
            ErrorReporter.getInstance().report("1", Log.getStackTraceString(e));
            // A permission failure mentioning ACCESS_NETWORK_STATE counts as connected, so a
            // missing permission does not block the fetch. Any other failure counts as offline.
            String msg = e.getMessage();
            if (msg != null && msg.contains("ACCESS_NETWORK_STATE")) {
                connected = true;
            } else {
                connected = false;
            }
        }

        if (!connected) {
            return DeviceInfo.withCode(-10012);
        }
        if (!config.disabled) {
            Context ctx = c_2.A();
            boolean proceed;
            boolean timeoutExceeded = Math.abs(
                    System.currentTimeMillis() / 1000 - store.getLong(ctx, "109") / 1000) > 3600;
            if (timeoutExceeded) {
                TimestampLog timestampLog = store.getTimestamps(c_2.A(), 30);
                if (timestampLog.count() != 0) {
                    long rateLimitCount = store.getCounter(c_2.A());
                    boolean allowed;
                    if (rateLimitCount <= 0) {
                        allowed = true;
                    } else {
                        Long lastTimestamp = (Long) timestampLog.times.getLast();
                        long elapsed = Math.abs(System.currentTimeMillis() - lastTimestamp);
                        // The consecutive-failure counter picks the backoff step and is clamped to
                        // the last index. Example: counter 3 gives lower 30 and upper 90, so the
                        // wait is a random 30..90 s. A counter of 12 or more always uses
                        // 4800..7200 s.
                        int stepIdx = rateLimitCount < (long) backoffSteps.length ?
                                (int) rateLimitCount : backoffSteps.length - 1;
                        if (stepIdx >= 1) {
                            int lower = backoffSteps[stepIdx - 1];
                            int upper = backoffSteps[stepIdx];
                            // backoffSteps is public and mutable. Neighbouring steps must be
                            // strictly increasing, or this throws out of fetchSignedResult.
                            if (lower >= upper) {
                                throw new IllegalArgumentException("");
                            }
                            // nextInt(upper - lower + 1) makes both bounds reachable. Each call
                            // draws a fresh delay, so repeated checks can give different answers.
                            int delay = new Random().nextInt(upper - lower + 1) + lower;
                            boolean isWithinWindow = elapsed <= TimeUnit.SECONDS.toMillis(delay);
                            allowed = !isWithinWindow;
                        } else {
                            allowed = true;
                        }
                    }
                    if (!allowed) {
                        // bypassBackoff only overrides the random backoff window. It does not lift
                        // the hourly -30015 throttle or the density check below.
                        proceed = bypassBackoff;
                    } else {
                        Long oldestTimestamp = (Long) timestampLog.times.getFirst();
                        // Density limit: if the log holds at least minCount attempts and the
                        // oldest is younger than refreshIntervalMs (30 min), the fetch is refused.
                        boolean isIngoreableOld = timestampLog.count() >= timestampLog.minCount
                                && Math.abs(System.currentTimeMillis() - oldestTimestamp) < refreshIntervalMs;
                        proceed = !isIngoreableOld;
                    }
                } else {
                    proceed = true;
                }
            } else {
                proceed = false;
            }
            if (!proceed) {
                return DeviceInfo.withCode(-10011);
            }
        }

        // The attempt is logged before the query runs, so failed and throwing queries also count
        // toward the density and backoff checks.
        TimestampLog<Long> timestampLog = store.getTimestamps(c_2.A(), 30);
        timestampLog.add(System.currentTimeMillis());
        store.saveTimestamps(c_2.A(), timestampLog);

        String newIdentity = SessionReader.readSessionKey(context);
        if (!TextUtils.isEmpty(newIdentity)) {
            store.saveString(context, "404", newIdentity, true);
        }

        DataRefresher.prepare(context, store);
        DataRefresher.refreshCaches(context, store);

        SparseArray<Object> initPayload = c_2.I();
        TNative$aa.c(initPayload, context);
        c_2.z(initPayload);

        try {
            // Any throwable becomes -10015, so the throttle, counter and stats bookkeeping below
            // still run.
            DeviceInfo queryResult = queryServer(context, forceUpdate);
            info = queryResult;
        } catch (Throwable e2) {
            info = DeviceInfo.withCode(-10015);
        }

        if (info.code == -30015) {
            store.setThrottleTime(context, System.currentTimeMillis());
        } else if (store.getLong(context, "109") != 0) {
            store.setThrottleTime(context, 0L);
        }

        long curCounter = store.getCounter(context);
        if (info.code >= 0) {
            if (curCounter != 0) {
                store.setCounter(context, 0L);
            }
        } else {
            store.setCounter(context, curCounter + 1);
        }

        // "404" is emptied after the query whenever getKeyD returns something.
        if (!TextUtils.isEmpty(store.getKeyD(context))) {
            store.saveString(context, "404", "", true);
        }

        if (info.code == 0) {
            DataRefresher.finish(context, store);
            if (ProbeGate.instance.shouldProbe(context, store)) {
                // The probe time is recorded only after a successful query and when ProbeGate
                // allows probing.
                store.saveString(context, "112", "" + System.currentTimeMillis(), false);
            }
        }

        int c = info.code;
        int nonce = forceUpdate ? 1 : 0;
        int retries = 0;
        int rl = info.subCode;
        int rs = info.detailCode;
        // Format "code_forced_origin_retries_sub_detail", for example "0_1_2_0_0_0". retries is
        // always 0 here.
        String statsLine = String.format("%d_%d_%d_%d_%d_%d", c, nonce, i, retries, rl, rs);
        store.putString(context, "204", statsLine);
        return info;
    }

    /**
     * Check cache state, optionally request a refresh via handler, wait, and return.
     */
    public final DeviceInfo waitForResult(DeviceInfo cached, Context context, boolean forceUpdate, boolean isMain, int i) {
        synchronized (lock) {
            DeviceInfo current = getCachedResult(context);
            // Identity, not equality: a result only counts as new if refreshLoop stored a
            // different object. The stale object the caller already has is never handed back as
            // fresh.
            if (current != cached && checkCacheState(current) == STATE_VALID) {
                return current;
            }
            synchronized (refreshFlag) {
                boolean refreshing = refreshFlag.get();
                if (!refreshing) {
                    // The flag is set before posting, so a concurrent requestRefresh or
                    // waitForResult sees a refresh in progress and does not queue a second one.
                    refreshFlag.set(true);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            refreshLoop(context, forceUpdate, i);
                        }
                    });
                }
                try {
                    long waitMs = isMain ? config.waitTimeoutMs : 10000L;
                    // wait() releases only refreshFlag's monitor; lock stays held, so other
                    // waitForResult callers queue behind this one. refreshLoop never takes lock,
                    // so it can still finish, clear the flag and wake this thread.
                    refreshFlag.wait(waitMs);
                } catch (InterruptedException e) {
                }
            }
            DeviceInfo result = getCachedResult(context);
            // refreshLoop stores every attempt with force=true, so a failed fetch also replaces
            // the object and ends up here with its error code. If nothing was stored before the
            // timeout or an early wake-up, the cache still holds the caller's object and -10004 is
            // returned.
            if (result != cached) {
                return result;
            }
            return DeviceInfo.withCode(-10004);
        }
    }

    /**
     * Collect framework resource overlays from the process maps, store them, then refresh the result.
     */
    public final void collectEnvironment() {
        Context context = c_2.A();
        DataRefresher.prepare(context, store);
        try {
            // Waits config.startDelayMs before the forced sync. An interrupt just ends the wait
            // early.
            Thread.sleep(config.startDelayMs);
        } catch (InterruptedException e) {
        }

        syncTime(context, 1, true);

        if (FeatureSwitch.instance.isEnabled(extends_.FRAMEWORK_RES.a)) {
            StringBuilder frameworkInfo = new StringBuilder();
            try {
                String mapsContent = new String(BytesFile.readBytes("/proc/self/maps"));
                String[] mapsLines = mapsContent.split("\n");
                Set<String> seenPaths = new HashSet<>();

                for (String line : mapsLines) {
                    // The mapped file path is the last space-separated column. Lines with fewer
                    // than two columns cannot hold one.
                    String[] parts = line.split(" +");
                    if (parts.length < 2) {
                        continue;
                    }

                    String filePath = parts[parts.length - 1].trim();
                    String fileName = null;

                    try {
                        File f = new File(filePath);
                        if (f.exists()) {
                            fileName = f.getName();
                        }
                    } catch (Throwable e) {
                    }

                    // Kept only for existing files whose name contains "res" and ends in ".apk".
                    // The stock framework-res.apk, vendor "mediatek" files, repeated paths and the
                    // two generated overlay packages are skipped.
                    if (fileName == null || !fileName.contains("res") || !fileName.endsWith(".apk")) {
                        continue;
                    }
                    if (fileName.contains("mediatek")) {
                        continue;
                    }
                    if (TextUtils.equals("/system/framework/framework-res.apk", filePath)) {
                        continue;
                    }
                    if (seenPaths.contains(filePath)) {
                        continue;
                    }

                    seenPaths.add(filePath);
                    String pkgName = c_2.j(context, filePath);
                    if (pkgName == null) {
                        continue;
                    }

                    if (TextUtils.equals(pkgName, "android.auto_generated_rro__") || TextUtils.equals(pkgName, "android.overlay")) {
                        continue;
                    }

                    if (frameworkInfo.length() > 0) {
                        frameworkInfo.append(":");
                    }
                    frameworkInfo.append(pkgName);
                }
            } catch (Throwable e) {
            }

            // The overlay list always ends with "," and is followed by the system Resources class
            // name, but only when that is a subclass. Example: "pkg.a:pkg.b," when there is no
            // subclass.
            frameworkInfo.append(",");

            Resources systemRes = Resources.getSystem();
            String frameworkPkg = systemRes.getClass().getName();
            if (!TextUtils.equals("android.content.res.Resources", frameworkPkg)) {
                frameworkInfo.append(frameworkPkg);
            }

            String normalizedInfo = frameworkInfo.toString().replace("(\\|)|\\s*|\t|\r|\n", "");
            store.saveString(context, "405", normalizedInfo, true);
        }
        
        // Runs the normal cache check afterwards, which may block this thread in waitForResult.
        getResult(config.context, false, 0);
    }

    /**
     * Determine the best DeviceInfo to return from cache, requesting
     * a background refresh if necessary.
     */
    public final DeviceInfo getResult(Context context, boolean isMain, int i) {
        DeviceInfo current = getCachedResult(context);
        // getCachedResult does not read config, so calling it before this null check cannot fail
        // on a missing config.
        if (config == null) {
            return DeviceInfo.withCode(-10002);
        }
        int state = checkCacheState(current);
        if (state == STATE_VALID) {
            return current;
        }
        if (state == STATE_STALE_HARD) {
            // Never block the main thread. A refresh is queued and the caller gets -10008 at once.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                requestRefresh();
                return DeviceInfo.withCode(-10008);
            }
            // Worker threads block for a fresh result. forceUpdate is always false on this path.
            return waitForResult(current, context, false, isMain, i);
        }
        if (state == STATE_STALE_SOFT) {
            // Soft-stale: the expired result is still returned, and a single background fetch is
            // started if none is running.
            requestRefresh();
        }
        return current;
    }

    /**
     * Request a background refresh if none is already in progress.
     */
    public final void requestRefresh() {
        // Sending only when the flag was clear keeps at most one message-2 fetch pending. The
        // handler clears the flag when it is done.
        synchronized (refreshFlag) {
            boolean refreshing = refreshFlag.get();
            if (refreshing) {
                return;
            }
            refreshFlag.set(true);
            int msgType = 2;
            handler.sendEmptyMessage(msgType);
        }
    }

    /**
     * Fetch a result up to the configured retry count, then wake up waiting callers.
     */
    public final void refreshLoop(Context context, boolean forceUpdate, int origin) {
        // A pending force request lets every retry skip the backoff window. It is cleared once,
        // after all attempts.
        boolean gate = store.hasForceRequest(context);
        for (int attempt = 0; attempt < this.config.retryCount; attempt++) {
            DeviceInfo result = fetchSignedResult(context, forceUpdate, gate, origin);
            // Forced store: failures replace the cache too, which is what lets waiters in
            // waitForResult notice that an attempt has finished.
            storeResult(result, true);
            int status = result.code;
            // Stop on success or -30014. Any other code is retried up to config.retryCount times.
            // With a count of 0 or less nothing is fetched, but the flag is still cleared below.
            boolean done = status == 0 || status == -30014;
            if (done) {
                break;
            }
        }
        if (gate) {
            store.setForceRequest(context, false);
        }
        // Clearing the flag and notifying must happen under refreshFlag's monitor, or a waiter
        // could miss the wake-up and sleep until its timeout.
        synchronized (refreshFlag) {
            refreshFlag.set(false);
            refreshFlag.notifyAll();
        }
    }

    /**
     * Cache the result; unless forced, only successful results replace the cached one.
     */
    public final void storeResult(DeviceInfo result, boolean force) {
        synchronized (cachedResult) {
            // null is ignored. Unless forced, only a code-0 result replaces the cache.
            if (result != null && (force || result.code == 0)) {
                cachedResult.set(result);
            }
        }
    }

    public final void setProbeFlags(boolean isMain) {
        this.config.prepare();
        FeatureSwitch fs = FeatureSwitch.instance;
        fs.setOverride(extends_.IMEI.a, 1);
        fs.setOverride(extends_.MAC.a, 1);
        fs.setOverride(extends_.PKG_LIST.a, 1);
        fs.setOverride(extends_.IMSI.a, 1);
        int physDisplay = config.physicalDisplay ? 1 : 0;
        fs.setOverride(extends_.PHYSICAL_DISPLAY.a, physDisplay);

        // The parameter receives forceUpdate from syncTime. Forced syncs switch these probes on,
        // non-forced ones switch them off.
        fs.setForced(extends_.FILES1.a, isMain ? 1 : 0);
        fs.setForced(extends_.ROOT.a, isMain ? 1 : 0);
        fs.setForced(extends_.DUAL_APP.a, isMain ? 1 : 0);
        fs.setForced(extends_.INJECT.a, isMain ? 1 : 0);
        fs.setForced(extends_.HOOK_FRAMEWORK.a, isMain ? 1 : 0);
        fs.setForced(extends_.RISK_PROCESS.a, isMain ? 1 : 0);
        fs.setForced(extends_.VPN.a, isMain ? 1 : 0);
        fs.setForced(extends_.PROXY.a, isMain ? 1 : 0);
        fs.setForced(extends_.PKG_LIST_2.a, isMain ? 1 : 0);

        // PKG_LIST's forced value depends only on ProbeGate, not on the parameter.
        if (!ProbeGate.instance.shouldProbe(c_2.A(), this.store)) {
            fs.setForced(extends_.PKG_LIST.a, 0);
        } else {
            fs.setForced(extends_.PKG_LIST.a, 1);
        }
    }

    public class RefreshHandler extends Handler {
        public Context context;

        public RefreshHandler(Looper looper, Context context) {
            super(looper);
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            System.currentTimeMillis();
            int what = msg.what;
            if (what == 1) {
                // Message 1 runs the full getResult path as a main-caller with origin 3. It may
                // block this handler thread in waitForResult.
                fetchResultWithRetry(RiskChecker.this, this.context, true, 3);
            } else if (what == 2) {
                // Message 2 comes from requestRefresh: one forced fetch, no retries.
                DeviceInfo result = fetchSignedResult(this.context, true, false, 2);
                // Non-forced store: a failed fetch leaves the previous cached result in place.
                applyResult(RiskChecker.this, result, false);
                synchronized (getRefreshFlag(RiskChecker.this)) {
                    getRefreshFlag(RiskChecker.this).set(Boolean.FALSE);
                    getRefreshFlag(RiskChecker.this).notifyAll();
                }
            }
        }
    }

}
