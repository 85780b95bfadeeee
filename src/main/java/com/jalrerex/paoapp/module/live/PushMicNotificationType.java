/*
 * Numbers the mic-queue notification kinds 1 to 5 and resolves a received code back to its
 * constant.
 */
package com.jalrerex.paoapp.module.live;

public enum PushMicNotificationType {
    /** 加入排麦队列 */
    JOIN_QUEUE(1),
    /** 退出排麦队列 */
    EXIT_QUEUE(2),
    CONNECTING_MIC(3),
    DISCONNECT_MIC(4),
    /** 拒绝上麦 */
    REJECT_CONNECTING(5);

    public int code;

    PushMicNotificationType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unknown codes such as 0 or 9 resolve to JOIN_QUEUE rather than null.
     */
    public static PushMicNotificationType fromCode(int code) {
        for (PushMicNotificationType item : values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return JOIN_QUEUE;
    }
}
