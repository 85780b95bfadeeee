// Stand-in for the WeBank face SDK (com.webank.facelight.ui): the kind of liveness check asked for.
package com.webank.facelight.ui;

public final class FaceVerifyStatus {

    private FaceVerifyStatus() {
    }

    public enum Mode {
        GRADE
    }
}
