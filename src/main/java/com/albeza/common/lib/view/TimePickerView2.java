package com.albeza.common.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Time picker: a title bar (取消 / 确定 in the theme colour) over one NumberPicker per enabled field of
 * type (year, month, day, hours, minutes, seconds), starting at the current time. 确定 reports the time to
 * the listener and closes the picker. Built by utils.TimePickerBuilder.
 */
public class TimePickerView2 extends BasePickerView2 {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar calendar = Calendar.getInstance();
    private final OnTimeSelectListener2 listener;

    public TimePickerView2(Context context, OnTimeSelectListener2 listener, boolean[] type,
                           int titleBgColor, int themeColor) {
        super(context);
        this.listener = listener;

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(titleBgColor);
        Button cancel = newButton("取消", themeColor);
        cancel.setOnClickListener(v -> dismiss());
        Button submit = newButton("确定", themeColor);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(new LinearLayout(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        contentContainer.addView(bar);

        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            if (type != null && i < type.length && type[i]) {
                final int index = i;
                wheels[i] = new NumberPicker(context);
                wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> setField(index, newValue));
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        contentContainer.addView(row);
        refreshWheels();
    }

    private Button newButton(String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    private void setField(int index, int value) {
        if (index <= 1) {
            // Changing year or month keeps the day inside the new month instead of rolling over.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(FIELDS[index], index == 1 ? value - 1 : value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(FIELDS[index], value);
        }
        refreshWheels();
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                wheels[i].setMinValue(MIN[i]);
                wheels[i].setMaxValue(i == 2 ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[i]);
                wheels[i].setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                wheels[i].setWrapSelectorWheel(false);
            }
        }
    }

    /** The time the wheels show now. */
    public Date getTime() {
        return calendar.getTime();
    }

    /** Reports the shown time to the listener, if there is one. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(getTime(), this);
        }
    }
}
