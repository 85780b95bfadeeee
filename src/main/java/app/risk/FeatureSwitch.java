/*
 * Keeps an integer switch per data type, where 0 means disabled and a missing or nonzero entry
 * means enabled. refresh fetches a new config through the native layer and the RiskChecker in
 * client, but only once the cached one is older than its expiry; it then saves the config to
 * ConfigCache or clears the cache. rebuild recomputes switches from the defaults, the cached
 * config, overrides and forced values, so it must run after refresh for new server values to take
 * effect. client must be set before refresh. Both methods synchronize on the instance.
 */
package app.risk;

import android.content.Context;
import android.util.SparseArray;

import com.tencent.turingcam.c_2;
import com.tencent.turingcam.extends_;
import com.tencent.turingcam.finally_;
import com.tencent.turingcam.package_;
import com.tencent.turingfd.sdk.mfa.TNative$aa;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class FeatureSwitch {

    public static FeatureSwitch instance = new FeatureSwitch();

    /**
     * Filled once in the static block below. Some types are added only for particular values of
     * c_2.a.
     */
    public static Map<Integer, Integer> defaultSwitches = new HashMap<>();

    public ClientHolder client;

    public Map<Integer, Integer> switches = new HashMap<>();

    public Map<Integer, Integer> overrides = new HashMap<>();

    public Map<Integer, Integer> forced = new HashMap<>();

    /**
     * Despite the name, this collects the keys whose value is 0 (disabled) into a comma-separated
     * string. For example, {5:0, 7:1, 9:0} gives "5,9", in HashSet order. A comma is added only
     * while more keys remain, so there is no trailing comma, and an empty set gives "".
     */
    public String enabledSwitchKeys() {
        HashSet<Integer> zeroKeys = new HashSet<>();
        for (Integer key : this.switches.keySet()) {
            if (this.switches.get(key).intValue() == 0) {
                zeroKeys.add(key);
            }
        }
        Iterator<Integer> it = zeroKeys.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
            StringBuilder sb = stringBuilder;
            if (!it.hasNext()) {
                return sb.toString();
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("");
            sb2.append(it.next().intValue());
            sb2.append(it.hasNext() ? "," : "");
            stringBuilder = sb.append(sb2.toString());
        }
    }

    public String getCacheKey(Context context) {
        return ConfigCache.instance.getKey(context);
    }

    static {
        defaultSwitches.put(extends_.FILES2.a, 0);
        defaultSwitches.put(10002, 0);
        // Type 10002 defaults to 0, but for this c_2.a value it is set to 1.
        if (c_2.a == 108098) {
            defaultSwitches.put(10002, 1);
        }
        if (c_2.a == 105668) {
            defaultSwitches.put(extends_.FILES1.a, 0);
        }
        if (c_2.a == 105928) {
            defaultSwitches.put(extends_.PHYSICAL_DISPLAY.a, 0);
            defaultSwitches.put(extends_.FILES1.a, 0);
        }
        if (c_2.a == 108168) {
            defaultSwitches.put(extends_.PHYSICAL_DISPLAY.a, 0);
            defaultSwitches.put(extends_.FILES1.a, 0);
            defaultSwitches.put(extends_.IMEI.a, 0);
        }
        defaultSwitches.put(10001, 0);
        defaultSwitches.put(extends_.PKG_LIST.a, 0);
        defaultSwitches.put(extends_.PKG_LIST_2.a, 0);
    }

    public void setOverride(int type, int value) {
        this.overrides.put(type, value);
    }

    /**
     * A type with no entry counts as enabled.
     */
    public boolean isEnabled(int type) {
        if (!this.switches.containsKey(type)) {
            return true;
        }
        return this.switches.get(Integer.valueOf(type)).intValue() != 0;
    }

    /**
     * expire is a past fetch time in milliseconds. Math.abs means a timestamp in the future also
     * counts as elapsed time. With the default 57600 seconds, more than 57,600,000 ms must pass;
     * otherwise this returns false without any request.
     */
    public synchronized boolean refresh(Context context, int mode, String userId, long expire, String subScene) {
        long expireSeconds = ConfigCache.instance.getExpireSeconds(context);
        long elapsed = Math.abs(System.currentTimeMillis() - expire);
        boolean refreshed = false;
        if (elapsed <= expireSeconds * 1000L) {
            return false;
        }
        byte[] request = new byte[0];
        HashMap<String, String> params = new HashMap<>();
        params.put("1", c_2.n("").append(c_2.a).toString());
        params.put("101", userId);
        params.put("2002", ConfigCache.instance.getFilePath(context));
        params.put("207", subScene);
        SparseArray<Object> response = null;
        boolean collected;
        try {
            response = TNative$aa.e(c_2.I(), context, params, mode);
            collected = true;
        } catch (Throwable e) {
            collected = false;
        }
        // Only a native result whose status is 0 supplies request bytes. A throw or a nonzero
        // status leaves the request empty, and refresh returns false.
        if (collected && c_2.z(response) == 0) {
            request = c_2.u(response);
        }
        if (request.length != 0) {
            NativeResponse result = RiskChecker.sendRequest(this.client.client, context, request, 8119, 18119);
            byte[] body;
            if (result.code != 0) {
                body = new byte[0];
            } else {
                body = result.data;
            }
            finally_ received = null;
            boolean decoded = true;
            // Mode 1 decrypts the body natively, mode 0 uses it as is, and any other mode empties
            // it. A decrypt failure skips parsing, so nothing is stored.
            if (mode == 1) {
                SparseArray<Object> decrypted = null;
                try {
                    decrypted = TNative$aa.f(c_2.I(), body, mode);
                } catch (Throwable e) {
                    decoded = false;
                }
                if (decoded) {
                    body = c_2.u(decrypted);
                }
            } else if (mode != 0) {
                body = new byte[0];
            }
            if (decoded) {
                try {
                    package_ packet = new package_();
                    ByteReader reader = new ByteReader(body);
                    packet.a = reader.readInt(packet.a, 0, true);
                    packet.b = (finally_) reader.readStruct(package_.d, 1, false);
                    packet.c = reader.readString(packet.c, 2, true);
                    int code = packet.a;
                    // A negative code leaves received null, so the cache stays untouched and false
                    // is returned. Code 1, or a missing struct, yields an empty finally_, which is
                    // handled like any received config in the step below.
                    if (code >= 0) {
                        if (code == 1) {
                            received = new finally_();
                        } else {
                            finally_ config = packet.b;
                            if (config == null) {
                                received = new finally_();
                            } else {
                                // throws when the switch map is missing, which rejects the config
                                for (Integer key : config.e.keySet()) {
                                }
                                Map<String, String> extras = config.g;
                                if (extras != null) {
                                    for (String key : extras.keySet()) {
                                    }
                                }
                                received = config;
                            }
                        }
                    }
                } catch (Throwable e) {
                    received = null;
                }
            }
            // refreshed becomes true whether the cache was saved or cleared. A config with a null
            // or empty switch map deletes the cache file.
            if (received != null) {
                Map<Integer, Integer> switchMap = received.e;
                ConfigCache cache = ConfigCache.instance;
                if (switchMap != null && switchMap.size() != 0) {
                    cache.save(context, received);
                } else {
                    cache.clear(context);
                }
                refreshed = true;
            }
        }
        return refreshed;
    }

    public void setForced(int type, int value) {
        this.forced.put(type, value);
    }

    /**
     * Layers are applied in order, with later layers winning: defaults, then the cached map, then
     * overrides, then forced. An override or forced value is applied only if the type is still
     * enabled at that point. For example, default {X:0} with override {X:1} leaves X at 0, and an
     * override to 0 then blocks any forced value for X.
     */
    public synchronized void rebuild(Context context) {
        this.switches.clear();
        for (Integer num : defaultSwitches.keySet()) {
        }
        this.switches.putAll(defaultSwitches);
        Map<Integer, Integer> switchMap = ConfigCache.instance.getSwitchMap(context);
        for (Integer num2 : switchMap.keySet()) {
        }
        this.switches.putAll(switchMap);
        for (Integer num3 : this.overrides.keySet()) {
            int intValue = num3.intValue();
            if (isEnabled(intValue)) {
                this.switches.put(Integer.valueOf(intValue), this.overrides.get(Integer.valueOf(intValue)));
            }
        }
        for (Integer num4 : this.forced.keySet()) {
            int intValue2 = num4.intValue();
            if (isEnabled(intValue2)) {
                this.switches.put(Integer.valueOf(intValue2), this.forced.get(Integer.valueOf(intValue2)));
            }
        }
        // While PKG_LIST is enabled, PKG_LIST_HASH and PKG_LIST_2 are set to 0 after every other
        // layer, so nothing can enable them.
        if (isEnabled(extends_.PKG_LIST.a)) {
            this.switches.put(extends_.PKG_LIST_HASH.a, 0);
            this.switches.put(extends_.PKG_LIST_2.a, 0);
        }
        for (Integer num5 : this.switches.keySet()) {
        }
    }
}
