package com.netease.nim.uikit.business.ait;

/** The input box that AitManager writes mentions into. */
public interface AitTextChangeListener {
    /** Inserts content at start (length: its length). */
    void onTextAdd(String content, int start, int length);

    /** Removes the length characters from start. */
    void onTextDelete(int start, int length);
}
