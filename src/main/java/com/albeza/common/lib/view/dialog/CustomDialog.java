/*
 * Puts caller-supplied content in a title-less dialog whose window is placed and sized by the
 * position given at construction. The constructor stores the position and drops the title bar.
 * setView then sets the content and rewrites the window's gravity, width and height, so the
 * placement only applies once setView is called.
 */
package com.albeza.common.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 承载自定义内容的对话框，按 position 放在屏幕上方、下方或中间：
 * 上/下方时与屏幕同宽，中间时宽为屏幕的 85%。
 */
public class CustomDialog extends Dialog {
    /**
     * Only TOP and BOTTOM are tested for, so CENTER and any other value share the centered branch.
     */
    public static final int POSITION_TOP = 1;
    public static final int POSITION_BOTTOM = 2;
    public static final int POSITION_CENTER = 3;

    private final int position;

    /**
     * @param position POSITION_TOP、POSITION_BOTTOM 或 POSITION_CENTER；其他值按中间处理
     */
    public CustomDialog(Context context, int position) {
        super(context);
        this.position = position;
        // A window feature can only be requested before content is added, which is why it happens
        // here and not in setView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** 设置内容并摆好窗口 */
    public void setView(View view) {
        setContentView(view);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        if (position == POSITION_TOP || position == POSITION_BOTTOM) {
            lp.gravity = position == POSITION_TOP ? Gravity.TOP : Gravity.BOTTOM;
            lp.width = screenWidth;
        } else {
            lp.gravity = Gravity.CENTER;
            // Multiplying first keeps integer division from truncating 85 / 100 to 0: 1080 × 85 =
            // 91800, and 91800 / 100 = 918 px.
            lp.width = screenWidth * 85 / 100;
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
