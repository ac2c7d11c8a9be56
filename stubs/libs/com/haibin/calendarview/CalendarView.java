/*
 * Stand-in for CalendarView (com.haibin.calendarview), which no registry here serves: one month
 * at a time as rows of day cells, moved by scrollToPre/scrollToNext (telling the month listener),
 * and range selection: the first tapped day starts a range, the next tapped day ends it (an
 * earlier day than the start is reported out of range).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * onCalendarSelectOutOfRange is never called here. Only the two tapped cells are marked, not the
 * days between as in the library's range view; marks stay until the month is redrawn, and a
 * started range survives a month change.
 */
public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private Calendar rangeStart;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        showMonth();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.rangeSelectListener = listener;
    }

    public void scrollToPre() {
        shown.add(java.util.Calendar.MONTH, -1);
        showMonth();
    }

    public void scrollToNext() {
        shown.add(java.util.Calendar.MONTH, 1);
        showMonth();
    }

    private void showMonth() {
        removeAllViews();
        int year = shown.get(java.util.Calendar.YEAR);
        int month = shown.get(java.util.Calendar.MONTH) + 1;
        int offset = shown.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < offset + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 12, 0, 12);
            if (cell >= offset) {
                int day = cell - offset + 1;
                text.setText(String.valueOf(day));
                text.setOnClickListener(v -> select(new Calendar(year, month, day), (TextView) v));
            }
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(Calendar day, TextView cell) {
        if (rangeSelectListener == null) {
            return;
        }
        if (rangeStart != null && key(day) < key(rangeStart)) {
            rangeSelectListener.onSelectOutOfRange(day, true);
            return;
        }
        cell.setBackgroundColor(Color.parseColor("#FFE8374A"));
        cell.setTextColor(Color.WHITE);
        boolean isEnd = rangeStart != null;
        rangeSelectListener.onCalendarRangeSelect(day, isEnd);
        rangeStart = isEnd ? null : day;
    }

    private static int key(Calendar day) {
        return day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
    }
}
