/*
 * Builds a focusable PopupWindow from a Builder. create() uses the given View or inflates the
 * layout, builds the window at the chosen size, and then passes the content to the ViewInterface
 * callback. When shown through the overridden show methods, the window lowers the host Activity
 * window's alpha to backgroundLevel, and dismiss sets it back to 1. The dimmed flag links the two:
 * a repeated show does not dim a second time, and dismiss only restores an alpha this window
 * changed.
 */
package com.albeza.common.lib.view.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * 由 Builder 配置的 PopupWindow：内容为一个 View 或布局，可设宽高、动画，
 * 以及显示期间把所在 Activity 调暗（setBackGroundLevel，1 为不调暗）。
 */
public class CommonPopupWindow extends PopupWindow {
    /**
     * This is null when the Builder's context does not lead to an Activity, and in that case
     * dimming is skipped.
     */
    private final Window hostWindow;
    private final float backgroundLevel;
    /**
     * True from a successful dim() until the next dismiss().
     */
    private boolean dimmed;

    /** 内容 View 建好后回调，用于找子 View、设监听 */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(Builder builder, View content) {
        // The last argument makes the window focusable, so it takes key input while it is shown.
        super(content, builder.width, builder.height, true);
        // A wrapped context, such as a themed wrapper around an Activity, is unwrapped so the
        // Activity's window can be dimmed.
        Activity activity = findActivity(builder.context);
        hostWindow = activity == null ? null : activity.getWindow();
        backgroundLevel = builder.backgroundLevel;
        // a background is what lets a touch outside (and the back key) dismiss the window
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.outsideTouchable);
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
    }

    /**
     * Walks down the base contexts until it finds an Activity. A context that wraps an Activity
     * returns that Activity, while a chain with no Activity ends at a non-wrapper and returns
     * null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A level of 1 or more leaves the Activity untouched. A level of 0.5 makes it half transparent
     * while the popup is shown.
     */
    private void dim() {
        if (hostWindow != null && backgroundLevel < 1f && !dimmed) {
            setWindowAlpha(backgroundLevel);
            dimmed = true;
        }
    }

    private void setWindowAlpha(float alpha) {
        // Changing alpha on the returned params only takes effect once they are passed back
        // through setAttributes.
        WindowManager.LayoutParams lp = hostWindow.getAttributes();
        lp.alpha = alpha;
        hostWindow.setAttributes(lp);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dim();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dim();
    }

    @Override
    public void dismiss() {
        // The Activity is restored only if this window dimmed it, so an extra dismiss call leaves
        // the alpha alone.
        super.dismiss();
        if (dimmed) {
            setWindowAlpha(1f);
            dimmed = false;
        }
    }

    /**
     * The defaults are a wrap-content size, no dimming (level 1), closing on an outside touch, and
     * the window's default animation.
     */
    public static class Builder {
        private final Context context;
        private View view;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backgroundLevel = 1f;
        private boolean outsideTouchable = true;
        private int animationStyle;
        private ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each setView overload clears the other source, so whichever is called last is used.
         */
        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setView(@LayoutRes int layoutResId) {
            this.layoutResId = layoutResId;
            this.view = null;
            return this;
        }

        /** 宽高，像素或 ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** 显示期间所在 Activity 的透明度，0 到 1；1 为不调暗 */
        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(@StyleRes int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.viewInterface = listener;
            return this;
        }

        public CommonPopupWindow create() {
            // A given View is used first. Otherwise the layout is inflated with no parent, so its
            // root layout_ sizes are ignored and the size comes from setWidthAndHeight.
            View content = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
            CommonPopupWindow window = new CommonPopupWindow(this, content);
            // The callback runs after the window is built. It receives layoutResId, which is 0
            // when the content came from a View, so one listener can serve several layouts.
            if (viewInterface != null) {
                viewInterface.getChildView(content, layoutResId);
            }
            return window;
        }
    }
}
