// Stand-in for AndroidPicker (com.github.gzuliyujiang): year, month and day lists side by side, limited to a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {

    /** Year, month and day are shown; the only mode callers use. */
    public static final int MODE_YEAR_MONTH_DAY = 0;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.today();
    private int year;
    private int month;
    private int day;
    private int dateMode = MODE_YEAR_MONTH_DAY;
    private boolean resetWhenLinkage = true;
    private OnDateSelectedListener onDateSelectedListener;

    public DateWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        setRange(start, end, end);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                int value = (Integer) view.getCurrentItem();
                if (view == yearWheel) {
                    year = value;
                    if (resetWhenLinkage) {
                        month = 1;
                        day = 1;
                    }
                } else if (view == monthWheel) {
                    month = value;
                    if (resetWhenLinkage) {
                        day = 1;
                    }
                } else {
                    day = value;
                }
                refresh();
                if (onDateSelectedListener != null) {
                    onDateSelectedListener.onDateSelected(year, month, day);
                }
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        });
        return wheel;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        setDefaultValue(defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        year = value.getYear();
        month = value.getMonth();
        day = value.getDay();
        refresh();
    }

    /** Clamps the date into the range and rebuilds the three lists around it. */
    private void refresh() {
        int key = Math.max(start.toKey(), Math.min(end.toKey(), DateEntity.target(year, month, day).toKey()));
        year = key / 10000;
        month = key / 100 % 100;
        day = key % 100;
        int firstMonth = year == start.getYear() ? start.getMonth() : 1;
        int lastMonth = year == end.getYear() ? end.getMonth() : 12;
        month = Math.max(firstMonth, Math.min(lastMonth, month));
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        int firstDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int lastDay = year == end.getYear() && month == end.getMonth() ? end.getDay()
                : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(firstDay, Math.min(lastDay, day));
        fill(yearWheel, start.getYear(), end.getYear(), year);
        fill(monthWheel, firstMonth, lastMonth, month);
        fill(dayWheel, firstDay, lastDay, day);
    }

    private static void fill(WheelView wheel, int from, int to, int selected) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        wheel.setData(values, selected - from);
    }

    public void setDateMode(int mode) {
        dateMode = mode;
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public void setCurtainEnabled(boolean enabled) {
        yearWheel.setCurtainEnabled(enabled);
        monthWheel.setCurtainEnabled(enabled);
        dayWheel.setCurtainEnabled(enabled);
    }

    public void setCurtainColor(int color) {
        yearWheel.setCurtainColor(color);
        monthWheel.setCurtainColor(color);
        dayWheel.setCurtainColor(color);
    }

    public void setTextColor(int color) {
        yearWheel.setTextColor(color);
        monthWheel.setTextColor(color);
        dayWheel.setTextColor(color);
    }

    public void setSelectedTextColor(int color) {
        yearWheel.setSelectedTextColor(color);
        monthWheel.setSelectedTextColor(color);
        dayWheel.setSelectedTextColor(color);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }
}
