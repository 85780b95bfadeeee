// Stand-in for AndroidPicker (com.github.gzuliyujiang): the colours shared by every picker dialog.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {

    private static final DialogColor DIALOG_COLOR = new DialogColor();

    private DialogConfig() {
    }

    public static DialogColor getDialogColor() {
        return DIALOG_COLOR;
    }
}
