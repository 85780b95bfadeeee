// Stand-in for the NetEase NIM SDK (com.netease.nimlib): result codes the in-memory services report.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_ENONEXIST = 404;
    int RES_EXCEPTION = 1000;
    int RES_UNLOGIN = 302;
}
