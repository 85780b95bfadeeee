package app.model;

public class LoginResult {
    public int resultCode;
    public String openId;
    public String accessToken;
    public long expiresIn;
    public String msg;
}
