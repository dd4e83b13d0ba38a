/*
 * Shows a WebView's fullscreen (custom) view over the whole window, takes it down again, and lets
 * a back press close it. showCustomView forces landscape, turns on the keep-screen-on and
 * hardware-acceleration flags if they were off, hides the WebView and puts the view in a black
 * FrameLayout over the decor view. hideCustomView reverses these steps and notifies the callback.
 * A non-null customView is the shared state that marks fullscreen as active.
 */
package com.albeza.common.lib.fullscreen;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * 全屏处理类。
 *
 */

public class FullscreenHelper implements FullscreenView, BackPressHandler {
    private static final String LOG_TAG = "FullscreenHelper";

    private final WebView webView;

    // 包含了元素
    private ViewGroup container;

    // 出现于容器
    private View customView;

    // 用于关闭自定义视图元素的回调
    private WebChromeClient.CustomViewCallback customViewCallback;

    private Activity activity;
    /**
     * Holds the window flags this helper turned on, as (flag, 0) pairs. Only flags that were off
     * before showCustomView are recorded, so flags the activity set itself survive hideCustomView.
     */
    private Set<Pair<Integer, Integer>> windowFlagPairs = null;

    {
        container = null;
        customView = null;
        windowFlagPairs = null;
    }

    public FullscreenHelper(final Activity activity, final WebView webView) {
        this.activity = activity;
        this.webView = webView;

        this.windowFlagPairs = new HashSet<>();
    }

    @Override
    public void showCustomView(final View view, final WebChromeClient.CustomViewCallback callback) {
        // A missing or finishing activity has no window to attach to, so nothing changes.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        //  横向
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // 为保持屏幕 CustomView打开时保持亮度
        final Window window = activity.getWindow();
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            final Pair<Integer, Integer> flagPair = new Pair<>(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.windowFlagPairs.add(flagPair);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
                final Pair<Integer, Integer> flagPair = new Pair<>(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                this.windowFlagPairs.add(flagPair);
            }
        }

        // 如果一个视图已经存在，那么立即终止新的视图
        if (customView != null) {
            // The orientation and flags above are already applied by now. The new view is refused
            // by telling its callback it is hidden, and the current view stays.
            callback.onCustomViewHidden();
            return;
        }

        if (webView != null) {
            webView.setVisibility(View.GONE);
        }

        // 全屏容器添加到内容视图
        if (container == null) {
            // The container is created once and reused, since hideCustomView only hides it. The
            // cast requires the decor view to be a FrameLayout, or a ClassCastException is thrown.
            final FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            container = new FrameLayout(activity);
            container.setBackgroundColor(0xFF000000);
            decorView.addView(container);
        }

        customViewCallback = callback;
        customView = view;
        container.addView(customView);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isCustomViewShowing() {
        return customView != null;
    }

    @Override
    public void hideCustomView() {
        if (customView == null) {
            return;
        }

        // Sets portrait, not whatever orientation was in effect before showCustomView.
        if (activity != null && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // 还原改变窗口标记
        if (!windowFlagPairs.isEmpty()) {
            for (Pair<Integer, Integer> flagPair : windowFlagPairs) {
                // setFlags(value, mask) with value 0 clears only the masked bit; the pair
                // (FLAG_KEEP_SCREEN_ON, 0) clears keep-screen-on and leaves other flags alone.
                activity.getWindow().setFlags(flagPair.second, flagPair.first);
            }
            windowFlagPairs.clear();
        }

        // 隐藏自定义视图元素
        customView.setVisibility(View.GONE);
        if (container != null && customView != null)
            container.removeView(customView);

        if (container != null)
            container.setVisibility(View.GONE);
        if (customViewCallback != null)
            customViewCallback.onCustomViewHidden();

        // Resetting customView makes isCustomViewShowing false and lets the next showCustomView
        // proceed.
        customView = null;
        if (webView != null)
            webView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean event() {
        // true means the press was used to leave fullscreen, so the caller skips its default back
        // handling.
        if (this.isCustomViewShowing()) {
            this.hideCustomView();
            return true;
        }
        return false;
    }
}
