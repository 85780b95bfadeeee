package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

/** A sticker: picture chartlet of sticker set catalog. */
public class StickerAttachment extends CustomAttachment {
    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        super("sticker");
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }
}
