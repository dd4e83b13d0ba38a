package com.albeza.common.lib.view;

import java.util.Date;

/** Receives the time chosen in a TimePickerView2, with the picker itself. */
public interface OnTimeSelectListener2 {
    void onTimeSelect(Date date, TimePickerView2 v);
}
