package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import java.util.regex.Matcher;

/** Shows emoji codes in text as their images. */
public class MoonUtil {
    private static final float SCALE = 0.45f;

    public static void identifyFaceExpression(Context context, TextView textView, String value, int align) {
        SpannableString text = new SpannableString(value == null ? "" : value);
        setEmojiSpans(context, text, 0, text.length());
        textView.setText(text);
    }

    /** Turns the codes typed into editable[start, start + count) into images. */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (count <= 0 || editable.length() < start + count) {
            return;
        }
        setEmojiSpans(context, editable, start, start + count);
    }

    private static void setEmojiSpans(Context context, Spannable text, int start, int end) {
        Matcher matcher = EmojiManager.getPattern().matcher(text.subSequence(start, end));
        while (matcher.find()) {
            Drawable drawable = EmojiManager.getDrawable(context, matcher.group());
            if (drawable != null) {
                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * SCALE), (int) (drawable.getIntrinsicHeight() * SCALE));
                text.setSpan(new ImageSpanAlignCenter(drawable), start + matcher.start(), start + matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
