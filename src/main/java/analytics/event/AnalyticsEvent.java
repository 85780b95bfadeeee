/*
 * Carries the fields shared by all analytics events (an id, a millisecond timestamp and a list of
 * schema payloads) and writes the id and timestamp into a key/value payload. Subclasses extend the
 * self-typed Builder, whose constructor fills in defaults, and pass it to this constructor, which
 * checks and copies its fields.
 */
package analytics.event;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import common.IdGenerator;
import common.Preconditions;
import payload.MapPayload;
import payload.SchemaPayload;

public class AnalyticsEvent {

    public final String eventId;

    public final long timestamp;

    public final List<SchemaPayload> customParams;

    /**
     * A null param list or a null or empty id fails through Preconditions; the Builder's defaults
     * pass these checks unless a caller overwrites the public builder fields.
     */
    public AnalyticsEvent(Builder<?> builder) {
        Preconditions.checkNotNull(Builder.getCustomParams(builder));
        Preconditions.checkNotNull(Builder.getEventId(builder));
        Preconditions.checkArgument(!Builder.getEventId(builder).isEmpty(), "eventId cannot be empty");
        customParams = Builder.getCustomParams(builder);
        timestamp = Builder.getTimestamp(builder);
        eventId = Builder.getEventId(builder);
    }

    /**
     * Adds the id under "ei" and the timestamp as a decimal string under "ts" (1234 becomes
     * "1234"), then returns the same payload object so a subclass can finish its map with it.
     */
    public MapPayload fillParams(MapPayload params) {
        params.addEntry("ei", getEventId());
        params.addEntry("ts", Long.toString(getTimestamp()));
        return params;
    }

    public String getEventId() {
        return eventId;
    }

    public List<SchemaPayload> getCustomParams() {
        // Each call returns a new ArrayList, so a caller changing it leaves the event's list
        // untouched.
        return new ArrayList<>(customParams);
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * T is the concrete builder type; self() returns it so setTimestamp and subclass setters chain
     * without casts.
     */
    public static abstract class Builder <T extends Builder<T>> {

        public String eventId;

        public List<SchemaPayload> customParams;

        public long timestamp;

        public static List getCustomParams(Builder builder) {
            return builder.customParams;
        }

        public static String getEventId(Builder builder) {
            return builder.eventId;
        }

        public static long getTimestamp(Builder builder) {
            return builder.timestamp;
        }

        public Builder() {
            customParams = new LinkedList<>();
            timestamp = System.currentTimeMillis();
            eventId = IdGenerator.generateId();
        }

        public abstract T self();

        public T setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return self();
        }
    }
}
