/*
 * Turns markup text into an Android SpannableString: each <tag ...>label</tag> element is replaced
 * by its label, emoji codes become centred image spans, and, when requested, each label gets a
 * TagSpan that colours it and routes a click to UriRouter.handleUri. buildText fixes the colour to
 * blue and delegates to buildSpannable, which calls parseTag for each tag match and
 * getEmojiDrawable for each emoji. TAG_PATTERN is a static, non-final field shared by every call.
 */
package app.tag;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.netease.nim.uikit.business.session.emoji.EmojiManager;
import com.netease.nim.uikit.business.session.emoji.ImageSpanAlignCenter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TagSpanBuilder {

    /**
     * Reluctant quantifiers end each match at the first closing tag, so two tags in one string
     * match separately instead of as one run from the first <tag to the last </tag>.
     */
    public static Pattern TAG_PATTERN = Pattern.compile("<tag.*?>.*?</tag>");

    /**
     * Returns null when EmojiManager has no drawable for the name; otherwise sets bounds to the
     * intrinsic size times scale, truncated, e.g. 64x64 at 0.45 gives 28x28.
     */
    public static Drawable getEmojiDrawable(Context context, String name, float scale) {
        Drawable d = EmojiManager.getDrawable(context, name);
        if (d != null) {
            int w = (int) (d.getIntrinsicWidth() * scale);
            int h = (int) (d.getIntrinsicHeight() * scale);
            d.setBounds(0, 0, w, h);
        }
        return d;
    }

    /**
     * Only the first two double quotes count, so <tag url="a" x="b">hi</tag> yields url a; the
     * "url" check ignores case, and without it the url stays null.
     */
    public static TagSpan parseTag(String tag, int color) {
        String url = null;
        // The url is the first quoted value inside the tag
        if (tag.toLowerCase().contains("url")) {
            int u1 = tag.indexOf("\"");
            int u2 = tag.indexOf("\"", u1 + 1);
            if (u2 > u1) {
                url = tag.substring(u1 + 1, u2);
            }
        }
        String text = null;
        // Text is what lies between the first > and the next <, e.g. <tag url="x">Go</tag> gives
        // Go; any TAG_PATTERN match contains both, so text is non-null for buildSpannable.
        int t1 = tag.indexOf(">");
        int t2 = tag.indexOf("<", t1);
        if (t2 > t1) {
            text = tag.substring(t1 + 1, t2);
        }
        return new TagSpan(text, url, color);
    }

    /**
     * Returns null for null or empty text; otherwise the whole string is one TagSpan range, and
     * exclusive flags keep text inserted at either edge outside the span.
     */
    public static SpannableString makeTagSpan(String text, int color, String url) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableString sp = new SpannableString(text);
        TagSpan span = new TagSpan(text, url, color);
        sp.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public static SpannableString buildText(Context context, String text, boolean clickable) {
        int color = Color.BLUE;
        return buildSpannable(context, text, clickable, color);
    }

    public static SpannableString buildSpannable(Context context, String text, boolean clickable, int color) {
        ArrayList<TagSpan> spans = new ArrayList<>();
        // Null is turned into an empty string so the matchers get valid input and the result is an
        // empty SpannableString.
        if (TextUtils.isEmpty(text)) text = "";
        // Replace each tag by its inner text and remember where that text lands
        Matcher matcher = TAG_PATTERN.matcher(text);
        while (matcher.find()) {
            int s = matcher.start(), e = matcher.end();
            String temp = text.substring(s, e);
            TagSpan span = parseTag(temp, color);
            // Example: in Hi <tag url="x">Go</tag>! the match starts at 3, the text becomes Hi Go!
            // and the range is 3 to 5.
            text = text.substring(0, s) + span.getText() + text.substring(e);
            span.setRange(s, s + span.getText().length());
            spans.add(span);
            // A new matcher is needed because the old one scans the pre-replacement string; labels
            // contain no <, so earlier ranges stay valid as later tags lie after them.
            matcher = TAG_PATTERN.matcher(text);
        }
        SpannableString sp = new SpannableString(text);

        // Emoji search runs on the final text, so its offsets line up with the tag ranges; a code
        // with no drawable is left as plain text.
        Pattern emojis = EmojiManager.getPattern();
        matcher = emojis.matcher(text);
        while (matcher.find()) {
            int s = matcher.start(), e = matcher.end();
            String emoji = text.substring(s, e);
            Drawable drawable = getEmojiDrawable(context, emoji, 0.45f);
            if (drawable != null) {
                ImageSpanAlignCenter span = new ImageSpanAlignCenter(drawable);
                sp.setSpan(span, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Without clickable the markup is still removed, but the labels get no colour or click
        // handling.
        if (clickable) {
            for (TagSpan span : spans) {
                sp.setSpan(span, TagSpan.getStart(span), TagSpan.getEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sp;
    }

    /**
     * Holds one tag's label, target url, colour and character range; setRange fills start and end,
     * and the static getters read them when the span is attached.
     */
    public static class TagSpan extends ClickableSpan {

        public int start, end;
        public String text = null, url = null;
        /**
         * Default used when the two-argument constructor is called.
         */
        public int color = Color.BLUE;

        public TagSpan(String t, String u) {
            text = t;
            url = u;
        }

        public TagSpan(String t, String u, int c) {
            text = t;
            url = u;
            color = c;
        }

        public String getText() {
            return text;
        }

        public void setRange(int s, int e) {
            start = s;
            end = e;
        }

        public static int getStart(TagSpan span) {
            return span.start;
        }

        public static int getEnd(TagSpan span) {
            return span.end;
        }

        @Override
        public void onClick(View widget) {
            // An empty url means no action; the view's context is cast to Activity, and any
            // exception from the cast or routing is printed instead of propagating.
            try {
                if (TextUtils.isEmpty(url)) return;
                UriRouter.handleUri((Activity) widget.getContext(), url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The super call keeps ClickableSpan's default link styling, such as the underline;
            // only the colour is replaced afterwards.
            super.updateDrawState(ds);
            try {
                ds.setColor(color);
            } catch (Exception e) {
                ds.setColor(Color.BLUE);
            }
        }
    }
}
