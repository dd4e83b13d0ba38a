/*
 * Static helpers that open bottom-anchored wheel pickers in dialog form and convert date strings
 * between formats. Each show method follows the same path: build a picker with a callback that
 * forwards the selection to the caller's listener, then resize and re-anchor the dialog window,
 * attach any option lists, and call show(). The address pickers fill their wheels from
 * CityDataUtils or a CityDataStore and turn the chosen indices back into names through the same
 * source. The date-range picker is the exception: its builder callbacks, custom layout listeners
 * and dismiss listener share static fields that each call overwrites and that its dismiss listener
 * clears. formatDate and formatNow format in a fixed +08:00 offset, while formatPickedDay and
 * formatFirstDayOfMonth use the device time zone.
 */
package com.albeza.common.lib.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allen.library.SuperTextView;
import com.albeza.common.lib.R;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.view.BasePickerView2;
import com.albeza.common.lib.view.OnTimeSelectListener2;
import com.albeza.common.lib.view.TimePickerView2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Description: 时间选择器工具类
 */
public final class PickerUtils {

    /**
     * Throws so that even a reflective call cannot create an instance; every member of the class
     * is static.
     */
    private PickerUtils() {
        throw
                new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * Shows a date picker built with the unqualified TimePickerBuilder, which yields a
     * BasePickerView2 rather than the library picker used by the other methods, with the first
     * three of its six wheel flags on and the title and theme colors taken from the module's
     * resources.
     */
    public static void showTimePicker(Context context, final OnTimeSelectListener2 listener) {
        BasePickerView2  pickerView = new TimePickerBuilder(context, new OnTimeSelectListener2() {
            @Override
            public void onTimeSelect(Date date, TimePickerView2  v) {
                // The caller's listener is only dereferenced here, on selection, so a null
                // listener fails when the user confirms, not when the picker is built.
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(context.getResources().getColor(R.color.unify_title_bg))
                .setThemeColor(context.getResources().getColor(R.color.unify_bg))
                .setDialog(true)
                .build();

        // getDialog() can return null, and then the window layout below is skipped and the picker
        // is still shown.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            // The picker's container fills the dialog both ways and sits at the bottom, so the
            // wheels sit flush with the bottom edge of the window.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            // All four margins are set to zero so the container meets the window edges; the same
            // block recurs in every show method.
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // The size is repeated on the attributes below so the window stays full width,
                // content height and bottom-aligned.
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The slide animation style comes from the pickerview library's own resources, not
                // from this module's R.
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Bottom gravity, together with full width and content height, makes the dialog
                // behave as a bottom sheet.
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }

        // show() comes after the window is configured, so the dialog opens with its final size,
        // position and animation.
        pickerView.show();
    }


    /**
     * Opens a library time picker with only the hour, minute and second wheels; the caller
     * receives the Date and the clicked view unchanged.
     */
    public static void showTimeOnlyPicker(Context context, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        com.bigkoo.pickerview.view.BasePickerView  pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{false, false, false, true, true, true})
                .isDialog(true)
                .build();

        // Same window setup as in showTimePicker, so every picker opens at the same size and
        // position.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }

        pickerView.show();
    }
    /**
     * Converts a yyyy-MM-dd string into the year, month and day digits followed by the 年, 月 and 日
     * characters. Null or empty input returns "", and an unparsable string returns null after the
     * stack trace is printed. Both formats use the default locale and time zone, so the day read
     * in is the day written out.
     */
    public static String toChineseDate(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }

        // Starts as null so that a parse failure returns null, unlike the empty case above.
        String chineseDate = null;
        SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The parser is lenient by default, so a month of 13 rolls into January of the next
            // year instead of failing, and parse(String) stops after the pattern, so trailing text
            // such as a time of day is dropped.
            Date date = inputSdf.parse(strDate);
            SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy年MM月dd日");
            chineseDate = outputSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return chineseDate;
    }
    /**
     * Converts an eight-digit yyyyMMdd string to yyyy-MM-dd. Null or empty input returns "", a
     * string holding any hyphen is returned as is, and a parse failure also returns the input
     * unchanged, because the result starts as the input.
     */
    public static String toStandardDate(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }

        String standardDate = strDate;
        try {
            // Any hyphen counts as already standard, so a string like yyyy-M-d passes through
            // without being normalised.
            if (strDate.contains("-")) {
                return standardDate;
            }
            SimpleDateFormat inputSdf = new SimpleDateFormat("yyyyMMdd");
            // Lenient parsing applies here too: a month field of 00 rolls back to December of the
            // previous year.
            Date date = inputSdf.parse(strDate);
            SimpleDateFormat outputSdf = new SimpleDateFormat("yyyy-MM-dd");
            standardDate = outputSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return standardDate;
    }
    /**
     * Shows a three-level wheel of province, city and area lists from CityDataUtils. The confirmed
     * indices are resolved through CityDataUtils.getAddress rather than the local lists, so the
     * indices must refer to the same order as the lists attached below.
     */
    public static void showAddressPicker(Context context, final OnCitySelectListener listener) {
        ArrayList<Cityinfo> options1Items = CityDataUtils.getProvinceList(context);
        ArrayList<ArrayList<Cityinfo>> options2Items = CityDataUtils.getCityList(context);
        ArrayList<ArrayList<ArrayList<Cityinfo>>> options3Items = CityDataUtils.getAreaList(context);

        com.bigkoo.pickerview.view.OptionsPickerView  pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1, option2 and options3 are positions in the first, second and third
                // wheels; the combined address string goes to the listener unchanged.
                String address = CityDataUtils.getAddress(options1, option2, options3);
                listener.onCitySelect(address);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(context.getResources().getColor(R.color.unify_title_bg))
                .setSubmitColor(context.getResources().getColor(R.color.unify_bg))
                .isDialog(true)
                .build();

        // Same window setup as in showTimePicker.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }

        // The lists are attached after the window setup but before show(), so the wheels have
        // their items when the dialog appears.
        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }
    /**
     * Two-level variant: only province and city wheels are filled, and the third index passed to
     * the callback is ignored.
     */
    public static void showProvinceCityPicker(Context context, final OnCitySelectListener listener) {
        ArrayList<Cityinfo> options1Items = CityDataUtils.getProvinceList(context);
        ArrayList<ArrayList<Cityinfo>> options2Items = CityDataUtils.getCityList(context);

        com.bigkoo.pickerview.view.OptionsPickerView  pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The result is the province name, a hyphen, then the city name, both looked up by
                // index through CityDataUtils.
                String address = CityDataUtils.getCityName(options1, option2);
                String province = CityDataUtils.getProvinceName(options1);
                listener.onCitySelect(province + "-" + address);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .build();

        // Same window setup as in showTimePicker; this variant keeps the library's default cancel
        // and submit colors.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }

        // Only two lists are passed, so the picker shows two wheels.
        pickerView.setPicker(options1Items, options2Items);
        pickerView.show();
    }
    /**
     * Like showAddressPicker, but it hands the province, city and area names to the listener as
     * three separate strings instead of one joined address.
     */
    public static void showAddressPickerSplit(Context context, final OnAddressSelectListener listener) {
        ArrayList<Cityinfo> options1Items = CityDataUtils.getProvinceList(context);
        ArrayList<ArrayList<Cityinfo>> options2Items = CityDataUtils.getCityList(context);
        ArrayList<ArrayList<ArrayList<Cityinfo>>> options3Items = CityDataUtils.getAreaList(context);

        com.bigkoo.pickerview.view.OptionsPickerView  pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Each level is looked up separately from the same indices, so area depends on
                // both the province and city positions.
                String province = CityDataUtils.getProvinceName(options1);
                String city = CityDataUtils.getCityName(options1, option2);
                String area = CityDataUtils.getAreaName(options1, option2, options3);
                listener.onAddressSelect(province, city, area);
            }
        }).setTitleText("城市选择")
                .setLineSpacingMultiplier(2.3f)
                .setDividerColor(0xFFEEEEEE)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(context.getResources().getColor(R.color.unify_title_bg))
                .setSubmitColor(context.getResources().getColor(R.color.unify_bg))
                .setContentTextSize(20)
                .isDialog(true)
                .build();

        // Same window setup as in showTimePicker.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }

        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }
    /**
     * Loads the shared CityDataStore with the given province and city before reading its lists,
     * then resolves the selection through that same store instance.
     */
    public static void showPreselectedAddressPicker(Context context, String province, String city, final OnCitySelectListener listener) {
        CityDataStore cityDataStore = CityDataStore.getInstance(context);
        // load() is called before the three getters, so the lists read below are the ones that
        // result from the province and city passed in.
        cityDataStore.load(province, city);
        ArrayList<Cityinfo> options1Items = cityDataStore.getProvinceList();
        ArrayList<ArrayList<Cityinfo>> options2Items = cityDataStore.getCityList();
        ArrayList<ArrayList<ArrayList<Cityinfo>>> options3Items = cityDataStore.getAreaList();

        com.bigkoo.pickerview.view.OptionsPickerView  pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The callback reads the store when the user confirms, not at build time, so the
                // result reflects the store's contents at that moment.
                String address = cityDataStore.getAddress(options1, option2, options3);
                listener.onCitySelect(address);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .isDialog(true)
                .build();

        // Same window setup as in showTimePicker.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }

        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }

    /**
     * Formats the first day of the current month in the given pattern, in the device time zone and
     * default locale.
     */
    public static String formatFirstDayOfMonth(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // 获取当月月份
        calendar.add(Calendar.MONTH, 0);
        // 设置为当月一号
        calendar.set(Calendar.DAY_OF_MONTH,1);
        // Only the day field is changed, so the hour, minute and second are those of the current
        // moment; a pattern with time fields shows the current clock time on day 1.
        return sdf.format(calendar.getTime());
    }


    /**
     * Formats the current instant through formatDate, so the result is in the fixed +08:00 offset
     * whatever the device's time zone is.
     */
    public static String formatNow(String format) {
        long nowMillis = System.currentTimeMillis();
        Date nowDate = new Date(nowMillis);
        return formatDate(nowDate, format);
    }

    /**
     * Formats a date in the given pattern at a fixed +08:00 offset and returns "" for a null date.
     * An instant at 20:00 UTC comes out as 04:00 the next day, so on a device in another zone the
     * day can differ from what formatPickedDay gives for the same Date.
     */
    public static String formatDate(Date date, String format) {
        String formattedDate= "";
        if (date != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            // The zone is set per call on a new formatter, so nothing leaks between calls.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            formattedDate = sdf.format(date);
        }
        return formattedDate;
    }

    /**
     * A day picked on the wheels, which work in the device time zone, formatted in that zone, so the
     * text shows the day chosen. A null date gives "".
     */
    public static String formatPickedDay(Date date, String format) {
        return date == null ? "" : new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Opens a library picker with all six wheels, year through second, and forwards the result
     * unchanged.
     */
    public static void showFullDatePicker(Context context, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        com.bigkoo.pickerview.view.BasePickerView  pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .build();

        // Same window setup as in showTimePicker.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }

        pickerView.show();
    }
    /**
     * Opens a library picker with only the year and month wheels, using the module's cancel and
     * submit colors.
     */
    public static void showYearMonthPicker(Context context, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        com.bigkoo.pickerview.view.BasePickerView  pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setCancelColor(context.getResources().getColor(R.color.unify_title_bg))
                .setSubmitColor(context.getResources().getColor(R.color.unify_bg))
                .isDialog(true)
                .build();

        // Same window setup as in showTimePicker.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }

        pickerView.show();
    }
    /**
     * Year-and-month picker like showYearMonthPicker that also forwards the dialog's dismissal to
     * dismissListener.
     */
    public static void showDatePickerWithDismiss(final Context context, final SuperTextView stv_date_head, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener, final com.bigkoo.pickerview.listener.OnDismissListener dismissListener) {
        com.bigkoo.pickerview.view.BasePickerView  pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setCancelColor(context.getResources().getColor(R.color.unify_title_bg))
                .setSubmitColor(context.getResources().getColor(R.color.unify_bg))
                .build();

        // Same window setup as in showTimePicker.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }

        pickerView.show();
        // The wrapper forwards the dismissed object unchanged, so a null dismissListener fails
        // only when the dialog closes.
        pickerView.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                dismissListener.onDismiss(o);
            }
        });
    }
    /**
     * Receives the wheel's Date at submit time plus the tags of the start and end fields; each tag
     * is a yyyy-MM-dd string from the wheel, the caller's initial value, or the 长期 marker.
     */
    public interface OnDateRangeSelectListener{
        void onDateRangeSelect(Date date, View v, String start_Tag, String end_Tag);
    }
    /**
     * Shared with every callback of the current range picker; each call to showDateRangePicker
     * overwrites these, and they keep the last dialog's views alive until that dialog is dismissed.
     */
    private static final String logTag = "r";
    /**
     * The picker currently shown by showDateRangePicker; the submit, cancel and select callbacks
     * dismiss through this field, not through a local.
     */
    private static com.bigkoo.pickerview.view.TimePickerView  pickerView;
    /**
     * Text fields whose visible text holds the date in Chinese form and whose tag holds the value
     * reported to the listener.
     */
    private static AppCompatTextView startDateView, endDateView;
    private static View startBottomLine, endBottomLine;
    /**
     * When checked, it puts the 长期 marker into the end field; it is enabled only while the end
     * field is active.
     */
    private static CheckBox longTermCheckBox;
    /**
     * 0 means the wheel edits the start field; any other value means it edits the end field.
     */
    private static int selectedTab = 0;
    /**
     * Opens a date-range picker with a custom layout holding a start and an end field. Turning the
     * wheel writes the day into whichever field is active, the submit button validates both fields
     * and reports their tags, and the dialog cannot be closed by the back key or an outside tap.
     * all_checked selects which field starts active, and the start and end dates are expected as
     * yyyy-MM-dd or, for the end, the 长期 marker.
     */
    public static void showDateRangePicker(final Context context, final int all_checked, String start_date, String end_date,
                                           final OnDateRangeSelectListener listener) {
        // Must be set before build(), because build() runs the custom layout callback below, which
        // reads selectedTab to color the fields.
        selectedTab=all_checked;

        pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The visible text is only checked for emptiness; an empty field shows a toast and
                // returns, leaving the dialog open.
                String start_Tag = (String) startDateView.getText().toString().trim();
                String end_Tag = (String) endDateView.getText().toString().trim();
                if (TextUtils.isEmpty(start_Tag)) {
                    Toast.makeText(context, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(end_Tag)) {
                    Toast.makeText(context, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The listener gets the tags, not the displayed text, so it receives yyyy-MM-dd
                // strings or the marker rather than the Chinese form.
                start_Tag = (String) startDateView.getTag();
                end_Tag = (String) endDateView.getTag();
                listener.onDateRangeSelect(date,v, start_Tag, end_Tag);
                // Dismissal happens only after a valid submit; the listener runs first, while the
                // static views are still set.
                pickerView.dismiss();
            }
        }).setLayoutRes(R.layout.lib_core_layout_pickerview_timeauto, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {


                // Runs during build(), so the static fields below are filled before build()
                // returns and before any wheel change can reach them.
                final ConstraintLayout rootLayout = v.findViewById(R.id.cl_root);
                final Button btnCancel = v.findViewById(R.id.btnCancel);
                final Button btnSubmit = v.findViewById(R.id.btnSubmit);

                // Each call replaces the previous dialog's views in these statics.
                startDateView = v.findViewById(R.id.atv_start_date);
                endDateView = v.findViewById(R.id.atv_end_date);
                startBottomLine = v.findViewById(R.id.v_bottom_line1);
                endBottomLine = v.findViewById(R.id.v_bottom_line2);
                longTermCheckBox = v.findViewById(R.id.aiv_checked);
                // toChineseDate turns null or empty into "" and an unparsable string into null,
                // which setText shows as empty text, while the tag keeps the raw input.
                startDateView.setText(toChineseDate(start_date));
                startDateView.setTag(start_date);
                // The marker is shown verbatim because it would not parse as yyyy-MM-dd.
                endDateView.setText(TextUtils.equals(end_date, "长期") ? end_date : toChineseDate(end_date));
                endDateView.setTag(end_date);


                // Highlights the active field: its line and text get the theme color and the other
                // field is grayed.
                if (selectedTab == 0) {
                    startBottomLine.setBackgroundColor(context.getResources().getColor(R.color.unify_bg));
                    endBottomLine.setBackgroundColor(context.getResources().getColor(R.color.gray));
                    startDateView.setTextColor(context.getResources().getColor(R.color.unify_bg));
                    endDateView.setTextColor(context.getResources().getColor(R.color.gray));
                } else {
                    startBottomLine.setBackgroundColor(context.getResources().getColor(R.color.gray));
                    endBottomLine.setBackgroundColor(context.getResources().getColor(R.color.unify_bg));
                    endDateView.setTextColor(context.getResources().getColor(R.color.unify_bg));
                    startDateView.setTextColor(context.getResources().getColor(R.color.gray));
                }

                // Set before the change listener is attached further down, so the initial state
                // does not clear or overwrite the end field.
                longTermCheckBox.setChecked(TextUtils.equals(end_date, "长期"));

                // Setting a click listener makes the root clickable, so taps on empty parts of the
                // layout are consumed here; the handler only logs.
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(logTag, "onClick:cl_root ");
                    }
                });

                // Makes the start field active and disables the checkbox, since the marker applies
                // only to the end field.
                startDateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedTab = 0;
                        longTermCheckBox.setEnabled(false);

                        startBottomLine.setBackgroundColor(context.getResources().getColor(R.color.unify_bg));
                        endBottomLine.setBackgroundColor(context.getResources().getColor(R.color.gray));
                        startDateView.setTextColor(context.getResources().getColor(R.color.unify_bg));
                        endDateView.setTextColor(context.getResources().getColor(R.color.gray));

                        // An empty start copies the end field's text and tag unless the end holds
                        // the marker; only the field changes and the wheel position is left as it
                        // is.
                        if (TextUtils.isEmpty(startDateView.getText().toString().trim())) {
                            String temp = endDateView.getText().toString().trim();
                            if (!TextUtils.isEmpty(temp) && !TextUtils.equals(temp, "长期")) {
                                startDateView.setText(temp);
                                startDateView.setTag(endDateView.getTag());
                            }
                        }
                    }
                });

                // Makes the end field active and re-enables the checkbox; an empty end copies the
                // start field's text and tag.
                endDateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedTab = 1;
                        longTermCheckBox.setEnabled(true);
                        startBottomLine.setBackgroundColor(context.getResources().getColor(R.color.gray));
                        endBottomLine.setBackgroundColor(context.getResources().getColor(R.color.unify_bg));
                        endDateView.setTextColor(context.getResources().getColor(R.color.unify_bg));
                        startDateView.setTextColor(context.getResources().getColor(R.color.gray));
                        if (TextUtils.isEmpty(endDateView.getText().toString().trim())) {
                            String temp = startDateView.getText().toString().trim();
                            if (!TextUtils.isEmpty(temp)) {
                                endDateView.setText(temp);
                                endDateView.setTag(startDateView.getTag());
                            }
                        }

                    }
                });

                // Checking writes the marker into both the text and the tag of the end field;
                // unchecking clears both, so a submit then asks for an end date until the wheel
                // sets one.
                longTermCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            endDateView.setText("长期");
                            endDateView.setTag("长期");
                        }else {
                            endDateView.setText("");
                            endDateView.setTag("");
                        }
                    }
                });


                // Cancel dismisses without calling the listener.
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        pickerView.dismiss();
                    }
                });
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData() makes the library run the onTimeSelect callback above with
                        // the wheel's current date, which applies the empty-field checks.
                        pickerView.returnData();
                    }
                });
            }
        }).setTimeSelectChangeListener(new com.bigkoo.pickerview.listener.OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

                // Returns when the fields have been cleared by the dismiss listener, so a late
                // wheel event after dismissal does nothing.
                if (startDateView == null) {
                    return;
                }
                // Both strings use the device time zone, like the wheel; the tag carries the
                // yyyy-MM-dd form and the text the Chinese form.
                String date_temp = formatPickedDay(date, "yyyy-MM-dd");
                String date_temp2 = formatPickedDay(date, "yyyy年MM月dd日");
                Log.d(logTag, "onTimeSelectChanged: " + date_temp);
                if (selectedTab == 0) {
                    startDateView.setText(date_temp2);
                    startDateView.setTag(date_temp);
                    // The line turns gray only when the formatted day is empty, which happens only
                    // for a null date.
                    startBottomLine.setBackgroundColor(context.getResources().getColor(TextUtils.isEmpty(date_temp) ? R.color.gray : R.color.unify_bg));
                } else{
                    // Unchecking first matters: the checkbox listener clears the end field, so
                    // doing it after setText would wipe the new date.
                    longTermCheckBox.setChecked(false);
                    endDateView.setText(date_temp2);
                    endDateView.setTag(date_temp);
                    endBottomLine.setBackgroundColor(context.getResources().getColor(TextUtils.isEmpty(date_temp) ? R.color.gray : R.color.unify_bg));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(context.getResources().getColor(R.color.unify_title_bg))
                .setSubmitColor(context.getResources().getColor(R.color.unify_bg))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.8f)
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .isDialog(true)
                .build();

        // Same window setup as in showTimePicker, plus the cancel settings.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);

            // With both flags false, the back key and outside taps leave the dialog open, so it
            // closes only through cancel, a valid submit or a direct dismiss.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;


            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);

            }
        }

        // Captured so the dismiss listener can tell whether the statics still belong to this
        // dialog.
        final com.bigkoo.pickerview.view.TimePickerView shownPicker = pickerView;
        pickerView.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Clears the shared fields only when no newer call has replaced pickerView, so
                // dismissing an older dialog does not null the views of the one now shown.
                if (pickerView == shownPicker) {
                    pickerView = null;
                    startDateView = null;
                    endDateView = null;
                    startBottomLine = null;
                    endBottomLine = null;
                    longTermCheckBox = null;
                }
            }
        });
        // Reapplies the builder's outside-cancel setting, false here, to the dialog before it
        // opens.
        pickerView.setDialogOutSideCancelable();
        pickerView.show();
    }
    /**
     * Opens a library picker with the year, month and day wheels and the module's cancel and
     * submit colors, forwarding the result unchanged.
     */
    public static void showYearMonthDayPicker(Context context, final com.bigkoo.pickerview.listener.OnTimeSelectListener listener) {
        com.bigkoo.pickerview.view.BasePickerView  pickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(context.getResources().getColor(R.color.unify_title_bg))
                .setSubmitColor(context.getResources().getColor(R.color.unify_bg))
                .isDialog(true)
                .build();

        // Same window setup as in showTimePicker.
        Dialog dialog = pickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.bottomMargin = 0;
            params.topMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
            }
        }

        pickerView.show();
    }

    /**
     * Receives a single address string: the combined address for the three-level pickers, or the
     * province and city joined by a hyphen for showProvinceCityPicker.
     */
    public interface OnCitySelectListener {
        void onCitySelect(String address);
    }
    /**
     * Receives the province, city and area names separately, as looked up from the chosen indices.
     */
    public interface OnAddressSelectListener {
        void onAddressSelect(String province, String city, String area);
    }
}
