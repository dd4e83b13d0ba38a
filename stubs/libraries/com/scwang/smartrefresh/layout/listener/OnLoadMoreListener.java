/*
 * Stands in for SmartRefreshLayout 1.x's OnLoadMoreListener (com.scwang.smartrefresh, not served by
 * any registry here): a small working replacement written from the project's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
