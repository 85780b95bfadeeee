/*
 * Persists a config object of type finally_ as a single byte file in the app's private "turingfd"
 * directory, and reads values back from it. Every getter calls load, which re-reads and parses the
 * file on each call, so getters see the latest save or clear without any in-memory copy. A
 * missing, unreadable or unparsable file makes load return null, and each getter then falls back
 * to a fixed default. Callers use the shared static instance.
 */
package app.risk;

import android.content.Context;

import com.tencent.turingcam.c_2;
import com.tencent.turingcam.finally_;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ConfigCache {
    public static ConfigCache instance = new ConfigCache();

    public void clear(Context context) {
        try {
            new File(getFilePath(context)).delete();
        } catch (Throwable e) {
        }
    }

    public void save(Context context, finally_ config) {
        byte[] data = config.c();
        BytesFile.write(getFilePath(context), data);
    }

    public Map<Integer, Integer> getSwitchMap(Context context) {
        finally_ load = instance.load(context);
        HashMap<Integer, Integer> empty = new HashMap<>();
        if (load == null) {
            return empty;
        }
        Map<Integer, Integer> map = load.e;
        if (map == null) {
            return empty;
        }
        return map;
    }

    /**
     * Returns "" when no config can be loaded; otherwise the a and c fields joined by an
     * underscore.
     */
    public String getKey(Context context) {
        StringBuilder sb = new StringBuilder();
        finally_ load = instance.load(context);
        if (load != null) {
            sb.append(load.a);
            sb.append("_");
            sb.append(load.c);
        }
        return sb.toString();
    }

    public String getFilePath(Context context) {
        File dir = context.getDir("turingfd", 0);
        // An empty path makes later reads fail, so load returns null and the getters use their
        // defaults.
        if (dir == null) {
            return "";
        }
        File file = new File(dir.getAbsolutePath() + File.separator + "12");
        if (!file.exists() && !file.mkdirs()) {
            return "";
        }
        // The file name is the value of c_2.a followed by "_mfaFull_1".
        return file.getAbsolutePath() + File.separator + c_2.a + "_mfaFull_" + 1;
    }

    public long getExpireSeconds(Context context) {
        finally_ load = instance.load(context);
        if (load == null) {
            return 57600L;
        }
        long seconds = load.f;
        // A stored value of zero or less is ignored, and the default of 57600 seconds (16 hours)
        // is used.
        if (seconds <= 0) {
            return 57600L;
        }
        return seconds;
    }

    public long getTtlMillis(Context context) {
        finally_ load = instance.load(context);
        if (load == null) {
            return 0L;
        }
        Map<String, String> map = load.g;
        if (map == null) {
            return 0L;
        }
        if (!map.containsKey("1")) {
            return 0L;
        }
        long millis = 0;
        try {
            // The value under key "1" is read as hours: "2" gives 2 * 3600 * 1000 = 7,200,000 ms.
            // A non-numeric value throws here and leaves 0.
            millis = ((long) (Long.valueOf(map.get("1")) * 3600)) * 1000;
        } catch (Throwable e) {
        }
        return millis;
    }

    /**
     * Any failure while reading or parsing yields null, and callers treat null as having no cached
     * config.
     */
    public final finally_ load(Context context) {
        try {
            finally_ config = new finally_();
            config.a(new ByteReader(BytesFile.read(getFilePath(context))));
            return config;
        } catch (Throwable e) {
            return null;
        }
    }
}
