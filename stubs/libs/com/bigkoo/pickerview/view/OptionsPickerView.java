/*
 * Stand-in for PickerView's choice picker (com.bigkoo.pickerview), which no registry here serves:
 * a dialog with one wheel (NumberPicker) per list, showing each item's text (toString); "确定"
 * reports the chosen positions.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the library, items implementing its IPickerViewData are still shown by toString, not
 * getPickerViewText; null or empty lists get no wheel and report position 0.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private final List<List<T>> lists = new ArrayList<>();

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options) {
        setNPicker(options, null, null);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        lists.clear();
        for (List<T> options : Arrays.asList(options1, options2, options3)) {
            if (options != null && !options.isEmpty()) {
                lists.add(options);
            }
        }
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        List<NumberPicker> pickers = new ArrayList<>();
        for (List<T> options : lists) {
            String[] texts = new String[options.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(options.get(i));
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(0);
            picker.setMaxValue(texts.length - 1);
            picker.setDisplayedValues(texts);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            pickers.add(picker);
        }
        new AlertDialog.Builder(context).setTitle(title).setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> listener.onOptionsSelect(
                        value(pickers, 0), value(pickers, 1), value(pickers, 2), wheels))
                .show();
    }

    private static int value(List<NumberPicker> pickers, int index) {
        return index < pickers.size() ? pickers.get(index).getValue() : 0;
    }
}
