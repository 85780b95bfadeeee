package com.netease.nim.uikit.business.session.emoji;

/** Sticker pictures: chartlet of sticker set catalog is assets/sticker/&lt;catalog&gt;/&lt;chartlet&gt;. */
public class StickerManager {
    private static final StickerManager INSTANCE = new StickerManager();

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    public String getStickerUri(String catalog, String chartlet) {
        return "file:///android_asset/sticker/" + catalog + "/" + chartlet;
    }
}
