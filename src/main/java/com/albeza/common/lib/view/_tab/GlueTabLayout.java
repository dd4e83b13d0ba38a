/*
 * Extends the Material TabLayout with a narrower, centred indicator and a choice of click
 * animation. When a width fraction is set, any indicator drawable handed to
 * setSelectedTabIndicator is wrapped in FractionDrawable, which draws the inner drawable centred
 * at that share of its bounds. Later changes to the fraction update the wrapper in place. ELASTIC
 * uses TabLayout's elastic mode, LINEAR uses linear mode, and NONE keeps linear mode while a
 * selection listener moves the indicator straight to the new tab.
 */
package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * Material TabLayout 加两项：指示条宽度按比例缩放（setTabIndicatorWidth），
 * 点击切换时指示条的动画方式（setClickIndicatorAnimType）。
 * Tab、BaseOnTabSelectedListener 等沿用 TabLayout 的嵌套类型。
 */
public class GlueTabLayout extends TabLayout {

    /** 点击切换 tab 时指示条怎样移动 */
    public enum AnimType {
        /** 直接跳到新 tab，不做动画 */
        NONE,
        /** 匀速滑过去（TabLayout 默认） */
        LINEAR,
        /** 先伸长再收回 */
        ELASTIC
    }

    // 0 = not set (full width); TabLayout's constructor sets its indicator before this field is
    // assigned, which must leave that indicator unwrapped
    private float indicatorWidthFraction;
    private AnimType clickAnimType = AnimType.LINEAR;

    public GlueTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public GlueTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Using tabStyle as the default style attribute lets theme-level TabLayout styles apply to
        // this subclass.
        this(context, attrs, com.google.android.material.R.attr.tabStyle);
    }

    public GlueTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // listeners run after TabLayout has started the indicator animation for a click, so for NONE
        // this one puts the indicator on the new tab at once (which cancels the animation)
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (clickAnimType == AnimType.NONE) {
                    // An offset of 0f places the indicator fully on the selected tab.
                    setScrollPosition(tab.getPosition(), 0f, true);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * 指示条宽度占 TabLayout 给它的宽度（tab 或文字宽度）的比例，居中显示。
     *
     * @param fraction 0 到 1 之间，例如 0.4f；不在此范围时为全宽
     */
    public void setTabIndicatorWidth(float fraction) {
        // Only values strictly between 0 and 1 are kept. For example, 0.4f stays 0.4, while 0, 1
        // and 1.5 all become 0, meaning full width.
        indicatorWidthFraction = fraction > 0f && fraction < 1f ? fraction : 0f;
        Drawable current = getTabSelectedIndicator();
        // An indicator that is already wrapped only gets its fraction changed. Switching back to
        // full width sets the fraction to 1, and the wrapper stays in place.
        if (current instanceof FractionDrawable) {
            ((FractionDrawable) current).fraction = indicatorWidthFraction > 0f ? indicatorWidthFraction : 1f;
            invalidate();
        } else {
            // Setting the current indicator again sends it through the override below, which wraps
            // it now that a fraction is set.
            setSelectedTabIndicator(current);
        }
    }

    public void setClickIndicatorAnimType(AnimType type) {
        // A null type falls back to LINEAR.
        clickAnimType = type == null ? AnimType.LINEAR : type;
        // NONE also uses linear mode. The listener added in the constructor cuts the animation
        // short.
        setTabIndicatorAnimationMode(clickAnimType == AnimType.ELASTIC
                ? INDICATOR_ANIMATION_MODE_ELASTIC : INDICATOR_ANIMATION_MODE_LINEAR);
    }

    @Override
    public void setSelectedTabIndicator(@Nullable Drawable tabSelectedIndicator) {
        // A drawable is wrapped only when it is non-null, not wrapped already, and a fraction is
        // set, so a wrapper is never wrapped again.
        if (tabSelectedIndicator != null && !(tabSelectedIndicator instanceof FractionDrawable) && indicatorWidthFraction > 0f) {
            tabSelectedIndicator = new FractionDrawable(tabSelectedIndicator, indicatorWidthFraction);
        }
        super.setSelectedTabIndicator(tabSelectedIndicator);
    }

    /** 把内层 drawable 画在外框水平居中、宽度为 fraction 的区域里 */
    private static final class FractionDrawable extends Drawable implements Drawable.Callback {
        private final Drawable inner;
        /**
         * This field is not final, so setTabIndicatorWidth can change it on the live indicator
         * without building a new wrapper.
         */
        float fraction;

        FractionDrawable(Drawable inner, float fraction) {
            this.inner = inner;
            this.fraction = fraction;
            // The wrapper registers as the inner drawable's callback, so invalidations and
            // scheduled frames from the inner drawable pass through the overrides below and on to
            // this drawable's own callback.
            inner.setCallback(this);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            // With a bounds width of 200 and a fraction of 0.4, the width is 80 and left is b.left
            // + 60, so the inner drawable sits in the middle.
            int width = Math.round(b.width() * fraction);
            int left = b.left + (b.width() - width) / 2;
            inner.setBounds(left, b.top, left + width, b.bottom);
            inner.draw(canvas);
        }

        @Override
        public int getIntrinsicHeight() {
            // Only the width is narrowed, so the height reported to TabLayout is the inner
            // drawable's height.
            return inner.getIntrinsicHeight();
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha, colour filter and tint set on the wrapper are forwarded, so colours TabLayout
            // applies to its indicator reach the drawable that is actually drawn.
            inner.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            inner.setColorFilter(colorFilter);
        }

        @Override
        public void setTintList(@Nullable ColorStateList tint) {
            inner.setTintList(tint);
        }

        @Override
        public void setTintMode(@Nullable PorterDuff.Mode tintMode) {
            inner.setTintMode(tintMode);
        }

        @Override
        @SuppressWarnings("deprecation")
        public int getOpacity() {
            return inner.getOpacity();
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            // Each invalidation of the inner drawable is passed on as an invalidation of the
            // wrapper.
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            unscheduleSelf(what);
        }
    }
}
