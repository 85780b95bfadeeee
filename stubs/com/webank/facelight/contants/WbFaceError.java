// Stand-in for the WeBank face SDK (com.webank.facelight.contants): why a face check could not run.
package com.webank.facelight.contants;

public class WbFaceError {

    final String code;
    final String reason;

    public WbFaceError(String code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
