// Stand-in for JiGuang JVerification (cn.jiguang.verifysdk.api): the outcome of a one-tap sign-in.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    /** code 6000 with the login token as content on success; other codes carry a message. */
    void onResult(int code, String content, String operator);
}
