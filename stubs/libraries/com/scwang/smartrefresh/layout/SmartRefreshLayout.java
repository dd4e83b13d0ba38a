/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry here): a
 * small working replacement written from the project's callers, with the members they use.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one content view (a list, a scroll view or any layout holding one). Dragging down while
 * the content is at its top pulls the content down over a spinning header; released far enough,
 * it refreshes: the refresh listener is called and the header stays until finishRefresh.
 * autoRefresh does the same without a drag (after the given delay, once the view is attached).
 * When the content is scrolled (or pulled up) to its end, the load-more listener is called once,
 * until finishLoadMore; finishLoadMoreWithNoMoreData stops it until the next refresh ends.
 * As in the library, a refresh or load-more that is still running (not yet finished, including
 * the delay passed to finish...) makes autoRefresh and further load-more calls do nothing, load
 * more is off until a load-more listener is set or setEnableLoadMore(true) is called, and
 * refresh is on until setEnableRefresh(false).
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final ProgressBar header;
    private final int headerHeight;
    private final int touchSlop;

    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    private int state = IDLE;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private float downX;
    private float downY;
    private float dragStartY;
    private boolean dragging;
    private boolean pulledUp;
    private float offset;
    private ValueAnimator animator;
    private int lastEndMark = Integer.MIN_VALUE;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            checkLoadMore(true);
        }
    };
    /** A RecyclerView content reports its scrolling directly (added to, not replacing, the app's listeners). */
    private RecyclerView watchedList;
    private final RecyclerView.OnScrollListener listWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                checkLoadMore(true);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A plain indeterminate ProgressBar stands in for the library's header, which draws its
        // own pull and refresh states. No footer view is created at all.
        header = new ProgressBar(context);
        header.setIndeterminate(true);
        header.setVisibility(INVISIBLE);
        int size = (int) (30 * density);
        addView(header, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (!enableRefresh || state != IDLE) {
            return false;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (enableRefresh && state == IDLE) {
                    startRefresh();
                }
            }
        }, Math.max(0, delayed));
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == REFRESHING) {
                    state = IDLE;
                    noMoreData = false;
                    animateTo(0);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == LOADING) {
                    state = IDLE;
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        if (state == LOADING) {
            state = IDLE;
        }
        return this;
    }

    // ---- refresh and load more ----

    private void startRefresh() {
        state = REFRESHING;
        lastEndMark = Integer.MIN_VALUE;
        animateTo(headerHeight);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /** Calls the load-more listener when the content cannot scroll further down. */
    private void checkLoadMore(boolean fromScroll) {
        if (!enableLoadMore || noMoreData || state != IDLE || dragging || loadMoreListener == null) {
            return;
        }
        View target = scrollTarget();
        if (target == null || target.canScrollVertically(1)) {
            return;
        }
        if (fromScroll) {
            // Scroll events also come from layout passes: only a list that was scrolled to a new
            // end counts, so an empty page does not make it load again and again.
            if (!target.canScrollVertically(-1)) {
                return;
            }
            int mark = endMark(target);
            if (mark == lastEndMark) {
                return;
            }
            lastEndMark = mark;
        }
        // Nothing on screen shows the loading here, whereas the library keeps its footer visible
        // while loading and after no more data.
        state = LOADING;
        loadMoreListener.onLoadMore(this);
    }

    private static int endMark(View target) {
        if (target instanceof RecyclerView) {
            return ((RecyclerView) target).computeVerticalScrollOffset();
        }
        if (target instanceof AbsListView) {
            AbsListView list = (AbsListView) target;
            View first = list.getChildAt(0);
            return list.getFirstVisiblePosition() * 100000 - (first == null ? 0 : first.getTop());
        }
        return target.getScrollY();
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) {
                return child;
            }
        }
        return null;
    }

    private View scrollTarget() {
        View content = getContent();
        View scrollable = findScrollable(content);
        return scrollable != null ? scrollable : content;
    }

    private static View findScrollable(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof AbsListView || view instanceof RecyclerView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- pulling ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                pulledUp = false;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && dy > touchSlop && Math.abs(dy) > Math.abs(dx) && canPullDown()) {
                    dragging = true;
                    dragStartY = ev.getY();
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    float pull = Math.max(0, ev.getY() - dragStartY);
                    // The pull is half the finger travel, cut off sharply at 2.5 header heights.
                    // The library also starts from half but bends the pull with a damping curve,
                    // so it slows before the limit instead of stopping dead. Example with a 60dp
                    // header at density 2 (120px): 200px of travel gives 100px, and 800px hits the
                    // 300px cap.
                    moveTo(Math.min(pull * 0.5f, headerHeight * 2.5f));
                    return true;
                }
                if (dy < -touchSlop) {
                    // An upward drag only marks the gesture for a load-more check on release, and
                    // the content is not moved. The library instead pulls the content up over its
                    // footer.
                    pulledUp = true;
                }
                return super.dispatchTouchEvent(ev);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (dragging) {
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= headerHeight) {
                        startRefresh();
                    } else {
                        animateTo(0);
                    }
                    return true;
                }
                boolean handled = super.dispatchTouchEvent(ev);
                if (pulledUp) {
                    checkLoadMore(false);
                }
                return handled;
            }
            default:
                return dragging || super.dispatchTouchEvent(ev);
        }
    }

    private boolean canPullDown() {
        View target = scrollTarget();
        return enableRefresh && state == IDLE && target != null && !target.canScrollVertically(-1);
    }

    private void moveTo(float y) {
        offset = y;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(y);
        }
        header.setVisibility(y > 0 ? VISIBLE : INVISIBLE);
        header.setTranslationY(y - headerHeight + (headerHeight - header.getHeight()) / 2f);
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        final float end = target;
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                moveTo(end);
            }
        });
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View target = scrollTarget();
        if (target != watchedList && (target instanceof RecyclerView || watchedList != null)) {
            if (watchedList != null) {
                watchedList.removeOnScrollListener(listWatcher);
            }
            watchedList = target instanceof RecyclerView ? (RecyclerView) target : null;
            if (watchedList != null) {
                watchedList.addOnScrollListener(listWatcher);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
