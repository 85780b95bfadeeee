package com.netease.nim.uikit.api.model.main;

/** The app's source of online-state texts, set through NimUIKit.setOnlineStateContentProvider. */
public interface OnlineStateContentProvider {
}
