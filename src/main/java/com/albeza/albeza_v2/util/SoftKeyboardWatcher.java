/*
 * Detects the soft keyboard opening or closing in an Activity by watching layout passes of its
 * content view. attach registers a global layout listener. Each pass compares the window's visible
 * height with the root view height and notifies the listener set through setListener.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘监听器
 */
public class SoftKeyboardWatcher {
    private static final String TAG = "SoftKeyboardWatcher";

    private KeyboardListener listener;
    private View contentView;

    /**
     * Starts at 0, so the first layout pass always counts as a change and reports a state. Passes
     * that run before a listener is set update it without notifying anyone.
     */
    private int lastVisibleHeight;

    private SoftKeyboardWatcher(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        checkKeyboardState();
                    }
                });
    }

    private int computeVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.bottom - r.top;
        return visibleHeight;
    }

    public interface KeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }

    public static SoftKeyboardWatcher attach(Activity activity) {
        SoftKeyboardWatcher watcher = new SoftKeyboardWatcher(activity);
        return watcher;
    }

    private void checkKeyboardState() {
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight == lastVisibleHeight) return;
        int screenHeight = contentView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visibleHeight;
        // The keyboard counts as shown when it covers more than a quarter of the root height. With
        // root 2000 and visible 1200, 800 > 500, so it is shown; visible 1950 leaves 50, so it is
        // hidden.
        if (keyboardHeight > screenHeight / 4) {
            // keyboard shown
            if (listener != null) {
                listener.onKeyboardShown();
            }
        } else {
            // keyboard hidden
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
        lastVisibleHeight = visibleHeight;
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }
}
