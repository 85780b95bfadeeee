package model;

public class UserInfo {
    public int realVerifyStatus;

    public int getRealVerifyStatus() {
        return realVerifyStatus;
    }
}
