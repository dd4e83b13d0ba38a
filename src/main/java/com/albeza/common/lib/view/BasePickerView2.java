/*
 * Builds a bottom-sheet style panel hosted in a plain Dialog: a white vertical LinearLayout pinned
 * to the bottom of a FrameLayout root, with the dialog window made transparent, full width and
 * bottom-aligned. Subclasses fill contentContainer and use show, dismiss and isShowing, which all
 * forward to the same dialog.
 */
package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A bottom panel shown in a Dialog. The panel (getDialogContainerLayout) is a vertical LinearLayout inside
 * a FrameLayout, so callers may give it FrameLayout.LayoutParams. Non-dialog mode also uses the dialog.
 */
public class BasePickerView2 {
    protected final Context context;
    protected final LinearLayout contentContainer;
    protected final Dialog dialog;

    public BasePickerView2(Context context) {
        this.context = context;
        // The FrameLayout root lets the panel sit at the bottom through its layout gravity.
        FrameLayout root = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        root.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(context);
        // Must run before setContentView; Android does not allow requesting window features after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent background removes the default dialog frame so only the white panel
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Set after setContentView: full screen width, height wrapping the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
