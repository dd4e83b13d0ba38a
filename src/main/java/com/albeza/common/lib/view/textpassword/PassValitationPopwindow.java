/*
 * Shows a full-width popup with six digit boxes and a three-column keypad, both built in code by
 * the constructor, which also shows the popup. Each key press goes through onKey. onKey edits the
 * shared password buffer, redraws every box from the buffer's length and, at the sixth digit,
 * dismisses the popup and hands the digits to the callback. The close button dismisses without
 * calling back.
 */
package com.albeza.common.lib.view.textpassword;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.common.lib.R;

/**
 * 6 位数字密码输入框：在 anchor 所在窗口底部弹出自带的数字键盘，
 * 输满 6 位即关闭并把密码交给回调。创建即显示。
 */
public class PassValitationPopwindow extends PopupWindow {
    /**
     * The number of boxes, the buffer limit and the length that completes entry all come from this
     * value.
     */
    public static final int PASSWORD_LENGTH = 6;
    /**
     * Marker for the delete key; it cannot clash with a digit label, and the text shown on that
     * key comes from a string resource.
     */
    private static final String DELETE_KEY = "DEL";

    /**
     * Digits typed so far, 0 to PASSWORD_LENGTH characters.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private final OnInputNumberCodeCallback callback;

    public interface OnInputNumberCodeCallback {
        void onInputNumberCodeSuccess(String pwd);
    }

    public PassValitationPopwindow(Context context, View anchor, OnInputNumberCodeCallback callback) {
        // The last argument makes the popup focusable, so it takes input ahead of the screen
        // below.
        super(LayoutInflater.from(context).inflate(R.layout.lib_popup_password, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.callback = callback;
        View content = getContentView();
        // A background together with outside touchability lets a touch outside the popup dismiss
        // it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        content.findViewById(R.id.tv_pass_close).setOnClickListener(v -> dismiss());
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout boxRow = content.findViewById(R.id.ll_pass_boxes);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            box.setBackgroundResource(R.drawable.lib_pass_box);
            // Width 0 with weight 1 splits the row equally among the six boxes.
            boxRow.addView(box, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }

        // Four rows of three; the empty string fills the bottom-left cell so that 0 stays in the
        // middle column.
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", DELETE_KEY}};
        LinearLayout keypad = content.findViewById(R.id.ll_pass_keypad);
        // One dp in pixels, e.g. 3 px at density 3, used as the gap between keys.
        int gap = Math.round(density);
        for (String[] row : keys) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (String key : row) {
                TextView button = new TextView(context);
                button.setText(DELETE_KEY.equals(key) ? context.getString(R.string.lib_delete) : key);
                button.setGravity(Gravity.CENTER);
                button.setTextSize(22);
                button.setTextColor(Color.BLACK);
                // The blank cell keeps its place in the grid but is disabled and gets no white
                // background or listener, so it shows as a gap.
                if (key.isEmpty()) {
                    button.setEnabled(false);
                } else {
                    button.setBackgroundColor(Color.WHITE);
                    button.setOnClickListener(v -> onKey(key));
                }
                // 52 dp high, rounded to pixels, e.g. 143 px at density 2.75.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, Math.round(52 * density), 1);
                // Keys have no top margin; each key's bottom margin spaces the rows.
                lp.setMargins(gap, 0, gap, gap);
                line.addView(button, lp);
            }
            keypad.addView(line);
        }

        // the caller opens it from a click, so the anchor is normally attached; otherwise wait for it
        if (anchor.getWindowToken() != null) {
            // showAtLocation needs the anchor's window token, which exists only once the anchor is
            // attached.
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        } else {
            anchor.post(() -> showAtLocation(anchor, Gravity.BOTTOM, 0, 0));
        }
    }

    /**
     * Trace: after 1, 2 and DEL the buffer holds "1", and only the first box shows a dot; DEL on
     * an empty buffer does nothing.
     */
    private void onKey(String key) {
        if (DELETE_KEY.equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < PASSWORD_LENGTH) {
            password.append(key);
        }
        // Every box is redrawn, so a delete also clears the box it leaves.
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        if (password.length() == PASSWORD_LENGTH) {
            // The digits are copied before dismiss, and the callback runs only after the popup has
            // closed.
            String pwd = password.toString();
            dismiss();
            if (callback != null) {
                callback.onInputNumberCodeSuccess(pwd);
            }
        }
    }
}
