/*
 * Builds StatusLayoutManager instances around a list's content view, and shows a toast when paging
 * finds no more rows. Every factory method ends in the two-argument createStateManager;
 * createStatusLayout passes its own text, and the one-argument ones pass "暂无数据".
 */
package com.albeza.albeza_v2.util;

import android.view.View;

import com.albeza.common.lib.utils.ToastUtils;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 列表的空页面/错误页面状态，以及翻页到底的提示
 */
public final class EmptyStateHelper {
    private static final String DEFAULT_EMPTY = "暂无数据";
    private static final String NO_MORE_DATA = "没有更多数据了";

    private EmptyStateHelper() {
    }

    /** 列表的状态管理：空数据时显示 emptyText */
    public static StatusLayoutManager createStateManager(View content, String emptyText) {
        // The manager wraps content, and the caller switches it between its empty, success and
        // other layouts.
        return new StatusLayoutManager.Builder(content).setDefaultEmptyText(emptyText).build();
    }

    /**
     * Default empty text for every factory that takes no emptyText argument.
     */
    public static StatusLayoutManager createStateManager(View content) {
        return createStateManager(content, DEFAULT_EMPTY);
    }

    public static StatusLayoutManager createStatusLayout(View content, String emptyText) {
        return createStateManager(content, emptyText);
    }

    public static StatusLayoutManager create(View content) {
        return createStateManager(content);
    }

    public static StatusLayoutManager attach(View content) {
        return createStateManager(content);
    }

    public static StatusLayoutManager initStateLayout(View content) {
        return createStateManager(content);
    }

    public static StatusLayoutManager bindStatusLayout(View content) {
        return createStateManager(content);
    }

    public static StatusLayoutManager createStateHelper(View content) {
        return createStateManager(content);
    }

    /** 翻页没有新数据：保留已有的行，提示已到底 */
    public static void showNoMoreData(Object adapter) {
        // Only a toast is shown, so the list itself is left unchanged.
        ToastUtils.show(NO_MORE_DATA);
    }

    public static void onNoMoreData(Object adapter) {
        showNoMoreData(adapter);
    }
}
