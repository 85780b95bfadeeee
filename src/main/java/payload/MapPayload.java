/*
 * Collects key-value pairs in a HashMap and derives both its string form and checksum from
 * IdGenerator.fromMap over the current entries, so both reflect whatever the map holds at call
 * time.
 */
package payload;

import java.util.HashMap;
import java.util.Map;

import common.IdGenerator;
import common.Logger;

public class MapPayload
implements Payload {
    public final String tag = MapPayload.class.getSimpleName();
    public final HashMap<String, Object> data;

    public MapPayload() {
        this.data = new HashMap();
    }

    @Override
    public long getChecksum() {
        return IdGenerator.checksum(this.toString());
    }

    @Override
    public void addEntry(String key, String value) {
        // Null and empty strings are logged and skipped rather than stored.
        if (value == null || value.isEmpty()) {
            Logger.log(this.tag, "The keys value is empty, returning without adding key: " + key);
            return;
        }
        this.data.put(key, value);
    }

    @Override
    public Map getData() {
        return this.data;
    }

    /**
     * Unlike addEntry, any non-null object is stored, empty strings included.
     */
    public void putValue(String key, Object value) {
        if (value == null) {
            Logger.log(this.tag, "The keys value is empty, returning without adding key: " + key);
            return;
        }
        this.data.put(key, value);
    }

    public void putAll(Map<String, Object> map) {
        if (map == null) {
            Logger.log(this.tag, "Map passed in is null, returning without adding map.");
            return;
        }
        // Copies every entry as given, with no per-value null or empty check.
        this.data.putAll(map);
    }

    @Override
    public String toString() {
        return IdGenerator.fromMap(this.data).toString();
    }
}
