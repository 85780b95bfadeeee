// Stand-in for AndroidPicker (com.github.gzuliyujiang): the "wheel" is a plain vertical list; tapping a row selects
// it, and the selected row is drawn in the selected colour inside an indicator frame.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {

    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private int textColor = Color.GRAY;
    private int selectedTextColor = DialogConfig.getDialogColor().getSelectedTextColor();
    private float textSizeSp = 16;
    private boolean indicatorEnabled;
    private int indicatorColor = Color.LTGRAY;
    private int indicatorSize = 1;
    private int itemSpace;
    private boolean curtainEnabled;
    private int curtainColor = Color.TRANSPARENT;
    private OnWheelChangedListener listener;

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8 + itemSpace,
                    getResources().getDisplayMetrics());
            view.setPadding(0, padding, 0, padding);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            view.setText(String.valueOf(data.get(position)));
            boolean selected = position == currentPosition;
            view.setTextColor(selected ? selectedTextColor : textColor);
            view.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (selected && (indicatorEnabled || curtainEnabled)) {
                GradientDrawable frame = new GradientDrawable();
                frame.setColor(curtainEnabled ? curtainColor : Color.TRANSPARENT);
                if (indicatorEnabled) {
                    frame.setStroke(indicatorSize, indicatorColor);
                }
                view.setBackground(frame);
            } else {
                view.setBackground(null);
            }
            return view;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> select(position));
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (listener != null) {
                    listener.onWheelScrollStateChanged(WheelView.this, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (listener != null && totalItemCount > 0) {
                    listener.onWheelScrolled(WheelView.this, firstVisibleItem);
                }
            }
        });
    }

    public void setData(List<?> list) {
        setData(list, 0);
    }

    public void setData(List<?> list, int defaultPosition) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        setDefaultPosition(defaultPosition);
    }

    /** Selects a position without reporting it. */
    public void setDefaultPosition(int position) {
        currentPosition = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        adapter.notifyDataSetChanged();
        setSelection(currentPosition);
    }

    /** Selects the first item equal to value (compared as text); an unknown value leaves the selection. */
    public void setDefaultValue(Object value) {
        for (int i = 0; i < data.size(); i++) {
            if (String.valueOf(data.get(i)).equals(String.valueOf(value))) {
                currentPosition = i;
                adapter.notifyDataSetChanged();
                setSelection(i);
                return;
            }
        }
    }

    /** Moves the selection and reports it, as a tap on that row does. */
    public void select(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        currentPosition = position;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onWheelSelected(this, position);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    public void setTextColor(int color) {
        textColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setTextSize(int sp) {
        textSizeSp = sp;
        adapter.notifyDataSetChanged();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        adapter.notifyDataSetChanged();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setIndicatorSize(int size) {
        indicatorSize = size;
        adapter.notifyDataSetChanged();
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        adapter.notifyDataSetChanged();
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        adapter.notifyDataSetChanged();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        adapter.notifyDataSetChanged();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }
}
