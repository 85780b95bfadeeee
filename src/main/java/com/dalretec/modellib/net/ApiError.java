package com.dalretec.modellib.net;

/**
 * A response envelope whose code is not 0: the code and the server's message.
 */
public class ApiError extends RuntimeException {

    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return getMessage();
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getMsg() {
        return getMessage();
    }
}
