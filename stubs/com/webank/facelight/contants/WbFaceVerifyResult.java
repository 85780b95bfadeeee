// Stand-in for the WeBank face SDK (com.webank.facelight.contants): the outcome of a face check.
package com.webank.facelight.contants;

public class WbFaceVerifyResult {

    private final boolean success;
    private final String userImageString;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, String userImageString, WbFaceError error) {
        this.success = success;
        this.userImageString = userImageString;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    /** The face frame as base64 JPEG. */
    public String getUserImageString() {
        return userImageString;
    }

    public WbFaceError getError() {
        return error;
    }
}
