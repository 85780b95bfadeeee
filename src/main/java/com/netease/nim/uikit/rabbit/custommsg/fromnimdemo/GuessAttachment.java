package com.netease.nim.uikit.rabbit.custommsg.fromnimdemo;

/** A rock-paper-scissors throw. */
public class GuessAttachment extends CustomAttachment {
    public GuessAttachment() {
        super("guess");
    }
}
