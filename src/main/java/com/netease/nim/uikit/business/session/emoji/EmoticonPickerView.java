package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import java.io.IOException;

/**
 * A grid of the app's emoji (the images in assets/emoji, typed as "[name]") and a delete key;
 * a pick goes to the listener given to show.
 */
public class EmoticonPickerView extends GridLayout {
    private static final int COLUMNS = 7;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(COLUMNS);
    }

    /** The app has no sticker sets, so only emoji are offered either way. */
    public void setWithSticker(boolean withSticker) {
    }

    public void show(final IEmoticonSelectedListener listener) {
        removeAllViews();
        String[] files;
        try {
            files = getContext().getAssets().list("emoji");
        } catch (IOException e) {
            files = null;
        }
        if (files != null) {
            for (String file : files) {
                if (file.endsWith(".png")) {
                    addKey("[" + file.substring(0, file.length() - 4) + "]", listener);
                }
            }
        }
        addKey("/DEL", listener);
        setVisibility(VISIBLE);
    }

    private void addKey(final String code, final IEmoticonSelectedListener listener) {
        TextView key = new TextView(getContext());
        key.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        key.setPadding(pad, pad, pad, pad);
        if ("/DEL".equals(code)) {
            key.setText("⌫");
        } else {
            MoonUtil.identifyFaceExpression(getContext(), key, code, 0);
        }
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEmojiSelected(code);
            }
        });
        addView(key);
    }
}
