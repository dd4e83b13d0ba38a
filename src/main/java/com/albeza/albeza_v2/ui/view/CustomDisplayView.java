/*
 * Shows banner pages in a ViewPager that fills the frame, with a row of dot views drawn over its
 * bottom edge. setAdapter must come before setDatas. setDatas hands the banners to the adapter,
 * returns to page 0, builds one dot per page when there are at least two, and restarts the timer.
 * turnTask runs on a main-thread handler, advances one page every INTERVAL ms with wrap-around,
 * and reposts itself until the view is detached. onPageSelected keeps the highlighted dot in step
 * with both swipes and automatic turns.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.adapter.BannerPagerAdapter2;
import com.albeza.albeza_v2.bean.BannerInfo;

import java.util.List;

/**
 * 首页广告轮播：一页一张广告图，底部圆点指示当前页，每隔几秒自动翻到下一页。
 */
public class CustomDisplayView extends FrameLayout {
    /**
     * Delay in milliseconds between automatic page turns; it is also the delay before the first
     * turn.
     */
    private static final long INTERVAL = 4000;

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerPagerAdapter2 adapter;

    /**
     * With 3 pages, from page 2 the step is (2 + 1) % 3 = 0, so the pager scrolls back to the
     * first page. With 0 or 1 pages the task only reschedules itself.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            // Reposting inside run keeps the loop going; only removeCallbacks in setDatas,
            // onAttachedToWindow or onDetachedFromWindow stops or resets it.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public CustomDisplayView(Context context) {
        this(context, null);
    }

    public CustomDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    public void setAdapter(BannerPagerAdapter2 adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
    }

    /** 换一组广告，从第一张开始轮播 */
    public void setDatas(List<BannerInfo.DataBean> banners) {
        // Without an adapter there is nowhere to put the banners, so the call is ignored.
        if (adapter == null) {
            return;
        }
        adapter.setBanners(banners);
        // false skips the scroll animation, so the new set starts directly on its first page.
        viewPager.setCurrentItem(0, false);
        dots.removeAllViews();
        int count = adapter.getCount();
        // The count > 1 test leaves the dot row empty for one banner or none, and selectDot then
        // has nothing to colour.
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            dots.addView(dot, params);
        }
        selectDot(0);
        // Removing first leaves at most one pending turnTask, so repeated setDatas calls don't
        // make pages turn faster.
        handler.removeCallbacks(turnTask);
        // A detached view starts turning when it is attached again.
        if (isAttachedToWindow()) {
            handler.postDelayed(turnTask, INTERVAL);
        }
    }

    /**
     * Gives every dot a new oval drawable: opaque white at the selected position and
     * half-transparent white for the rest. A position with no matching dot leaves all dots dimmed.
     */
    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when there is more than one page. Removing before posting prevents two
        // loops if a turn is already queued.
        if (adapter != null && adapter.getCount() > 1) {
            handler.removeCallbacks(turnTask);
            handler.postDelayed(turnTask, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending turn so the handler stops rerunning the task once the view leaves the
        // window.
        handler.removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }
}
