package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.InputStream;
import java.util.regex.Pattern;

/** Emoji written as codes such as "[smile]" in text; each code's image is assets/emoji/&lt;code&gt;.png. */
public class EmojiManager {
    private static final Pattern PATTERN = Pattern.compile("\\[[^\\[\\]\\s]{1,8}\\]");

    public static Pattern getPattern() {
        return PATTERN;
    }

    /** The image of code (with its brackets), or null when the app has none. */
    public static Drawable getDrawable(Context context, String code) {
        String name = code.substring(1, code.length() - 1);
        try (InputStream in = context.getAssets().open("emoji/" + name + ".png")) {
            return Drawable.createFromStream(in, name);
        } catch (Exception e) {
            return null;
        }
    }
}
