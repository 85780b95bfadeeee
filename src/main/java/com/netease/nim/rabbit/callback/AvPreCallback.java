package com.netease.nim.rabbit.callback;

/** The call screen behind a ringing view: the buttons to accept, refuse or cancel the call. */
public interface AvPreCallback {
    void acceptInvite();

    void refuseInvite();

    void cancelCall();
}
