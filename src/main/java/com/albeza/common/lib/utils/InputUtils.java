/*
 * Sets up how an EditText takes input: TYPE_DATE hands it to DatePickerUtils in day mode, and any
 * other value goes straight to setInputType.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.widget.EditText;

/**
 * 输入框的输入方式
 */
public final class InputUtils {
    /** 日期：不弹键盘，点击选日期（yyyy-MM-dd） */
    public static final int TYPE_DATE = 0;

    private InputUtils() {
    }

    /**
     * 设置输入方式：{@link #TYPE_DATE} 时点击输入框弹出日期选择（见 {@link DatePickerUtils#setDatePicker}），
     * 其他值按 {@link android.text.InputType} 常量设给输入框
     */
    public static void setInputType(Context context, EditText editText, int type) {
        // TYPE_DATE is 0, the same value as InputType.TYPE_NULL, so passing TYPE_NULL here always
        // produces the date picker.
        if (type == TYPE_DATE) {
            DatePickerUtils.setDatePicker(context, editText, DatePickerUtils.TYPE_DAY);
        } else {
            editText.setInputType(type);
        }
    }
}
