// Stand-in for the Tencent TuringCam SDK's utility class (closed SDK, not served): the product id, the app context,
// the result bags the TNative$aa bridge fills, and the device checks the risk request carries. Each check reports what
// this device shows (settings, battery broadcast, /proc, package manager); nothing is sent anywhere.
package com.tencent.turingcam;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.BatteryManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class c_2 {

    /** The product id this SDK build serves (part of the config file name and of every request). */
    public static int a = 105668;

    /** Keys of a result bag: status (0 = ok) and data bytes. */
    static final int STATUS = 0;
    static final int DATA = 1;

    private static final String[] HOOK_CLASSES = {
            "de.robv.android.xposed.XposedBridge",
            "de.robv.android.xposed.XposedHelpers",
            "com.saurik.substrate.MS",
    };

    private static final String[] INJECTED_LIBS = {"frida", "xposed", "substrate", "edxp", "lsposed", "riru", "gadget"};

    private static Context context;

    public static void remember(Context ctx) {
        if (ctx != null && context == null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /** The application context: the one a Turing call was given, else the running application. */
    public static Context A() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                remember((Context) app);
            } catch (ReflectiveOperationException e) {
                // stays null
            }
        }
        return context;
    }

    public static StringBuilder n(String start) {
        return new StringBuilder(start);
    }

    /** A fresh result bag. */
    public static SparseArray<Object> I() {
        return new SparseArray<>();
    }

    /** The bag's status; a bag nobody filled counts as failed (-1). */
    public static int z(SparseArray<Object> bag) {
        Integer status = g(bag, STATUS, Integer.class);
        return status == null ? -1 : status;
    }

    /** The bag's data, empty when there is none. */
    public static byte[] u(SparseArray<Object> bag) {
        byte[] data = g(bag, DATA, byte[].class);
        return data == null ? new byte[0] : data;
    }

    /** The bag's value under key when it is of the given type, else null. */
    public static <T> T g(SparseArray<Object> bag, int key, Class<T> type) {
        if (bag == null) {
            return null;
        }
        Object value = bag.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** The device id this app can read (Settings.Secure.ANDROID_ID). */
    public static String X(Context ctx) {
        remember(ctx);
        try {
            return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Libraries of known injection tools mapped into this process, comma-separated; "" when none. */
    public static String i(Context ctx) {
        remember(ctx);
        Set<String> found = new LinkedHashSet<>();
        for (String line : readLines("/proc/self/maps")) {
            String[] parts = line.trim().split(" +");
            String path = parts[parts.length - 1];
            String lower = path.toLowerCase(Locale.ROOT);
            for (String lib : INJECTED_LIBS) {
                if (lower.contains(lib)) {
                    found.add(path);
                }
            }
        }
        return TextUtils.join(",", found);
    }

    /** How many hook frameworks are present: their classes loadable here, or their libraries mapped in. */
    public static int W(Context ctx) {
        remember(ctx);
        int count = 0;
        for (String name : HOOK_CLASSES) {
            try {
                Class.forName(name, false, ClassLoader.getSystemClassLoader());
                count++;
            } catch (Throwable e) {
                // not present
            }
        }
        if (!TextUtils.isEmpty(i(ctx))) {
            count++;
        }
        return count;
    }

    private static Intent battery(Context ctx) {
        remember(ctx);
        try {
            return ctx.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Throwable e) {
            return null;
        }
    }

    /** What the device is plugged into (BatteryManager.BATTERY_PLUGGED_*, 0 = battery), -1 when unknown. */
    public static int P(Context ctx) {
        Intent status = battery(ctx);
        return status == null ? -1 : status.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
    }

    /** Charging state (BatteryManager.BATTERY_STATUS_*), -1 when unknown. */
    public static int H(Context ctx) {
        Intent status = battery(ctx);
        return status == null ? -1 : status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    }

    /** Battery level in percent, -1 when unknown. */
    public static int U(Context ctx) {
        Intent status = battery(ctx);
        if (status == null) {
            return -1;
        }
        int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /** MD5 (hex) of this app's first signing certificate, "" when there is none. */
    @SuppressWarnings("deprecation")
    public static String S(Context ctx) {
        remember(ctx);
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /** Whether an HTTP proxy is set for this process or the system. */
    @SuppressWarnings("deprecation")
    public static boolean D(Context ctx) {
        remember(ctx);
        String host = System.getProperty("http.proxyHost");
        if (TextUtils.isEmpty(host)) {
            host = android.net.Proxy.getDefaultHost();
        }
        return !TextUtils.isEmpty(host);
    }

    /** Memory still available to the device, in MB; when the system does not tell, this process's free heap. */
    public static long L(Context ctx) {
        remember(ctx);
        try {
            ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(info);
            if (info.availMem > 0) {
                return info.availMem / (1024 * 1024);
            }
        } catch (Throwable e) {
            // fall through
        }
        Runtime runtime = Runtime.getRuntime();
        return (runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()) / (1024 * 1024);
    }

    /** Package name of the apk at path, null when it cannot be read. */
    public static String j(Context ctx, String path) {
        remember(ctx);
        try {
            PackageInfo info = ctx.getPackageManager().getPackageArchiveInfo(path, 0);
            return info == null ? null : info.packageName;
        } catch (Throwable e) {
            return null;
        }
    }

    /** The processes this app can see in /proc. */
    public static List<ProcessInfo> Q() {
        List<ProcessInfo> processes = new ArrayList<>();
        File[] dirs = new File("/proc").listFiles();
        if (dirs == null) {
            return processes;
        }
        for (File dir : dirs) {
            if (dir.getName().matches("\\d+")) {
                ProcessInfo process = B(Integer.parseInt(dir.getName()));
                if (process != null) {
                    processes.add(process);
                }
            }
        }
        return processes;
    }

    /** The process with this pid (-1 = this process), null when /proc does not show it. */
    public static ProcessInfo B(int pid) {
        String dir = "/proc/" + (pid == -1 ? "self" : String.valueOf(pid));
        List<String> stat = readLines(dir + "/stat");
        if (stat.isEmpty()) {
            return null;
        }
        String line = stat.get(0);
        int open = line.indexOf('(');
        int close = line.lastIndexOf(')');
        if (open < 0 || close < open) {
            return null;
        }
        ProcessInfo process = new ProcessInfo();
        try {
            process.pid = Integer.parseInt(line.substring(0, open).trim());
            String[] rest = line.substring(close + 1).trim().split(" +");
            process.state = rest[0];
            process.parentPid = Integer.parseInt(rest[1]);
        } catch (RuntimeException e) {
            return null;
        }
        process.name = line.substring(open + 1, close);
        List<String> cmdline = readLines(dir + "/cmdline");
        if (!cmdline.isEmpty()) {
            String command = cmdline.get(0).split("\u0000")[0].trim();
            if (!command.isEmpty()) {
                process.name = command;
            }
        }
        for (String statusLine : readLines(dir + "/status")) {
            if (statusLine.startsWith("Uid:")) {
                try {
                    process.uid = Integer.parseInt(statusLine.substring(4).trim().split("\\s+")[0]);
                } catch (RuntimeException e) {
                    // stays -1
                }
            }
        }
        return process;
    }

    private static List<String> readLines(String path) {
        try {
            return Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return new ArrayList<>();
        }
    }
}
