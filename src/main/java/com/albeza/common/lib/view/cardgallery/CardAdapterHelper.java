/*
 * Sizes and spaces cards for a horizontal gallery using two dp constants. onCreateViewHolder
 * narrows each card to the parent width minus 30dp on each side. onBindViewHolder pads every card
 * by 15dp on each side and gives only the first and last cards a 30dp outer margin.
 */
package com.albeza.common.lib.view.cardgallery;

import android.view.View;
import android.view.ViewGroup;

/**
 * 卡片画廊的 Adapter 一侧：每张卡片比列表窄，两边各露出相邻卡片 SHOW_SIDE_CARD_DP，
 * 卡片之间留 PAGE_PADDING_DP；首尾卡片加外边距，使它们也能停在正中。与 CardScaleHelper 一起用。
 */
public class CardAdapterHelper {
    private static final int PAGE_PADDING_DP = 15;
    private static final int SHOW_SIDE_CARD_DP = 15;

    private static int dp(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** 在 Adapter 的 onCreateViewHolder 里调用：定下卡片宽度 */
    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        // Before the first layout the parent can report a width of 0, so the screen width is used
        // in its place.
        int parentWidth = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp == null) {
            // MarginLayoutParams is created here so that the margins set in onBindViewHolder can
            // take effect.
            lp = new ViewGroup.MarginLayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // At a parent width of 1080px and density 3, 2 × 30dp = 180px, so each card is 900px wide.
        lp.width = parentWidth - 2 * dp(parent, PAGE_PADDING_DP + SHOW_SIDE_CARD_DP);
        itemView.setLayoutParams(lp);
    }

    /** 在 Adapter 的 onBindViewHolder 里调用：首尾卡片的外边距 */
    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, PAGE_PADDING_DP);
        itemView.setPadding(padding, 0, padding, 0);
        // The edge margin is 15dp + 15dp = 30dp, which is 90px at density 3.
        int edge = padding + dp(itemView, SHOW_SIDE_CARD_DP);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = position == 0 ? edge : 0;
            // A list with a single card gives it both edge margins. Every other card has its
            // margins reset to 0, because views are recycled.
            mlp.rightMargin = position == itemCount - 1 ? edge : 0;
            itemView.setLayoutParams(mlp);
        }
    }
}
