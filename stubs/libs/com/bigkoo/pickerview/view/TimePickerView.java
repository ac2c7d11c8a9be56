/*
 * Stand-in for PickerView's time picker (com.bigkoo.pickerview), which no registry here serves:
 * a dialog with the platform's date and time pickers, limited to the given range; "确定" reports
 * the chosen moment.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Only the date is held to the range, so an earlier hour on the first day still passes; the
 * reported moment has 0 seconds and the current milliseconds.
 */
public class TimePickerView {

    private final Context context;
    private final String title;
    private final Calendar start;
    private final Calendar end;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, String title, Calendar start, Calendar end, OnTimeSelectListener listener) {
        this.context = context;
        this.title = title;
        this.start = start;
        this.end = end;
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        DatePicker datePicker = new DatePicker(context);
        if (start != null) {
            datePicker.setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            datePicker.setMaxDate(end.getTimeInMillis());
        }
        TimePicker timePicker = new TimePicker(context);
        layout.addView(datePicker);
        layout.addView(timePicker);
        new AlertDialog.Builder(context).setTitle(title).setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                    listener.onTimeSelect(chosen.getTime(), layout);
                })
                .show();
    }
}
