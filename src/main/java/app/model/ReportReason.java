/*
 * Fixed list of report reasons, each pairing an int code with a label, built once in the static
 * block.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ReportReason {

    public int code;
    public String label;

    /**
     * Filled once at class load with codes 1 to 6 in order. getReasons returns this same list, so
     * any change to it shows to every caller.
     */
    public static final List<ReportReason> REASONS = new ArrayList<>();

    public interface ReportType {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
    }

    static {
        REASONS.add(new ReportReason(ReportType.CODE_1, "骚扰信息"));
        REASONS.add(new ReportReason(ReportType.CODE_2, "色情信息"));
        REASONS.add(new ReportReason(ReportType.CODE_3, "性别不符"));
        REASONS.add(new ReportReason(ReportType.CODE_4, "垃圾广告"));
        REASONS.add(new ReportReason(ReportType.CODE_5, "盗用他人资料"));
        REASONS.add(new ReportReason(ReportType.CODE_6, "诈骗"));
    }

    public ReportReason(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static List<ReportReason> getReasons() {
        return REASONS;
    }

    /**
     * Returns only the label, so a list adapter that calls toString shows the label text.
     */
    @Override
    public String toString() {
        return label;
    }
}
