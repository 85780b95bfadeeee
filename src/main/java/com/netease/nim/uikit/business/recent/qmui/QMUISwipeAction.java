package com.netease.nim.uikit.business.recent.qmui;

/** An action a row offers when swiped (e.g. delete): its look and an app-given type. */
public class QMUISwipeAction {
    public final String text;
    public final int textSize;
    public final int textColor;
    public final int backgroundColor;
    public final int paddingStartEnd;
    /** What the action does, as the app numbers it. */
    public int type;

    private QMUISwipeAction(ActionBuilder builder) {
        text = builder.text;
        textSize = builder.textSize;
        textColor = builder.textColor;
        backgroundColor = builder.backgroundColor;
        paddingStartEnd = builder.paddingStartEnd;
    }

    public static class ActionBuilder {
        private String text;
        private int textSize;
        private int textColor;
        private int backgroundColor;
        private int paddingStartEnd;

        public ActionBuilder text(String text) {
            this.text = text;
            return this;
        }

        public ActionBuilder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public ActionBuilder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public ActionBuilder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public ActionBuilder paddingStartEnd(int paddingStartEnd) {
            this.paddingStartEnd = paddingStartEnd;
            return this;
        }

        public QMUISwipeAction build() {
            return new QMUISwipeAction(this);
        }
    }
}
