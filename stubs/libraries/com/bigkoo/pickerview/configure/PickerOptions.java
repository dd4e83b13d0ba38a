// Stands in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x, not served here): a small
// working replacement written from the project's callers, with only the members they use.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What the builders collect and the picker views read. Colours are ARGB ints, sizes sp. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public CustomListener customListener;
    /** A layout resource that replaces the title bar; 0 keeps the built-in one. */
    public int layoutRes;

    /** Year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public boolean isDialog;
    /** Whether a tap outside the panel or Back closes it. */
    public boolean cancelable = true;
    public boolean cyclic;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = Color.BLACK;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int textSizeContent = 18;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
}
