package com.netease.nim.uikit.business.session.emoji;

public interface IEmoticonSelectedListener {
    /** key: the emoji's code, or "/DEL" for the delete key. */
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
