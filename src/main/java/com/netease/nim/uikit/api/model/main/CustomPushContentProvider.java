package com.netease.nim.uikit.api.model.main;

/** The app's source of push texts for messages, set through NimUIKit.setCustomPushContentProvider. */
public interface CustomPushContentProvider {
}
