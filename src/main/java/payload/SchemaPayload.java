/*
 * A payload that must carry a non-empty schema under "sa" and may carry a date under "dt"; its
 * string form and checksum come from IdGenerator.fromMap over that map.
 */
package payload;

import java.util.HashMap;
import java.util.Map;

import common.IdGenerator;
import common.Logger;
import common.Preconditions;

public class SchemaPayload
implements Payload {
    public final String tag = SchemaPayload.class.getSimpleName();
    public final HashMap<String, Object> data;

    /**
     * Validates the schema at construction, so a null or empty schema throws; a null date just
     * leaves "dt" out.
     */
    public SchemaPayload(String schema, Object date) {
        this.data = new HashMap();
        this.setSchema(schema);
        this.setDate(date);
    }

    @Override
    public long getChecksum() {
        return IdGenerator.checksum(this.toString());
    }

    /**
     * Only logs; entries change through setSchema, setDate or the live map from getData.
     */
    @Override
    @Deprecated
    public void addEntry(String key, String value) {
        Logger.log(this.tag, "Payload: add(String, String) method called - Doing nothing.");
    }

    public SchemaPayload setDate(Object dt) {
        if (dt == null) {
            return this;
        }
        this.data.put("dt", dt);
        return this;
    }

    @Override
    public Map<String, Object> getData() {
        return this.data;
    }

    public SchemaPayload setSchema(String schema) {
        Preconditions.checkNotNull(schema, "schema cannot be null");
        Preconditions.checkArgument(!schema.isEmpty(), "schema cannot be empty.");
        this.data.put("sa", schema);
        return this;
    }

    @Override
    public String toString() {
        return IdGenerator.fromMap(this.data).toString();
    }
}
