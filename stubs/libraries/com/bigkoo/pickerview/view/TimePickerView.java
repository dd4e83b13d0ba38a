// Stands in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x, not served here): a small
// working replacement written from the project's callers, with only the members they use.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** Year/month/day/hour/minute/second wheels (NumberPickers), one per true flag of setType. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar calendar;

    public TimePickerView(PickerOptions options) {
        super(options.context);
        mPickerOptions = options;
        calendar = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        initViews();

        ViewGroup wheelHost = contentContainer;
        if (options.layoutRes == 0) {
            contentContainer.addView(createTitleBar(v -> {
                returnData();
                dismiss();
            }));
        } else {
            // Like the library, a custom layout may hold a ViewGroup with id "timepicker" for the wheels.
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
            int id = options.context.getResources().getIdentifier("timepicker", "id", options.context.getPackageName());
            View host = id == 0 ? null : custom.findViewById(id);
            if (host instanceof ViewGroup) {
                wheelHost = (ViewGroup) host;
            }
        }

        LinearLayout row = new LinearLayout(options.context);
        row.setBackgroundColor(options.bgColorWheel);
        // Each wheel is a plain NumberPicker, so the builder's visible-item count and line spacing
        // have no effect here, unlike the library's wheels, which show that many rows at that
        // spacing.
        for (int i = 0; i < 6; i++) {
            if (options.type != null && i < options.type.length && options.type[i]) {
                final int index = i;
                wheels[i] = addWheel(row);
                wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged(index, newValue));
            }
        }
        wheelHost.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshWheels();
    }

    private void onWheelChanged(int index, int value) {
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
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(calendar.getTime());
        }
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(i == 2 ? calendar.getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[i]);
            wheel.setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
        }
    }

    /** Hands the selected time to the OnTimeSelectListener (the view argument is null). */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
