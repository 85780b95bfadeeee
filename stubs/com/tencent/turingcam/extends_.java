// Stand-in for the Tencent TuringCam SDK's feature types (closed SDK, not served): each check the risk request can
// carry, with the number (a) that the feature-switch maps use as key. Numbers are this stand-in's own; 10001 and
// 10002, which the app writes as plain numbers, are left free.
package com.tencent.turingcam;

public enum extends_ {
    IMEI(1),
    IMSI(2),
    MAC(3),
    OAID(4),
    PKG_LIST(5),
    PKG_LIST_2(6),
    PKG_LIST_HASH(7),
    PKG_SIGMD5(8),
    FILES1(9),
    FILES2(10),
    PHYSICAL_DISPLAY(11),
    ROOT(12),
    DUAL_APP(13),
    FRAMEWORK_RES(14),
    INJECT(15),
    HOOK_FRAMEWORK(16),
    SIMULATOR_LOCATION(17),
    USB_TYPE(18),
    CHARGE_STATE(19),
    BATTERY_LEVEL(20),
    RISK_PROCESS(21),
    VPN(22),
    PROXY(23),
    TRACE_INFO(24);

    public final int a;

    extends_(int a) {
        this.a = a;
    }
}
