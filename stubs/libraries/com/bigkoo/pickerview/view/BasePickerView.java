// Stands in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.x, not served here): a small
// working replacement written from the project's callers, with only the members they use.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.List;

/**
 * A bottom panel in a Dialog, in dialog mode and otherwise alike. The panel (getDialogContainerLayout) is a
 * vertical LinearLayout inside a FrameLayout, so callers may give it FrameLayout.LayoutParams.
 */
public class BasePickerView {
    private final Context context;
    protected PickerOptions mPickerOptions;
    protected LinearLayout contentContainer;
    protected Dialog mDialog;
    private OnDismissListener onDismissListener;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Builds the dialog and the empty panel; subclasses call it once mPickerOptions is set. */
    protected void initViews() {
        FrameLayout root = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(mPickerOptions.bgColorWheel);
        root.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCancelable(mPickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(BasePickerView.this);
            }
        });
    }

    /** Cancel on the left (dismisses), the title, and submit on the right (runs onSubmit). */
    protected View createTitleBar(View.OnClickListener onSubmit) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        Button cancel = new Button(context);
        cancel.setText(mPickerOptions.textContentCancel);
        cancel.setTextColor(mPickerOptions.textColorCancel);
        cancel.setBackgroundColor(Color.TRANSPARENT);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(mPickerOptions.textContentTitle);
        title.setTextColor(mPickerOptions.textColorTitle);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText(mPickerOptions.textContentConfirm);
        submit.setTextColor(mPickerOptions.textColorConfirm);
        submit.setBackgroundColor(Color.TRANSPARENT);
        submit.setOnClickListener(onSubmit);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        return bar;
    }

    /** A wheel that takes an equal share of row's width. */
    protected NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        }
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shows items by toString() and keeps the current index when it still fits. */
    protected static void setWheelItems(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(size, 1)];
        labels[0] = "";
        for (int i = 0; i < size; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        int keep = Math.min(wheel.getValue(), labels.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(keep);
        wheel.setWrapSelectorWheel(false);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** Applies the builder's setOutSideCancelable to the dialog again. */
    public void setDialogOutSideCancelable() {
        mDialog.setCancelable(mPickerOptions.cancelable);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public Dialog getDialog() {
        return mDialog;
    }
}
