package com.albeza.common.lib.utils;

import android.content.Context;

import com.albeza.common.lib.view.OnTimeSelectListener2;
import com.albeza.common.lib.view.TimePickerView2;

/** Builds a TimePickerView2. Defaults: year, month and day; grey title bar; blue buttons. */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener2 listener;
    private boolean[] type = {true, true, true, false, false, false};
    private int titleBgColor = 0xFFF5F5F5;
    private int themeColor = 0xFF057DFF;
    private boolean dialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Six flags: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int titleBgColor) {
        this.titleBgColor = titleBgColor;
        return this;
    }

    /** Colour of the 取消 and 确定 buttons. */
    public TimePickerBuilder setThemeColor(int themeColor) {
        this.themeColor = themeColor;
        return this;
    }

    /** Kept for the callers; the picker is always shown in a dialog. */
    public TimePickerBuilder setDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimePickerView2 build() {
        return new TimePickerView2(context, listener, type, titleBgColor, themeColor);
    }
}
