package com.albeza.albeza_v2.util;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.byteam.superadapter.SuperAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

/**
 * A list loaded page by page: pull down loads page 1 again, pull up the next page; page 1 replaces
 * the rows, later pages are appended, and no rows at all show the empty state.
 */
public final class PagedListHelper {

    public interface PageLoader {
        void load(int pageNo);
    }

    private PagedListHelper() {
    }

    public static void bindRefresh(SmartRefreshLayout layout, IntSupplier currentPage, PageLoader loader) {
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loader.load(1);
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loader.load(currentPage.getAsInt() + 1);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * @return false when a page after the first came back empty: the end of the list, which is
     * then shown as "no more data"
     */
    public static <T> boolean showPage(SuperAdapter<T> adapter, StatusLayoutManager state, int pageNo, List<T> rows) {
        boolean empty = rows == null || rows.isEmpty();
        if (pageNo == 1) {
            adapter.replaceAll(empty ? new ArrayList<>() : rows);
        } else if (!empty) {
            adapter.addAll(rows);
        }
        if (adapter.getCount() == 0) {
            state.showEmptyLayout();
        } else {
            state.showSuccessLayout();
        }
        if (empty && pageNo > 1) {
            EmptyStateHelper.showNoMoreData(adapter);
            return false;
        }
        return true;
    }
}
