/*
 * Turns an EditText into a date-only field and compares yyyy-MM-dd strings. Both uses get a strict
 * format from formatOf and read text through parse, which turns empty or unparseable text into
 * null. In the picker a null date means the dialog opens on today; in compareDates it means
 * falling back to plain text comparison.
 */
package com.albeza.common.lib.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.InputType;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期输入框与日期比较
 */
public final class DatePickerUtils {
    /** 年月日，写入 yyyy-MM-dd */
    public static final int TYPE_DAY = 0;
    /** 年月，写入 yyyy-MM */
    public static final int TYPE_MONTH = 1;

    private DatePickerUtils() {
    }

    /**
     * 让输入框只能选日期：不弹键盘，点击时弹出日期选择，初始为框里已有的日期（没有则为今天），选定后按 type 的格式写回
     */
    public static void setDatePicker(final Context context, final EditText editText, final int type) {
        // With no input type and no focus on touch, a tap goes to the click listener instead of
        // starting text editing.
        editText.setInputType(InputType.TYPE_NULL);
        editText.setFocusableInTouchMode(false);
        editText.setOnClickListener(v -> {
            // The format is built on each click, and this same instance later writes the picked
            // date back.
            final SimpleDateFormat format = formatOf(type);
            Calendar calendar = Calendar.getInstance();
            Date current = parse(editText.getText().toString().trim(), format);
            if (current != null) {
                calendar.setTime(current);
            }
            new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                Calendar picked = Calendar.getInstance();
                // DatePickerDialog gives a 0-based month, as Calendar expects, so it passes
                // straight through. With TYPE_MONTH the day is dropped when the date is formatted.
                picked.set(year, month, dayOfMonth);
                editText.setText(format.format(picked.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /**
     * 比较两个 yyyy-MM-dd 日期：前者早为 -1，相同为 0，前者晚为 1。
     * 有一方不是这种日期（如"长期"）时按文本比较，"2030-01-01" 早于"长期"
     */
    public static int compareDates(String date1, String date2) {
        SimpleDateFormat format = formatOf(TYPE_DAY);
        Date d1 = parse(date1, format);
        Date d2 = parse(date2, format);
        // Example: "2030-01-01" against "长期" gives d2 == null, so the strings are compared, and
        // '2' sorts before '长', which gives a negative result. String.valueOf turns a null
        // argument into "null", so null input does not throw.
        int result = d1 != null && d2 != null ? d1.compareTo(d2)
                : String.valueOf(date1).compareTo(String.valueOf(date2));
        // Both compareTo calls may return any magnitude, so signum maps the result to -1, 0 or 1.
        return Integer.signum(result);
    }

    private static SimpleDateFormat formatOf(int type) {
        // Any type other than TYPE_MONTH gets the full yyyy-MM-dd pattern.
        SimpleDateFormat format = new SimpleDateFormat(type == TYPE_MONTH ? "yyyy-MM" : "yyyy-MM-dd", Locale.CHINA);
        // Non-lenient parsing rejects "2024-13-01" instead of rolling it over into the next year.
        format.setLenient(false);
        return format;
    }

    private static Date parse(String text, SimpleDateFormat format) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
