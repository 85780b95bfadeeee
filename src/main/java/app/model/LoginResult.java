package app.model;

/**
 * The result of a QQ sign-in: the result code and the tokens.
 */
public class LoginResult {
    public int resultCode;
    public String openId;
    public String accessToken;
    public long expiresIn;
    public String msg;
}
