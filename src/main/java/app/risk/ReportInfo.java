/*
 * Immutable-by-convention set of report settings copied from a Builder, plus toKey, which flattens
 * them into one underscore-joined string.
 */
package app.risk;

public class ReportInfo {

    public long timestamp;

    public boolean enabled;

    public int level;

    public long startTime;

    public long endTime;

    public int interval;

    public int limit;

    public ReportInfo(Builder builder) {
        this.timestamp = builder.timestamp;
        this.enabled = builder.enabled;
        this.level = builder.level;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.interval = builder.interval;
        this.limit = builder.limit;
    }

    /**
     * Note that limit comes before interval here. With Builder defaults this gives
     * "-1_1_-1_-1_-1_0_0", and enabled=false would put "2" in the second slot.
     */
    public String toKey() {
        return this.timestamp + "_" + (this.enabled ? "1" : "2") + "_" + this.level + "_" + this.startTime + "_" + this.endTime + "_" + this.limit + "_" + this.interval;
    }

    public static final class Builder {

        public long timestamp;

        public boolean enabled;

        public int level;

        public long startTime;

        public long endTime;

        public int interval;

        public int limit;

        /**
         * -1 marks an unset time or level, while interval and limit default to 0 and enabled
         * defaults to true.
         */
        public Builder() {
            this.timestamp = -1L;
            this.enabled = true;
            this.level = -1;
            this.startTime = -1L;
            this.endTime = -1L;
            this.interval = 0;
            this.limit = 0;
        }
    }
}
