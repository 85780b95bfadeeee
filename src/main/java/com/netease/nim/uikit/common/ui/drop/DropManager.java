package com.netease.nim.uikit.common.ui.drop;

/** Unread badges dragged off to mark a session read. The app's lists have no draggable badges, so there is nothing to release. */
public class DropManager {
    private static final DropManager INSTANCE = new DropManager();

    public static DropManager getInstance() {
        return INSTANCE;
    }

    /** Called on sign-out. */
    public void destroy() {
    }
}
