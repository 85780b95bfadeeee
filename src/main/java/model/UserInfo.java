package model;

/**
 * The real-name state of the current user.
 */
public class UserInfo {
    public int realVerifyStatus;

    public int getRealVerifyStatus() {
        return realVerifyStatus;
    }
}
