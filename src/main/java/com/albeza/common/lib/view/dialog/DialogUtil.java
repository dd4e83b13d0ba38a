/*
 * Builds a two-button confirm dialog from a shared layout. It fills in the title, message and
 * button texts and wires both buttons, leaving the dialog for the caller to show.
 */
package com.albeza.common.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.albeza.common.lib.R;

/**
 * 常用对话框。
 */
public class DialogUtil {

    /**
     * Static helpers only; never instantiated.
     */
    private DialogUtil() {
    }

    /**
     * 标题、内容和左右两个按钮的对话框（不自动显示）。两个按钮都会关闭对话框，右边的按钮随后调用 onRight。
     */
    public static Dialog getDoubleCustomDialog(Context context, String title, String msg, String leftBtn, String rightBtn,
                                               View.OnClickListener onRight) {
        final Dialog dialog = new Dialog(context);
        // Must come before setContentView, because the platform only accepts window features
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lib_dialog_common);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window lets only the layout's own background and shape show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView titleView = dialog.findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        // A null or empty title hides its view instead of leaving a blank line.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.tv_dialog_message)).setText(msg);
        TextView left = dialog.findViewById(R.id.tv_dialog_negative);
        TextView right = dialog.findViewById(R.id.tv_dialog_positive);
        // Null or empty button texts keep whatever text the layout defines.
        if (!TextUtils.isEmpty(leftBtn)) {
            left.setText(leftBtn);
        }
        if (!TextUtils.isEmpty(rightBtn)) {
            right.setText(rightBtn);
        }
        left.setOnClickListener(v -> dialog.dismiss());
        right.setOnClickListener(v -> {
            // The dialog is dismissed before onRight runs, and onRight receives the right button
            // as its view.
            dialog.dismiss();
            if (onRight != null) {
                onRight.onClick(v);
            }
        });
        // Returned unshown; the caller must call show().
        return dialog;
    }
}
