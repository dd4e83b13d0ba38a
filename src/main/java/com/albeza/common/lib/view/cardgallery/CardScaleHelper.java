/*
 * Drives a horizontal card list so that each scroll ends with one card centered and every visible
 * card shrinks with its distance from the list's middle. A PagerSnapHelper does the snapping. The
 * scroll listener added in attachToRecyclerView rereads the centered card's adapter position and
 * rescales the children on every scroll step. currentItemPos is the state shared by the listener,
 * setCurrentItemPos and getCurrentItemPos. A value set before attaching is applied after the
 * list's first layout.
 */
package com.albeza.common.lib.view.cardgallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片画廊的列表一侧：横向 RecyclerView 每次停在一张卡片正中，离中心越远的卡片缩得越小（最小 SCALE），
 * 并记下当前居中的卡片位置。与 CardAdapterHelper 一起用。
 */
public class CardScaleHelper {
    /**
     * Scale of a card whose center is one card width or more from the list's center; nearer cards
     * fall linearly between this and 1.
     */
    private static final float SCALE = 0.9f;

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;
    /**
     * Adapter position of the centered card; starts at 0 and keeps its last value while no snap
     * view is found.
     */
    private int currentItemPos;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // The idle state comes after a snap settles, so the position read here is the
                // final one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCurrentItemPos();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Runs on every scrolled frame, including the scrollBy in scrollToCentered, so
                // positions and scales follow both the finger and the snap animation.
                updateCurrentItemPos();
                scaleCards();
            }
        });
        // a list that had a helper attached before keeps its fling listener, which attach rejects
        recyclerView.setOnFlingListener(null);
        // The snap helper installs its own fling and scroll listeners on the list.
        snapHelper.attachToRecyclerView(recyclerView);
        // Posted so it runs after the first layout, when children have widths; position 0 skips
        // the scroll, but the cards are scaled either way.
        recyclerView.post(() -> {
            if (recyclerView.getLayoutManager() != null && currentItemPos > 0) {
                scrollToCentered(currentItemPos);
            }
            scaleCards();
        });
    }

    /** 当前居中卡片的位置；在 attachToRecyclerView 之前设置则作为起始位置 */
    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
        // Before attach, or without a layout manager, the value is only stored, and the post in
        // attachToRecyclerView applies it.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            scrollToCentered(currentItemPos);
        }
    }

    /**
     * scrollToPosition only brings the item into view; after the next layout pass the snap
     * helper's offset from the item's center to the list's center is scrolled off, e.g. a 300 px
     * card at left 0 in a 1080 px list gives -390 px.
     */
    private void scrollToCentered(final int pos) {
        recyclerView.scrollToPosition(pos);
        recyclerView.post(() -> {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            View view = lm == null ? null : lm.findViewByPosition(pos);
            if (view != null) {
                int[] d = snapHelper.calculateDistanceToFinalSnap(lm, view);
                // A null or zero offset means the card is already centered, or cannot be measured,
                // so no scroll is made.
                if (d != null && (d[0] != 0 || d[1] != 0)) {
                    recyclerView.scrollBy(d[0], d[1]);
                }
            }
        });
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    private void updateCurrentItemPos() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        View snap = lm == null ? null : snapHelper.findSnapView(lm);
        if (snap != null) {
            int pos = lm.getPosition(snap);
            // A child without a layout position reports NO_POSITION, which must not overwrite a
            // real position.
            if (pos != RecyclerView.NO_POSITION) {
                currentItemPos = pos;
            }
        }
    }

    /**
     * Distance is counted in card widths and capped at 1: in a 1080 px list (center 540), a 300 px
     * card centered at 690 has distance 150 / 300 = 0.5 and scale 1 - 0.1 × 0.5 = 0.95; at 840 or
     * beyond it gets 0.9.
     */
    private void scaleCards() {
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float width = child.getWidth();
            // Children not yet measured are skipped, which also keeps the division below from
            // using a zero width.
            if (width <= 0) {
                continue;
            }
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float distance = Math.min(1f, Math.abs(childCenter - center) / width);
            float scale = 1f - (1f - SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
