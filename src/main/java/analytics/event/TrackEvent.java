/*
 * Builds a track event from a fluent builder and flattens it into a payload of short keys. The
 * chain is newBuilder(), then any setters, then build(), which hands the builder to the
 * constructor; the base class validates the id and param list before each track field is copied.
 * toParams() then writes the track fields, picks one of two device id keys, and finishes with the
 * base id and timestamp through fillParams.
 */
package analytics.event;

import android.text.TextUtils;

import payload.MapPayload;

public class TrackEvent extends AnalyticsEvent {

    public final String transactionId;

    public final String primaryDeviceId;

    public final String deviceId;

    public final String eventName;

    public final String pageView;

    public final String pageName;

    public final String sessionId;

    public final String mediaSource;

    public final String effectiveConnectionType;

    public final int batteryLevel;


    /**
     * super(builder) runs first, so a null or empty event id fails before any track field is read.
     */
    public TrackEvent(TrackEventBuilder<?> builder) {
        super(builder);
        transactionId = TrackEventBuilder.getTransactionId( builder);
        deviceId = TrackEventBuilder.getDeviceId(builder);
        primaryDeviceId = TrackEventBuilder.getPrimaryDeviceId(builder);
        eventName = TrackEventBuilder.getEventName( builder);
        pageView = TrackEventBuilder.getPageView( builder);
        pageName = TrackEventBuilder.getPageName( builder);
        sessionId = TrackEventBuilder.getSessionId( builder);
        mediaSource = TrackEventBuilder.getMediaSource( builder);
        effectiveConnectionType = TrackEventBuilder.getEffectiveConnectionType( builder);
        batteryLevel = TrackEventBuilder.getBatteryLevel(builder);
    }

    /**
     * Creates a fresh payload on each call; the keys go in as event name, transaction, device,
     * page view, page name, session, media, connection type and battery, then the base "ei" and
     * "ts".
     */
    public MapPayload toParams() {
        MapPayload params = new MapPayload();
        params.addEntry("en", eventName);
        params.addEntry("ti", transactionId);
        // The primary device id takes precedence over the plain device id
        if (!TextUtils.isEmpty(primaryDeviceId)) {
            params.addEntry("fdId", primaryDeviceId);
        } else {
            params.addEntry("di", deviceId);
        }
        params.addEntry("pv", pageView);
        params.addEntry("pn", pageName);
        params.addEntry("si", sessionId);
        params.addEntry("ms", mediaSource);
        params.addEntry("ect", effectiveConnectionType);
        // Battery goes in through putValue as an int and is 0 when setBatteryLevel was never
        // called.
        params.putValue("br", batteryLevel);

        return fillParams(params);
    }

    /**
     * The wildcard return type still lets setters chain, because each setter returns the builder
     * and the chain can end in build().
     */
    public static TrackEventBuilder<?> newBuilder() {
        return new ConcreteBuilder();
    }

    /**
     * Closes the recursive generic by naming itself as T, so self() is a plain this.
     */
    public static class ConcreteBuilder extends TrackEventBuilder<ConcreteBuilder> {
        @Override
        public ConcreteBuilder self() {
            return this;
        }
    }

    /**
     * The fields are public and are read back through the static getters by the TrackEvent
     * constructor; every string starts as null, and only batteryLevel gets an explicit default.
     */
    public static abstract class TrackEventBuilder<T extends TrackEventBuilder<T>> extends AnalyticsEvent.Builder<T> {

        public String transactionId;

        public String primaryDeviceId;

        public String deviceId;

        public String eventName;

        public String pageView;

        public String pageName;

        public String sessionId;

        public String mediaSource;

        public String effectiveConnectionType;

        public int batteryLevel;


        public static String getTransactionId(TrackEventBuilder builder) {
            return builder.transactionId;
        }

        public static int getBatteryLevel(TrackEventBuilder builder) {
            return builder.batteryLevel;
        }

        public static String getDeviceId(TrackEventBuilder builder) {
            return builder.deviceId;
        }

        public static String getPrimaryDeviceId(TrackEventBuilder builder) {
            return builder.primaryDeviceId;
        }

        public static String getEventName(TrackEventBuilder builder) {
            return builder.eventName;
        }

        public static String getPageView(TrackEventBuilder builder) {
            return builder.pageView;
        }

        public static String getPageName(TrackEventBuilder builder) {
            return builder.pageName;
        }

        public static String getSessionId(TrackEventBuilder builder) {
            return builder.sessionId;
        }

        public static String getMediaSource(TrackEventBuilder builder) {
            return builder.mediaSource;
        }

        public static String getEffectiveConnectionType(TrackEventBuilder builder) {
            return builder.effectiveConnectionType;
        }

        /**
         * super() assigns the base id, timestamp and empty param list before batteryLevel is set
         * to 0.
         */
        public TrackEventBuilder() {
            super();
            batteryLevel = 0;
        }

        public T setBatteryLevel(int batteryLevel) {
            this.batteryLevel = batteryLevel;
            return self();
        }

        public T setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return self();
        }

        public T setEffectiveConnectionType(String effectiveConnectionType) {
            this.effectiveConnectionType = effectiveConnectionType;
            return self();
        }

        /**
         * Each call makes a new TrackEvent from the builder's current values; events built from
         * one builder share its eventId and timestamp unless those are changed, because both are
         * fixed when the builder is constructed.
         */
        public TrackEvent build() {
            return new TrackEvent(this);
        }

        public T setEventName(String eventName) {
            this.eventName = eventName;
            return self();
        }

        public T setPrimaryDeviceId(String primaryDeviceId) {
            this.primaryDeviceId = primaryDeviceId;
            return self();
        }

        public T setMediaSource(String mediaSource) {
            this.mediaSource = mediaSource;
            return self();
        }

        public T setPageName(String pageName) {
            this.pageName = pageName;
            return self();
        }

        public T setPageView(String pageView) {
            this.pageView = pageView;
            return self();
        }

        public T setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return self();
        }

        public T setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return self();
        }
    }
}
