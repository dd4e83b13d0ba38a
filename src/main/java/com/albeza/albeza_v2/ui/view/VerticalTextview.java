/*
 * A TextSwitcher that cycles through a list of strings, sliding each new line up from below while
 * the old one slides out the top. setTextList replaces the list and shows its first entry without
 * animation. startAutoScroll posts scrollTask on a main-thread handler, which advances currentId,
 * animates in the next string and reposts itself every stillTime ms. This continues until
 * stopAutoScroll or detachment. A click reports currentId, so the listener learns which entry is
 * on screen.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚动的公告栏：每条停留一段时间后向上切换到下一条，点击时回报当前条目的序号。
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The view's own copy of the texts; setTextList copies into it, so caller lists are not held.
     */
    private final List<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float textSize = 14;
    private int textPadding = 0;
    private int textColor = 0xFF333333;
    private long stillTime = 3000;
    /**
     * Index into textList of the entry on screen; setTextList resets it to 0.
     */
    private int currentId = 0;
    /**
     * Guards startAutoScroll so only one scrollTask is queued at a time.
     */
    private boolean scrolling;
    private OnItemClickListener itemClickListener;

    /**
     * With 3 entries at index 2, (2 + 1) % 3 = 0 wraps to the first entry. With 0 or 1 entries
     * nothing changes but the task still reposts, so scrolling resumes once a longer list is set.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 1) {
                currentId = (currentId + 1) % textList.size();
                // setText, unlike setCurrentText, plays the in and out animations.
                setText(textList.get(currentId));
            }
            // stillTime is read on each repost, so a setTextStillTime call takes effect from the
            // next cycle.
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory makes the switcher call makeView for its child TextViews; the style fields
        // already hold their defaults at this point and shape those children.
        setFactory(this);
        setAnimTime(300);
        setOnClickListener(v -> {
            // No click is reported while the list is empty, since currentId would point at no
            // entry.
            if (itemClickListener != null && !textList.isEmpty()) {
                itemClickListener.onItemClick(currentId);
            }
        });
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        // Padding is in pixels while the text size is in sp, matching setText(float, int, int).
        t.setPadding(textPadding, textPadding, textPadding, textPadding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        t.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return t;
    }

    /** 文字大小（sp）、内边距（px）和颜色 */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.textPadding = padding;
        this.textColor = textColor;
        // Restyles every existing child, both the visible and the hidden one, and the stored
        // fields cover any child made later.
        for (int i = 0; i < getChildCount(); i++) {
            TextView t = (TextView) getChildAt(i);
            t.setPadding(padding, padding, padding, padding);
            t.setTextColor(textColor);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    /** 每条的停留时间（毫秒） */
    public void setTextStillTime(long time) {
        stillTime = time;
    }

    /** 切换动画的时长（毫秒） */
    public void setAnimTime(long animDuration) {
        // The in animation slides from one full height below (Y 1) to rest (Y 0). The out
        // animation goes from 0 to -1, one full height above, so text always moves upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** 换一组公告，从第一条开始显示 */
    public void setTextList(List<String> titles) {
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        currentId = 0;
        // setCurrentText shows the text without animation; an empty list clears the display.
        setCurrentText(textList.isEmpty() ? "" : textList.get(0));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void startAutoScroll() {
        // The scrolling flag keeps a second start from doubling the speed; the first step comes
        // after one stillTime.
        if (!scrolling) {
            scrolling = true;
            handler.postDelayed(scrollTask, stillTime);
        }
    }

    public void stopAutoScroll() {
        // Clearing the flag lets a later startAutoScroll schedule the task again.
        scrolling = false;
        handler.removeCallbacks(scrollTask);
    }

    /** 当前显示的是第几条（从 0 起） */
    public int getCurrentId() {
        return currentId;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops the loop, so after reattaching, scrolling stays off until
        // startAutoScroll is called again.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
