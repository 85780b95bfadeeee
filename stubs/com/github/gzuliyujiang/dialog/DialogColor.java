// Stand-in for AndroidPicker (com.github.gzuliyujiang): the colours of a picker dialog's header and wheel.
package com.github.gzuliyujiang.dialog;

import android.graphics.Color;

public class DialogColor {

    int cancelTextColor = Color.DKGRAY;
    int titleTextColor = Color.BLACK;
    int okTextColor = 0xFF0081FF;
    int selectedTextColor = 0xFF0081FF;
    int dividerColor = Color.LTGRAY;

    public DialogColor setCancelTextColor(int color) {
        cancelTextColor = color;
        return this;
    }

    public DialogColor setTitleTextColor(int color) {
        titleTextColor = color;
        return this;
    }

    public DialogColor setOkTextColor(int color) {
        okTextColor = color;
        return this;
    }

    public DialogColor setSelectedTextColor(int color) {
        selectedTextColor = color;
        return this;
    }

    public DialogColor setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }
}
